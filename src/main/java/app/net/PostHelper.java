/*
 * Sends form POSTs without AuthHttpClient's expiry check or token recovery, and judges success by
 * the reply's error_no field. postForm tags the request with the activity and parses the body as
 * HsBaseBean. Only when error_no is the string "0" does the raw body go to onSuccess; any other
 * value shows error_info as a toast and goes to onError with that code.
 */
package app.net;

import app.image.loader.StockViewUtil;

import android.app.Activity;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.xn.WestBullStock.bean.HsBaseBean;

import app.stock.optional.AppUtils;
import app.util.common.toast.ToastUtil;

/**
 * 文件名：PostHelper
 * 说明：无授权的Post请求
 */
public class PostHelper {

    public static volatile PostHelper instance = null;

    public PostHelper() {
    }

    public static PostHelper getInstance() {
        if (instance == null) {
            synchronized (PostHelper.class) {
                if (instance == null) {
                    instance = new PostHelper();
                }
            }
        }
        return instance;
    }

    public void postForm(Activity activity, String url, HttpParams params, PostCallback callback){
        params.toString();
        OkGo.<String>post(url).tag(activity).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if(StockViewUtil.isActivityDestroyed(activity))return;
                HsBaseBean hsBaseBean = AppUtils.fromJson(response.body(), HsBaseBean.class);

                if (TextUtils.equals("0", hsBaseBean.getError_no())) {

                    callback.onSuccess(response.body());
                } else {
                    ToastUtil.showToast(hsBaseBean.getError_info());
                    callback.onError(hsBaseBean.getError_no());
                }
            }

            @Override
            public void onError(Response<String> response) {
                if(StockViewUtil.isActivityDestroyed(activity))return;
                // A transport failure reaches onError with an empty string instead of a server
                // code.
                callback.onError("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Once the activity is destroyed nothing is delivered, not even onFinish.
                if(StockViewUtil.isActivityDestroyed(activity))return;
                callback.onFinish();
            }
        });
    }



    public interface PostCallback {
        void onSuccess(String response);
        void onError(String e);
        void onFinish();
    }

}

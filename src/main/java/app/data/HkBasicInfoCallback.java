/*
 * Checks the response code, parses the body as HKBean and, only when it holds at least one record,
 * queues an HkBasicInfoSync on the single sync executor; errors and completion are ignored.
 */
package app.data;

import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import com.xn.WestBullStock.bean.HKBean;

/**
 *
 * 港股基础信息请求回调，成功后异步写入数据库
 */
public class HkBasicInfoCallback implements AuthHttpClient.ResultCallback {
    public HkBasicInfoCallback(SyncManager manager) {
    }

    @Override
    public void onSuccess(String data) {
        if (!SyncManager.isSuccessResponse(data)) return;

        HKBean hkBean = AppUtils.fromJson(data, HKBean.class);
        if (hkBean.getData() == null || hkBean.getData().getRecords() == null ||
                hkBean.getData().getRecords().size() <= 0) return;

        SyncManager.executor.execute(new HkBasicInfoSync(hkBean));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}

/*
 * Background task that asks the server for the leave-message custom field configuration of the
 * activity's current bid and group, collecting parsed items into a new list and handing the
 * outcome to the given ResultCallback through ModelListCallback.
 */
package app.ui.listener;

import app.chat.util.ApiTask;
import app.core.UnicornSdk;
import app.emoji2.ApiClient;
import app.emoji2.ModelListCallback;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 作用：
 *   在后台请求留言自定义字段配置，并将结果通过 ResultCallback 回调返回。
 */
public class CustomFieldRequestTask extends ApiTask {

    public final LeaveMessageActivity activity;
    public final ResultCallback callback;


    public CustomFieldRequestTask(LeaveMessageActivity activity, String tag, ResultCallback callback) {
        super(tag);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Parameters are the app key, bid from activity.bid, group id from activity.groupId as a decimal
        // string, and the fixed fromtype "Android".
        String bid = activity.bid;
        long groupId = activity.groupId;
        HashMap<String, String> map = new HashMap<>();
        map.put("appKey", UnicornSdk.getAppKey());
        map.put("bid", bid);
        map.put("groupid", String.valueOf(groupId));
        map.put("fromtype", "Android");
        ArrayList list = new ArrayList<>();
        // The outcome reaches the caller only through ModelListCallback, which gets the fresh list
        // and the callback; doInBackground itself returns null, so nothing flows through the
        // task's own return value.
        ApiClient.request("/webapi/user/getLeaveCustomfield", map, new ModelListCallback(list, callback));
        return null;
    }
}

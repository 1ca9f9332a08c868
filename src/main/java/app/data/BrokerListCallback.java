/*
 * Handles the broker list response: after a code-200 check it parses the body on the calling
 * thread, then on the shared sync executor splits each record's comma-separated broker numbers
 * into one row per number and writes them to brokerInfo. Errors and completion are ignored.
 */
package app.data;

import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import com.xn.WestBullStock.bean.BrokerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 经纪商列表请求回调，拆分经纪商编号后异步写入数据库
 */
public final class BrokerListCallback implements AuthHttpClient.ResultCallback {
    @Override
    public void onSuccess(String data) {
        if (!SyncManager.isSuccessResponse(data)) return;

        BrokerListBean brokerListBean = AppUtils.fromJson(data, BrokerListBean.class);

        SyncManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<BrokerListBean.DataBean> convertedList = new ArrayList<>();

                for (BrokerListBean.DataBean item : brokerListBean.getData()) {
                    // Spaces are stripped before splitting, so "1001, 1002" gives two rows, 1001
                    // and 1002, each with the record's short name and status; an empty string
                    // still gives one row with an empty number.
                    String[] brokerNos = item.getBrokerNo().replace(" ", "").split(",");
                    int count = brokerNos.length;

                    for (int index = 0; index < count; ++index) {
                        String brokerNo = brokerNos[index];
                        BrokerListBean.DataBean newItem = new BrokerListBean.DataBean();
                        newItem.setBrokerNo(brokerNo);
                        newItem.setShortName(item.getShortName());
                        newItem.setStatus(item.getStatus());
                        convertedList.add(newItem);
                    }
                }

                if (convertedList.size() > 0) {
                    try {
                        // One try wraps the loop, so the first failed insert skips every row after
                        // it; INSERT OR REPLACE overwrites a row whose key already exists instead
                        // of failing.
                        for (BrokerListBean.DataBean item : convertedList) {
                            Object[] args = {item.getBrokerNo(), item.getShortName(), item.getStatus()};
                            InfoDatabase.getInstance().getDatabase().execSQL("INSERT OR REPLACE INTO brokerInfo VALUES(?,?,?)", args);
                        }
                    } catch (Exception e) {
                        // 写入失败时忽略
                    }
                }
            }
        });
    }

    @Override
    public void onError() {}

    @Override
    public void onFinish() {}
}

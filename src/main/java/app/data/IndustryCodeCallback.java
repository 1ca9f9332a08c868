/*
 * After a code-200 check and a non-empty data list, copies the response's msg into every item's
 * time and, on the sync executor, writes each item to industryCode with INSERT OR REPLACE.
 */
package app.data;

import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import com.xn.WestBullStock.bean.IndustryCodeListBean;

import java.util.List;

/**
 * 
 * 行业代码请求回调，成功后异步写入数据库
 */
public class IndustryCodeCallback implements AuthHttpClient.ResultCallback {
        public IndustryCodeCallback(SyncManager manager) {
        }
        @Override
        public void onSuccess(String data) {
            if (!SyncManager.isSuccessResponse(data)) return;

            // Parsing runs on the calling thread; only the database writes go to the executor.
            IndustryCodeListBean industryCodeListBean = AppUtils.fromJson(data, IndustryCodeListBean.class);

            if (industryCodeListBean.getData() == null || industryCodeListBean.getData().size() <= 0) return;

            SyncManager.executor.execute(new Runnable() {
                @Override
                public void run() {
                    for (IndustryCodeListBean.DataBean item : industryCodeListBean.getData()) {
                        // The stored time is what IndustryCodeFetcher reads back as the newest
                        // time, so every row from one response shares the same value.
                        item.setTime(industryCodeListBean.getMsg());
                    }
                    List<IndustryCodeListBean.DataBean> items = industryCodeListBean.getData();
                    try {
                        // One try wraps the loop, so the first failed insert abandons the
                        // remaining items.
                        for (IndustryCodeListBean.DataBean item : items) {
                            Object[] args = {item.getCnTitle(), item.getCode(), item.getEnTitle(), item.getTcTitle(),
                                    item.getTime()};
                            InfoDatabase.getInstance().getDatabase().execSQL("INSERT OR REPLACE INTO industryCode VALUES(?,?,?,?,?)", args);
                        }
                    } catch (Exception e) {
                        // 写入失败时忽略
                    }
                }
            });
        }
        @Override
        public void onError() {}
        @Override
        public void onFinish() {}
    }

/*
 * Holds the single-thread executor on which the sync callbacks' database writes run one at a time
 * in submission order, and the shared check that a response's code is 200.
 */
package app.data;

import app.stock.optional.AppUtils;

import com.xn.WestBullStock.bean.BaseBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * 数据同步
 */
public class SyncManager {
    /**
     * 数据同步使用的单线程执行器
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 统一 code == 200 判定是否成功
     * @param data  网络返回的原始数据
     * @return      是否成功
     */
    public static boolean isSuccessResponse(String data) {
        return AppUtils.fromJson(data, BaseBean.class).getCode() == 200;
    }
}

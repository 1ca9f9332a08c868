/*
 * A single shared Runnable that requests the broker list with a GET and no parameters, handing
 * each response to a new BrokerListCallback.
 */
package app.data;

import app.net.ApiUrls;
import app.net.AuthHttpClient;

/**
 * 
 * 拉取经纪商列表
 */
public final class BrokerListSyncTask implements Runnable {
    public static final BrokerListSyncTask instance = new BrokerListSyncTask();

    @Override
    public final void run() {
        AuthHttpClient.getInstance().get(null, ApiUrls.brokerListUrl, null, new BrokerListCallback());
    }
}

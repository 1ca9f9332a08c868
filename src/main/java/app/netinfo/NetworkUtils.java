/*
 * Classifies the active network into a text label held in networkType, and flags older cellular
 * radio subtypes in isLegacyMobile. Wi-Fi is labelled from the SSID and cellular from the SIM
 * operator code; anything else, or no connection, gets an empty label. When the SSID is not yet
 * readable, it publishes "wifi_unknown" and re-reads the SSID 500 ms later. A generation counter
 * lets that late re-read write only if no newer update has started.
 */
package app.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Random;

public final class NetworkUtils {

    public static final Random random = new Random();
    public static volatile String networkType = "";
    public static volatile boolean isLegacyMobile = false;
    /**
     * Guarded by the class lock. Each update call takes the next value, so a delayed SSID check
     * can tell whether it is still current.
     */
    private static int updateGeneration = 0;

    public static void updateNetworkInfo(final Context context) {
        // Until the final assignment, readers keep seeing the previous label.
        final int generation;
        synchronized (NetworkUtils.class) {
            generation = ++updateGeneration;
        }
        // Reset first so that only the cellular branch can leave it true.
        isLegacyMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled the same as having no active connection.
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        String netType = "";
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            networkType = netType;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            String ssid = getWifiSsid(context);
            if (TextUtils.isEmpty(ssid)) {
                // Posted to the main looper whatever thread called this, so the re-read happens
                // 500 ms later on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String currentSsid = getWifiSsid(context);
                        synchronized (NetworkUtils.class) {
                            // A later updateNetworkInfo call has bumped the counter, so this
                            // result is stale and must not overwrite the newer label.
                            if (generation != updateGeneration) {
                                return;
                            }
                            if (currentSsid != null) {
                                networkType = "wifi_" + currentSsid;
                            } else {
                                networkType = "wifi_unknown";
                            }
                        }
                    }
                }, 500);
                // Placeholder published now; the delayed task may replace it with the real SSID.
                netType = "wifi_unknown";
            } else {
                netType = "wifi_" + String.valueOf(ssid);
            }
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String operator = tm.getSimOperator();
                if (operator != null) {
                    if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                        netType = "mobile";
                    } else if (operator.equals("46001")) {
                        netType = "unicom";
                    } else if (operator.equals("46003")) {
                        netType = "telecom";
                    } else {
                        // Codes outside the listed ones are kept as they are, so "12345" ends up
                        // as "mobile_12345".
                        netType = operator;
                    }
                }
            }
            // For example, "46001" becomes "mobile_unicom", while a missing TelephonyManager or a
            // null operator gives "mobile_cellphone".
            netType = !TextUtils.isEmpty(netType) ? "mobile" + "_" + netType : "mobile_cellphone";
            int subtype = networkInfo.getSubtype();
            if (subtype == TelephonyManager.NETWORK_TYPE_1xRTT || subtype == TelephonyManager.NETWORK_TYPE_CDMA
                    || subtype == TelephonyManager.NETWORK_TYPE_EDGE || subtype == TelephonyManager.NETWORK_TYPE_IDEN
                    || subtype == TelephonyManager.NETWORK_TYPE_GPRS) {
                isLegacyMobile = true;
            }
        } else {
            netType = "";
        }
        networkType = netType;
    }

    /**
     * Returns null for a null context, when no WifiManager is available, or when reading the
     * connection info throws; otherwise it returns whatever SSID the system reports.
     */
    public static String getWifiSsid(Context context) {
        if (context == null) {
            return null;
        }
        WifiInfo info = null;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            try {
                info = wifi.getConnectionInfo();
            } catch (Exception e) {
                info = null;
            }
        }
        return info != null ? info.getSSID() : null;
    }

}

/*
 * Builds a string key for the current connection and keeps it in the static networkType, which
 * PrefetchManager reads as a host cache key. Wifi connections become "wifi_" plus the SSID. Mobile
 * ones become "mobile_" plus the SIM operator code and a generation suffix. No usable connection
 * gives an empty string, which isNetworkUnavailable and isSlowNetwork both treat as having no
 * network.
 */
package network;

import app.cache.util.NetworkChecker;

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

public final class NetworkTypeDetector {

    /**
     * Written only by updateNetworkType, including from its delayed main-thread task.
     */
    public static volatile String networkType="";
    public static final Random random = new Random();

    public static void updateNetworkType(Context context) {
        // Until the final assignment below, readers see a random number string: a non-empty value
        // that differs from the earlier key.
        networkType = String.valueOf(random.nextInt());
        NetworkInfo networkInfo = NetworkChecker.getActiveNetworkInfo(context);
        String type = "";
        // A connected network that is neither wifi nor mobile leaves type empty, the same as
        // having no connection.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            // wifi network
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                String name = getWifiSsid(context);
                // With no SSID yet, networkType becomes wifi_unknown now. About 500 ms later on
                // the main thread it is overwritten with wifi_ plus whatever SSID is then read, or
                // wifi_unknown if that is null. This late write replaces any update made in
                // between.
                if(TextUtils.isEmpty(name)){
                    type = "wifi_unknown";
                    // ssid暂时取不到时，500ms后再取一次
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String name = getWifiSsid(context);
                            if(name!=null){
                                networkType = "wifi_" + name;
                            }else {
                                networkType = "wifi_unknown";
                            }
                        }
                    }, 500);
                }else{
                    type = "wifi_"+name;
                }

            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String imsi =null;
                // imsi stays null when the context or the telephony service is missing, and an
                // empty operator string becomes "". Both cases lead to mobile_cellphone.
                if (context != null) {
                    TelephonyManager telephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    if (null != telephonyManager) {
                        imsi = telephonyManager.getSimOperator();
                        if (TextUtils.isEmpty(imsi)) {
                            imsi = "";
                        }
                    }
                }
                String mobileNetWorkType = "";
                if (!TextUtils.isEmpty(imsi)) {
                    mobileNetWorkType = "mobile_" + imsi;
                } else {
                    mobileNetWorkType = "mobile_cellphone";
                }

                // With operator code X, an LTE link yields mobile_X_4G. GSM, IWLAN, unknown or
                // unlisted subtypes add no suffix, giving just mobile_X.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = "_2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        type = "_3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = "_4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        type = "";
                        break;
                }
                type = mobileNetWorkType + type;
            }
        }
        networkType = type;
    }

    /** True when no network type is known (no connection). */
    public static boolean isNetworkUnavailable() {
        return android.text.TextUtils.isEmpty(networkType);
    }

    public static boolean isSlowNetwork() {
        // Any 2G mobile key counts as slow, and so does an empty key.
        if (networkType.contains("_2G") || TextUtils.equals(networkType, "")) {
            return true;
        }
        return false;
    }

    /**
     * 获取Wifi ssid
     *
     * @param context app上下文
     * @return wifi网络名称
     */
    public static String getWifiSsid(Context context) {
        if (context == null) {
            return null;
        }
        WifiInfo wifiInfo = null;
        // Reads from the application context. A failing getConnectionInfo, a null context or a
        // missing manager all return null.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                wifiInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
            }
        }
        String ssid = null;
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        return ssid;
    }

}

package common.device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Device id and screen size.
 */
public final class DeviceInfoUtils {

    private static final DeviceInfoUtils INSTANCE = new DeviceInfoUtils();
    private static String deviceId;

    private DeviceInfoUtils() {
    }

    public static DeviceInfoUtils getInstance() {
        return INSTANCE;
    }

    /** Drops the cached id, so the next read takes it afresh. */
    public static void init() {
        deviceId = null;
    }

    public static void initDeviceInfo() {
        init();
    }

    public static void refresh() {
        init();
    }

    public static void getDeviceInfo() {
        init();
    }

    /** The device's ANDROID_ID. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = id == null ? "" : id;
        }
        return deviceId;
    }

    public static String getDeviceNumber(Context context) {
        return getDeviceId(context);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}

/*
 * Reads market-data flags to pick a back-arrow icon and to decide whether a not-real-time notice
 * appears. Each method starts from the "not_ch" and "not_real_time" values in SpUtils, and a
 * non-null HKRealTimeMarketEvent overrides them. The notice is limited to logged-in users whose
 * accountStatus is "3". The visitedActivities set keeps the notice to one showing per activity
 * class, until forgetActivity removes that class.
 */
package app.image.loader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;

import java.util.HashSet;
import java.util.Set;

import app.storage.prefs.SpUtils;

public class StockMarketHelper {

    /**
     * Keyed by simple class name, so all instances of one activity class share a single entry.
     */
    public static Set<String> visitedActivities = new HashSet<>();

    public static void forgetActivity(Context cxt) {
        visitedActivities.remove(cxt.getClass().getSimpleName());
    }

    public static void updateMarketIcon(Context cxt, ImageView imtBack
            , HKRealTimeMarketEvent marketEvent) {
        boolean notHSignal = SpUtils.getBoolean(cxt, "not_ch");
        boolean notRealRealTime = SpUtils.getBoolean(cxt, "not_real_time");
        if (marketEvent != null) {
            notHSignal = marketEvent.isNotCh();
            notRealRealTime = marketEvent.isNotRealTime();
        }
        // The plain icon_back appears only when both flags are true; every other combination gets
        // icon_back_green.
        if (notHSignal) {
            if (notRealRealTime) {
                imtBack.setImageResource(R.drawable.icon_back);
            } else {
                imtBack.setImageResource(R.drawable.icon_back_green);
            }
        } else {
            imtBack.setImageResource(R.drawable.icon_back_green);
        }
    }

    public static boolean shouldShowRealTimeNotice(Context cxt, HKRealTimeMarketEvent marketEvent
            ) {
        // An empty stored userId means the user is logged out, and no notice is reported.
        boolean notLogin = TextUtils.isEmpty(SpUtils.getString(cxt, "userId"));
        if (notLogin) {
            return false;
        }

        String accountStatus = SpUtils.getString(cxt, "accountStatus");
        if ("3".equals(accountStatus)) {
            boolean notHSignal = SpUtils.getBoolean(cxt, "not_ch");
            if (marketEvent != null) {
                notHSignal = marketEvent.isNotCh();
            }
            // Unlike showRealTimeNotice, this checks only the not_ch flag; not_real_time does not
            // matter here.
            return notHSignal;
        }

        return false;
    }

    public static void showRealTimeNotice(Context cxt, View unrealtimeNotice
            , HKRealTimeMarketEvent marketEvent) {
        boolean notLogin = TextUtils.isEmpty(SpUtils.getString(cxt, "userId"));
        if (notLogin) {
            return;
        }

        String accountStatus = SpUtils.getString(cxt, "accountStatus");
        if ("3".equals(accountStatus)) {
            boolean notHSignal = SpUtils.getBoolean(cxt, "not_ch");
            boolean notRealRealTime = SpUtils.getBoolean(cxt, "not_real_time");
            if (marketEvent != null) {
                notHSignal = marketEvent.isNotCh();
                notRealRealTime = marketEvent.isNotRealTime();
            }

            if (notHSignal && notRealRealTime) {
                // 每个页面只显示一次
                if (!visitedActivities.add(cxt.getClass().getSimpleName())) {
                    return;
                }

                unrealtimeNotice.setVisibility(View.VISIBLE);
            } else {
                unrealtimeNotice.setVisibility(View.GONE);
            }
        } else {
            unrealtimeNotice.setVisibility(View.GONE);
        }
    }

}

/*
 * Static helpers for stock-quote screens: turning views into bitmaps and stacking them, formatting
 * change and percent values with sign and color, deriving texts and times from the market state in
 * AppState.sortOrder (day status) and AppState.sortType (trade status), building slide animations,
 * keeping two ListViews scrolled together, and routing push messages to detail activities. The
 * class holds no fields of its own. The status helpers read the shared AppState fields on every
 * call, so their results follow whatever was last written there. The methods at the end forward to
 * these helpers, one of them negating the result.
 */
package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.MessageDetailActivity;
import com.xn.WestBullStock.activity.personal.MyBankListActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMonetDetailActivity;
import com.xn.WestBullStock.activity.trading.StockTradingOrderActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositOrWithdrawalRecordDetailActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.DayTradeStatus;
import com.xn.WestBullStock.bean.PushMsgBean;
import com.xn.WestBullStock.bean.TradeStatus;
import com.xn.WestBullStock.dialog.CommonDialogUtil;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils;
import app.utils.common.DateTimeUtil;
import app.storage.prefs.SpUtils;
import app.config.globals.AppState;
import app.stock.optional.AppUtils;

public class StockViewUtil {

    /**
     * Returns true only for a non-null activity that reports isDestroyed; a null activity yields
     * false.
     */
    public static boolean isActivityDestroyed(Activity act) {
        if (act != null && act.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static Bitmap createViewBitmap(View view) {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // when the width or height is 0.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (b != null) {
            Canvas c = new Canvas(b);
            view.draw(c);
            // Detaches the bitmap from the canvas once drawing is done; the bitmap keeps the drawn
            // pixels.
            c.setBitmap(null);
        }
        return b;
    }

    /**
     * Null or empty text gives "--". Text matching an optional minus sign, digits and an optional
     * fraction, which NumberUtils.compareString finds equal to "0", also gives "--". Anything else
     * returns colorData, not text; for example "abc" fails the pattern and returns colorData.
     */
    public static String dashIfZero(String text, String colorData) {
        if (TextUtils.isEmpty(text)) {
            return "--";
        } else {
            Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
            boolean isNumber = (text == null) ? false : pattern.matcher(text).matches();
            if (isNumber && (NumberUtils.compareString(text, "0") == 0)) {
                return "--";
            }

            return colorData;
        }
    }

    public static Bitmap captureGroupBitmap(ViewGroup detailLayout) {
        int h = 0;
        Bitmap bitmap;
        // The height is the sum of the children's heights, so the children are taken as stacked
        // vertically; each child's background is also set to transparent and stays so after this
        // returns.
        for (int i = 0; i < detailLayout.getChildCount(); i++) {
            h += detailLayout.getChildAt(i).getHeight();
            detailLayout.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
        bitmap = Bitmap.createBitmap(detailLayout.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The group draws from its own origin, so anything outside its width by the summed height
        // is clipped.
        detailLayout.draw(canvas);

        return bitmap;
    }

    /**
     * The output width is the widest input and the height the sum of all heights; for 100x50 and
     * 80x30 it is 100x80, with the second drawn at y=50. No bitmaps, or any exception such as one
     * from a null entry, yields null.
     */
    public static Bitmap mergeBitmapsVertically(Bitmap... bitmaps) {
        try {
            if (bitmaps.length == 0) {
                return null;
            }
            int width = bitmaps[0].getWidth();
            int height = bitmaps[0].getHeight();
            for (int i = 1; i < bitmaps.length; i++) {
                if (width < bitmaps[i].getWidth()) {
                    width = bitmaps[i].getWidth();
                }
                height += bitmaps[i].getHeight();
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0x00000000);
            Paint paint = new Paint();
            int heightTemp = 0;
            for (int i = 0; i < bitmaps.length; i++) {
                // Each bitmap is drawn left-aligned at x=0, directly below the previous one;
                // narrower ones leave the right side transparent.
                canvas.drawBitmap(bitmaps[i], 0, heightTemp, paint);
                heightTemp += bitmaps[i].getHeight();
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "0" instead of sortDown only when the day status is a full or half trading day,
     * AppState.sortType lies strictly between the WAITING_OPENING and CLOSED values, and time is
     * non-empty epoch milliseconds whose formatted date differs from today's. Any exception, such
     * as one from a non-numeric time, falls through to returning sortDown.
     */
    public static String zeroIfStaleTime(String time, String sortDown) {
        try {
            DayTradeStatus status = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
            if ((DayTradeStatus.TRADING_DAY == status || DayTradeStatus.HALF_DAY_TRADING_DAY == status)
                    && AppState.sortType > TradeStatus.WAITING_OPENING.getValue()
                    && AppState.sortType < TradeStatus.CLOSED.getValue()) {
                if (!TextUtils.isEmpty(time)) {
                    String timeDate = DateTimeUtil.formatMillis(Long.parseLong(time), DateUtil.DateFormat);
                    // Both sides are formatted with DateUtil.DateFormat, so only equal formatted
                    // strings count as today.
                    if (!DateUtil.DateFormat.format(DateUtil.getCurrentTime()).equals(timeDate)) {
                        return "0";
                    }
                }
            }

        } catch (Exception e) {
        }
        return sortDown;
    }

    public static Animation createDropInAnimation() {
        // Moves from one own height above its resting place (fromY -1 relative to self) down to 0
        // over 400 ms, with no horizontal motion.
        Animation mHideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        mHideAnimation.setDuration(400);
        return mHideAnimation;
    }

    public static Animation createSlideInFromRightAnimation() {
        // Starts 1000 pixels to the right and moves to 0 over 600 ms. Repeat count 1 with REVERSE
        // then plays it back out to the right, so one run lasts 1200 ms, and setFillAfter keeps
        // the view at that end offset.
        Animation anim = new TranslateAnimation(1000, 0, 0, 0);
        anim.setDuration(600);
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Returns time unchanged on a non-trading day or for trade-status ordinals 0, 1 and 9. Ordinal
     * 6 gives the time from DateUtil.getCurrentDayTime(12, 0) during lunch time and the current
     * time otherwise. Every other ordinal gives the current time, all in DateUtil.format11.
     */
    public static String getDisplayTime(String time) {
        // Formatted up front so the lunch and default branches share one value.
        String ts = DateTimeUtil.formatNow(DateUtil.format11);
        DayTradeStatus todayStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
        if (DayTradeStatus.NON_TRADING_DAY != todayStatus) {
            switch (TradeStatus.getTradeStatusByValue(AppState.sortType).ordinal()) {
                case 0:
                case 1:
                case 9:
                    break;
                case 6:
                    if (DateUtil.isLunchTime()) {
                        time = DateUtil.milliseconds2String(DateUtil.getCurrentDayTime(12, 0), DateUtil.format11);
                    } else {
                        time = ts;
                    }
                    break;
                default:
                    time = ts;
                    break;
            }
        }
        return time;
    }

    /**
     * A stored 1 always means night, and 2 follows the night flag in the application's current
     * configuration. Any other value, such as 0, means day.
     */
    public static boolean isNightMode() {
        boolean isNightMode = false;
        int statusTheme = SpUtils.getInt(BaseApplication.getInstance(), "day_night_pattern");
        // an unset value (-1) is treated as 1
        if (statusTheme == -1) {
            statusTheme = 1;
        }
        if (statusTheme == 1) {
            isNightMode = true;
        } else if (statusTheme == 2
                && (BaseApplication.getInstance().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            isNightMode = true;
        }
        return isNightMode;
    }


    /**
     * Checks run in order. The suspend flag "S" gives false before anything else, and a
     * non-trading day gives true. It then gives true if the timestamp falls on today's date under
     * DateUtil.format1 or if AppState.sortType equals the NOT_OPEN value; otherwise it gives
     * false.
     */
    public static boolean isTodayOrClosed(String newsDataBeanTimeStamp, String dataSuspendFlag ) {
        if ("S".equals(dataSuspendFlag)) {
            return false;
        }

        DayTradeStatus todayStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
        if (DayTradeStatus.NON_TRADING_DAY == todayStatus) {
            return true;
        }

        // The timestamp string goes through Long.parseLong, so it must be a decimal integer or a
        // NumberFormatException reaches the caller.
        if (DateUtil.format1.format(Long.parseLong(newsDataBeanTimeStamp)).equals(DateUtil.format1.format(DateUtil.getCurrentTime()))) {
            return true;
        } else if (AppState.sortType == TradeStatus.NOT_OPEN.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * Maps "S" to 2 and every other value, null included, to 0.
     */
    public static int getStockTypeCode(String stockType) {
        if (TextUtils.equals("S", stockType)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Looks up this package's launch intent, asks the application to finish its activities, then
     * starts that intent from the application context, so the app comes back at its launch screen.
     */
    public static void restartApp() {
        Intent i = BaseApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BaseApplication.getInstance().finishAllActivity();
        BaseApplication.getInstance().startActivity(i);
    }

    /**
     * Installs one scroll listener on each list so both show the same first position at the same
     * top offset. Positions are copied index for index, so rows of the two lists are assumed to
     * line up one to one.
     */
    public static void syncListViewScroll(ListView dragListView, ListView tradePanListView) {
        tradePanListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When the trade list goes idle or a touch scroll starts, the drag list is moved
                // to the trade list's first position and top offset if the tops of their first
                // rows differ.
                if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    View subView = view.getChildAt(0);
                    if (subView != null) {
                        int backScrollY = subView.getTop();
                        int traScrollY = dragListView.getChildAt(0).getTop();
                        int index = view.getFirstVisiblePosition();
                        if (backScrollY != traScrollY) {
                            dragListView.setSelectionFromTop(index, backScrollY);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View firstChild = view.getChildAt(0);
                View dragFirstChild = dragListView.getChildAt(0);
                if (firstChild != null && dragFirstChild != null) {
                    int topScrollY = firstChild.getTop();
                    int y = dragFirstChild.getTop();
                    // offsets within 7px of each other are left alone
                    if (topScrollY > y - 7 && topScrollY < y + 7) {
                        return;
                    }
                    // Example: a trade top of 94 and a drag top of 100 fall inside 93..107 and are
                    // skipped; 92 lies outside, so both lists are snapped to firstVisibleItem at
                    // offset 92.
                    dragListView.setSelectionFromTop(firstVisibleItem, topScrollY);
                    tradePanListView.setSelectionFromTop(firstVisibleItem, topScrollY);
                }
            }
        });
        dragListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Here both lists are repositioned, unlike the trade list's state handler, which
                // moves only the drag list.
                if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    View firstChild = view.getChildAt(0);
                    View tradePanFirstChild = tradePanListView.getChildAt(0);
                    if (firstChild != null) {
                        int backScrollY = firstChild.getTop();
                        int traScrollY = tradePanFirstChild.getTop();
                        int index = view.getFirstVisiblePosition();
                        if (backScrollY != traScrollY) {
                            dragListView.setSelectionFromTop(index, backScrollY);
                            tradePanListView.setSelectionFromTop(index, backScrollY);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every scroll of the drag list pushes its first position and offset to both
                // lists, with no tolerance band.
                View subView = view.getChildAt(0);
                if (subView != null) {
                    int y = subView.getTop();
                    dragListView.setSelectionFromTop(firstVisibleItem, y);
                    tradePanListView.setSelectionFromTop(firstVisibleItem, y);
                }
            }
        });
    }

    /**
     * Empty data is treated as "0". The sign from NumberUtils.compareDouble against 0 picks the
     * text color and adds a "+" prefix only for 1, so negative values keep the sign they already
     * carry. With percent true the value is multiplied by "100" at scale 2; otherwise it is only
     * rounded to 2 places. The comparison result is returned to the caller.
     */
    public static int setPercentChange(TextView changeView, String mData, boolean percent) {
        String percentChangeStr = "";
        if (TextUtils.isEmpty(mData)) {
            percentChangeStr = "0";
        } else {
            percentChangeStr = mData;
        }

        int isCompare = NumberUtils.compareDouble(Double.parseDouble(percentChangeStr), 0.0);

        String prefix = "";
        if (isCompare == 1) {
            prefix = "+";
        } else {
            prefix = "";
        }
        changeView.setTextColor(AppUtils.getStatusBarColor(isCompare));
        if (percent) {
            changeView.setText(StringUtils.newBuilder(prefix)
                    .append(NumberUtils.multiplyToString(percentChangeStr, "100", 2))
                    .append("%").toString());
        } else {
            changeView.setText(StringUtils.newBuilder(prefix)
                    .append(NumberUtils.roundStringDefault(percentChangeStr, 2))
                    .append("%")
                    .toString());
        }
        return isCompare;
    }

    /**
     * Uses the same sign and color rules as setPercentChange, but shows the value through
     * NumberUtils.formatAmountCompact with no percent sign; mData must parse as a double or
     * Double.parseDouble throws.
     */
    public static int setChangeText(TextView priceChanged, String mData) {
        int isCompare = 0;
        if (TextUtils.isEmpty(mData)) {
            mData = "0";
        }
        isCompare = NumberUtils.compareDouble(Double.parseDouble(mData), 0);
        String prefix = "";
        if (isCompare == 1) {
            prefix = "+";
        } else {
            prefix = "";
        }
        priceChanged.setTextColor(AppUtils.getStatusBarColor(isCompare));
        priceChanged.setText(prefix + NumberUtils.formatAmountCompact(mData));

        return isCompare;
    }

    /**
     * Shows a tips dialog asking the user to log in. The confirm button, relabelled with the login
     * prompt, opens LoginActivity unless NumberUtils.isFastClick() reports a repeated tap;
     * dismissing does nothing.
     */
    public static void showLoginDialog(Activity activity) {
        final CommonDialogUtil commonDialogUtil = CommonDialogUtil.with(activity,
                activity.getString(R.string.text_tips), activity.getString(R.string.prompt_info_login_msg),
                new CommonDialogUtil.IClick() {
                    @Override
                    public void onSureClick() {
                        if (NumberUtils.isFastClick()) {
                            return;
                        }
                        //登录
                        AppUtils.startActivity(activity, LoginActivity.class, null);
                    }

                    @Override
                    public void onDismissClick() {

                    }
                });
        commonDialogUtil.setBtnSureTxt(activity.getString(R.string.prompt_info_login));
        commonDialogUtil.show();
    }

    /**
     * Hides the icon first, so any status other than 1 or 2, or AppState.enableSound being false,
     * leaves it gone. Otherwise it shows the indicator drawable for the status and plays the
     * slide-in-and-back animation.
     */
    public static void showTradeStatusIcon(int status, ImageView iconImageView) {
        iconImageView.setVisibility(View.GONE);
        if (AppState.enableSound && (1 == status || 2 == status)) {
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setBackground(AppUtils.getIndicatorDrawable(status));
            Animation mAnimation = StockViewUtil.createSlideInFromRightAnimation();
            iconImageView.startAnimation(mAnimation);
        }
    }

    /**
     * Same as showTradeStatusIcon but never changes visibility, so it only refreshes a view that
     * is already shown.
     */
    public static void animateStatusIcon(int newPriceStatus, ImageView iconImageView) {
        if (AppState.enableSound && (1 == newPriceStatus || 2 == newPriceStatus)) {
            iconImageView.setBackground(AppUtils.getIndicatorDrawable(newPriceStatus));
            Animation mAnimation = StockViewUtil.createSlideInFromRightAnimation();
            iconImageView.startAnimation(mAnimation);
        }
    }

    /**
     * Parses message as a PushMsgBean and reads the JSON in its content. Type 10 opens home, 11
     * and 13 the deposit or withdrawal record, and 12 the exchange detail. Type 14 opens the bank
     * list, 15 the trade order with orderNum and orderBs, and 99 the message detail. Other types
     * open nothing. Each intent carries FLAG_ACTIVITY_NEW_TASK because context need not be an
     * activity.
     */
    public static void handlePushMessage(Context context, String message) {
        // the message type decides which page is opened
        PushMsgBean msgBean = AppUtils.fromJson(message, PushMsgBean.class);
        String type_msgId = "";
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msgBean.getContent());
            type_msgId = (jsonObject.get("bussinessId")).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String type = msgBean.getMessageType();
        switch (type) {
            case "10":
                Intent stockTransation = new Intent(context, HomeActivity.class);
                stockTransation.putExtra("create_act", "1");
                stockTransation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(stockTransation);
                break;
            case "11":
                try {
                    Intent intentDetail = new Intent(context, DepositOrWithdrawalRecordDetailActivity.class);
                    intentDetail.putExtra("record_id", (jsonObject.get("bussinessId")).toString());
                    intentDetail.putExtra("record_type", "deposit");
                    intentDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "12":
                try {
                    Intent intent = new Intent(context, ExChangeMonetDetailActivity.class);
                    intent.putExtra("id", (jsonObject.get("bussinessId")).toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "13":
                try {
                    Intent intentDetail = new Intent(context, DepositOrWithdrawalRecordDetailActivity.class);
                    intentDetail.putExtra("record_id", (jsonObject.get("bussinessId")).toString());
                    intentDetail.putExtra("record_type", "withdrawal");
                    intentDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "14":
                Intent intentDetail = new Intent(context, MyBankListActivity.class);
                intentDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentDetail);
                break;
            case "15":
                try {
                    Intent intent = new Intent(context, StockTradingOrderActivity.class);
                    intent.putExtra("order_id", (jsonObject.get("bussinessId")).toString());
                    intent.putExtra("order_no", (jsonObject.get("orderNum")).toString());
                    intent.putExtra("type", (jsonObject.get("orderBs")).toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "99":
                try {
                    Intent intent = new Intent(context, MessageDetailActivity.class);
                    intent.putExtra("id", jsonObject.get("bussinessId").toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only the suspend flag "S" changes anything: the change view shows the trade_stop string and
     * the close price is blanked. Other flags leave both views as they are.
     */
    public static void setSuspendText(String newsDataBeanSuspendFlag, TextView changeView, TextView closePriceView) {
        if ("S".equals(newsDataBeanSuspendFlag)) {
            changeView.setText(changeView.getContext().getString(R.string.trade_stop));
            closePriceView.setText("");
        }
    }

    /**
     * A non-trading day always shows text_3. Otherwise the text follows the trade-status ordinal,
     * with ordinal 6 split by DateUtil.isLunchTime(). Any ordinal outside 1 to 9, including 0,
     * shows "--".
     */
    public static void setTradeStatusText(TextView textView) {
        DayTradeStatus todayStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
        if (DayTradeStatus.NON_TRADING_DAY == todayStatus) {
            textView.setText(textView.getContext().getString(R.string.str_text_view_text_3));
        } else {
            switch (TradeStatus.getTradeStatusByValue(AppState.sortType).ordinal()) {
                case 1:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_5));
                    break;
                case 2:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_6));
                    break;
                case 3:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_8));
                    break;
                case 4:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_11));
                    break;
                case 5:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_10));
                    break;
                case 6:
                    if (DateUtil.isLunchTime()) {
                        textView.setText(textView.getContext().getString(R.string.str_text_view_text_4));
                    } else {
                        textView.setText(textView.getContext().getString(R.string.str_text_view_text_9));
                    }
                    break;
                case 7:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text));
                    break;
                case 8:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_7));
                    break;
                case 9:
                    textView.setText(textView.getContext().getString(R.string.str_text_view_text_2));
                    break;
                default:
                    textView.setText("--");
                    break;
            }
        }
    }

    // ---- names the callers use for the helpers above ----

    public static String getDisplayText(String text, String colorData) {
        // Forwards to dashIfZero, so zero-like or empty text gives "--" and anything else gives
        // colorData.
        return dashIfZero(text, colorData);
    }

    public static String getChangeRate(String time, String rate) {
        // Forwards to zeroIfStaleTime, so rate comes back as "0" under the same stale-date rules.
        return zeroIfStaleTime(time, rate);
    }

    public static Animation getShowAnimation() {
        return createDropInAnimation();
    }

    public static boolean isLightTheme() {
        // Inverts isNightMode, so the stored-value rules there decide this result too.
        return !isNightMode();
    }

    public static int getStatusCode(String stockType) {
        return getStockTypeCode(stockType);
    }

    public static void showStateIcon(int status, ImageView iconImageView) {
        showTradeStatusIcon(status, iconImageView);
    }

    public static void handleNotifyJson(Context context, String message) {
        handlePushMessage(context, message);
    }

    public static void linkListScroll(ListView dragListView, ListView tradePanListView) {
        // Forwards to syncListViewScroll; calling it again replaces the listeners on both lists,
        // since a ListView keeps a single scroll listener.
        syncListViewScroll(dragListView, tradePanListView);
    }
}

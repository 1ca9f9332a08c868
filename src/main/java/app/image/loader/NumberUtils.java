/*
 * Static helpers for decimal arithmetic, rounding, comparison and formatting of numbers that
 * mostly arrive as strings, plus Android helpers for pixel sizes, bitmaps, image URLs, the device
 * IP address, click throttling and clearing a logged-in user's stored data. Double inputs become
 * BigDecimal through Double.toString, so the arithmetic works on the short decimal text rather
 * than the binary value. Most String-taking methods return "0" or a zero-like text for null or
 * empty input, but non-numeric text still throws NumberFormatException. Most methods after the
 * alias marker only forward to the ones above under other names, and the only shared state is the
 * last accepted click time.
 */
package app.image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.RequiresPermission;

import app.net.ApiUrls;
import app.storage.prefs.SpUtils;
import app.stock.optional.AppUtils;
import app.util.StringUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class NumberUtils {

    /**
     * 区分处理Double以避免精度损失
     *
     * @param num1  要相加的值
     * @param num2  要相加的值
     * @return 相加后的值
     */
    public static double addDouble(double num1, double num2) {
        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 is computed as exactly 0.3
        // instead of 0.30000000000000004.
        BigDecimal bg1 = new BigDecimal(Double.toString(num1));
        BigDecimal bg2 = new BigDecimal(Double.toString(num2));
        return bg1.add(bg2).doubleValue();
    }

    /**
     * 区分处理String以避免精度损失
     *
     * @param num1 要相加的值
     * @param num2 要相加的值
     * @return 相加 后的值
     */
    public static String addString(String num1, String num2) {
        // A missing operand yields "0" rather than being treated as zero, so addString("5", "") is
        // "0", not "5".
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2)) {
            return "0";
        }

        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);

        // The result keeps the larger scale of the inputs: "1.5" + "2.25" gives "3.75", and "1.50"
        // + "1" gives "2.50".
        return bd1.add(bd2).toString();

    }

    /**
     * 区分处理Double以避免精度损失
     *
     * @param num1  要相减的值
     * @param num2  要带减的值
     * @return 相减后的值
     */
    public static double subtractDouble(double num1, double num2) {
        // Same conversion as addDouble: 0.3 - 0.1 gives 0.2 rather than 0.19999999999999998.
        BigDecimal bg1 = new BigDecimal(Double.toString(num1));
        BigDecimal bg2 = new BigDecimal(Double.toString(num2));
        return bg1.subtract(bg2).doubleValue();
    }

    /**
     * 区分处理String以避免精度损失
     *
     * @param num1 要相减的值
     * @param num2 要相减的值
     * @return 相减后的值
     */
    public static String subtractString(String num1, String num2) {
        // As in addString, a missing operand gives "0" instead of the other value.
        if (TextUtils.isEmpty(num1) || TextUtils.isEmpty(num2)) {
            return "0";
        }
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        return bd1.subtract(bd2).toString();
    }

    /**
     * 区分处理Double以避免精度损失，四舍五入
     *
     * @param num1  要相乘的值
     * @param num2  要相乘的值
     * @param scale 保留小数点
     * @return 相乘后的值
     */
    public static double multiplyDouble(double num1, double num2, int scale) {
        BigDecimal bg1 = new BigDecimal(Double.toString(num1));
        BigDecimal bg2 = new BigDecimal(Double.toString(num2));
        // HALF_UP works on the exact decimal product: 1.005 * 1 at scale 2 gives 1.01.
        return bg1.multiply(bg2).setScale(scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double toDouble(String data) {
        // Null or empty text reads as 0; anything Double.parseDouble rejects throws
        // NumberFormatException.
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        return Double.parseDouble(data);
    }

    public static int multiplyToInt(double v, double v1) {
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal(Double.toString(v1));
        // intValue drops the fraction toward zero: 2.5 * 3 = 7.5 gives 7, and -7.5 gives -7.
        return b1.multiply(b2).intValue();
    }

    public static double remainderDouble(double a,double b){
        // A zero divisor returns -1 instead of throwing ArithmeticException.
        if(b==0){
            return -1;
        }

        BigDecimal bd=new BigDecimal(Double.toString(a));
        BigDecimal bd2=new BigDecimal(Double.toString(b));

        // Index 1 holds the remainder, which takes the sign of a: 7.5 and 2 give 1.5, -7.5 and 2
        // give -1.5.
        BigDecimal[] arr=bd.divideAndRemainder(bd2);
        return arr[1].doubleValue();
    }

    public static int divideToInt(double v, double v1){
        // A zero divisor returns 0 instead of throwing.
        if(v1==0){
            return 0;
        }
        // The quotient keeps the scale of v's text before intValue cuts it: 7.9 / 2.0 is 3.9 at
        // scale 1, giving 3, and -7.9 gives -3.
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal(Double.toString(v1));
        //下面的函数中的ROUND_DOWN是指向下取值
        return b1.divide(b2, BigDecimal.ROUND_DOWN).intValue();
    }

    /**
     * 将两个String的值相乘
     * 四舍五入
     *
     * @param v       要相乘的值
     * @param v1      要相乘的值
     * @param precise 精度
     * @return 相乘后的String值
     */
    public static String multiplyToString(String v, String v1, int precise) {
        // A missing operand returns "0" with no decimals, not "0.00" at the requested precision.
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v1)) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v1);
        // "1.234" * "2" = 2.468, which at precise 2 gives "2.47"; toString may switch to exponent
        // form for very small results.
        return b1.multiply(b2).setScale(precise, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将两个String的值相乘
     *
     * @param v       要相乘的值
     * @param v1      要相乘的值
     * @param precise 精度
     * @param mode    方式
     * @return 相乘后的String值
     */
    public static String multiplyWithMode(String v, String v1, int precise, RoundingMode mode) {
        // Same as multiplyToString but the caller picks the RoundingMode, so DOWN turns 2.468 at
        // precise 2 into "2.46".
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v1)) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v1);
        return b1.multiply(b2)
                .setScale(precise, mode)
                .toString();
    }

    /**
     * 将两个String的值相乘，四舍五入，为空时返回0
     */
    public static BigDecimal multiplyToDecimal(String v, String v1, int precise) {
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v1)) {
            // The zero returned here has scale 0, not the requested precision.
            return new BigDecimal(0);
        }
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v1);
        return b1.multiply(b2).setScale(precise, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 按给定精度和舍入方式取值
     */
    public static double roundDouble(double v, int precise, int mode) {
        // mode is one of the BigDecimal.ROUND_ int constants; String.valueOf gives the same short
        // text as Double.toString, so 2.675 at 2 places HALF_UP gives 2.68.
        BigDecimal b1 = new BigDecimal(String.valueOf(v));
        return b1.setScale(precise, mode).doubleValue();
    }

    public static String roundStringDefault(String v, int precise) {
        // Delegates with ROUND_HALF_UP.
        if (TextUtils.isEmpty(v)) {
            return "0";
        }
        return roundString(v, precise, BigDecimal.ROUND_HALF_UP);
    }

    public static String roundString(String v, int precise, int mode) {
        if (TextUtils.isEmpty(v)) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(v);
        // setScale both rounds and pads: "2.345" at 2 places HALF_UP gives "2.35", and at 4 places
        // "2.3450".
        return b1.setScale(precise, mode).toString();
    }

    public static RoundingMode parseRoundingMode(String c) {
        if (TextUtils.isEmpty(c)) {
            return RoundingMode.HALF_UP;
        }
        // Stripping the prefix lets both "ROUND_DOWN" and "DOWN" match RoundingMode.DOWN; the
        // match is case-sensitive, and unmatched text falls back to HALF_UP like empty input.
        String s = c.replace("ROUND_", "");
        RoundingMode[] rmArray = RoundingMode.values();
        for (RoundingMode roundingMode : rmArray) {
            if (TextUtils.equals(roundingMode.toString(), s)) {
                return roundingMode;
            }
        }
        return RoundingMode.HALF_UP;
    }

    public static String buildImageUrl(String s) {
        // Null gives an empty string; text starting with "http", which covers "https", is taken as
        // a full URL and returned as is.
        if (s == null) {
            return "";
        } else if (s.startsWith("http")) {
            return s;
        } else {
            // With fewer than four characters there is no two-level prefix to build, so the result
            // is empty.
            if (s.length() < 4) {
                return "";
            } else {
                // The first two and next two characters become directory levels: "abcd123.png"
                // becomes "ab/cd/abcd123.png", which is passed with ApiUrls.imageBaseUrl to
                // StringUtils.appendToString.
                String ct = s.substring(0, 2);
                String ct1 = s.substring(2, 4);
                String url = ct + "/" + ct1 + "/" + s;
                return StringUtils.appendToString(new StringBuilder(), ApiUrls.imageBaseUrl, url);
            }
        }
    }

    public static int spToPx(final float scale) {
        Resources resources = BaseApplication.getInstance().getResources();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 14sp at
        // scaledDensity 2.625 is 36.75, giving 37.
        return (int) (scale * resources.getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void setColorByValue(TextView textView, String v) {
        // compareDouble against 0 yields -1, 0 or 1 for negative, zero or positive text, and
        // AppUtils.getStatusBarColor maps that to the text color; empty text counts as 0.
        int pxColorId = AppUtils.getStatusBarColor(compareDouble(toDouble(v), 0));
        textView.setTextColor(pxColorId);
    }

    public static String formatThreeDecimals(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.000";
        }
        // String.format uses the default locale, so the decimal separator follows the device
        // settings; "1.23456" gives "1.235".
        return String.format("%.3f", toDouble(value));
    }

    public static String formatTwoDecimals(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        // Same as formatThreeDecimals with two places: "2.5" gives "2.50".
        return String.format("%.2f", toDouble(value));
    }

    /**
     * 缩放图片大小
     *
     * @param target     目标图片
     * @param scaleWidth 缩放的宽度
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap target, int scaleWidth, int scaleHeight) {
        // A null bitmap gives null.
        Bitmap bmpRet = null;
        if (target != null) {
            int w = target.getWidth();
            int h = target.getHeight();
            Matrix m = new Matrix();
            float sx = (float) scaleWidth / w;//要强制转换，不然计算出来的是个0
            float sy = (float) scaleHeight / h;//如果刚才是强制转换w，这的类型也要转换。
            m.postScale(sx, sy);//获取缩放比例
            // Factors are target size over source size, so a 400x300 source scaled to 200x150 uses
            // 0.5 and 0.5; filtering smooths the resampled pixels.
            bmpRet = Bitmap.createBitmap(target, 0, 0, w, h, m, true);
        }
        return bmpRet;
    }

    public static BigDecimal sumStrings(String... strs) {
        // No arguments give 0, and "1.5", "2.25", "-1" give 2.75; a null or non-numeric element
        // throws, because each one goes straight to the BigDecimal constructor.
        if (strs.length == 0) {
            return new BigDecimal(0);
        } else {
            BigDecimal result = new BigDecimal(strs[0]);
            for (int i = 1; i < strs.length; i++) {
                result = result.add(new BigDecimal(strs[i]));
            }
            return result;
        }
    }

    public static void clearUserData(Context ctx) {
        // A null context does nothing.
        if (ctx == null) {
            return;
        }
        // Resets the stored login, token and profile values to empty strings, zero or fixed flags;
        // sec_sure, auto_add_choose and auto_login end up true, not false.
        SpUtils.putString(ctx, "phone", "");
        SpUtils.putString(ctx, "region", "");
        SpUtils.putString(ctx, "password", "");
        SpUtils.putString(ctx, "userId", "");
        SpUtils.putString(ctx, "accessToken", "");
        SpUtils.putString(ctx, "nikeName", "");
        SpUtils.putString(ctx, "headUrl", "");
        SpUtils.putString(ctx, "tradePwd", "");
        SpUtils.putString(ctx, "accountStatus", "");
        SpUtils.putLong(ctx, "loginTime", 0L);
        SpUtils.putInt(ctx, "accessTokenTime", 0);
        SpUtils.putInt(ctx, "refreshTokenTime", 0);
        SpUtils.putString(ctx, "refreshToken", "");
        SpUtils.putString(ctx, "email_act", "");
        SpUtils.putString(ctx, "is_third_bind", "");
        SpUtils.putString(ctx, "login_account", "");
        SpUtils.putBoolean(ctx, "not_ch", false);
        SpUtils.putBoolean(ctx, "not_real_time", false);
        SpUtils.putString(ctx, "hs_login_pwd", "");
        SpUtils.putString(ctx, "max_money", "");
        SpUtils.putBoolean(ctx, "sec_sure", true);
        SpUtils.putBoolean(ctx, "auto_add_choose", true);
        SpUtils.putBoolean(ctx, "auto_login", true);
        // Empty Authorization and Token values are added to OkGo's common headers, so later
        // requests carry blank credentials instead of the old ones.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "");
        headers.put("Token", "");
        OkGo.getInstance().addCommonHeaders(headers);
        OkGo.getInstance().getCommonHeaders().toJSONString();
        // Posts an AddOptionalEvent on the default EventBus once the stored data is cleared.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AddOptionalEvent());
    }

    public static int dpToPx(Context context, float dp) {
        // Same half-up rounding as spToPx but with the context's density: 10dp at density 2.75 is
        // 27.5, giving 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int appDpToPx(float dp) {
        // Uses the application's resources, so no caller context is needed.
        float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static double divideDouble(double v, double v1, int precise) {
        // A zero divisor returns 0 instead of throwing.
        if (v1 == 0) {
            return 0;
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal(Double.toString(v1));
        // 10 / 3 at precise 2 gives 3.33, and 2 / 3 gives 0.67.
        return b1.divide(b2, precise, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String divideString(String divisor, String dividend, int precise) {
        // The first argument is divided by the second; null or empty on either side gives "0".
        if (TextUtils.isEmpty(divisor) || TextUtils.isEmpty(dividend)) {
            return "0";
        }
        BigDecimal num2 = new BigDecimal(dividend);
        // A zero second argument returns "0" before the division could throw.
        if (num2.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }

        BigDecimal num1 = new BigDecimal(divisor);
        // A zero first argument also returns "0", without the padding such as "0.00" that the
        // division would give.
        if (num1.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }

        // "10" and "4" at precise 2 give "2.50".
        return num1.divide(num2, precise, BigDecimal.ROUND_HALF_UP).toString();

    }

    public static int compareDouble(double v, double v1) {
        // compareTo ignores scale, so 2.0 and 2 compare equal; the result is -1, 0 or 1.
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal(Double.toString(v1));
        return b1.compareTo(b2);
    }

    public static int compareString(String v, String v1) {
        // A missing value on either side returns 0, the same as equal.
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v1)) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(v);
        BigDecimal bigDecimal2 = new BigDecimal(v1);
        return bigDecimal.compareTo(bigDecimal2);
    }

    public static int compareIfNonZero(String v, String v1) {
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v1)) {
            return 0;
        }

        // Either value being numerically zero, including "0.00", also returns 0.
        if (compareString(v, "0") == 0 || compareString(v1, "0") == 0) {
            return 0;
        }
        return compareString(v, v1);
    }

    public static Bitmap decodeBitmap(String path) {
        FileInputStream fis = null;
        try {
            // A missing file throws here and is caught by the outer handler, giving null.
            fis = new FileInputStream(path);
            Bitmap bitmap = null;
            try {
                // decodeStream returns null for data it cannot decode; the copy call then throws,
                // the inner catch takes it and the method returns null.
                bitmap = BitmapFactory.decodeStream(fis);
                // The copy is a mutable ARGB_8888 bitmap, so callers can draw on it.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including after the return inside the try.
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }

    public static String joinWithComma(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // A separator is added only once the builder holds something, so leading empty strings
            // add no commas: ["", "a"] gives "a", while ["a", ""] gives "a,".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static String formatThousandsThree(String value) {
        String formatStr;
        if (!TextUtils.isEmpty(value)) {
            // The BigDecimal holds the exact binary value of the parsed double, and DecimalFormat
            // rounds HALF_EVEN by default; "1234567.8" gives "1,234,567.800" with default-locale
            // separators.
            java.math.BigDecimal strPrice = new java.math.BigDecimal(NumberUtils.toDouble(value));
            DecimalFormat df = new DecimalFormat("###,###,###,###,##0.000");
            formatStr = String.valueOf(df.format(strPrice));
        } else {
            // Empty input gives an empty string here, while formatThousandsTwo gives "0.00".
            return "";
        }
        return formatStr;
    }

    public static String formatThousandsTwo(String value) {
        String formatStr;
        if (!TextUtils.isEmpty(value)) {
            java.math.BigDecimal strPrice = new java.math.BigDecimal(NumberUtils.toDouble(value));
            // Same grouping with two decimals: "1234.5" gives "1,234.50".
            DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
            formatStr = String.valueOf(df.format(strPrice));
        } else {
            return "0.00";
        }
        return formatStr;
    }

    public static String formatAmountShort(String s) {
        // This and formatAmountCompact both use two places with ROUND_HALF_UP.
        return formatAmount(s, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String formatAmountCompact(String s) {
        return formatAmount(s, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static String formatAmount(String s, int precise, int mode) {
        if (TextUtils.isEmpty(s)) {
            return "0.00";
        }

        StringBuffer buffer = new StringBuffer();
        final BigDecimal tenThouSand = new BigDecimal("10000");
        final BigDecimal tenMillion = new BigDecimal("10000000");
        final BigDecimal number;
        BigDecimal bd = new BigDecimal(s);

        final BigDecimal hundredMillion = new BigDecimal("100000000");
        final BigDecimal trillion = new BigDecimal("1000000000000");
        String unit = "";
        // The magnitude picks the band, so negative amounts scale like positive ones; below 10,000
        // the value is only rounded, so "1234.567" gives "1234.57" with no unit.
        if (bd.abs().compareTo(tenThouSand) == -1) {
            number = bd.setScale(precise, mode);
        } else if ((bd.abs().compareTo(tenThouSand) == 0 || bd.abs().compareTo(tenThouSand) == 1)
                && bd.abs().compareTo(tenMillion) == -1) {
            // From 10,000 up to but not including 10,000,000 the value is divided by 10,000:
            // "12345" gives "1.23" plus str_unit.
            number = bd.divide(tenThouSand, precise, mode);
            unit = BaseApplication.getInstance().getResources().getString(R.string.str_unit);
        } else if ((bd.abs().compareTo(tenMillion) == 0 || bd.abs().compareTo(tenMillion) == 1)
                && bd.abs().compareTo(trillion) == -1) {
            // From 10,000,000 up to but not including 10^12 it is divided by 10^8, so "50000000"
            // gives "0.50" plus str_unit_3.
            number = bd.divide(hundredMillion, precise, mode);
            unit = BaseApplication.getInstance().getResources().getString(R.string.str_unit_3);
        } else {
            // From 10^12 on it is divided by 10^12 and str_unit_2 is appended.
            number = bd.divide(trillion, precise, mode);
            unit = BaseApplication.getInstance().getResources().getString(R.string.str_unit_2);
        }
        buffer.append(number.toString());
        buffer.append(unit);
        if (buffer.length() == 0) {
            return "0.00";
        }
        return buffer.toString();
    }

    public static String formatWithCommas(final String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String decPart = "", intPart = "";
        String numberStr = "";

        // StringTokenizer drops the dots, so "1234567.89" splits into "1234567" and "89"; with
        // more than two parts only the first two are used, and "1.2.3" gives "1.2".
        final StringTokenizer tokenizer = new StringTokenizer(str, ".");

        //如果包含小数位
        if (tokenizer.countTokens() > 1) {
            intPart = tokenizer.nextToken();
            decPart = tokenizer.nextToken();
        } else {
            // A single token means either no dot or a trailing dot, which StringTokenizer leaves
            // as one token, so "123." keeps its dot through the check below.
            intPart = str;
        }

        //add , to int
        int i = intPart.length() - 1;
        // For "1234." numberStr starts as "." and the dot is skipped, giving "1,234.".
        if (intPart.charAt(intPart.length() - 1) == '.') {
            numberStr = ".";
            i = i - 1;
        }

        // Walks the integer part from the right, putting a comma before every fourth character; a
        // minus sign never gets one, so "-123" stays "-123" and "-1234" becomes "-1,234".
        int cnt = 0;
        while (i >= 0) {
            if (cnt == 3 && intPart.charAt(i) != '-') {
                numberStr = StringUtils.concat(",", numberStr);
                cnt = 0;
            }
            numberStr = intPart.charAt(i) + numberStr;
            cnt++;
            i--;
        }

        //add decimal
        if (decPart.length() > 0) {
            // The decimal digits are appended unchanged, without grouping.
            numberStr = StringUtils.concatThree(numberStr, ".", decPart);
        }

        return numberStr;
    }

    @RequiresPermission(android.Manifest.permission.INTERNET)
    public static String getIpAddress(boolean useIPv4) {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            LinkedList<InetAddress> inetAddresses = new LinkedList<>();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                // 只取已启用且非回环的网卡
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        // addFirst reverses the collected order, so the last address enumerated is
                        // the first one tried below.
                        inetAddresses.addFirst(addresses.nextElement());
                    }
                }
            }
            for (InetAddress inetAddress : inetAddresses) {
                if (!inetAddress.isLoopbackAddress()) {
                    String hostAddress = inetAddress.getHostAddress();
                    // An address without ':' is taken as IPv4.
                    boolean isIPv4 = hostAddress.indexOf(':') < 0;
                    if (useIPv4) {
                        if (isIPv4)
                            return hostAddress;
                    } else {
                        if (!isIPv4) {
                            int i = hostAddress.indexOf('%');
                            // IPv6 results lose any scope suffix after '%' and are upper-cased:
                            // "fe80::1%wlan0" gives "FE80::1".
                            return i < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, i).toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // No matching address, or a SocketException, gives an empty string.
        return "";
    }

    /**
     * Time in milliseconds of the last click isFastClick accepted, shared by all callers.
     */
    private static long lastClickTime = 0L;

    public static synchronized boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, so rapid taps do not extend the window: calls
        // at t, t+1000 and t+1600 return false, true, false.
        if (currentTime - lastClickTime < 1500l) {
            flag = true;
        } else {
            lastClickTime = currentTime;
            flag = false;
        }
        return flag;
    }

    public static String maxOf(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        // Missing values count as 0, and the result is a double's text, so maxOf("5", "") gives
        // "5.0" and large values may print in exponent form such as "1.0E7".
        return String.valueOf(Math.max(toDouble(v1), toDouble(v2)));
    }

    public static String minOf(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        // Same rules as maxOf: minOf("", "-3") gives "-3.0".
        return String.valueOf(Math.min(toDouble(v1), toDouble(v2)));
    }

    public static boolean isLetter(char c) {
        // Only ASCII letters count, so a letter such as 'é' returns false.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    // ---- names the callers use for the operations above ----

    public static String add(String num1, String num2) {
        return addString(num1, num2);
    }

    public static double add(double num1, double num2) {
        return addDouble(num1, num2);
    }

    public static double plus(double num1, double num2) {
        return addDouble(num1, num2);
    }

    public static String subtract(String num1, String num2) {
        return subtractString(num1, num2);
    }

    public static double subtract(double num1, double num2) {
        return subtractDouble(num1, num2);
    }

    public static double minus(double num1, double num2) {
        return subtractDouble(num1, num2);
    }

    public static String multiply(String v, String v1, int precise) {
        return multiplyToString(v, v1, precise);
    }

    public static double multiply(double v, double v1, int scale) {
        return multiplyDouble(v, v1, scale);
    }

    public static BigDecimal multiplyDecimal(String v, String v1, int precise) {
        return multiplyToDecimal(v, v1, precise);
    }

    public static String multiplyRound(String v, String v1, int precise, RoundingMode mode) {
        return multiplyWithMode(v, v1, precise, mode);
    }

    /** Whole lots times the lot size: 3.125 lots of 1000 give 3000. */
    public static int floorMultiply(double lots, int lotSize) {
        // Math.floor rounds down, not toward zero, so -0.5 lots give -lotSize.
        return (int) Math.floor(lots) * lotSize;
    }

    public static String divide(String divisor, String dividend, int precise) {
        return divideString(divisor, dividend, precise);
    }

    /** v / v1 in full (16-digit) precision; 0 when v1 is 0. */
    public static double divideDouble(double v, double v1) {
        if (v1 == 0) {
            return 0;
        }
        // DECIMAL64 rounds half-even, so 2 / 3 gives 0.6666666666666667.
        return new BigDecimal(Double.toString(v)).divide(new BigDecimal(Double.toString(v1)),
                java.math.MathContext.DECIMAL64).doubleValue();
    }

    public static double divide(double v, double v1, int precise) {
        return divideDouble(v, v1, precise);
    }

    public static double remainder(double a, double b) {
        return remainderDouble(a, b);
    }

    public static int compare(String v, String v1) {
        return compareString(v, v1);
    }

    public static int compare(double v, double v1) {
        return compareDouble(v, v1);
    }

    public static String max(String v1, String v2) {
        return maxOf(v1, v2);
    }

    public static String min(String v1, String v2) {
        return minOf(v1, v2);
    }

    public static double parseDouble(String data) {
        return toDouble(data);
    }

    public static RoundingMode toRoundingMode(String c) {
        return parseRoundingMode(c);
    }

    public static String formatAmount(String s) {
        // Same two-place HALF_UP banding as formatAmountShort.
        return formatAmount(s, 2, BigDecimal.ROUND_HALF_UP);
    }

    /** A price with three decimals. */
    public static String formatPrice(String value) {
        return formatThreeDecimals(value);
    }

    public static String formatPrice(String value, int precise, int mode) {
        return roundString(value, precise, mode);
    }

    public static String formatPriceText(String value) {
        return formatThreeDecimals(value);
    }

    /** Money with thousands separators and two decimals. */
    public static String formatMoney(String value) {
        return formatThousandsTwo(value);
    }

    public static String formatScale(String value, int precise) {
        return roundStringDefault(value, precise);
    }

    public static String getImageUrl(String s) {
        return buildImageUrl(s);
    }

    public static String getFullImageUrl(String s) {
        return buildImageUrl(s);
    }

    public static String listToString(List<String> list) {
        return joinWithComma(list);
    }

    public static int dpToPxApp(float dp) {
        return appDpToPx(dp);
    }
}

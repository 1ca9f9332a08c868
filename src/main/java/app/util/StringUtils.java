package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.net.buffer.PacketReader;
import app.net.marshal.SparseValueMap;

import java.util.List;

/**
 * String building, text checks and small list readers shared across the app.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // ---- text views ----

    public static boolean isEmpty(TextView view) {
        return view == null || TextUtils.isEmpty(view.getText().toString());
    }

    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isEditTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isEmptyText(TextView view) {
        return isEmpty(view);
    }

    public static void appendAndSet(StringBuilder sb, Object a, Object b, TextView view) {
        view.setText(sb.append(a).append(b).toString());
    }

    public static void appendTo(StringBuilder sb, Object a, Object b, TextView view) {
        appendAndSet(sb, a, b, view);
    }

    public static void appendToTextView(StringBuilder sb, Object a, Object b, TextView view) {
        appendAndSet(sb, a, b, view);
    }

    public static void setJoinedText(StringBuilder sb, Object a, Object b, TextView view) {
        appendAndSet(sb, a, b, view);
    }

    public static void setStockInfoText(StringBuilder sb, Object a, Object b, TextView view) {
        appendAndSet(sb, a, b, view);
    }

    // ---- builders ----

    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder newStringBuilder(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder toStringBuilder(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builder(Object first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderOf(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder appendText(Object text, Object label) {
        return new StringBuilder().append(text).append(label);
    }

    public static String appendLabeled(Object text, Object label, Object value) {
        return new StringBuilder().append(text).append(label).append(value).toString();
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c) {
        sb.append(a).append(b).append(c);
    }

    public static String appendToString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String buildUrl(StringBuilder sb, Object a, Object b) {
        return appendToString(sb, a, b);
    }

    public static String concat(StringBuilder sb, Object a, Object b) {
        return appendToString(sb, a, b);
    }

    public static String concatPath(StringBuilder sb, Object a, Object b) {
        return appendToString(sb, a, b);
    }

    public static String concat(Object a, Object b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concatThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatWith(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatAll(Object... parts) {
        return newBuilder(parts).toString();
    }

    public static String joinPath(Object dir, Object name) {
        return concat(dir, name);
    }

    /** The staff account: the id followed by its segment, or the id alone. */
    public static String buildAccount(String id, String segment) {
        return TextUtils.isEmpty(segment) ? id : id + segment;
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }

    // ---- trimming ----

    /** The character {@code n} places from the end (1 = last). */
    public static char charFromEnd(String s, int n) {
        return s.charAt(s.length() - n);
    }

    /** Drops {@code n} characters from the end, keeping the part from {@code start}. */
    public static String removeFromEnd(String s, int n, int start) {
        return s.substring(start, s.length() - n);
    }

    public static String dropFromEnd(String s, int n, int start) {
        return removeFromEnd(s, n, start);
    }

    public static String cutSuffix(String s, int n, int start) {
        return removeFromEnd(s, n, start);
    }

    // ---- numbers ----

    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int computeIndex(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    // ---- files ----

    /** Decodes dir + name as a mutable bitmap, so it can be drawn on. */
    public static Bitmap loadBitmapFromPath(StringBuilder sb, Object dir, Object name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeFile(sb.append(dir).append(name).toString(), options);
    }

    public static Bitmap loadBitmapAt(StringBuilder sb, Object dir, Object name) {
        return loadBitmapFromPath(sb, dir, name);
    }

    public static void appendPathToList(StringBuilder sb, Object dir, Object name, List<String> list) {
        list.add(sb.append(dir).append(name).toString());
    }

    // ---- packet lists: read one map into the list, return the next index ----

    public static int readListItem(PacketReader reader, List<SparseValueMap> list, int index, int step) {
        SparseValueMap map = new SparseValueMap();
        map.read(reader);
        list.add(map);
        return index + step;
    }

    public static int readEntry(PacketReader reader, List<SparseValueMap> list, int index, int step) {
        return readListItem(reader, list, index, step);
    }

    public static int readElement(PacketReader reader, List<SparseValueMap> list, int index, int step) {
        return readListItem(reader, list, index, step);
    }

    public static int readIntoList(PacketReader reader, List<SparseValueMap> list, int index, int step) {
        return readListItem(reader, list, index, step);
    }
}

package app.message;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chat.input.bar.ActionsAdapter;
import app.chat.input.bar.BarPageChangeListener;
import app.chat.picker.PhotoPickCallback;
import app.chat.util.PermissionRequest;
import app.net.util.JsonUtils;
import app.sdk.common.json.parse.annotation.JsonField;
import app.sdk.common.json.parser.annotation.FieldAlias;
import app.ui.dialog.CancelItemClick;
import app.ui.dialog.ChoiceCallback;
import app.ui.dialog.DoubleButtonDialog;
import app.ui.dialog.ListDialogBuilder;
import notify.callback.ListenerHub;
import ui.image.decode.ImageSize;
import ui.storage.path.PathResolver;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.ysf.attach.AttachObject;
import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.storage.type.StorageType;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared helpers of the service chat: sizes, dialogs, theme drawables, files and JSON binding.
 */
public final class ChatUtils {

    /** Application context, set when the SDK starts. */
    public static Context hostContext;
    /** Account id of the signed-in chat user. */
    public static String filePath;
    /** Path and file of the video being captured. */
    public static String videoFilePath;
    public static File videoFile;
    /** Hub of message-list listeners, created on first use. */
    public static ListenerHub mainHolder;

    private static Handler mainHandler;

    private static final int ACTIONS_PER_PAGE = 8;

    private ChatUtils() {
    }

    // ---- sizes ----

    private static DisplayMetrics metrics() {
        Context context = hostContext;
        if (context == null) {
            return android.content.res.Resources.getSystem().getDisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Display size of a width x height image inside maxWidth x maxHeight, keeping its shape; tiny
     * images are enlarged to a quarter of the box so they stay tappable.
     */
    public static ImageSize calcSampleSize(int width, int height, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        int w = (int) (width * scale);
        int h = (int) (height * scale);
        int minWidth = maxWidth / 4;
        int minHeight = maxHeight / 4;
        if (w < minWidth) {
            w = minWidth;
        }
        if (h < minHeight) {
            h = minHeight;
        }
        return new ImageSize(Math.min(w, maxWidth), Math.min(h, maxHeight));
    }

    // ---- threads ----

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    // ---- list and keyboard ----

    public static void scrollToBottom(ListView listView) {
        if (listView.getAdapter() == null) {
            return;
        }
        int last = listView.getAdapter().getCount() - 1;
        if (last >= 0) {
            listView.setSelection(last);
        }
    }

    public static boolean isListAtBottom(AbsListView listView) {
        int count = listView.getCount();
        if (count == 0) {
            return true;
        }
        return listView.getLastVisiblePosition() >= count - 1;
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            hideSoftInput(focus);
        }
    }

    /** Puts the cursor after the last character. */
    public static void setEditCursorLocation(TextView textView) {
        if (textView instanceof EditText) {
            ((EditText) textView).setSelection(textView.length());
        }
    }

    public static void setViewEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    // ---- dialogs ----

    /** Two-button dialog: 0 is the confirming button, 1 the cancel button. */
    public static void showSimpleDialog(Context context, CharSequence title, CharSequence message, boolean cancelable, ChoiceCallback callback) {
        showMessageDialog(context, title, message, context.getString(R.string.ysf_ok), context.getString(R.string.ysf_cancel), cancelable, callback);
    }

    /** Two-button dialog: the left button reports 0, the right button 1. */
    public static void showMessageDialog(Context context, CharSequence title, CharSequence message, CharSequence left, CharSequence right, boolean cancelable, ChoiceCallback callback) {
        DoubleButtonDialog builder = new DoubleButtonDialog(context).setTitle(title).setMessage(message);
        builder.leftButton.setText(left);
        builder.rightButton.setText(right);
        builder.listener = callback;
        builder.dialog.setCancelable(cancelable);
        builder.dialog.setCanceledOnTouchOutside(cancelable);
        builder.dialog.show();
    }

    /** One row per label; a tap reports the row's index. */
    public static void showListDialog(Context context, CharSequence title, CharSequence message, CharSequence[] items, boolean cancelable, ChoiceCallback callback) {
        ListDialogBuilder builder = new ListDialogBuilder(context).setTitle(title).setMessage(message);
        builder.listener = callback;
        builder.headerView = (View) builder.dialog.titleView.getParent();
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setMinHeight(dp2px(48));
            item.setText(items[i]);
            item.setOnClickListener(new CancelItemClick(builder, items, i));
            builder.container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        builder.dialog.setCancelable(cancelable);
        builder.dialog.setCanceledOnTouchOutside(cancelable);
        builder.showItems();
    }

    // ---- theme drawables ----

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static GradientDrawable shape(int fillColor, float radius, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        if (strokeColor != 0) {
            drawable.setStroke(dp2px(1), strokeColor);
        }
        return drawable;
    }

    /** Half-transparent while pressed or disabled, solid otherwise. */
    private static StateListDrawable states(Drawable normal, Drawable pressed, Drawable disabled) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public static StateListDrawable createButtonBackground(String color) {
        int c = parseColor(color, Color.parseColor("#337EFF"));
        float r = dp2px(4);
        int half = (c & 0x00FFFFFF) | 0x80000000;
        return states(shape(c, r, 0), shape(half, r, 0), shape(half, r, 0));
    }

    public static StateListDrawable createPillBackground(String color) {
        int c = parseColor(color, Color.parseColor("#337EFF"));
        float r = dp2px(100);
        int half = (c & 0x00FFFFFF) | 0x80000000;
        return states(shape(c, r, 0), shape(half, r, 0), shape(half, r, 0));
    }

    /** Stroke in the theme colour around the given fill colour. */
    public static StateListDrawable createRoundSelector(String strokeColor, String fillColor) {
        int stroke = parseColor(strokeColor, Color.parseColor("#337EFF"));
        int fill = parseColor(fillColor, Color.WHITE);
        float r = dp2px(4);
        return states(shape(fill, r, stroke), shape((stroke & 0x00FFFFFF) | 0x20000000, r, stroke), shape(fill, r, Color.LTGRAY));
    }

    /** Tag background: theme stroke when selected, grey stroke otherwise. */
    public static StateListDrawable createSelectorBackground(String color) {
        int c = parseColor(color, Color.parseColor("#337EFF"));
        float r = dp2px(100);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, shape((c & 0x00FFFFFF) | 0x1A000000, r, c));
        drawable.addState(new int[]{}, shape(Color.WHITE, r, Color.parseColor("#DDDDDD")));
        return drawable;
    }

    public static StateListDrawable createStrokeSelector(String color) {
        int c = parseColor(color, Color.parseColor("#337EFF"));
        float r = dp2px(4);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, shape(Color.WHITE, r, c));
        drawable.addState(new int[]{}, shape(Color.WHITE, r, Color.parseColor("#DDDDDD")));
        return drawable;
    }

    /** Theme colour when selected or pressed, the given colour otherwise. */
    public static ColorStateList createTextColorStateList(String color, int normalColor) {
        int c = parseColor(color, normalColor);
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{c, c, normalColor});
    }

    // ---- text ----

    /** Web addresses, phone numbers and mail addresses become clickable spans. */
    public static Spannable linkifyUrls(Context context, CharSequence text) {
        SpannableString spannable = text instanceof SpannableString ? (SpannableString) text : new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
        return spannable;
    }

    public static Spannable linkify(Context context, CharSequence text) {
        return linkifyUrls(context, text);
    }

    /** "just now", "5 minutes ago", ... or the date for older times. */
    public static CharSequence formatRelativeDate(Context context, long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public static Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    // ---- network ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- files ----

    private static String rootDir() {
        PathResolver resolver = PathResolver.getInstance();
        if (resolver.rootDir == null && hostContext != null) {
            File base = hostContext.getExternalFilesDir(null);
            if (base == null) {
                base = hostContext.getFilesDir();
            }
            resolver.rootDir = base.getAbsolutePath() + "/unicorn/";
        }
        return resolver.rootDir;
    }

    /** True when the storage root has the free space a file of this kind needs. */
    public static boolean hasEnoughStorage(StorageType type) {
        String root = rootDir();
        if (root == null) {
            return false;
        }
        File dir = new File(root);
        dir.mkdirs();
        try {
            StatFs stat = new StatFs(dir.getAbsolutePath());
            return stat.getAvailableBytes() >= type.getAllowedMinSize();
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace() >= type.getAllowedMinSize();
        }
    }

    /** Path for a new file of the given kind; its folder is created. Null without a storage root. */
    public static String getOrCreateFilePath(String fileName, StorageType type) {
        if (rootDir() == null) {
            return null;
        }
        String path = PathResolver.getInstance().resolvePath(fileName, type, false);
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        return path;
    }

    private static String publicDir(Context context, String type) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (dir == null) {
            dir = context.getExternalFilesDir(type);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    public static String getPicturesPath(Context context) {
        return publicDir(context, Environment.DIRECTORY_PICTURES);
    }

    public static String getMoviesPath(Context context) {
        return publicDir(context, Environment.DIRECTORY_MOVIES);
    }

    /** File path behind a content or file uri; the uri text when none can be found. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri.toString();
    }

    /**
     * Files of a folder that pass the filter, hidden ones only when asked and none bigger than
     * maxSize (0 = no limit); folders first, then by name.
     */
    public static List<File> listFilesFiltered(String path, FileFilter filter, boolean showHidden, long maxSize) {
        File[] files = new File(path).listFiles(filter);
        List<File> result = new ArrayList<>();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (!showHidden && file.isHidden()) {
                continue;
            }
            if (maxSize > 0 && file.isFile() && file.length() > maxSize) {
                continue;
            }
            result.add(file);
        }
        Collections.sort(result, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        return result;
    }

    // ---- pickers ----

    /** Opens the image picker once storage access is granted. */
    public static void checkPermissionsThenPick(TFragment fragment, int requestCode, String title, boolean multiSelect) {
        PermissionRequest request = new PermissionRequest(fragment);
        request.permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        request.callback = new PhotoPickCallback(fragment, requestCode, title, multiSelect);
        request.start();
    }

    /** Fills the actions panel's pager, ACTIONS_PER_PAGE icons a page, with one dot per page. */
    public static void setupActionsPager(View actionsLayout, final List<BaseAction> actions) {
        ViewPager viewPager = (ViewPager) actionsLayout.findViewById(R.id.viewPager);
        final ViewGroup indicator = (ViewGroup) actionsLayout.findViewById(R.id.actions_page_indicator);
        final Context context = actionsLayout.getContext();
        final int pageCount = (actions.size() + ACTIONS_PER_PAGE - 1) / ACTIONS_PER_PAGE;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int end = Math.min(actions.size(), (position + 1) * ACTIONS_PER_PAGE);
                GridView gridView = new GridView(context);
                gridView.setNumColumns(4);
                gridView.setAdapter(new ActionsAdapter(context, actions.subList(position * ACTIONS_PER_PAGE, end)));
                gridView.setOnItemClickListener((parent, view, item, id) -> ((BaseAction) parent.getItemAtPosition(item)).onClick());
                container.addView(gridView);
                return gridView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            viewPager.addOnPageChangeListener(new BarPageChangeListener(indicator, pageCount));
            updatePageIndicator(indicator, pageCount, 0);
        }
    }

    /** One dot per page; the current page's dot is selected. Hidden for a single page. */
    public static void updatePageIndicator(ViewGroup indicator, int pageCount, int current) {
        indicator.removeAllViews();
        if (pageCount <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(indicator.getContext());
            dot.setImageResource(R.drawable.ysf_page_indicator_selector);
            dot.setSelected(i == current);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = dp2px(3);
            indicator.addView(dot, params);
        }
    }

    // ---- messages ----

    public static com.qiyukf.nimlib.session.IMMessageImpl createMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return (com.qiyukf.nimlib.session.IMMessageImpl) JsonUtils.createCustomMessage(sessionId, type, attachment);
    }

    public static com.qiyukf.nimlib.session.IMMessageImpl buildMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createMessage(sessionId, type, attachment);
    }

    /** Custom notification of the service session carrying the attachment's JSON. */
    public static CustomNotification buildCustomNotification(com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment attachment, String sessionId) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(SessionTypeEnum.Ysf);
        notification.setContent(attachment.toJson(false));
        return notification;
    }

    /** A received file message whose attachment points at an already downloaded file. */
    public static IMMessage buildFileMessage(String sessionId, String displayName, String pathToken, String url, String path, long size) {
        com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment attachment = new com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment();
        attachment.setDisplayName(displayName);
        attachment.setPath(path);
        attachment.setUrl(url);
        attachment.setSize(size);
        attachment.setMd5(pathToken);
        return JsonUtils.createCustomMessage(sessionId, SessionTypeEnum.Ysf, attachment);
    }

    // ---- JSON binding ----

    private static String keyOf(Field field) {
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) {
            return jsonField.value().isEmpty() ? jsonField.name() : jsonField.value();
        }
        FieldAlias alias = field.getAnnotation(FieldAlias.class);
        return alias != null ? alias.value() : null;
    }

    /**
     * Sets every field named by JsonField or FieldAlias (in the class and its superclasses) from
     * the key of the same name. Nested AttachObject values and lists of them are built in turn.
     */
    public static void fillAnnotatedFields(Object target, JSONObject json) {
        if (target == null || json == null) {
            return;
        }
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String key = keyOf(field);
                if (key == null || !json.has(key) || json.isNull(key)) {
                    continue;
                }
                try {
                    Object value = convert(json.opt(key), field.getType(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(target, value);
                    }
                } catch (Exception ignore) {
                    // a value of the wrong shape leaves the field as it was
                }
            }
        }
    }

    public static void fillFromJson(Object target, JSONObject json) {
        fillAnnotatedFields(target, json);
    }

    public static void fromJson(Object target, JSONObject json) {
        fillAnnotatedFields(target, json);
    }

    public static void parseSettings(Object target, JSONObject json) {
        fillAnnotatedFields(target, json);
    }

    /** JSON of every field named by JsonField or FieldAlias; the reverse of fillAnnotatedFields. */
    public static JSONObject toAnnotatedJson(Object source) {
        JSONObject json = new JSONObject();
        for (Class<?> cls = source.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                String key = Modifier.isStatic(field.getModifiers()) ? null : keyOf(field);
                if (key == null || json.has(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value != null) {
                        json.put(key, toJsonValue(value));
                    }
                } catch (Exception ignore) {
                    // a field that can't be read is left out
                }
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof AttachObject) {
            return toAnnotatedJson(value);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        }
        return value;
    }

    private static Object convert(Object raw, Class<?> type, Type generic) throws Exception {
        if (type == String.class) {
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(String.valueOf(raw));
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(String.valueOf(raw));
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(String.valueOf(raw));
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.parseFloat(String.valueOf(raw));
        }
        if (type == boolean.class || type == Boolean.class) {
            if (raw instanceof Boolean) {
                return raw;
            }
            if (raw instanceof Number) {
                return ((Number) raw).intValue() != 0;
            }
            return Boolean.parseBoolean(String.valueOf(raw)) || "1".equals(String.valueOf(raw));
        }
        if (type == JSONObject.class) {
            return raw instanceof JSONObject ? raw : JsonUtils.parseObject(String.valueOf(raw));
        }
        if (type == JSONArray.class) {
            return raw instanceof JSONArray ? raw : new JSONArray(String.valueOf(raw));
        }
        if (AttachObject.class.isAssignableFrom(type)) {
            JSONObject object = raw instanceof JSONObject ? (JSONObject) raw : JsonUtils.parseObject(String.valueOf(raw));
            if (object == null) {
                return null;
            }
            Object item = newInstance(type);
            fillAnnotatedFields(item, object);
            return item;
        }
        if (List.class.isAssignableFrom(type)) {
            JSONArray array = raw instanceof JSONArray ? (JSONArray) raw : new JSONArray(String.valueOf(raw));
            Class<?> itemType = Object.class;
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    itemType = (Class<?>) arg;
                }
            }
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                list.add(itemType == Object.class || item == null ? item : convert(item, itemType, itemType));
            }
            return list;
        }
        return type.isInstance(raw) ? raw : null;
    }

    private static Object newInstance(Class<?> type) throws Exception {
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }


    // ---- recent sessions after messages are withdrawn or history is cleared ----

    /** The session's recent entry with its history cleared up to now: no last message, no unread. */
    public static com.qiyukf.nimlib.session.RecentContactImpl createRecentSessionFrom(String sessionId, com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum sessionType, com.qiyukf.nimlib.session.RecentContactImpl old) {
        com.qiyukf.nimlib.session.RecentContactImpl recent = new com.qiyukf.nimlib.session.RecentContactImpl();
        recent.setContactId(sessionId);
        recent.setSessionType(sessionType);
        recent.setUnreadCount(0);
        recent.setContent("");
        recent.setTime(old != null ? old.getTime() : 0L);
        recent.setTag(old != null ? old.getTag() : 0L);
        recent.setExtension(old != null ? old.getExtension() : null);
        return recent;
    }

    /** After a message is removed: if it was its session's last one, the entry shows the one before. */
    public static void refreshRecentSessionOnDelete(com.qiyukf.nimlib.sdk.msg.model.IMMessage message) {
        com.qiyukf.nimlib.session.RecentContactImpl recent = MessageDbUtil.queryRecentContact(message.getSessionId(), message.getSessionType());
        if (recent == null || !TextUtils.equals(recent.getRecentMessageId(), message.getUuid())) {
            return;
        }
        com.qiyukf.nimlib.session.IMMessageImpl last = MessageDbUtil.queryLastMessage(message.getSessionId(), message.getSessionType().getValue());
        com.qiyukf.nimlib.session.RecentContactImpl updated;
        if (last != null) {
            updated = app.handler.broadcast.SessionNotifyHandler.toRecent(last);
            updated.setUnreadCount(recent.getUnreadCount());
        } else {
            updated = createRecentSessionFrom(message.getSessionId(), message.getSessionType(), recent);
        }
        app.observer.MessageStore.insertRecent(updated);
    }

    /** Whether a message time is after the session was last read. */
    public static boolean isNewerThanLastRead(String sessionId, com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum sessionType, long time) {
        return time > MessageDbUtil.queryReadTime(sessionId, sessionType);
    }


    // ---- host lookups of the HTTP-DNS code ----

    /** The host's addresses from the system resolver (empty when it fails). */
    public static java.util.List<String> resolveHostAddresses(String host) {
        java.util.List<String> list = new java.util.ArrayList<>();
        try {
            for (java.net.InetAddress a : java.net.InetAddress.getAllByName(host)) {
                list.add(a.getHostAddress());
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    public static java.util.Map<String, String> getCommonHeaders() {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        headers.put("X-OS-TYPE", "android");
        return headers;
    }

    /** GET; null when the request fails. */
    public static app.net.resolve.model.DnsResponse httpGet(String url, java.util.Map<String, String> headers) {
        java.net.HttpURLConnection con = null;
        try {
            con = app.net.util.JsonUtils.openConnection(url, "GET");
            app.net.util.JsonUtils.setTimeouts(con, "NIM-Android-HTTPDNS", 10000, 10000);
            if (headers != null) {
                for (java.util.Map.Entry<String, String> e : headers.entrySet()) {
                    con.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            int code = con.getResponseCode();
            if (code / 100 != 2) {
                return null;
            }
            return new app.net.resolve.model.DnsResponse(code, app.net.util.JsonUtils.readStream(con.getInputStream()));
        } catch (Exception e) {
            return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /** The HTTP-DNS server list (see JsonUtils.fetchServers). */
    public static app.net.model2.HttpResponse fetchServerInfo(boolean wifi) {
        return app.net.util.JsonUtils.fetchServers(wifi, null);
    }

    /** Deletes a file or a directory tree; keepRoot leaves the directory itself. */
    public static void deleteRecursively(java.io.File file, boolean keepRoot) {
        if (file == null || !file.exists()) {
            return;
        }
        java.io.File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child, false);
            }
        }
        if (!keepRoot) {
            file.delete();
        }
    }

    /** A JSON object's entries as a map; null for empty or bad JSON. */
    public static java.util.Map<String, Object> jsonStringToMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The key a session's pins/stick-top entries are kept under ("" for none). */
    public static String getEmptySessionKey(String sessionId, com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum type) {
        if (sessionId == null || type == null) {
            return "";
        }
        return type.getValue() + "|" + sessionId;
    }
}

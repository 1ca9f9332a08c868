package app.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.chat.util.RichImageRenderer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns message text into what the chat shows: emoji texts become their pictures, rich text
 * (HTML) is rendered.
 */
public final class MessageTextFormatter {

    public static final Pattern emoticonPattern = EmojiPatterns.pattern;

    private static final Pattern HTML = Pattern.compile("<(\\w+)[^>]*>|&\\w+;");

    private MessageTextFormatter() {
    }

    /** Picture of an emoji text at scale of the text size; null for an unknown emoji. */
    public static Drawable createEmoticonDrawable(Activity activity, String text, float scale) {
        return createDrawable(activity, text, scale);
    }

    private static Drawable createDrawable(Context context, String text, float scale) {
        Drawable drawable = DefaultEmojis.getEmojiDrawable(context, text);
        if (drawable == null) {
            return null;
        }
        int size = (int) (drawable.getIntrinsicWidth() * scale);
        if (size <= 0) {
            size = (int) (context.getResources().getDisplayMetrics().density * 20);
        }
        drawable.setBounds(0, 0, size, size * drawable.getIntrinsicHeight() / Math.max(1, drawable.getIntrinsicWidth()));
        return drawable;
    }

    /** The text with each known emoji shown as its picture. */
    public static SpannableString toSpannable(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = emoticonPattern.matcher(spannable);
        while (matcher.find()) {
            Drawable drawable = createDrawable(context, matcher.group(), 0.45F);
            if (drawable != null) {
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static SpannableString formatPlainText(Context context, String text) {
        return toSpannable(context, text);
    }

    public static SpannableString format(Context context, String text, String sessionId) {
        return isRichText(text) ? new SpannableString(Html.fromHtml(text)) : toSpannable(context, text);
    }

    public static SpannableString formatForSession(Context context, String text, String sessionId) {
        return format(context, text, sessionId);
    }

    public static CharSequence formatText(Context context, String text, String sessionId) {
        return format(context, text, sessionId);
    }

    /** Whether the text holds HTML tags or entities. */
    public static boolean isRichText(String text) {
        return !TextUtils.isEmpty(text) && HTML.matcher(text).find();
    }

    /** Rich text with its pictures loaded into the view as they arrive. */
    public static SpannableString formatRichText(Context context, String text, TextView view) {
        int width = view.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        RichImageRenderer.setRichText(view, text, width, null);
        return new SpannableString(view.getText());
    }
}

/*
 * Base for dialog builders. It creates a DialogFrame with a title, a message and a content area
 * that subclasses clear and fill. Its fluent setters return the subclass type T so calls can
 * chain. context and listener are kept for subclasses and their click handlers.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.R;

public abstract class DialogBuilder<T extends DialogBuilder> {
    /**
     * The content ViewGroup is the slot subclasses replace; the title and message views come from
     * the same base layout.
     */
    public static class DialogFrame extends Dialog {
        public TextView titleView;
        public TextView messageView;
        public ViewGroup content;

        public DialogFrame(@NonNull Context context) {
            super(context, R.style.ysf_dialog_default_style);
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_base, null);
            content = rootView.findViewById(R.id.ysf_dialog_content);
            titleView = rootView.findViewById(R.id.ysf_tv_dialog_title);
            messageView = rootView.findViewById(R.id.ysf_tv_dialog_message);
            setContentView(rootView);
        }
    }

    public DialogFrame dialog;
    public Context context;

    public ChoiceCallback listener;

    public DialogBuilder(Context context) {
        this.context = context;
        dialog = new DialogFrame(context);
    }

    @SuppressWarnings("unchecked")
    public T setMessage(CharSequence message) {
        // A null or empty message hides the view, which also makes
        // ListDialogBuilder.hasTitleOrMessage ignore it.
        dialog.messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dialog.messageView.setText(message);
        // The unchecked cast lets calls chain on the subclass, e.g. new
        // DoubleButtonDialog(ctx).setTitle(t).setMessage(m).
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(CharSequence title) {
        dialog.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dialog.titleView.setText(title);
        return (T) this;
    }
}

/*
 * Shows a dialog whose style, background, window width and gravity all follow dialogType, a
 * Gravity constant. The constructor inflates the category layout, looks up the title row, close
 * button and item container, and wires the close button. onCreate then sizes and positions the
 * window. ItemClickListener reads listener to report a chosen index.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;

public class CategoryDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public View titleLayout;
    public View closeButton;
    public LinearLayout itemContainer;

    /**
     * The value is used both as the CENTER-or-not switch and directly as the window gravity in
     * onCreate.
     */
    public int dialogType;

    public ChoiceCallback listener;

    public CategoryDialog(@NonNull Context context, int dialogType) {
        // Gravity.CENTER selects the default dialog style; any other value selects the popup
        // style.
        super(context, dialogType == Gravity.CENTER ? R.style.ysf_dialog_default_style : R.style.ysf_popup_dialog_style);
        this.dialogType = dialogType;

        View content = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_category, null);

        // Centred dialogs get the dialog background drawable; all others get a plain white
        // background.
        if (dialogType == Gravity.CENTER) {
            content.setBackgroundResource(R.drawable.ysf_dialog_bg);
        } else {
            content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ysf_white));
        }

        titleLayout = content.findViewById(R.id.ysf_dialog_category_title_layout);
        closeButton = content.findViewById(R.id.ysf_dialog_category_close);
        titleView = content.findViewById(R.id.ysf_dialog_category_title);
        itemContainer = content.findViewById(R.id.ysf_dialog_category_item_container);
        closeButton.setOnClickListener(this);
        setContentView(content);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window attributes are set in onCreate, after the content view exists, and gravity is
        // taken straight from dialogType.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Non-centred dialogs span the window width.
        params.width = dialogType == Gravity.CENTER ? getContext().getResources().getDimensionPixelSize(R.dimen.ysf_dialog_width) : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = dialogType;
        getWindow().setAttributes(params);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title hides the whole title row, while an empty non-null title keeps the row
        // visible with no text.
        titleLayout.setVisibility(title == null ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }
}

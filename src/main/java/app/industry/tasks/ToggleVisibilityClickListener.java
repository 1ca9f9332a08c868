package app.industry.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xn.WestBullStock.R;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final TextView textView;
    public final ImageView imageView;

    @Override
    public final void onClick(View view) {
        // A click switches the text to GONE, which also frees its layout space, or back to visible.
        boolean visible = textView.getVisibility() == View.VISIBLE;
        textView.setVisibility(visible ? View.GONE : View.VISIBLE);
        // The icon is picked from the same flag, so text and icon change together on every click.
        imageView.setImageResource(visible ? R.mipmap.icon_arrow_right : R.mipmap.icon_arrow_down);
    }

    public ToggleVisibilityClickListener(TextView textView, ImageView imageView) {
        this.textView = textView;
        this.imageView = imageView;
    }
}

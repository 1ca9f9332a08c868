/*
 * Handles the watch item of a video's popup menu. It closes the popup and opens WatchVideoActivity
 * for the holder's message, passing the message under EXTRA_DATA and EXTRA_MENU as true.
 */
package app.chat.item.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.activity.WatchVideoActivity;

public class WatchVideoClickListener implements View.OnClickListener {
    public final VideoMessageViewHolder item;
    public final PopupWindow popup;

    public WatchVideoClickListener(VideoMessageViewHolder videoMessageViewHolder, PopupWindow popUpMenu) {
        item = videoMessageViewHolder;
        popup = popUpMenu;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        Context context = item.context;
        IMMessage message = item.message;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", message);
        intent.putExtra("EXTRA_MENU", true);
        intent.setClass(context, WatchVideoActivity.class);
        context.startActivity(intent);
    }
}

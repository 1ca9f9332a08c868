/*
 * A placeholder row for unsupported message types: it inflates the unknown-message layout and
 * binds no data or views.
 */
package app.chat.item.audio;

import com.qiyukf.unicorn.R;

public class UnknownMessageItem extends BaseMessageItem {

    public UnknownMessageItem() {
    }

    @Override
    public void bindMessage() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_unknown;
    }

    @Override
    public void findViews() {
    }

}

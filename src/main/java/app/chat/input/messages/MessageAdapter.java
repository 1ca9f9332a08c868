/*
 * List adapter for chat messages that also tracks which messages show a time header. It stores
 * their UUIDs in expandedUuids and the most recent such message in lastShownMessage. markTimeline
 * walks a batch in order and marks a message when it is not a notification and comes at least five
 * minutes after the last marked one. removeMessage passes the mark of a deleted message on to a
 * neighbour.
 */
package app.chat.input.messages;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import notify.adapter.HolderAdapter;
import notify.adapter.TypeProvider;

/**
 * 消息列表适配器，维护消息是否显示时间信息的标记。
 */
public final class MessageAdapter extends HolderAdapter<IMMessage> {
    public Set<String> expandedUuids = new HashSet<>();  // 显示时间信息的消息
    public Map<String, Float> progressByUuid = new HashMap<>();

    public IMMessage lastShownMessage;    // 已经插入 时间信息 的消息

    public ItemSelectionListener barListener;
    public ItemFilter itemFilter;

    public MessageAdapter(Context context, List<IMMessage> data, TypeProvider provider) {
        super(context, data, provider);
    }

    @Override
    public final void onBindItem(int position) {
        final IMMessage message = getItem(position);
        message.getAttachment();
    }

    /**
     * Only notification messages count; they never get a time header.
     */
    public static boolean isNotificationMessage(IMMessage message) {
        switch (message.getMsgType()) {
            case notification:
                return true;

            default:
                return false;
        }
    }
    /**
     * 从列表中删除消息。
     */
    public final void removeMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        // index stops at the first item that isTheSame as message. When nothing matches it ends
        // equal to the count and the method returns.
        int index = 0;
        for (IMMessage item : items) {
            if (item.isTheSame(message)) {
                break;
            }
            index++;
        }
        if (index >= getCount()) {
            return; // not exist
        }
        items.remove(index);
        // The mark moves to a neighbour only when the removed message carried a time header.
        if (isMarked(message)) {
            markSelected(message, false);
            if (getCount() > 0) {
                IMMessage selected = null;
                // The neighbour is the item that moved into the removed slot, or the new last item
                // when the last was removed. With 3 items and index 2 removed, the count becomes 2
                // and item 1 is used.
                if (index == getCount()) {
                    selected = getItem(index - 1);
                } else {
                    selected = getItem(index);
                }
                // A notification neighbour cannot carry the header. If the removed message was
                // lastShownMessage, the list is scanned from the end for the newest marked message
                // instead.
                if (isNotificationMessage(selected)) {
                    markSelected(selected, false);
                    if (lastShownMessage != null && isTheSame(lastShownMessage, message)) {
                        lastShownMessage = null;
                        for (int i = getCount() - 1; i >= 0; i--) {
                            selected = getItem(i);
                            if (isMarked(selected)) {
                                lastShownMessage = selected;
                                break;
                            }
                        }
                    }
                } else {
                    // Any other neighbour inherits the header, and it becomes lastShownMessage
                    // when there was none or when the removed message held that role.
                    markSelected(selected, true);
                    if (lastShownMessage == null || isTheSame(lastShownMessage, message)) {
                        lastShownMessage = selected;
                    }
                }
            } else {
                // Reached when the list is now empty.
                lastShownMessage = null;
            }
        }
        notifyDataSetChanged();
    }

    private boolean shouldDisplayTime(IMMessage current, IMMessage last) {
        // Five minutes is 300000 ms. A gap of 299999 ms shows no time, while 300000 ms or a null
        // last shows it.
        return (last == null) || (current.getTime() - last.getTime()) >= 5 * 60 * 1000;
    }

    /**
     * Marks are keyed by UUID, so every message with the same UUID shares one mark.
     */
    public final void markSelected(IMMessage record, boolean display) {
        if (display) {
            expandedUuids.add(record.getUuid());
        } else {
            expandedUuids.remove(record.getUuid());
        }
    }

    private boolean isTheSame(IMMessage a, IMMessage b) {
        return a.isTheSame(b);
    }

    /**
     * clear true starts with no previous message, so the first non-notification item is always
     * marked. update decides whether the last marked item is saved as lastShownMessage.
     */
    public final void markTimeline(List<IMMessage> datas, boolean clear, boolean update) {
        // 如果第一次或清屏后标记消息为显示，不需要比较
        IMMessage last = clear ? null : lastShownMessage;
        for (IMMessage item : datas) {
            // Every item is written, so an earlier mark is removed when the item no longer
            // qualifies.
            boolean showTime = !isNotificationMessage(item) && shouldDisplayTime(item, last);
            markSelected(item, showTime);
            if (showTime) {
                last = item;
            }
        }
        if (update) {
            lastShownMessage = last;
        }
    }

    public final boolean isMarked(IMMessage message) {
        return expandedUuids.contains(message.getUuid());
    }

    // ================ callbacks ===============

    public interface ItemSelectionListener {
    }

    public interface ItemFilter {
    }
}

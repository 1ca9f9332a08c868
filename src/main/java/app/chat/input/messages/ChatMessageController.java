/*
 * Keeps the in-memory message list for one chat session and binds it to a message list view
 * through MessageAdapter, picking a row holder class for each message. Observers subscribed during
 * construction feed that list: custom notifications can start a history load, message-status
 * events copy fields onto the shown message and refresh its row, and attachment-progress events
 * record progress per message. MessageHistoryLoader pages history through MessageStatusService,
 * anchored on the first or last shown message, and merges each page into the same list; the
 * loadingHistory flag links the notification path and the history path. MessageActionHandler
 * carries the per-message actions (resend, redownload, preview) that the menu listeners reach
 * through its controller field. registerObservers(true) runs in the constructor, and
 * registerObservers(false) detaches the same observers and listener.
 */
package app.chat.input.messages;

import app.chat.input.SessionContext;
import app.chat.item.audio.AttachmentTextItem;
import app.chat.item.audio.MessageItemRegistry;
import app.chat.item.audio.TextMessageItem;
import app.chat.item.audio.UnknownMessageItem;
import app.chat.picker.MediaPickerLauncher;
import app.chat.picker.PickerCallback;
import app.chat.picker.PickerLauncher;
import app.core.RecentSessionManager;
import app.core.UnicornSdk;
import app.core.cache.CacheStore;
import app.message.ChatUtils;
import app.message.MessageDbUtil;
import app.net.util.JsonUtils;
import notify.ImageLoader;
import notify.adapter.ItemHolder;
import notify.adapter.TypeProvider;
import notify.callback.ListenerHub;
import app.report.AppContext;
import app.request.callback.ResultCallback;
import app.request.callback.SimpleCallback;
import app.request.callback.message.AttachmentEvent;
import app.request.callback.message.MessageStatusService;
import app.session.model2.PendingMessage;
import app.ui.dialog.ChoiceCallback;
import app.ui.evaluation.FormStateHolder;
import app.ui.evaluation.preview.ElementPreviewDialog;
import app.ysf.message.EvaluationUtils;
import app.ysf.message.SessionManager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.AttachmentProgress;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.qiyukf.uikit.common.ui.listview.AutoRefreshListView;
import com.qiyukf.uikit.common.ui.listview.MessageListView;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.uikit.session.helper.SendImageHelper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.attach.SessionReadAttachment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * As a TypeProvider it tells the adapter how many row types exist and which holder class renders
 * each position of the shared message list.
 */
public class ChatMessageController implements TypeProvider {

    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ChatMessageController.class);

    /**
     * Set by loadMessages to true only when it is called with offset 0; historyCallback reads it
     * to decide whether the first page is shown.
     */
    public boolean initialLoad = true;
    /**
     * Volatile because it is read and written from observer callbacks as well as from history
     * callbacks. Once true, customNotificationObserver starts no further loads, and
     * historyCallback treats the session as one whose history should be shown.
     */
    public volatile boolean loadingHistory = false;
    /**
     * Copied onto the audio attachment of a message when it is resent.
     */
    public boolean autoTransform = false;
    /**
     * While true, addMessage counts new messages into newMessageCount and addMessages sends no
     * read notification.
     */
    public boolean suspended = false;
    /**
     * Counts messages added while suspended; messageStatusObserver resets it to 0 and scrolls to
     * the bottom whenever it is nonzero.
     */
    public int newMessageCount = 0;

    public SessionContext sessionParam;
    public View rootView;
    public MessageAdapter messageAdapter;
    public MessageListView messageListView;
    /**
     * The adapter is built on this very list, so every change to it here has to be followed by a
     * notify on messageAdapter. Older pages are inserted at the front, so index 0 is the oldest
     * shown message and the last index the newest.
     */
    public List<IMMessage> messages;

    public Handler handler;
    public SendImageHelper.Callback sendImageHelper;
    public ListenerHub.Listener listener;

    public View playModeTipsBar;
    public TextView playModeTipsLabel;
    public ImageView playModeTipsClose;
    public ImageView playModeTipsIndicator;

    /**
     * Created by showPreviewDialog for each preview and cleared once the preview reports success.
     */
    public PickerLauncher mediaSender;

    public ImageView backgroundView;


    public ChatMessageController(SessionContext sessionContext, View view) {

        this.sessionParam = sessionContext;
        this.rootView = view;
        messages = new ArrayList<>();
        // Passes this controller as the TypeProvider, so the adapter asks getViewTypeCount and
        // getItemClass for its row types.
        messageAdapter = new MessageAdapter(sessionParam.activity, messages, this);
        messageAdapter.barListener = new MessageActionHandler();

        backgroundView = (ImageView) rootView.findViewById(R.id.message_activity_background);
        messageListView = (MessageListView) rootView.findViewById(R.id.messageListView);

        messageListView.requestDisallowInterceptTouchEvent(true);
        // START mode makes a pull at the top of the list call the refresh listener, which loads
        // older messages.
        messageListView.setMode(AutoRefreshListView.Mode.START);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messageListView.setAdapter(messageAdapter);
        messageListView.setListViewEventListener(new MessageListView.OnListViewEventListener() {
        });
        // The loader starts its first query inside its own constructor, so messages and
        // messageListView must already be assigned above; it reads both.
        messageListView.setOnRefreshListener(new MessageHistoryLoader(false));
        handler = new Handler();
        // Field initialisers run before this constructor body, so the three observer fields are
        // already set when they are subscribed here.
        registerObservers(true);

        playModeTipsBar = rootView.findViewById(R.id.play_audio_mode_tips_bar);
        playModeTipsLabel = (TextView) rootView.findViewById(R.id.play_audio_mode_tips_label);
        playModeTipsClose = (ImageView) rootView.findViewById(R.id.ysf_play_audio_mode_tip_close);
        playModeTipsIndicator = (ImageView) rootView.findViewById(R.id.play_audio_mode_tips_indicator);
        playModeTipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playModeTipsBar != null) {
                    playModeTipsBar.setVisibility(View.GONE);
                }
            }
        });

        UICustomization customization = UnicornSdk.getConfig().uiCustomization;
        // A height of 0 or less keeps the list's own divider height.
        if (customization != null && customization.msgListViewDividerHeight > 0) {
            messageListView.setDividerHeight(customization.msgListViewDividerHeight);
        }
    }// ChatMessageController

    @Override
    public final int getViewTypeCount() {

        // One type per entry of MessageItemRegistry.itemClasses plus three more; the count must
        // cover every distinct class getItemClass can return, or the list view cannot recycle rows
        // of that type.
        return MessageItemRegistry.itemClasses.size() + 3;
    }

    /**
     * Starts a history load from a custom notification, but only for this session, only for
     * command id 2, only when no load is running and only while the message list is empty.
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer() {
        @Override
        public final void onEvent(Object event) {
            CustomNotification customNotification = (CustomNotification) event;
            // Notifications for other sessions or of another session type are ignored.
            if (!TextUtils.equals(ChatMessageController.this.sessionParam.sessionId, customNotification.getSessionId()) || customNotification.getSessionType() != SessionTypeEnum.Ysf) {
                return;
            }
            ChatMessageController controller = ChatMessageController.this;
            com.qiyukf.unicorn.attachment.CustomAttachment customAttachment = com.qiyukf.unicorn.attachment.CustomAttachment.parseAttachStr(customNotification.getContent());
            // The cast below relies on command id 2 carrying a ServiceResultAttachment.
            if (customAttachment == null || customAttachment.getCmdId() != 2) {
                return;
            }
            com.qiyukf.unicorn.h.a.d.ServiceResultAttachment attachment = (com.qiyukf.unicorn.h.a.d.ServiceResultAttachment) customAttachment;
            // -1000 is the value read when no timestamp is stored, so it never equals a real one.
            // With code 200, a load in progress or a changed timestamp only records getSessionTime() and starts
            // no load.
            if (attachment.getCode() == 200 && (controller.loadingHistory || CacheStore.getSessionTimestamp(controller.sessionParam.sessionId, -1000L) != attachment.getSessionTime())) {
                CacheStore.putSessionTimestamp(controller.sessionParam.sessionId, attachment.getSessionTime());
                return;
            }
            if (controller.loadingHistory) {
                return;
            }
            List<IMMessage> list = controller.messages;
            // A list that already shows messages is left alone, so this path only fills an empty
            // chat.
            if (list == null || list.size() != 0) {
                return;
            }
            AutoRefreshListView.OnRefreshListener refreshListener = controller.messageListView.getRefreshListener();
            // Set before the query starts, so a second notification arriving meanwhile stops at
            // the loadingHistory check above.
            controller.loadingHistory = true;
            // The cast relies on the refresh listener being the MessageHistoryLoader installed in
            // the constructor.
            MessageHistoryLoader historyLoader = (MessageHistoryLoader) refreshListener;
            if (historyLoader.reverseList) {
                historyLoader.loadLatest();
            } else {
                historyLoader.loadMessages(QueryDirectionEnum.QUERY_OLD, 0);
            }
        }
    };

    // Sends a picked video file as a video message of the current session.
    public MediaPickerLauncher.MediaFileCallback videoCallback = new MediaPickerLauncher.MediaFileCallback() {
        // MediaPlayer.create returns null when it cannot prepare the file; in that case, or when
        // it throws, duration, width and height stay 0 and the video is still sent. The player is
        // released as soon as the three values are read.
        public final void onFileReady(File file, String path) {

            MediaPlayer mediaPlayer;
            try {
                mediaPlayer = MediaPlayer.create(sessionParam.activity, Uri.fromFile(file));
            } catch (Exception e) {
                logger.error("getVideoMediaPlayer is error file={}", file, e);
                mediaPlayer = null;
            }
            long duration = mediaPlayer == null ? 0L : mediaPlayer.getDuration();
            int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
            int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // The false flag marks a first send; resendMessage passes true for the same call.
            IMMessage videoMessage = JsonUtils.buildVideoMessage(sessionParam.sessionId, SessionTypeEnum.Ysf, file, duration, width, height, file.getName());
            ((MessageFragment) sessionParam.listener).sendMessage(videoMessage, false);
        }
    };

    /**
     * Appends one message to the end, marks the timeline for that message alone, refreshes the
     * adapter and scrolls at once without the 10 ms delay that scrollToBottom uses.
     */
    public final void addMessage(IMMessage iMMessage) {

        messages.add(iMMessage);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(iMMessage);
        messageAdapter.markTimeline(arrayList, false, true);
        messageAdapter.notifyDataSetChanged();
        if (suspended) {
            newMessageCount++;
        }
        ChatUtils.scrollToBottom(messageListView);
    }

    /**
     * Keeps only messages of this session, in their given order, and counts them in i; the list is
     * refreshed only if at least one was added, and an animated scroll follows. The read
     * notification afterwards is built from the session store, not from the added messages.
     */
    public final void addMessages(List<IMMessage> list) {

        ArrayList<IMMessage> arrayList = new ArrayList<>(list.size());
        Iterator it = list.iterator();
        boolean isAdd = false;
        int i = 0;
        while (it.hasNext()) {
            IMMessage iMMessage = (IMMessage) it.next();
            if (isCurrentSession(iMMessage)) {
                isAdd = true;
                messages.add(iMMessage);
                arrayList.add(iMMessage);
                i++;
            }
            // Runs for every message in the list, including those of other sessions; the first
            // form template found wins while pendingFormUuid is still null.
            if ((iMMessage.getAttachment() instanceof com.qiyukf.unicorn.template.element.FormTemplate) && FormStateHolder.pendingFormUuid == null) {
                FormStateHolder.pendingFormUuid = iMMessage.getUuid();
            }
        }
        if (isAdd) {
            messageAdapter.notifyDataSetChanged();
        }
        messageAdapter.markTimeline(arrayList, false, true);
        if (i > 0) {
            scrollToBottom(true);
        }
        // Reports the session as read with the stored session time; while suspended nothing is
        // sent, so messages arriving in the background are not acknowledged.
        if (UnicornSdk.getSessionStore().getSessionInfo(sessionParam.sessionId) != null && UnicornSdk.getSessionStore().getSessionStatus(sessionParam.sessionId) == 0) {
            if (suspended) {
                return;
            }
            SessionReadAttachment notificationAttachment = new SessionReadAttachment();
            notificationAttachment.setSessionTime(String.valueOf(UnicornSdk.getSessionStore().getSessionTime(sessionParam.sessionId)));
            EvaluationUtils.createNotification(notificationAttachment, list.get(0) != null ? list.get(0).getSessionId() : sessionParam.sessionId);
        }
    }

    /**
     * i is a string resource id. Removing the pending hide task first restarts the 3000 ms timer,
     * so repeated calls keep the bar up for 3 s after the latest call instead of hiding it early.
     */
    public final void showPlayModeTip(int i) {

        int indicatorResId = CacheStore.isEarphoneMode() ? R.drawable.ysf_play_audio_mode_earphone1 : R.drawable.ysf_play_audio_mode_speaker1;
        playModeTipsLabel.setText(i);
        playModeTipsIndicator.setBackgroundResource(indicatorResId);
        playModeTipsBar.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideTipsTask);
        handler.postDelayed(hideTipsTask, 3000L);
    }

    /**
     * Stores the fraction of bytes sent, for example 512 of 2048 gives 0.25, in the adapter's
     * progressByUuid map under the message uuid, then redraws just that row.
     */
    public Observer<AttachmentProgress> attachProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress attachmentProgress) {

            ChatMessageController controller = ChatMessageController.this;
            int indexOfUuid = controller.indexOfUuid(attachmentProgress.getUuid());
            // Guards against the -1 that indexOfUuid returns when the message is not shown.
            if (indexOfUuid >= 0 && indexOfUuid < controller.messages.size()) {
                IMMessage iMMessage = controller.messages.get(indexOfUuid);
                float total = ((float) attachmentProgress.getTransferred()) / ((float) attachmentProgress.getTotal());
                MessageAdapter messageAdapter = controller.messageAdapter;
                messageAdapter.progressByUuid.put(iMMessage.getUuid(), total);
                // The row refresh goes through runOnUiThread so the view is only touched on the UI
                // thread.
                controller.sessionParam.activity.runOnUiThread(new ViewRefreshTask(controller, indexOfUuid));
            }
        }
    };

    /**
     * A URL is loaded at screen size into the background image, and a failed load leaves the
     * current background as it is; the colour is used only when bg is not a URL and bgColor is
     * nonzero.
     */
    public final void showBackground(String bg, int bgColor) {

        if (ImageLoader.isUrl(bg)) {
            ImageLoader.load(bg, ChatUtils.getScreenWidth(), ChatUtils.getScreenHeight(), new ImageLoaderListener() {
                @Override
                public final void onLoadFailed(Throwable th) {

                }

                @Override
                public final void onLoadComplete(@NonNull Bitmap bitmap) {

                    backgroundView.setImageBitmap(bitmap);
                }
            });
        } else if (bgColor != 0) {
            backgroundView.setBackgroundColor(bgColor);
        }
    }

    /**
     * true subscribes and false unsubscribes the same three observers. The ListenerHub listener is
     * created once and reused, so the instance removed later is the one added earlier; additions
     * and removals lock on the hub.
     */
    public final void registerObservers(boolean m) {

        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(customNotificationObserver, m);
        AttachmentEvent attachmentEvent = JsonUtils.getService(AttachmentEvent.class);
        attachmentEvent.observeMessageStatus(messageStatusObserver, m);
        attachmentEvent.observeAttachmentProgress(attachProgressObserver, m);
        if (m) {
            if (listener == null) {
                listener = new MessageAdapterListener(this);
            }
            ListenerHub.Listener listenerToAdd = this.listener;
            if (ChatUtils.mainHolder == null) {
                ChatUtils.mainHolder = new ListenerHub(ChatUtils.hostContext);
            }
            ListenerHub listenerHub = ChatUtils.mainHolder;
            synchronized (listenerHub) {
                if (listenerToAdd != null) {
                    listenerHub.listeners.add(listenerToAdd);
                }
            }
            return;
        }
        ListenerHub.Listener listenerToRemove = this.listener;
        // If the listener was never created, there is nothing to remove from the hub.
        if (listenerToRemove != null) {
            ListenerHub mainHub = ChatUtils.mainHolder;
            if (mainHub != null) {
                synchronized (mainHub) {
                    mainHub.listeners.remove(listenerToRemove);
                }
            }
        }
    }

    /**
     * Kept as one shared instance so showPlayModeTip can cancel a pending hide with
     * removeCallbacks.
     */
    public Runnable hideTipsTask = new Runnable() {
        @Override
        public final void run() {

            playModeTipsBar.setVisibility(View.GONE);
        }
    };

    /**
     * Linear scan from the oldest message; returns the first index whose uuid equals str, or -1.
     * TextUtils.equals treats two nulls as equal, so a null str matches a message with a null
     * uuid.
     */
    public final int indexOfUuid(String str) {

        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getUuid(), str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both the session type and a non-null session id must match the controller's session.
     */
    public final boolean isCurrentSession(IMMessage iMMessage) {

        return iMMessage.getSessionType() == sessionParam.sessionType && iMMessage.getSessionId() != null && iMMessage.getSessionId().equals(sessionParam.sessionId);
    }

    public final boolean isListAtBottom() {

        return ChatUtils.isListAtBottom(messageListView);
    }

    /**
     * Posted 10 ms later, behind any adapter refresh already queued, so the scroll sees the new
     * row count. The animated branch scrolls to position getCount(), one past the last row, over
     * 100 ms.
     */
    public final void scrollToBottom(final boolean isAnimation) {

        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {

                if (isAnimation) {
                    messageListView.smoothScrollToPositionFromTop(messageAdapter.getCount(), 0, 100);
                } else {
                    ChatUtils.scrollToBottom(messageListView);
                }
            }
        }, 10);
    }

    /**
     * Text messages use the registered text holder or TextMessageItem; tip and notification
     * messages use the registered tip holder or AttachmentTextItem. Other messages search by
     * attachment type, first in attachmentItemClasses and then in itemClasses, walking up the type
     * chain. For C extends B implements MsgAttachment, with B extending Object, the lookups are C,
     * then B, then MsgAttachment (B's superclass is not a MsgAttachment, so its first
     * MsgAttachment interface is taken), and then the walk stops. UnknownMessageItem is returned
     * when nothing matches.
     */
    @Override
    public final Class<? extends ItemHolder> getItemClass(int i) {

        Class<? extends ItemHolder> clazz = null;

        IMMessage iMMessage = messages.get(i);
        if (iMMessage.getMsgType() == MsgTypeEnum.text) {
            Class<?> textItemClass = MessageItemRegistry.typeItemClasses.get(MsgTypeEnum.text);
            clazz = textItemClass == null ? TextMessageItem.class : MessageItemRegistry.typeItemClasses.get(MsgTypeEnum.text);
        } else if (iMMessage.getMsgType() == MsgTypeEnum.tip || iMMessage.getMsgType() == MsgTypeEnum.notification) {
            Class<?> tipItemClass = MessageItemRegistry.typeItemClasses.get(MsgTypeEnum.tip);
            clazz = tipItemClass == null ? AttachmentTextItem.class : MessageItemRegistry.typeItemClasses.get(MsgTypeEnum.tip);
        } else {
            if (iMMessage.getAttachment() != null) {
                Class<? extends MsgAttachment> attachmentClass = iMMessage.getAttachment().getClass();
                // Ends as soon as a holder is found or no further attachment type is left to try.
                while (clazz == null && attachmentClass != null) {
                    clazz = MessageItemRegistry.attachmentItemClasses.get(attachmentClass);
                    if (clazz == null) {
                        clazz = MessageItemRegistry.itemClasses.get(attachmentClass);
                    }
                    if (clazz == null) {
                        Class superclass = attachmentClass.getSuperclass();
                        // Climbing stops at the first superclass that is not a MsgAttachment; from
                        // there the walk moves to an interface instead.
                        if (superclass == null || !MsgAttachment.class.isAssignableFrom(superclass)) {
                            // Fall back to the first attachment interface, or stop when there is none
                            Class next = null;
                            for (Class attachmentInterface : attachmentClass.getInterfaces()) {
                                if (MsgAttachment.class.isAssignableFrom(attachmentInterface)) {
                                    next = attachmentInterface;
                                    break;
                                }
                            }
                            // A null here ends the loop, which leaves clazz null and leads to
                            // UnknownMessageItem.
                            attachmentClass = next;
                        } else {
                            attachmentClass = superclass;
                        }
                    }
                }
            }

            if (clazz == null) {
                clazz = UnknownMessageItem.class;
            }
        }
        return clazz;
    }

    @Override
    public final boolean isEnabled() {

        return false;
    }

    /**
     * Mirrors a status event onto the message already shown, which may be a different object than
     * the event's message, then redraws it. The message may first be marked unread and written
     * back through MessageDbUtil.
     */
    public Observer<IMMessage> messageStatusObserver = new Observer() {
        @Override
        public final void onEvent(Object event) {

            IMMessage iMMessage = (IMMessage) event;
            if (!isCurrentSession(iMMessage)) {
                return;
            }
            ChatMessageController controller = ChatMessageController.this;
            UnicornSdk.getSessionStore();
            if (SessionManager.shouldMarkUnread(iMMessage)) {
                iMMessage.setStatus(MsgStatusEnum.unread);
                MessageDbUtil.updateMessageStatus((com.qiyukf.nimlib.session.IMMessageImpl) iMMessage);
            }
            int indexOfUuid = controller.indexOfUuid(iMMessage.getUuid());
            // Events for messages that are not in the list are dropped after the unread update
            // above.
            if (indexOfUuid < 0|| indexOfUuid >= controller.messages.size()) {
                return;
            }
            IMMessage shownMessage = controller.messages.get(indexOfUuid);
            shownMessage.setStatus(iMMessage.getStatus());
            shownMessage.setAttachStatus(iMMessage.getAttachStatus());
            shownMessage.setAttachment(iMMessage.getAttachment());
            shownMessage.setLocalExtension(iMMessage.getLocalExtension());
            shownMessage.setRemoteExtension(iMMessage.getRemoteExtension());
            controller.sessionParam.activity.runOnUiThread(new ViewRefreshTask(controller, indexOfUuid));
            controller.messageAdapter.notifyDataSetChanged();
            // Follows the update to the bottom only if the list was already there or new messages
            // were counted, and resets that count.
            if (ChatUtils.isListAtBottom(controller.messageListView) || controller.newMessageCount != 0) {
                controller.newMessageCount = 0;
                controller.scrollToBottom(false);
            }
        }
    };

    /**
     * Per-message actions called by the adapter and by the menu and resend listeners.
     */
    public final class MessageActionHandler implements MessageAdapter.ItemSelectionListener {

        // Outer controller, reached by the menu listeners
        public final ChatMessageController controller = ChatMessageController.this;

        /**
         * Assumes sessionParam.listener is a MessageFragment; any other listener type fails the
         * cast.
         */
        public final void onMessageInputHide() {

            ((MessageFragment) sessionParam.listener).inputBar.hidePanels();
        }

        /**
         * Choice 0 of the confirmation dialog starts the download, and only for a FileAttachment;
         * any other choice or attachment does nothing.
         */
        public final void onRedownloadRequested(final IMMessage iMMessage) {

            Activity activity = sessionParam.activity;
            ChatUtils.showSimpleDialog(activity, null, activity.getString(R.string.ysf_re_download_message), true, new ChoiceCallback() {
                @Override
                public final void onSelect(int which) {

                    if (which == 0) {
                        if ((iMMessage.getAttachment() != null) && iMMessage
                                .getAttachment() instanceof FileAttachment) {
                            JsonUtils.getService(MessageStatusService.class).downloadAttachment(iMMessage, true);
                        }
                    }
                }
            });
        }

        public final boolean isSendEnabled() {
            return sessionParam.listener.canSend(true);
        }

        /**
         * The cast does not copy the message, so the new time, session id, type and sending status
         * are set on the very instance that is re-added below. Audio attachments also take the
         * current autoTransform setting.
         */
        public final void resendMessage(IMMessage iMMessage) {

            com.qiyukf.nimlib.session.IMMessageImpl sessionMessage = (com.qiyukf.nimlib.session.IMMessageImpl) iMMessage;
            sessionMessage.setTime(System.currentTimeMillis());
            sessionMessage.setSessionId(sessionParam.sessionId);
            sessionMessage.setStatus(MsgStatusEnum.sending);
            sessionMessage.setSessionType(sessionParam.sessionType);
            if (sessionMessage.getMsgType() == MsgTypeEnum.audio) {
                AudioAttachment audioAttachment = (AudioAttachment) sessionMessage.getAttachment();
                audioAttachment.setAutoTransform(autoTransform);
                sessionMessage.setAttachment(audioAttachment);
            }
            // Removing the old row first means the message appears once, now at the end of the
            // list as the newest message.
            ChatMessageController.this.messageAdapter.removeMessage(iMMessage);
            ((MessageFragment) sessionParam.listener).sendMessage(sessionMessage, true);
            addMessage(iMMessage);
        }

        /**
         * Opens a preview dialog for the form element through a new PickerLauncher. Only success
         * is passed on to resultCallback, which also clears mediaSender; errors and exceptions are
         * ignored, so the caller hears nothing. With no fragment no dialog is shown and the
         * callback is never called.
         */
        public final void showPreviewDialog(com.qiyukf.unicorn.template.element.InputInfoFormTemplate templateElement, String defaultText, final ResultCallback<String> resultCallback) {

            ChatMessageController controller = ChatMessageController.this;
            mediaSender = new PickerLauncher(controller.sessionParam.fragment);
            ResultCallback<String> dialogCallback = new ResultCallback<String>() {
                @Override
                public final void onException(Throwable th) {

                }

                @Override
                public final void onError(int i) {

                }

                @Override
                public final void onSuccess(String str) {

                    resultCallback.onSuccess(str);
                    mediaSender = null;
                }
            };
            mediaSender.pickRequestCode = 18;
            mediaSender.previewRequestCode = 17;
            Fragment fragment = mediaSender.fragment;
            if (fragment != null) {
                mediaSender.picker = new ElementPreviewDialog(mediaSender.fragment.getContext(),
                        templateElement, defaultText, new PickerCallback(mediaSender, dialogCallback, mediaSender.pickRequestCode,
                        mediaSender.previewRequestCode));
                mediaSender.picker.show();
            }
        }
    }// MessageActionHandler

    /**
     * Loads history pages of 20 messages through MessageStatusService and merges them into the
     * controller's list; it also serves as the list's pull-to-refresh listener.
     */
    public final class MessageHistoryLoader implements AutoRefreshListView.OnRefreshListener {

        /**
         * Set by each load and read later by getAnchorMessage and deliverMessages, where QUERY_NEW
         * appends a page and any other value prepends it.
         */
        public QueryDirectionEnum queryDirection = null;
        /**
         * True until the first page is delivered; that page removes duplicates, scrolls to the
         * bottom and fixes hasMoreAtStart.
         */
        public boolean firstPage = true;
        public boolean reverseList;

        /**
         * Starts the first query straight away: reverse loads the latest page, otherwise older
         * messages from offset 0.
         */
        public MessageHistoryLoader(boolean reverse) {

            reverseList = reverse;
            if (reverse) {
                loadLatest();
            } else {
                loadMessages(QueryDirectionEnum.QUERY_OLD, 0);
            }
        }

        /**
         * On the first page, shown messages that are the same as a page message are removed so the
         * page copy takes their place. For example, shown [m5] and page [m3, m4, m5] give shown
         * [], and prepending gives [m3, m4, m5]. The list state is then reset and the more-flags
         * and selection are set from the page size.
         */
        public void deliverMessages(MessageHistoryLoader loader, List<IMMessage> messages) {

            // Taken before any tip message changes are made here, so size counts the page as
            // delivered, tip included.
            int size = messages.size();
            if (reverseList) {
                Collections.reverse(messages);
            }
            if (firstPage && ChatMessageController.this.messages.size() > 0) {

                Iterator<IMMessage> it = messages.iterator();
                while (it.hasNext()) {
                    IMMessage next = it.next();
                    Iterator<IMMessage> shownIterator = ChatMessageController.this.messages.iterator();
                    while (shownIterator.hasNext()) {
                        IMMessage shownMessage = shownIterator.next();
                        if (shownMessage.isTheSame(next)) {
                            // The removal goes through the list, not the iterator, and is followed
                            // at once by break, so the changed list is never iterated further.
                            ChatMessageController.this.messages.remove(shownMessage);
                            break;
                        }
                    }
                }


            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(messages);
            if (queryDirection == QueryDirectionEnum.QUERY_NEW) {
                ChatMessageController.this.messages.addAll(arrayList);
            } else {
                ChatMessageController.this.messages.addAll(0, arrayList);
            }
            if (firstPage) {
                ChatUtils.scrollToBottom(ChatMessageController.this.messageListView);
            }
            // The whole list is passed, so timeline marks are recomputed after every page.
            ChatMessageController.this.messageAdapter.markTimeline(ChatMessageController.this.messages, true, loader.firstPage);
            ChatMessageController controller = ChatMessageController.this;
            controller.sessionParam.activity.runOnUiThread(new NotifyDataSetTask(controller));
            MessageListView messageListView = ChatMessageController.this.messageListView;
            // Leaves the REFRESHING state that loadMessages set.
            messageListView.state = AutoRefreshListView.State.RESET;
            if (messageListView.mode == AutoRefreshListView.Mode.START) {
                // When the list holds only this page, hasMoreAtStart becomes true for a full page of 20 or
                // more. With isDefaultLoadMsg off, it is always true. For example, a page of 7
                // gives false when isDefaultLoadMsg is on.
                if (messageListView.getCount() == (messageListView.getHeaderViewsCount() + size) + messageListView.getFooterViewsCount()) {
                    messageListView.hasMoreAtStart = size >= 20;
                    if (!UnicornSdk.getConfig().isDefaultLoadMsg) {
                        messageListView.hasMoreAtStart = true;
                    }
                } else {
                    // After more pages, any non-empty page suggests more may exist; an empty page
                    // ends loading at the top.
                    messageListView.hasMoreAtStart = size > 0;
                }
            } else {
                // In END mode more is expected at the end only while pages keep coming back
                // non-empty.
                messageListView.hasMoreAtEnd = size > 0;
            }

            messageListView.updateSpinners();
            if (messageListView.mode == AutoRefreshListView.Mode.START) {
                // Keeps the row that was on top before the prepend in view: with 1 header and a
                // page of 20, position 21 is selected, offset by topOffset only while more can
                // load.
                messageListView.setSelectionFromTop(messageListView.getHeaderViewsCount() + size, messageListView.hasMoreAtStart ? messageListView.topOffset : 0);
            }
            firstPage = false;
        }

        /** The list came to rest at its top: the page before the first message shown. */
        @Override
        public void onRefreshFromStart() {
            // The offset is the shown count, never 0 once messages exist, so initialLoad turns
            // false for these loads.
            loadMessages(QueryDirectionEnum.QUERY_OLD, ChatMessageController.this.messages.size());
        }

        /**
         * Queries 20 messages before the anchor. Unlike loadMessages, it changes neither
         * initialLoad nor the list's state and mode.
         */
        public final void loadLatest() {

            queryDirection = QueryDirectionEnum.QUERY_OLD;
            JsonUtils.getService(MessageStatusService.class).queryHistory(
                    getAnchorMessage(), 20, true).execute(historyCallback);
        }

        /**
         * i is used only to set initialLoad, with 0 meaning the first load. QUERY_NEW switches the
         * list to END mode and anything else to START mode, and the list stays REFRESHING until
         * deliverMessages resets it.
         */
        public final void loadMessages(QueryDirectionEnum queryDirectionEnum, int i) {

            ChatMessageController controller = ChatMessageController.this;
            controller.initialLoad = i == 0;
            queryDirection = queryDirectionEnum;
            AutoRefreshListView listView = controller.messageListView;
            AutoRefreshListView.Mode mode = queryDirection == QueryDirectionEnum.QUERY_NEW ? AutoRefreshListView.Mode.END : AutoRefreshListView.Mode.START;

            listView.state = AutoRefreshListView.State.REFRESHING;
            listView.mode = mode;

            JsonUtils.getService(MessageStatusService.class).queryHistoryByDirection(getAnchorMessage(), queryDirection, 20, true).execute(historyCallback);
        }

        /**
         * With no messages shown, the anchor is a message built for this session with time 0;
         * otherwise it is the newest message for QUERY_NEW and the oldest for any other direction.
         */
        public final IMMessage getAnchorMessage() {
            if (ChatMessageController.this.messages.size() == 0) {
                SessionContext sessionContext = ChatMessageController.this.sessionParam;
                return JsonUtils.buildAnchorMessage(sessionContext.sessionId, sessionContext.sessionType, 0L);
            }
            return ChatMessageController.this.messages.get(queryDirection ==
                    QueryDirectionEnum.QUERY_NEW ? ChatMessageController.this.messages.size() - 1 : 0);
        }

        /**
         * A null list delivers nothing, so the list stays REFRESHING. Otherwise the page is shown
         * or replaced by an empty list, and both paths go through deliverMessages so the list
         * state is reset.
         */
        public ResultCallback<List<IMMessage>> historyCallback = new SimpleCallback<List<IMMessage>>() {
            @Override
            public final void handleResult(int i, List<IMMessage> list, Throwable th) {

                if (list != null) {
                    int showHistory = 0;

                    RecentSessionManager recentSessionManager = UnicornSdk.getRecentSessionManager();
                    int unreadCount = recentSessionManager == null ? 0 : recentSessionManager.getUnreadCount(ChatMessageController.this.sessionParam.sessionId);
                    PendingMessage pendingMessage = UnicornSdk.getSessionStore().getPendingMessage(ChatMessageController.this.sessionParam.sessionId);
                    UnicornSdk.getSessionStore();

                    // History is shown if any one holds: the session has a tag but is not marked
                    // tagged, default loading is on, there are unread messages, a load already
                    // ran, a pending message is enabled, the stored timestamp equals a nonzero
                    // session time, or this is not the initial load.
                    if ((SessionManager.getSessionTag(ChatMessageController.this.sessionParam.sessionId) != null && !UnicornSdk.getSessionStore().isSessionTagged(ChatMessageController.this.sessionParam.sessionId)) || UnicornSdk.getConfig().isDefaultLoadMsg || unreadCount > 0 || ChatMessageController.this.loadingHistory || (pendingMessage != null && pendingMessage.enabled) || (UnicornSdk.getSessionStore().getSessionTime(ChatMessageController.this.sessionParam.sessionId) != 0 && CacheStore.getSessionTimestamp(ChatMessageController.this.sessionParam.sessionId, -1000L) == UnicornSdk.getSessionStore().getSessionTime(ChatMessageController.this.sessionParam.sessionId)) || !ChatMessageController.this.initialLoad) {
                        if (unreadCount > 0) {
                            // Records the session time so the timestamp comparison above matches
                            // on later loads.
                            CacheStore.putSessionTimestamp(ChatMessageController.this.sessionParam.sessionId, UnicornSdk.getSessionStore().getSessionTime(ChatMessageController.this.sessionParam.sessionId));
                        }
                        showHistory = 1;
                    }
                    if (showHistory != 0) {
                        // The tip goes at the end of the page; with QUERY_OLD the page is
                        // prepended, so the tip sits between the loaded history and the messages
                        // already shown, unless reverseList moves it to the front.
                        if (!ChatMessageController.this.loadingHistory && !ChatMessageController.this.initialLoad && !UnicornSdk.getConfig().isDefaultLoadMsg && list.size() != 0) {
                            com.qiyukf.unicorn.attach.SessionTipAttachment tipAttachment = new com.qiyukf.unicorn.attach.SessionTipAttachment();
                            tipAttachment.setText(ChatMessageController.this.sessionParam.activity.getString(R.string.ysf_last_message_history));
                            IMMessage buildTipMessage = JsonUtils.buildTipMessage(AppContext.getCurrentAccount(), SessionTypeEnum.Ysf, tipAttachment);
                            buildTipMessage.setStatus(MsgStatusEnum.success);
                            list.add(buildTipMessage);
                        }
                        // Set before delivery so that custom notifications arriving later start no
                        // competing load.
                        ChatMessageController.this.loadingHistory = true;
                        deliverMessages(MessageHistoryLoader.this, list);
                        return;
                    }
                    // An empty page still resets the list state and clears the more-flags for an
                    // empty result.
                    deliverMessages(MessageHistoryLoader.this, new ArrayList());
                }
            }
        };

    }// MessageHistoryLoader

}

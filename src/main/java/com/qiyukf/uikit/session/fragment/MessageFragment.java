package com.qiyukf.uikit.session.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.AudioPlayer;
import app.chat.input.SendGuard;
import app.chat.input.SessionContext;
import app.chat.input.bar.InputBar;
import app.chat.input.messages.ChatMessageController;
import app.chat.picker.MediaPermissionDispatcher;
import app.chat.util.ToastUtils;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.message.MessageDbUtil;
import app.net.util.JsonUtils;
import app.notification.MessageNotificationManager;
import app.observer.MessageStore;
import app.report.AppContext;
import app.request.event.AttachmentEvent;
import app.service.customerservice.CustomerService;
import app.ysf.message.EvaluationUtils;
import support.chat.fragment.FilePickerLauncher;
import ui.proximity.ProximityScreenLockListener;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.RecentContactImpl;
import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.session.activity.PickImageActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat: the message list (ChatMessageController) over the input bar (InputBar inputBar). Messages
 * the user writes or picks are shown at once and sent through the customer service.
 */
public class MessageFragment extends TFragment implements SendGuard {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";

    /** Request codes the media pickers use: recorded video (1), picked video (2). */
    protected static final int REQUEST_CAPTURE_VIDEO = 1;
    protected static final int REQUEST_PICK_VIDEO = 2;
    protected static final int REQUEST_MEDIA = 0x10;
    protected static final int REQUEST_FILE = 0x11;

    public String sessionId;
    public SessionTypeEnum sessionType = SessionTypeEnum.Ysf;
    public SessionContext sessionContext;
    public ChatMessageController messageController;
    /** The input bar. */
    public InputBar inputBar;
    public View rootView;
    /** Overlay covering the screen while a voice message plays at the ear. */
    public View screenLockLayout;

    private SensorManager sensorManager;
    private ProximityScreenLockListener proximityListener;
    protected final List<BaseAction> actions = new ArrayList<>();

    /** Messages received on the link: those of this chat join the list. */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messageController != null) {
                messageController.addMessages(messages);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ysf_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sessionId = arguments.getString(EXTRA_ACCOUNT);
            Object type = arguments.getSerializable(EXTRA_TYPE);
            if (type instanceof SessionTypeEnum) {
                sessionType = (SessionTypeEnum) type;
            }
        }
        sessionContext = new SessionContext(this, sessionId, sessionType, this);
        messageController = new ChatMessageController(sessionContext, rootView);
        actions.addAll(defaultActions());
        inputBar = new InputBar(sessionContext, (LinearLayout) rootView.findViewById(R.id.messageActivityBottomLayout), actions);
        EvaluationUtils.messageFragment = this;
        JsonUtils.getService(AttachmentEvent.class).observeReceiveMessage(incomingObserver, true);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        proximityListener = new ProximityScreenLockListener(this);
    }

    /** "Picture" (album, camera, video) and "file" entries of the "more" panel. */
    protected List<BaseAction> defaultActions() {
        List<BaseAction> list = new ArrayList<>();
        list.add(new BaseAction(R.drawable.ysf_message_plus_photo_selector, R.string.ysf_input_panel_photo) {
            @Override
            public void onClick() {
                ChatUtils.showListDialog(getActivity(), null, null, new CharSequence[]{
                        getString(R.string.ysf_input_panel_take),
                        getString(R.string.ysf_input_panel_video),
                        getString(R.string.ysf_input_panel_photo),
                        getString(R.string.ysf_input_panel_video_album)}, true,
                        new MediaPermissionDispatcher(MessageFragment.this, REQUEST_MEDIA, getString(getTitleId()), true, true));
            }
        });
        list.add(new BaseAction(R.drawable.ysf_message_plus_file_selector, R.string.ysf_input_panel_file) {
            @Override
            public void onClick() {
                FilePickerLauncher.pickFile(MessageFragment.this, REQUEST_FILE);
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the chat on show: no notices for it, its unread count goes back to 0
        AppContext.getState().chattingSession = sessionId;
        MessageNotificationManager.getInstance().clear();
        RecentContactImpl recent = MessageDbUtil.queryRecentContact(sessionId, sessionType);
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            MessageStore.insertRecent(recent);
        }
        UnicornSdk.getRecentSessionManager().setUnreadCount(sessionId, 0);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (sensor != null) {
                sensorManager.registerListener(proximityListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppContext.getState().chattingSession = null;
        if (sensorManager != null) {
            sensorManager.unregisterListener(proximityListener);
        }
        unlockScreen(this);
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JsonUtils.getService(AttachmentEvent.class).observeReceiveMessage(incomingObserver, false);
        if (messageController != null) {
            messageController.registerObservers(false);
        }
        if (EvaluationUtils.messageFragment == this) {
            EvaluationUtils.messageFragment = null;
        }
    }

    /** Whether messages may be sent now. */
    @Override
    public boolean canSend(boolean isLocalAnswer) {
        return true;
    }

    /** Shows a message in the list (unless it is a resend) and sends it. */
    public void sendMessage(IMMessage message, boolean resend) {
        if (message == null) {
            return;
        }
        if (!resend && messageController != null && messageController.isCurrentSession(message)) {
            messageController.addMessage(message);
        }
        JsonUtils.getService(CustomerService.class).sendMessage(message, resend);
    }

    /** Takes the screen lock of voice playback away again. */
    public static void unlockScreen(MessageFragment fragment) {
        if (fragment.screenLockLayout != null) {
            fragment.screenLockLayout.setVisibility(View.GONE);
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK || (data == null && requestCode != REQUEST_CAPTURE_VIDEO)) {
            return;
        }
        if (requestCode == REQUEST_MEDIA || requestCode == REQUEST_PICK_VIDEO) {
            sendPickedMedia(data);
        } else if (requestCode == REQUEST_CAPTURE_VIDEO) {
            File video = ChatUtils.videoFile;
            if (video != null && video.exists()) {
                messageController.videoCallback.onFileReady(video, video.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_FILE) {
            ArrayList<String> paths = data.getStringArrayListExtra(FilePickerActivity.EXTRA_RESULT_PATHS);
            if (data.getData() != null) {
                paths = new ArrayList<>();
                paths.add(ChatUtils.getRealPathFromUri(getActivity(), data.getData()));
            }
            if (paths != null) {
                for (String path : paths) {
                    File file = new File(path);
                    sendMessage(JsonUtils.createFileMessage(sessionId, sessionType, file, file.getName()), false);
                }
            }
        }
    }

    /** Sends the pictures and videos picked from the device, taken or recorded. */
    private void sendPickedMedia(Intent data) {
        if (!canSend(false)) {
            ToastUtils.showToast(R.string.ysf_send_message_disable);
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(PickImageActivity.EXTRA_RESULT_PATHS);
        if (paths == null) {
            paths = data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        }
        Bundle bundle = data.getBundleExtra(MatisseActivity.EXTRA_DEFAULT_BUNDLE);
        ArrayList<Item> items = bundle == null ? null : bundle.<Item>getParcelableArrayList(MatisseActivity.STATE_SELECTION);
        if (paths == null) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (path == null) {
                continue;
            }
            File file = new File(path);
            boolean video = items != null && i < items.size() ? items.get(i).isVideo() : path.endsWith(".mp4");
            if (video) {
                messageController.videoCallback.onFileReady(file, path);
            } else {
                sendMessage(JsonUtils.createImageMessage(sessionId, sessionType, file, file.getName()), false);
            }
        }
    }
}

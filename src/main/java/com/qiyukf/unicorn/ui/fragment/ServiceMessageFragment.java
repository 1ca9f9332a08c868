package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chat.util.ToastUtils;
import app.core.UnicornSdk;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.report.ClientState;
import app.request.callback.SimpleCallback;
import app.request.callback.message.AttachmentEvent;
import app.unicorn.sdk.ui.fragment.EvaluationDialog;
import app.unicorn.sdk.ui.fragment.MessageListController.EvaluatorState;
import app.ysf.message.EvaluationUtils;
import app.ysf.message.RobotEvaluatorRepository;
import app.ysf.message.SessionManager;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.uikit.session.fragment.MessageFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.attach.EvaluationAttachment;
import com.qiyukf.unicorn.attach.ServiceRequestAttachment;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attachment.attach.StaffAssignAttachment;

/**
 * The customer-service chat: asks to be served when it opens, keeps the session's state from the
 * service's notices (staff assigned, queue position) and shows the queue bar while waiting.
 */
public class ServiceMessageFragment extends MessageFragment {

    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_TITLE = "title";

    /** The service account talked to (the session id). */
    public String serviceSessionId;
    /** Position in the queue; 0 when not queueing. */
    public int queuePosition;
    /** Request still to be sent: once the user confirms it, or once the link logs in (loginObserver). */
    public ServiceRequestAttachment pendingRequest;

    private ConsultSource source;
    private String title;
    private TextView queueBar;

    private final Observer<CustomNotification> noticeObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (serviceSessionId == null || !serviceSessionId.equals(notification.getSessionId())) {
                return;
            }
            CustomAttachment attachment = CustomAttachment.parseAttachStr(notification.getContent());
            if (attachment instanceof StaffAssignAttachment) {
                UnicornSdk.getSessionManager().putSessionConfig(serviceSessionId, (StaffAssignAttachment) attachment);
                queuePosition = 0;
                updateQueueBar();
            } else if (attachment instanceof EvaluationAttachment) {
                // the staff asks for a rating: its settings are the session's, the rating dialog opens
                RobotEvaluatorRepository.putEvaluation(serviceSessionId, ((EvaluationAttachment) attachment).getCustomerEvaluationResult());
                openEvaluation();
            }
        }
    };

    /** Once the link logs in, the request kept while the user was not signed in is sent. */
    private final Observer<StatusCode> loginObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            if (status == StatusCode.LOGINED && pendingRequest != null) {
                ServiceRequestAttachment kept = pendingRequest;
                pendingRequest = null;
                sendRequest(kept);
            }
        }
    };

    /** The rating dialog of the session, sent on as the floating rate button's state does. */
    public final void openEvaluation() {
        if (getActivity() == null) {
            return;
        }
        EvaluatorState state = new EvaluatorState(this, serviceSessionId);
        state.evaluatorMode = 1;
        state.evaluationDialog = new EvaluationDialog(getActivity(), serviceSessionId, 1);
        state.evaluationDialog.setCanceledOnTouchOutside(false);
        state.evaluationDialog.listener = new EvaluatorState.EvaluationDialogListener(state);
        state.evaluationDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        serviceSessionId = sessionId;
        Bundle arguments = getArguments();
        if (arguments != null) {
            source = (ConsultSource) arguments.getSerializable(EXTRA_SOURCE);
            title = arguments.getString(EXTRA_TITLE);
        }
        queueBar = (TextView) rootView.findViewById(R.id.ysf_queue_bar);
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(noticeObserver, true);
        EventBus.register(MessageStore.AUTH + "/observeOnlineStatus", loginObserver, true);
        ServiceRequestAttachment pending = UnicornSdk.getSessionManager().getAttachment(serviceSessionId);
        if (pending != null) {
            sendRequest(pending);
        } else if (UnicornSdk.getSessionManager().getSessionInfo(serviceSessionId) == null) {
            requestService(0, false);
        }
        updateQueueBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JsonUtils.getService(AttachmentEvent.class).observeCustomNotification(noticeObserver, false);
        EventBus.register(MessageStore.AUTH + "/observeOnlineStatus", loginObserver, false);
    }

    /** Messages can be sent while a session runs or is being asked for. */
    @Override
    public boolean canSend(boolean isLocalAnswer) {
        return serviceSessionId != null;
    }

    /** Asks to be served: source tells where from (0 = opening the chat, 4 = a link in it). */
    public final void requestService(int source, boolean humanOnly) {
        ServiceRequestAttachment request = new ServiceRequestAttachment(source, humanOnly, title);
        sendRequest(request);
    }

    /** Sends a request of the user; on failure it is kept to be sent again. */
    public final void sendRequest(final ServiceRequestAttachment request) {
        UnicornSdk.getSessionManager().putAttachment(serviceSessionId, request);
        // asked while the user is being signed in, the request waits for the login (loginObserver)
        final StatusCode status = ClientState.status;
        EvaluationUtils.createNotification(request, serviceSessionId).execute(new SimpleCallback<Void>() {
            @Override
            public void handleResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    SessionManager manager = UnicornSdk.getSessionManager();
                    if (manager.getAttachment(serviceSessionId) == request) {
                        manager.putAttachment(serviceSessionId, null);
                    }
                } else {
                    pendingRequest = request;
                    if (status != StatusCode.UNLOGIN && status != StatusCode.CONNECTING && status != StatusCode.LOGINING) {
                        ToastUtils.showToast(R.string.ysf_network_error);
                    }
                }
            }
        });
    }

    /** Shows the queue bar while the user waits in the queue. */
    public final void updateQueueBar() {
        if (queueBar == null) {
            return;
        }
        if (queuePosition > 0) {
            queueBar.setVisibility(View.VISIBLE);
            queueBar.setText(getString(R.string.ysf_service_in_queue, queuePosition));
        } else {
            queueBar.setVisibility(View.GONE);
        }
    }

    /** The chat for the given service account. */
    public static ServiceMessageFragment newInstance(String account, String title, ConsultSource source) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_ACCOUNT, account);
        arguments.putSerializable(EXTRA_TYPE, SessionTypeEnum.Ysf);
        arguments.putString(EXTRA_TITLE, title);
        arguments.putSerializable(EXTRA_SOURCE, source);
        fragment.setArguments(arguments);
        return fragment;
    }
}

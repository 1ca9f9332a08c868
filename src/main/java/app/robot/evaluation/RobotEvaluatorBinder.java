/*
 * Binds a draggable evaluator view from a layout to a shared EvaluatorState and gives it a click
 * handler that decides whether an evaluation may start. A click passes a one-second throttle, then
 * checks the session's evaluation config, the evaluator mode and whether the session is active,
 * closed but still evaluable, or expired. It then opens either the robot evaluation for the last
 * robot evaluator message or an EvaluationDialog. Each rejection shows a toast instead. The
 * handler and the constructor share the controller's click timestamp, dialog and list of evaluator
 * views.
 */
package app.robot.evaluation;

import app.message.MessageDbUtil;
import app.message.ChatUtils;
import app.core.UnicornSdk;
import app.chat.util.ToastUtils;
import app.unicorn.sdk.manager.EvaluationConfigStore;
import app.unicorn.sdk.manager.SessionStore;
import app.unicorn.sdk.model.SessionRecord;
import app.core.cache.CacheStore;
import app.unicorn.sdk.ui.fragment.EvaluationDialog;
import app.unicorn.sdk.ui.fragment.MessageListController.EvaluatorState;

import android.view.View;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.msg.attachment.RobotEvaluation;
import com.qiyukf.unicorn.model.msg.config.EvaluationConfig;
import com.qiyukf.unicorn.widget.DragControlView;

import java.util.ArrayList;

public final class RobotEvaluatorBinder {
    /**
     * Found by id in the view passed to the constructor and also appended to the controller's
     * evaluatorViews list.
     */
    public DragControlView evaluatorView;
    /**
     * Shared state that the click handler reads and writes: lastClickTime, fragment, sessionId,
     * evaluatorMode and evaluationDialog.
     */
    public EvaluatorState controller;

    /**
     * The view must contain the evaluator id, because findViewById returns null otherwise and the
     * setOnClickListener call would then throw.
     */
    public RobotEvaluatorBinder(final View view, EvaluatorState controller) {
        this.evaluatorView = view.findViewById(R.id.dcv_message_list_fragment_robot_evaluator);
        this.controller = controller;
        this.evaluatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EvaluatorState state = RobotEvaluatorBinder.this.controller;
                // ignore clicks that follow the previous one within a second
                if (System.currentTimeMillis() - state.lastClickTime >= 1000L) {
                    // Only accepted clicks are stamped, so clicks at 0, 600 and 1100 ms keep the
                    // first, drop the second and accept the third, which is 1100 ms after the
                    // stamp.
                    state.lastClickTime = System.currentTimeMillis();
                    // With no fragment attached, a click does nothing and shows no toast.
                    if (state.fragment != null) {
                        UnicornSdk.getInstance();
                        EvaluationConfig config = EvaluationConfigStore.getEvaluationConfig(state.sessionId);
                        if (config == null) {
                            ToastUtils.show(R.string.ysf_state_cannot_evaluation);
                        } else {
                            int mode = state.evaluatorMode;
                            // Mode 0 always rejects, mode 2 also needs robot evaluation enabled in
                            // the config, and every other mode passes.
                            if (mode != 0 && (mode != 2 || config.isRobotEvaluationOpen())) {
                                ChatUtils.hideSoftKeyboard(state.fragment.getActivity());
                                // A session reporting status 1 skips the closed-session checks
                                // below.
                                boolean inSession = UnicornSdk.getInstance().getSessionInfo(state.sessionId) != null
                                        && UnicornSdk.getInstance().getSessionInfo(state.sessionId).status == 1;
                                if (!inSession) {
                                    String sessionId = state.sessionId;
                                    SessionRecord record = UnicornSdk.getInstance().getSessionRecord(sessionId);
                                    // A closed session is still evaluable if its record allows it,
                                    // or if a last session exists whose evaluation has not
                                    // expired.
                                    if (record == null || !record.canEvaluate) {
                                        String lastSessionId = state.sessionId;
                                        UnicornSdk.getInstance();
                                        boolean evaluable;
                                        if (SessionStore.getLastSession(lastSessionId) != null) {
                                            UnicornSdk.getInstance();
                                            evaluable = !SessionStore.isEvaluationExpired(lastSessionId);
                                        } else {
                                            evaluable = false;
                                        }
                                        if (!evaluable) {
                                            ToastUtils.show(R.string.ysf_session_close_cannot_evaluation);
                                            // Returning here stops the handler before any
                                            // evaluation UI is opened.
                                            return;
                                        }
                                    }
                                }
                                if (state.evaluatorMode == 2) {
                                    // robot evaluation works on the last robot evaluator message of the session
                                    IMMessage message = MessageDbUtil.queryMessageByUuid(CacheStore.getString(
                                            "KEY_YSF_LAST_ROBOT_EVALUATOR_MSG_ID/".concat(String.valueOf(state.sessionId))));
                                    // The stored message id is read under a key built from the
                                    // session id, and a missing message or a non-RobotEvaluation
                                    // attachment is rejected.
                                    if (!(message != null && message.getAttachment() instanceof RobotEvaluation)) {
                                        ToastUtils.show(R.string.ysf_state_cannot_evaluation);
                                    } else if (config.getEvaluationType() == 2) {
                                        ToastUtils.show(R.string.ysf_custom_evaluation_page);
                                    } else {
                                        UnicornSdk.getInstance().evaluationHandler
                                                .openRobotEvaluation(state.fragment.getActivity(), message);
                                    }
                                } else if (config.getEvaluationType() == 2) {
                                    ToastUtils.show(R.string.ysf_custom_evaluation_page);
                                } else if (state.fragment != null) {
                                    // The dialog is kept on the shared state and cannot be
                                    // dismissed by touching outside it, and its listener is bound
                                    // to that same state.
                                    state.evaluationDialog = new EvaluationDialog(state.fragment.getContext(), state.sessionId, 1);
                                    state.evaluationDialog.setCanceledOnTouchOutside(false);
                                    EvaluationDialog dialog = state.evaluationDialog;
                                    dialog.listener = new EvaluatorState.EvaluationDialogListener(state);
                                    dialog.show();
                                }
                            } else {
                                ToastUtils.show(R.string.ysf_state_cannot_evaluation);
                            }
                        }
                    }
                }
            }
        });
        // The list is created lazily on the shared controller, so every binder built with it adds
        // its own view to one list.
        if (this.controller.evaluatorViews == null) {
            this.controller.evaluatorViews = new ArrayList<>();
        }
        this.controller.evaluatorViews.add(this.evaluatorView);
    }
}

package app.unicorn.sdk.ui.fragment;

import androidx.fragment.app.Fragment;

import app.request.callback.SimpleCallback;
import support.chat.staff.StaffSelectCallback;

import com.qiyukf.unicorn.widget.DragControlView;

import java.util.List;

/**
 * Parts of the message list screen shared with its helpers.
 */
public final class MessageListController {

    /**
     * State of the floating "rate" button of a session: where it is shown, which rating it opens
     * (0 none, 1 staff, 2 bot), and the dialog it opened.
     */
    public static final class EvaluatorState {

        /** Sends the staff rating chosen in the dialog. */
        public static final class EvaluationDialogListener implements EvaluationDialog.StaffSelectListener {
            public final EvaluatorState state;

            public EvaluationDialogListener(EvaluatorState state) {
                this.state = state;
            }

            @Override
            public void onSubmit(int index, List<String> ids, String text, String action, int size) {
                if (state.evaluationDialog == null || state.fragment == null) {
                    return;
                }
                new StaffSelectCallback(state.evaluationDialog, state.sessionId, state.fragment.getActivity(),
                        new SimpleCallback() {
                            @Override
                            public void handleResult(int code, Object result, Throwable exception) {
                                if (code == 200) {
                                    state.evaluationDialog = null;
                                }
                            }
                        }).onSubmit(index, ids, text, action, size);
            }
        }

        public Fragment fragment;
        public String sessionId;
        public int evaluatorMode;
        public long lastClickTime;
        public EvaluationDialog evaluationDialog;
        public List<DragControlView> evaluatorViews;

        public EvaluatorState(Fragment fragment, String sessionId) {
            this.fragment = fragment;
            this.sessionId = sessionId;
        }
    }

    private MessageListController() {
    }
}

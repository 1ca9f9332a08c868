package com.qiyukf.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import app.message.ChatUtils;
import app.ui.scroll.AutoRefreshScrollListener;

/**
 * List that asks for more rows when it is scrolled to its start (older messages) or its end,
 * showing a spinner at that edge while the rows load.
 */
public class AutoRefreshListView extends ListView {

    /** Whether rows are being loaded. */
    public enum State {
        RESET, REFRESHING
    }

    /** Edge(s) at which more rows can be loaded. */
    public enum Mode {
        START, END, BOTH
    }

    /** Receives the requests for more rows. */
    public interface OnRefreshListener {
        default void onRefreshFromStart() {
        }

        default void onRefreshFromEnd() {
        }
    }

    /** Current state. */
    public State state = State.RESET;
    /** Current mode. */
    public Mode mode = Mode.START;
    /** Whether more rows exist before the first one. */
    public boolean hasMoreAtStart = true;
    /** Whether more rows exist after the last one. */
    public boolean hasMoreAtEnd = true;
    /** Offset kept above the first old row after older rows were added, in px. */
    public int topOffset;

    private OnRefreshListener refreshListener;
    private final ProgressBar startSpinner;
    private final ProgressBar endSpinner;

    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topOffset = ChatUtils.dp2px(36);
        startSpinner = new ProgressBar(context);
        endSpinner = new ProgressBar(context);
        addHeaderView(startSpinner, null, false);
        addFooterView(endSpinner, null, false);
        setOnScrollListener(new AutoRefreshScrollListener(this));
        updateSpinners();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    /** Called when the list came to rest at its start (true) or end (false). */
    public static void refreshAtEdge(AutoRefreshListView listView, boolean fromStart) {
        if (listView.refreshListener == null || listView.state == State.REFRESHING) {
            return;
        }
        boolean startAllowed = listView.mode != Mode.END && listView.hasMoreAtStart;
        boolean endAllowed = listView.mode != Mode.START && listView.hasMoreAtEnd;
        if (fromStart ? !startAllowed : !endAllowed) {
            return;
        }
        listView.state = State.REFRESHING;
        listView.updateSpinners();
        if (fromStart) {
            listView.refreshListener.onRefreshFromStart();
        } else {
            listView.refreshListener.onRefreshFromEnd();
        }
    }

    /** Shows the spinner of the edge being loaded; hides both when nothing loads. */
    public final void updateSpinners() {
        boolean refreshing = state == State.REFRESHING;
        startSpinner.setVisibility(refreshing && mode != Mode.END ? View.VISIBLE : View.GONE);
        endSpinner.setVisibility(refreshing && mode == Mode.END ? View.VISIBLE : View.GONE);
    }
}

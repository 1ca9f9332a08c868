/*
 * Forwards a tap on an evaluation option to its holder as a selection of the stored position.
 */
package app.ui.evaluation;

import android.view.View;

/**
 * 评价项点击监听器。
 */
public final class ItemClickListener implements View.OnClickListener {
    public final EvaluationBubbleHolder adapter;
    public final int itemPosition;

    public ItemClickListener(EvaluationBubbleHolder adapter, int itemPosition) {
        this.adapter = adapter;
        this.itemPosition = itemPosition;
    }

    @Override
    public final void onClick(View v) {
        // Once the attachment is evaluated, taps are ignored, so the selection cannot change
        // afterward.
        if (adapter.evaluationAttachment.isEvaluated()) {
            return;
        }
        adapter.selectOption(itemPosition);
    }
}

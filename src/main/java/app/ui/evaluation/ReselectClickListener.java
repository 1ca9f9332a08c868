package app.ui.evaluation;

import android.view.View;

import com.qiyukf.unicorn.b.b.ProductCardTemplate;

/**
 * "Reselect" on a product card: sends the card's own action (target, params, label) back to the
 * bot, which answers with the product list again.
 */
public final class ReselectClickListener implements View.OnClickListener {

    public final ProductItemHolder holder;

    public ReselectClickListener(ProductItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ProductCardTemplate attachment = holder.attachment;
        if (attachment == null) {
            return;
        }
        holder.sendBlockAction(attachment.getTarget(), attachment.getParams(), attachment.getLabel());
    }
}

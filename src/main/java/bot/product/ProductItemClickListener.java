/*
 * Handles a tap on a product row from ProductListAdapter by branching on the item's action string.
 * For "block" it opens a ProductDetailDialog for the item; on confirm it forwards the item to the
 * adapter's listener and dismisses the dialog. Actions other than "url" and "block" are ignored.
 */
package bot.product;

import android.view.View;

import app.core.UnicornSdk;
import com.qiyukf.unicorn.model.attachment.template.ProductItem;

public class ProductItemClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final ProductItem item;

    public ProductItemClickListener(ProductListAdapter adapter, ProductItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if ("url".equals(item.getAction())) {
            UnicornSdk sdk = null;
            if (sdk.getOptions().onMessageItemClickListener != null) {
                sdk.getOptions().onMessageItemClickListener.open(adapter.context,
                    item.getTarget());
                return;
            }
        } else if ("block".equals(item.getAction())) {
            final ProductDetailDialog dialog = new ProductDetailDialog(adapter.context);
            dialog.setItem(item);
            // The wrapper both forwards the confirmed item and dismisses, because
            // ProductDetailDialog leaves itself open on confirm; a null adapter listener still
            // gets the dialog closed.
            dialog.listener = new ProductDetailDialog.OnProductSelectListener() {
                @Override
                public void onProductSelected(ProductItem item1) {
                    if (adapter.listener != null) {
                        adapter.listener.onProductSelected(item1);
                    }
                    dialog.dismiss();
                }
            };
            dialog.show();
        }
    }
}

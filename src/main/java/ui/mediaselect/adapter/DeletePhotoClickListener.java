/*
 * Tap handler for a thumbnail's delete icon. It passes the position captured at bind time to the
 * adapter's deleteListener and leaves the item list itself untouched.
 */
package ui.mediaselect.adapter;

import android.view.View;

public final class DeletePhotoClickListener implements View.OnClickListener {
    private final SelectAnnexAdapter adapter;
    private final int position;

    public DeletePhotoClickListener(SelectAnnexAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.deleteListener.onItemSelected(position);
    }
}

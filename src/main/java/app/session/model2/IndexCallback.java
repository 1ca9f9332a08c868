/*
 * Single-method callback that receives the index of a selected item.
 */
package app.session.model2;

public interface IndexCallback {

    void onItemSelected(int index);
}

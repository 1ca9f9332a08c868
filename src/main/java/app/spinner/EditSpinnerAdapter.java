/*
 * BaseAdapter that subclasses extend to also supply SpinnerItems and the text at each position.
 */
package app.spinner;

import android.widget.BaseAdapter;

public abstract class EditSpinnerAdapter extends BaseAdapter {

    public abstract SpinnerItems getSpinnerItems();

    public abstract String getTextAt(int pos);
}

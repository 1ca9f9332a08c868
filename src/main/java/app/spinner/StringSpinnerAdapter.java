/*
 * Spinner adapter that shows strings from a list, each rendered as HTML in the platform's simple
 * spinner row. It keeps the source list, a filtered copy and an index array that maps each
 * filtered row back to the source. The constructor sets up an identity filter, so every item shows
 * in source order. It also acts as its own SpinnerItems.
 */
package app.spinner;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends EditSpinnerAdapter implements SpinnerItems {
    public Context context;
    public List<String> items;
    public List<String> filteredItems;
    /**
     * filterIndexes[i] is the source index of filtered row i; for a source of [a, b, c] it starts
     * as [0, 1, 2].
     */
    public int[] filterIndexes;

    public StringSpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        filteredItems = new ArrayList<String>(items);
        filterIndexes = new int[this.items.size()];
        for (int i = 0; i < filterIndexes.length; i++) {
            filterIndexes[i] = i;
        }
    }

    @Override
    public String getTextAt(int pos) {
        // Reads through filterIndexes, so it returns source text for the row's mapped index rather
        // than reading filteredItems directly.
        return items.get(filterIndexes[pos]);
    }

    @Override
    public int getCount() {
        return null == filteredItems ? 0 : filteredItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        // A null list or a null entry gives an empty string, so setText and Html.fromHtml never
        // get null.
        return null != filteredItems && null != filteredItems.get(position) ? filteredItems.get(position) : "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (null == convertView) {
            // The new row is inflated with no parent; a recycled convertView is reused and is
            // expected to be a TextView.
            view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, null);
        } else {
            view = (TextView) convertView;
        }
        view.setText(Html.fromHtml(getItem(position)));
        return view;
    }

    @Override
    public SpinnerItems getSpinnerItems() {
        return this;
    }
}

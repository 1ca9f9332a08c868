/*
 * Base for per-item media checks; createFilter returns a FilterResult to reject an item, or null
 * otherwise.
 */
package app.mediaselect.filter;

import app.mediaselect.config.FilterResult;

import android.content.Context;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

public abstract class Filter {

    public abstract FilterResult createFilter(Context context, Item item);

}

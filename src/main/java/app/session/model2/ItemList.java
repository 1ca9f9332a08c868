/*
 * Plain mutable holder pairing a title with a list of string items.
 */
package app.session.model2;

import java.util.List;

public final class ItemList {
    public String title;
    public List<String> items;
}

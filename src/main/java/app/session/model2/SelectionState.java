/*
 * Mutable holder of a list of paths plus a selected flag that starts false.
 */
package app.session.model2;

import java.util.List;

public final class SelectionState {
    public List<String> paths;
    public boolean selected = false;
}

package app.ui.widget;

/**
 * One score of a rating row: its name and icon.
 */
public final class ScoreOption {
    public final String name;
    public final int iconResId;

    public ScoreOption(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }
}

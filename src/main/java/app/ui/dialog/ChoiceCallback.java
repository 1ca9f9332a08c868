package app.ui.dialog;

/**
 * Receives the index of the option chosen in a dialog; each caller defines what the index means.
 */
public interface ChoiceCallback {
    void onSelect(int index);
}

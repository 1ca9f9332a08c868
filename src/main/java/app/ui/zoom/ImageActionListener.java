/*
 * Callbacks an image viewer raises for back, close and a save request.
 */
package app.ui.zoom;

public interface ImageActionListener {
    void onBack();

    void onClose();

    void onSaveRequested();
}

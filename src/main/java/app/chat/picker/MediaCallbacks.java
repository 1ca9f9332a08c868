/*
 * Holds only a nested Callback interface that declares no methods.
 */
package app.chat.picker;

public class MediaCallbacks {

    public static interface Callback {
    }
}

/*
 * Keeps a public, mutable list of Listener marker objects. The constructor builds a Handler on the
 * context's main looper but keeps no reference to it.
 */
package notify.callback;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHub {

    public List<Listener> listeners = new ArrayList<Listener>();

    public ListenerHub(Context context) {
        new Handler(context.getMainLooper());
    }

    public interface Listener {}
}

/*
 * Callbacks for a Surface becoming available, changing size, updating and being destroyed, the
 * last returning a boolean.
 */
package render.surface;

import android.view.Surface;

public interface SurfaceListener {

    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);
}

/*
 * Declares a factory that builds a View from a given Context.
 */
package support.chat.view.factory;

import android.content.Context;
import android.view.View;

/**
 * View 提供者
 *
 */
public interface ViewFactory {

    View createView(Context context);
}

package app.image.loader;

import android.content.Context;

public class AppContextHolder implements a.q.e.a.g_2 {

    public Context context;

    public AppContextHolder(Context context) {
        // Keeps the application context, so no Activity is held; a null context throws.
        this.context = context.getApplicationContext();
    }

}

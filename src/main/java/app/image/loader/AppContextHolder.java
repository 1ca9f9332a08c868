package app.image.loader;

import android.content.Context;

public class AppContextHolder implements com.qiyukf.unicorn.api.UnicornImageLoader {

    public Context context;

    public AppContextHolder(Context context) {
        // Keeps the application context, so no Activity is held; a null context throws.
        this.context = context.getApplicationContext();
    }

}

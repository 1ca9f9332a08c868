package app.ipc;

import android.content.Context;

/**
 * Where the SDK's content provider is reached: the context and the provider's authority.
 */
public final class IpcProvider {
    public final Context context;
    public final String authority;

    private IpcProvider(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    /** The provider of this app; an empty authority means the default one. */
    public static IpcProvider of(Context context, String authority) {
        String a = authority == null || authority.isEmpty() ? context.getPackageName() + ".ipc.provider" : authority;
        return new IpcProvider(context, a);
    }
}

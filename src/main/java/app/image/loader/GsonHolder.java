/*
 * Holds one shared Gson instance, created at class load, for callers to reuse.
 */
package app.image.loader;

import com.google.gson.Gson;

public class GsonHolder {


    public static Gson gson = new Gson();
}

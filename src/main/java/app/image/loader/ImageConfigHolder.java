package app.image.loader;

public class ImageConfigHolder {

    public static j.a.a.d.b_2 config = new j.a.a.d.b_2();

    static {
        // Runs once at class load, before any code can read config.
        config.b = j.a.a.d.a_2.b;
        config.c = j.a.a.d.c_2.b;
        config.a = j.a.a.d.d_2.b;
    }

}

package app.session;

/**
 * The login token of the running link session.
 */
public final class TokenStore {
    private static volatile String token;

    private TokenStore() {
    }

    public static String currentToken() {
        return token;
    }

    public static void set(String value) {
        token = value;
    }
}

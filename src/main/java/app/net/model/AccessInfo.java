/*
 * Mutable holder for access credentials; the constructor stores id as name and leaves key null.
 */
package app.net.model;

public final class AccessInfo {

    public AccessInfo(String id, String secret, String endpoint, String token) {
        name = id;
        this.secret = secret;
        this.endpoint = endpoint;
        this.token = token;
    }

    public String name;
    public String secret;
    public String token;
    public String endpoint;
    public String key;
}

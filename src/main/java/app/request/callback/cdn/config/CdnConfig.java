package app.request.callback.cdn.config;

/**
 * How attachment download URLs are rewritten to a CDN ("{bucket}" and "{object}" in the template).
 */
public class CdnConfig {
    public String template;
    public String host;
    public boolean enabled;
    public String cdnHost;
    // the bucket whose files the CDN serves
    public String bucket;

    public boolean isEnabled() {
        return enabled;
    }
}

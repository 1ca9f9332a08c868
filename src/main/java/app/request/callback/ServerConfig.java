package app.request.callback;

import java.util.List;

/**
 * Addresses the SDK reaches: link and LBS, statistics, file upload and download hosts.
 */
public class ServerConfig {
    public String lbsUrl;
    public String linkAddress;
    public String reportUrl;
    public String uploadUrl;
    public String downloadHost;
    public List<String> nosHosts;
    public String nosHost;
    // download through the CDN configuration
    public boolean useCdn;
}

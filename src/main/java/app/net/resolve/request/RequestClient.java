package app.net.resolve.request;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client HTTP-DNS requests are made through.
 */
public final class RequestClient {
    public static volatile RequestClient instance;

    public final Logger logger = LoggerFactory.getLogger("HttpDns");
}

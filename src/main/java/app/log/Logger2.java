package app.log;

import org.slf4j.Logger;

/**
 * A named slf4j logger, as LoggerFactory hands it out.
 */
public interface Logger2 extends Logger {
}

/*
 * Declares two boolean checks, matches and accepts, that implementors apply to a Request2.
 */
package app.report;

import app.report.Request2;

public interface ResponseMatcher {
    boolean matches(Request2 packet);
    boolean accepts(Request2 packet);
}

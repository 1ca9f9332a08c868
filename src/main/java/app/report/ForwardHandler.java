/*
 * Answers every request through respond with no payload and its own code.
 */
package app.report;

import app.report.Request2;
import app.report.BaseHandler;

public final class ForwardHandler extends BaseHandler {
    @Override
    public final void handle(Request2 req) {
        respond(req, null, req.getCode());
    }
}

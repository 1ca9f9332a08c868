package app.handler.base;

import app.report.BaseHandler;
import app.report.Request2;

/**
 * Answers the service call waiting for a request with the answer's result code.
 */
public class RequestDispatchHandler extends BaseHandler {
    @Override
    public void handle(Request2 request) {
        reply(request, null, request.getCode());
    }
}

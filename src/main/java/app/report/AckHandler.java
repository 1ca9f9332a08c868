/*
 * Reads the request's ok flag and passes it to MessageStore.ackMessages.
 */
package app.report;

import app.report.Request2;
import app.report.BaseHandler;
import app.observer.MessageStore;

public final class AckHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        boolean ok = request.isOk();
        MessageStore.ackMessages(ok);
    }
}

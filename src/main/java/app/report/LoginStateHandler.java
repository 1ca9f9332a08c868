/*
 * Ignores failed requests unless their code is 700; otherwise it only checks that the application
 * config is present.
 */
package app.report;

import app.report.Request2;
import app.report.BaseHandler;
import app.report.AppContext;

import java.util.Objects;

public final class LoginStateHandler extends BaseHandler {
    @Override
    public final void handle(Request2 req) {
        if (!req.isSuccess() && req.getCode() != 700) {
            return;
        }

        Objects.requireNonNull(AppContext.getConfig());
    }
}

/*
 * Interceptor built on the non-push response factory, using the given executor and matcher.
 */
package app.report;

import app.thread.PriorityExecutor;

public final class SimpleInterceptor extends BaseInterceptor {
    public SimpleInterceptor(PriorityExecutor executor, ResponseMatcher matcher) {
        super(ResponseFactory.create(false), executor, matcher);
    }
}

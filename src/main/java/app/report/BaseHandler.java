/*
 * Delivers a result for a request: post looks up the command that EventDispatcher holds for the
 * request, writes the status and data into its payload when that payload is an ObservableEvent,
 * and publishes the event on EventBus. reply, respond and finish only forward to post.
 */
package app.report;

import app.report.CommandPayload;
import app.report.Request2;
import app.observer.EventBus;
import app.observer.ObservableEvent;
import app.report.EventDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public abstract class BaseHandler extends ResponseHandler {
    public static void post(@NonNull Request2 request, @Nullable Object data, int status) {
        CommandPayload command = EventDispatcher.EventDispatcherHolder.find(request);
        if (command == null) {
            return;
        }
        Object payloadObj = command.payload;
        if (payloadObj == null) {
            return;
        }
        if (payloadObj instanceof ObservableEvent) {
            ObservableEvent event = (ObservableEvent) payloadObj;
            ObservableEvent.Payload payload = event.payload;
            // The event is changed in place before posting, so listeners read this code and data;
            // a missing command, a null payload or a payload of another type drops the result
            // without error.
            payload.code = status;
            payload.data = data;
            EventBus.post(event);
        }
    }

    // the names the handlers use for post
    public static void reply(Request2 request, Object data, int status) {
        post(request, data, status);
    }

    public static void respond(Request2 request, Object data, int status) {
        post(request, data, status);
    }

    public static void finish(Request2 request, Object data, int status) {
        post(request, data, status);
    }
}

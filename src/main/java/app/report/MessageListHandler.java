/*
 * Converts each entry of a parsed item list into a message object and answers the request with
 * that list; requests of any other type get no response.
 */
package app.report;

import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.report.ItemListParserC;

import java.util.ArrayList;
import java.util.List;

public final class MessageListHandler extends BaseHandler {
    @Override
    public final void handle(Request2 req) {
        if (req instanceof ItemListParserC) {
            ItemListParserC request = (ItemListParserC) req;
            List<SparseValueMap> payloads = request.items;

            // A missing list is answered with a null payload, not an empty list, and keeps the
            // request's code.
            if (payloads == null) {
                respond(request, null, request.getCode());
                return;
            }

            // Messages keep the order of the incoming entries.
            ArrayList<Object> messages = new ArrayList<>(payloads.size());

            for (SparseValueMap it : payloads) {
                messages.add(JsonUtils.toMessage(it, false));
            }

            respond(request, messages, request.getCode());
        }
    }
}

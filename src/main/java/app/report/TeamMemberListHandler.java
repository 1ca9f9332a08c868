/*
 * Converts a member-list reply into TeamMemberImpl objects and responds with them and the reply's
 * code; other reply types are ignored with no response.
 */
package app.report;

import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.ArrayRecordListBody;
import app.report.BaseHandler;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.o.TeamMemberImpl;

import java.util.ArrayList;
import java.util.List;

public final class TeamMemberListHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        if (!(request instanceof ArrayRecordListBody)) {
            return;
        }
        ArrayRecordListBody response = (ArrayRecordListBody) request;
        List<SparseValueMap> data = response.records;
        // A null or empty record list still answers with an empty list rather than null, so
        // callers can iterate without a check.
        if (data == null || data.isEmpty()) {
            respond(response, new ArrayList<>(), response.getCode());
        } else {
            // Sized to the record count, since one member is parsed per record, in record order.
            List<TeamMemberImpl> members = new ArrayList<>(data.size());
            for (SparseValueMap value : data) {
                members.add(JsonUtils.parseMember(value, false));
            }
            respond(response, members, response.getCode());
        }
    }
}

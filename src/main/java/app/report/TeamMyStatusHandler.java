/*
 * On success, builds a team from the reply record, marks it as one of my teams and saves it;
 * failures are dropped with no response.
 */
package app.report;

import app.report.Request2;
import app.report.SingleRecordBodyB;
import app.report.BaseHandler;
import app.team.sync.TeamSessionHelper;

import com.qiyukf.nimlib.o.TeamImpl;

public final class TeamMyStatusHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        if (request.isSuccess()) {
            SingleRecordBodyB response = (SingleRecordBodyB) request;
            TeamImpl team = TeamImpl.fromMap(response.record);
            team.setMyTeam(1);
            TeamSessionHelper.saveTeam(team);
        }
    }
}

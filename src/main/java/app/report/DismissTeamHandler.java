/*
 * On a successful dismiss reply, requires the matching pending response, removes the team by its
 * id and calls the session helper's mute update. It then always forwards the code to the caller
 * with no result.
 */
package app.report;

import app.report.Request2;
import app.report.DismissTeamRequest;
import app.report.BaseHandler;
import app.report.DismissTeamResponse;
import app.report.EventDispatcher;
import app.net.util.JsonUtils;
import app.team.sync.TeamSessionHelper;

import java.util.Objects;

public final class DismissTeamHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        if (request.isSuccess()) {
            DismissTeamResponse resp = (DismissTeamResponse) EventDispatcher.holder.find(request);
            // Throws NullPointerException when no pending entry matches, so the removal below does
            // not run.
            Objects.requireNonNull(resp);
            DismissTeamRequest req = (DismissTeamRequest) request;
            JsonUtils.removeTeam(null, req.teamId);
            TeamSessionHelper.setMemberMute(null, null, false);
        }
        respond(request, null, request.getCode());
    }
}

/*
 * Handles two reply shapes for team info. A list reply, on success or code 816, is mapped into
 * TeamImpl objects and returned as a TeamQueryResult that keeps the reply's own code, while
 * respond is given 200. A single-record reply is saved locally, with its mine flag carried over
 * from the cached team. Nothing is responded for that branch or for any other case.
 */
package app.report;

import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.RecordAndIdListBody;
import app.report.SingleRecordBody;
import app.report.BaseHandler;
import app.team.sync.TeamSessionHelper;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.o.TeamImpl;
import com.qiyukf.nimlib.o.TeamQueryResult;

import java.util.ArrayList;
import java.util.List;

public final class TeamInfoListHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        if (request instanceof RecordAndIdListBody && (request.isSuccess() || request.getCode() == 816)) {
            RecordAndIdListBody response = (RecordAndIdListBody) request;
            List<SparseValueMap> records = response.records;
            List<Long> ids = response.ids;
            ArrayList<TeamImpl> teams = JsonUtils.mapList(records, TeamImpl::fromMap);
            TeamQueryResult result = new TeamQueryResult(response.getCode(), teams, ids);
            respond(response, result, 200);
        } else if (request instanceof SingleRecordBody && request.isSuccess()) {
            SingleRecordBody response = (SingleRecordBody) request;
            TeamImpl team = TeamImpl.fromMap(response.record);
            // 根据原有的群是否是自己的群来判断
            TeamImpl oldTeam = JsonUtils.findTeam(team.getId());
            // Only ever sets the flag to 1; a team that is not cached keeps whatever fromMap gave
            // it.
            if (oldTeam != null && oldTeam.isMyTeam()) {
                team.setMyTeam(1);
            }
            TeamSessionHelper.saveTeam(team);
        }
    }
}

/*
 * Applies a team sync reply. Records with key 8 or key 13 equal to 0 are routed to the session
 * helper to dismiss or quit the team, saving it first if it is unknown. The rest are built into
 * teams, saved in one batch and published to team-update observers. Finally the reply timestamp is
 * stored as the sync time tag.
 */
package app.report;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.TeamSyncRequest;
import app.report.BaseHandler;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.net.util.JsonUtils;
import app.team.sync.TeamSessionHelper;

import com.qiyukf.nimlib.o.TeamImpl;

import java.util.ArrayList;

public final class TeamSyncHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        if (!request.isSuccess()) {
            return;
        }
        TeamSyncRequest req = (TeamSyncRequest) request;

        ArrayList<TeamImpl> teamsInfo = new ArrayList<>();
        for (SparseValueMap sparseValueMap : req.records) {
            // Example: key 8 = 0 passes true as the dismiss flag below; key 8 = 1 with key 13 = 0
            // passes false.
            if (sparseValueMap.getInt(8) == 0 || sparseValueMap.getInt(13) == 0) {
                String teamId = sparseValueMap.getString(1);
                TeamImpl team = JsonUtils.findTeam(teamId);
                if (team == null) {
                    // 如果群不存在，则保存
                    TeamSessionHelper.saveTeam(TeamImpl.fromMap(sparseValueMap));
                }
                TeamSessionHelper.dismissOrQuitTeam(teamId, sparseValueMap.getInt(8) == 0, true);
            } else {
                teamsInfo.add(TeamImpl.fromMap(sparseValueMap));
            }
        }

        if (teamsInfo.size() > 0) {
            JsonUtils.saveTeams(teamsInfo);
            AppLog.logInfo("save team info and size is " + teamsInfo.size());
        }

        if (teamsInfo.size() > 0) {
            String observerKey = MessageStore.basePath + "/observeTeamUpdate";
            if (!teamsInfo.isEmpty()) {
                EventBus.publish(observerKey, teamsInfo);
            }
        }
        // The tag is saved whenever the reply succeeded, even when it held no records.
        long timetag = req.timestamp;
        AppLog.savePreference("k_tinfo_tt", timetag);
        AppLog.log("UserPreferences", "save team info sync timetag=" + timetag);
    }
}

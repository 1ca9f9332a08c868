/*
 * Turns a create-team reply into a saved team and a CreateTeamResult for the caller. On success or
 * code 810, the record is built into a team marked valid and mine, with the current account as
 * creator. If the matching pending command is found, the owner preference is stored; otherwise an
 * info command is sent. The team is then saved.
 */
package app.report;

import app.report.Request2;
import app.report.ConditionalRecordBody;
import app.report.BaseHandler;
import app.report.BufferCommand1;
import app.report.NamedValueCommand11;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.report.PreferencesProvider;
import app.team.sync.TeamSessionHelper;

import com.qiyukf.nimlib.o.TeamImpl;
import com.qiyukf.nimlib.sdk.team.model.CreateTeamResult;

import java.util.ArrayList;

public final class CreateTeamHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        ArrayList<String> accountIds = null;
        TeamImpl team = null;

        // Code 810 takes the same path as success.
        if (request.isSuccess() || request.getCode() == 810) {
            ConditionalRecordBody requestData = (ConditionalRecordBody) request;
            team = TeamImpl.fromMap(requestData.record);
            team.setCreator(AppContext.getAccountId());
            team.setValid(1);
            team.setMyTeam(1);
            if (requestData.names != null) {
                accountIds = new ArrayList<>(requestData.names);
            }
            // find looks up the pending entry for this request; a null result means none is held.
            BufferCommand1 command = (BufferCommand1) EventDispatcher.holder.find(request);
            if (command != null) {
                team.getId();
                request.isSuccess();
                PreferencesProvider.setTeamOwner(team.getId(), team.getCreator());
            } else {
                // 未找到对应请求时，发送群信息命令
                NamedValueCommand11 infoCmd = new NamedValueCommand11();
                infoCmd.name = team.getId();
                infoCmd.value = 0L;
                EventDispatcher.holder.send(infoCmd, EventDispatcher.SendMode.DEFAULT);
            }
            TeamSessionHelper.saveTeam(team);
            request.header.code = (short) 200;
        }
        // On failure both team and accountIds are still null, so the result wraps two nulls.
        respond(request, new CreateTeamResult(team, accountIds), request.getCode());
    }
}

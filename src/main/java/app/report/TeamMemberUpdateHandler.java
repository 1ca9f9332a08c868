/*
 * On success, patches a cached team member from a partial record. The team id and account locate
 * the member, and only the fields present in the record overwrite it before it is saved. No
 * response is sent.
 */
package app.report;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.RecordHolderBody;
import app.report.BaseHandler;
import app.net.util.JsonUtils;
import app.team.sync.TeamSessionHelper;

import com.qiyukf.nimlib.o.TeamMemberImpl;

public final class TeamMemberUpdateHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        if (request.isSuccess()) {
            RecordHolderBody response = (RecordHolderBody) request;
            SparseValueMap record = response.record;
            AppLog.log("TeamHelper", String.format("updateMember, member property: %s", record));
            String teamId = record.getString(1);
            String account = record.getString(3);
            TeamMemberImpl memberInfo = JsonUtils.findMember(teamId, account);
            // A member that is not already cached is skipped, so an update never creates a member.
            if (memberInfo != null) {
                // Each field is checked with contains, so absent keys keep their cached values;
                // for example, a record holding only key 5 changes the team nick and leaves bits,
                // extension and mute as they were.
                if (record.contains(5)) {
                    memberInfo.setTeamNick(record.getString(5));
                }
                if (record.contains(7)) {
                    memberInfo.setBits(record.getLong(7));
                }
                if (record.contains(12)) {
                    memberInfo.setExtension(record.getString(12));
                }
                if (record.contains(13)) {
                    memberInfo.setMute(record.getInt(13));
                }
                TeamSessionHelper.saveTeamMember(memberInfo);
            }
        }
    }
}

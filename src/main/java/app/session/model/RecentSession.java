/*
 * Recent-session record, filled field by field or from a keyed map, which also resolves a display
 * name against the current account.
 */
package app.session.model;

import app.net.marshal.SparseValueMap;
import app.report.AppContext;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentSession {
    public SessionTypeEnum sessionType;
    public String alias;
    public String accountId;
    public String extension;
    public String extra;
    public long createTime;
    public long updateTime;

    public RecentSession() {
    }

    /**
     * Returns null when there is no current account, the alias when the session's account is the
     * current one, and otherwise the account id itself.
     */
    public String getDisplayName() {
        String current = AppContext.getCurrentAccount();
        if (current == null) {
            return null;
        }
        if (current.equals(accountId)) {
            return alias;
        } else {
            return accountId;
        }
    }

    public RecentSession(SparseValueMap map) {
        int type = map.getInt(1);
        // Key 1 maps 1 to P2P and 2 to Team; every other value gives None.
        switch (type) {
            case 1:
                sessionType = SessionTypeEnum.P2P;
                break;
            case 2:
                sessionType = SessionTypeEnum.Team;
                break;
            default:
                sessionType = SessionTypeEnum.None;
        }
        alias = map.getString(2);
        accountId = map.getString(3);
        extension = map.getString(4);
        extra = map.getString(5);
        createTime = map.getLong(6);
        updateTime = map.getLong(7);
        map.getString(8);
    }
}

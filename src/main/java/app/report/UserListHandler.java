/*
 * Turns each string of a valid, non-empty list response into an online client info that holds the
 * string as its token, and passes the list to the message cache. The request is finished with its
 * code either way.
 */
package app.report;

import app.report.Request2;
import app.report.StringListParser;
import app.session.MessageCache;

import com.qiyukf.nimlib.auth.OnlineClientInfo;

import java.util.ArrayList;

public final class UserListHandler extends BaseHandler {
    @Override
    public final void handle(Request2 parser) {
        StringListParser resp = (StringListParser) parser;
        if (resp.isValid() && resp.values.size() > 0) {
            ArrayList<OnlineClientInfo> arrayList = new ArrayList<OnlineClientInfo>(resp.values.size());
            for (String str : resp.values) {
                OnlineClientInfo nimClientInfo = new OnlineClientInfo();
                nimClientInfo.setToken(str);
                arrayList.add(nimClientInfo);
            }
            MessageCache.updateMessages(arrayList);
        }

        finish(resp,null,resp.getCode());
    }
}

package app.report;

import app.report.Request2;
import app.report.StringListParser;
import app.session.MessageCache;

import com.qiyukf.nimlib.auth.b_2;

import java.util.ArrayList;

public final class UserListHandler extends BaseHandler {
    @Override
    public final void handle(Request2 parser) {
        StringListParser resp = (StringListParser) parser;
        // Client infos are built only for a valid, non-empty list. finish runs in every case.
        if (resp.isValid() && resp.accounts.size() > 0) {
            ArrayList<b_2> arrayList = new ArrayList<b_2>(resp.accounts.size());
            for (String str : resp.accounts) {
                b_2 nimClientInfo = new b_2();
                nimClientInfo.a(str);
                arrayList.add(nimClientInfo);
            }
            MessageCache.updateMessages(arrayList);
        }

        finish(resp,null,resp.getSequence());
    }
}

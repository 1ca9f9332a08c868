/*
 * Turns a list of robot maps into robot infos, stores them, records the newest update time as the
 * robot sync time and publishes a change notice on the event bus. In the notice, entries with a
 * bot id appear as full entries and the rest by account only.
 */
package app.report;

import app.report.PreferencesProvider;
import app.nim.util.NimHelper;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.observer.EventBus;
import app.report.HistoryListParser;
import app.service.robot.RobotObserver;

import android.text.TextUtils;

import com.qiyukf.nimlib.m.NimRobotInfo;
import com.qiyukf.nimlib.sdk.robot.model.RobotChangedNotify;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RobotChangedHandler extends BaseHandler {
    @Override
    public final void handle(Request2 resp) {
        List values = ((HistoryListParser) resp).histories;
        ArrayList data = new ArrayList(values.size());
        ArrayList entriesWithBotId = new ArrayList(values.size());
        ArrayList accountsWithoutBotId = new ArrayList(values.size());
        long modifyTime = 0;
        Iterator it = values.iterator();



        // The loop exits only through the return, once the iterator is drained.
        while (true) {
            NimRobotInfo nimRobotInfo;
            if (it.hasNext()) {
                nimRobotInfo = NimRobotInfo.fromMap((SparseValueMap) it.next());
                // modifyTime ends as the largest getUpdateTime() seen. It stays 0 for an empty list.
                if (nimRobotInfo.getUpdateTime() > modifyTime) {
                    modifyTime = nimRobotInfo.getUpdateTime();
                }
                data.add(nimRobotInfo);
                if (!TextUtils.isEmpty(nimRobotInfo.getBotId())) {
                    entriesWithBotId.add(nimRobotInfo);
                } else {
                    accountsWithoutBotId.add(nimRobotInfo.getAccount());
                }
            } else {
                // The database insert is skipped for an empty list.
                if (data.size() > 0) {
                    NimHelper.insertRobots(data);
                }
                // Written even for an empty list, so an empty sync sets the time to 0.
                PreferencesProvider.setRobotSyncTime(modifyTime);
                RobotChangedNotify robotChangedNotify = new RobotChangedNotify(entriesWithBotId, accountsWithoutBotId);
                // The topic is the observer's simple class name followed by the method suffix.
                EventBus.publish(RobotObserver.class.getSimpleName() + "/observeRobotChangedNotify", robotChangedNotify);
                return;
            }
        }
    }
}

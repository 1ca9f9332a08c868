/*
 * Handles the robot list response, type 16. When the code is 200, it inserts the received robots
 * and saves the newest update time. It then reloads every robot from the session database and
 * replies with those that have a non-empty bot id. Because the reply is built from the database
 * rather than the response, it includes robots saved earlier, and a non-200 response still returns
 * the stored robots along with the request's own code.
 */
package app.report;

import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.report.BaseHandler;
import app.nim.util.NimHelper;
import app.report.RecordListReader;
import app.report.DatabaseHolder;
import app.report.PreferencesProvider;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class RobotListHandler extends BaseHandler {

    @Override
    public final void handle(Request2 request) {
        byte commandId = request.getType();
        if (commandId != 16) {
            return;
        }

        RecordListReader configMap = (RecordListReader) request;
        List<com.qiyukf.nimlib.m.NimRobotInfo> robots = new ArrayList<>();
        if (configMap.getCode() == 200) {
            // The scan starts from the stored time, so the saved value never decreases: with 100
            // stored and robots updated at 90 and 120, 120 is saved; with no robots, 100 is saved
            // again.
            long updateTime = AppLog.getLong("k_robot_list_tt");
            for (SparseValueMap sparseRecord : configMap.items) {
                final com.qiyukf.nimlib.m.NimRobotInfo robotInfo = com.qiyukf.nimlib.m.NimRobotInfo.fromMap(sparseRecord);
                robots.add(robotInfo);
                if (robotInfo.getUpdateTime() > updateTime) {
                    updateTime = robotInfo.getUpdateTime();
                }
            }

            if (robots.size() > 0) {
                NimHelper.insertRobots(robots);
            }
            PreferencesProvider.saveRobotListTime(updateTime);
        }

        String sql = String.format("SELECT %s FROM %s", "account,name,icon,intro,createtime,updatetime,botid", "robot");
        Cursor cursor = DatabaseHolder.SessionDbInstance.get().database.rawQuery(sql);
        // A null cursor leaves an empty list, so a reply is still sent.
        if (cursor == null) {
            // This replaces the received robots: from here on, only database rows are used.
            robots = new ArrayList<>();
        } else {
            robots = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // columns in query order: account, name, icon, intro, createtime, updatetime, botid
                com.qiyukf.nimlib.m.NimRobotInfo robot = new com.qiyukf.nimlib.m.NimRobotInfo();
                robot.setAccount(cursor.getString(0));
                robot.setName(cursor.getString(1));
                robot.setAvatar(cursor.getString(2));
                robot.setIntroduce(cursor.getString(3));
                robot.setCreateTime(cursor.getLong(4));
                robot.setUpdateTime(cursor.getLong(5));
                robot.setBotId(cursor.getString(6));
                robots.add(robot);
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        ArrayList<com.qiyukf.nimlib.m.NimRobotInfo> list = new ArrayList<>(robots.size());
        for (com.qiyukf.nimlib.m.NimRobotInfo robot : robots) {
            // Rows whose bot id is null or empty are left out of the reply.
            if (!TextUtils.isEmpty(robot.getBotId())) {
                list.add(robot);
            }
        }
        // The request's own code is passed back with the filtered list, whether or not it was 200.
        reply(request, new ArrayList<>(list), request.getCode());
    }
}

/*
 * Keeps stored broadcast messages in step with two kinds of incoming request. A single pushed
 * broadcast is stored, its id is added to the "k_online_broadcasts" id list in preferences, and an
 * ack event is dispatched. A session list is turned into broadcasts, and only those not already in
 * that online list are stored. The highest id seen becomes "k_latest_broadcast", and the online
 * list is pruned against it. The online id list is the state the two paths share: the push path
 * fills it, and the list path reads it, drains it and rewrites it.
 */
package app.report;

import app.log.upload.AppLog;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.report.PreferencesProvider;
import app.report.BaseHandler;
import app.net.marshal.SparseValueMap;
import app.observer.MessageStore;
import app.report.Request2;
import app.report.ItemMessageParser;
import app.report.SessionListParser;
import app.report.BroadcastAckEvent;
import app.report.BroadcastListEvent;
import app.net.util.JsonUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.model.BroadcastMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public final class BroadcastHandler extends BaseHandler {
    /**
     * Returns null only for a null map, and reads keys 1, 2, 4 and 5. Id and time are parsed as
     * decimal longs, so a missing or non-numeric value throws NumberFormatException instead of
     * giving null.
     */
    public static BroadcastMessage toBroadcastMessage(SparseValueMap map) {
        if (map == null) {
            return null;
        }
        BroadcastMessage message = new BroadcastMessage();
        message.setId(Long.parseLong(map.getString(1)));
        message.setFromAccount(map.getString(2));
        message.setTime(Long.parseLong(map.getString(4)));
        message.setContent(map.getString(5));
        return message;
    }

    @Override
    public final void handle(Request2 request) {
        if (request instanceof ItemMessageParser) {
            SparseValueMap parsed = ((ItemMessageParser) request).message;
            BroadcastMessage message = toBroadcastMessage(parsed);
            if (message != null) {
                long messageId = message.getId();
                // The message is stored before its id is recorded, so a later list sync that
                // carries the same id skips storing it a second time.
                MessageStore.storeMessage(message);
                // add the id to the stored list of broadcasts received online, once
                String string = PreferencesProvider.getPreferences(AppContext.getContext()).getString("k_online_broadcasts", null);
                // An empty preference or an array that cannot be parsed falls back to a new array
                // holding only this id.
                JSONArray parseArray = !TextUtils.isEmpty(string) ? JsonUtils.parseArray(string) : null;
                if (parseArray == null) {
                    parseArray = new JSONArray();
                    parseArray.put(messageId);
                } else {
                    boolean found = false;
                    int i = 0;
                    // Linear scan that stops at the first equal id, so an id already in the array
                    // is not appended again.
                    while (true) {
                        if (i >= parseArray.length()) {
                            break;
                        } else if (messageId == JsonUtils.getLong(parseArray, i)) {
                            found = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (!found) {
                        parseArray.put(messageId);
                    }
                }
                String jSONArray = parseArray.toString();
                SharedPreferences.Editor edit = PreferencesProvider.getPreferences(AppContext.getContext()).edit();
                edit.putString("k_online_broadcasts", jSONArray);
                // commit writes synchronously, so the updated id list is persisted before the ack
                // event goes out.
                edit.commit();
                BroadcastAckEvent ackEvent = new BroadcastAckEvent();
                // The ack carries the request header and the stored message id back to the
                // dispatcher.
                ackEvent.value = request.header;
                ackEvent.messageId = message.getId();
                EventDispatcher.EventDispatcherHolder.dispatch(ackEvent, null);
            }
            return;
        }
        if (request instanceof SessionListParser) {
            List<SparseValueMap> list = ((SessionListParser) request).sessions;
            // Starts from the last saved value, so the saved latest id can only grow across syncs.
            long latestId = AppLog.getLong("k_latest_broadcast");
            // A null or empty list changes nothing: no preference is written and no event is
            // dispatched.
            if (list != null && !list.isEmpty()) {
                HashSet<Long> hashSet = new HashSet<>();
                String onlineIdsJson = PreferencesProvider.getPreferences(AppContext.getContext()).getString("k_online_broadcasts", null);
                if (!TextUtils.isEmpty(onlineIdsJson)) {
                    JSONArray onlineIdArray = JsonUtils.parseArray(onlineIdsJson);
                    if (onlineIdArray != null) {
                        for (int index = 0; index < onlineIdArray.length(); index++) {
                            hashSet.add(Long.valueOf(JsonUtils.getLong(onlineIdArray, index)));
                        }
                    }
                }
                // store only broadcasts not already received online
                ArrayList arrayList = new ArrayList();
                for (SparseValueMap map : list) {
                    BroadcastMessage broadcastMessage = toBroadcastMessage(map);
                    if (broadcastMessage != null) {
                        // The maximum is taken over every parsed message, including ones skipped
                        // as already received online.
                        if (broadcastMessage.getId() > latestId) {
                            latestId = broadcastMessage.getId();
                        }
                        if (!hashSet.contains(broadcastMessage.getId())) {
                            MessageStore.storeMessage(broadcastMessage);
                            arrayList.add(Long.valueOf(broadcastMessage.getId()));
                        } else {
                            // A matched id leaves the set, so it is not carried over below. A
                            // second copy of the same id later in the list is then stored. A
                            // duplicate id absent from the set is stored each time it appears.
                            hashSet.remove(broadcastMessage.getId());
                        }
                    }
                }
                // Saved even when every message in the list was skipped.
                AppLog.put("k_latest_broadcast", latestId);
                // keep only online ids newer than the latest synced broadcast
                JSONArray remainingOnlineIds = new JSONArray();
                for (Long l : hashSet) {
                    long longValue = l.longValue();
                    // Example: the online set is {5, 9}, the saved latest id is 0 and the list
                    // holds ids 3, 5 and 7. Ids 3 and 7 are stored, 5 is removed from the set and
                    // the latest id becomes 7. Only 9 remains, and since 9 > 7 it is kept.
                    if (longValue > latestId) {
                        remainingOnlineIds.put(longValue);
                    }
                }
                String remainingOnlineIdsJson = remainingOnlineIds.toString();
                SharedPreferences.Editor editor = PreferencesProvider.getPreferences(AppContext.getContext()).edit();
                editor.putString("k_online_broadcasts", remainingOnlineIdsJson);
                editor.commit();
                BroadcastListEvent listEvent = new BroadcastListEvent();
                listEvent.type = 7;
                listEvent.flag = 17;
                // ids lists only the broadcasts stored in this sync, not the skipped ones.
                listEvent.ids = arrayList;
                EventDispatcher.EventDispatcherHolder.dispatch(listEvent, null);
            }
        }
    }
}

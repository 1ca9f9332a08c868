/*
 * Handles two kinds of response, chosen by the login flag. For a login response that arrives while
 * the status is LOGINING, it notifies the UI side and reports slow logins. It also cancels the
 * login timeout task, publishes the status and schedules background jobs once logged in. On
 * success it requests incremental sync with stored time tags and refreshes the cached list of
 * other online clients. Otherwise it treats the response as a sync-data response: on success it
 * announces BEGIN_SYNC and sends the mix push config, and it always forwards the result code.
 */
package app.session;

import app.job.JobCoreManager;
import app.log.upload.AppLog;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.session.SyncResponse;
import app.report.ResponseHandler;
import app.notify.MessageNotifier;
import app.nim.util.NimHelper;
import app.report.AppContext;
import app.report.ClientState;
import app.report.EventDispatcher;
import app.report.EventDispatcher.SyncController;
import app.report.EventDispatcher.SyncEventType;
import app.report.MixPushConfig;
import app.report.PreferencesProvider;
import app.report.StatReporter;
import app.session.MessageCache;
import app.session.Session;
import app.session.SessionState;
import app.session.SessionState.LoginTiming;
import app.session.TokenStore;
import app.session.event.LoginSyncRequest;
import app.session.link.LinkServer;
import app.report.EmptyPayload;
import app.report.TripleFieldPayload;
import app.registry.item.CheckableItem;
import app.registry.item.ItemRegistry;
import app.observer.MessageStore;

import com.qiyukf.nimlib.auth.OnlineClientInfo;
import com.qiyukf.nimlib.auth.sync.SyncItemType;
import com.qiyukf.nimlib.ipc.parcel.FlagTextParcel;
import com.qiyukf.nimlib.ipc.parcel.MixPushStateParcel;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.qiyukf.nimlib.job.NIMJobService;
import com.qiyukf.nimlib.sdk.ModeCode;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * IM登录结果回调
 */
public final class LoginResponseHandler extends ResponseHandler {
    /**
     * True selects the login-response branch and false selects the sync-data branch. Both branches
     * cast the request to SyncResponse.
     */
    public final boolean login;

    public LoginResponseHandler(boolean login) {
        this.login = login;
    }

    @Override public final void handle(Request2 req) {
        if (login) {
            SyncResponse response = (SyncResponse) req;
            // A response that arrives after the status has left LOGINING skips all of this and
            // goes straight to the sync-mode check at the end.
            if (ClientState.status == StatusCode.LOGINING) {
                if (response.isSuccess()) {
                    AppLog.info("on SDK login success, account=" + AppContext.getAccount());
                } else {
                    AppLog.info("on SDK login failed, code=" + response.getCode());
                }

                Session instance = Session.instance;
                short code = response.getCode();

                // Message 2 carries the session flag to the bound UI side. When the service is not
                // bound, the success branch sends message 17 instead.
                if (ClientState.serviceBound) {
                    MessageNotifier.Holder.INSTANCE.send(2, new FlagTextParcel(AppContext.getSessionFlag()));
                }

                SessionState state = instance.state;
                LoginTiming timing = state.loginTiming;
                // Elapsed time is measured from the timing task's start. For example, a start 4000
                // ms ago with a 3000 ms timeout gives (true, 4000).
                long elapsed = System.currentTimeMillis() - timing.startTime;
                Pair<Boolean, Long> result = new Pair<>(elapsed > timing.timeout, elapsed);

                // save stats info
                if (code == 200 && result.first) {
                    StatReporter reporter = StatReporter.SingletonHolder.INSTANCE;
                    long latency = result.second;
                    boolean enabled = reporter.hasUrl;
                    if (enabled) {
                        String server = LinkServer.current.address;
                        if (enabled && !TextUtils.isEmpty(server)) {
                            HashMap<String, String> params = (HashMap<String, String>) StatReporter.commonParams();
                            params.put("event", "login_latency");
                            params.put("type", "im");
                            params.put("server", server);
                            params.put("login_latency_value", String.valueOf(latency));
                            if (!TextUtils.isEmpty(null)) {
                                params.put("room", null);
                            }
                            reporter.report(params, "im login latency " + latency);
                        }
                    }
                }

                // clear loginTiming task
                state.handler().removeCallbacks(state.loginTiming);
                state.loginFuture = null;

                // Only a failed first attempt (attempted still false) stops the monitor and clears
                // the account. Failures after that leave both in place.
                if (!state.attempted && code != 200) {
                    state.monitor.stop();
                    AppContext.setAccount(null);
                }
                state.attempted = true;

                // A status that rules out automatic re-login stops keep-alive and clears the
                // account, whatever the value of attempted.
                StatusCode status = StatusCode.statusOfResCode(code);
                if (status.wontAutoLogin()) {
                    state.keepAlive.stop();
                    AppContext.setAccount(null);
                }

                state.updateStatus(status);

                // StartUp JobCore
                if (status == StatusCode.LOGINED) {
                    JobCoreManager jobCore = JobCoreManager.Holder.INSTANCE;
                    Context context = AppContext.getContext();
                    try {
                        if (jobCore.policy.isAllowed(context)) {
                            JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                            if (scheduler != null) {
                                List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();
                                // Pending job ids are logged for diagnosis only. The fixed ids 0,
                                // 1 and 2 below replace any pending jobs that already use those
                                // ids.
                                if (!pendingJobs.isEmpty()) {
                                    StringBuilder ids = new StringBuilder();
                                    ids.append("pending job ids=[");
                                    for (JobInfo info : pendingJobs) {
                                        ids.append(info.getId());
                                        ids.append(";");
                                    }
                                    AppLog.logDebug("JobCore", ids.append("]").toString());
                                }
                                ComponentName name = new ComponentName(context, NIMJobService.class);
                                // Job 0 repeats every 180000 ms (3 minutes). Job 1 repeats every
                                // 300000 ms (5 minutes) and needs any network. Job 2 runs while
                                // charging, with a deadline of at most 1200000 ms (20 minutes).
                                JobInfo.Builder periodicBuilder = new JobInfo.Builder(0, name);
                                periodicBuilder.setPeriodic(180000L);
                                JobInfo.Builder networkBuilder = new JobInfo.Builder(1, name);
                                networkBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                                networkBuilder.setPeriodic(300000L);
                                JobInfo.Builder chargingBuilder = new JobInfo.Builder(2, name);
                                chargingBuilder.setRequiresCharging(true);
                                chargingBuilder.setOverrideDeadline(1200000L);
                                JobInfo[] jobs = {periodicBuilder.build(), networkBuilder.build(), chargingBuilder.build()};
                                for (int i = 0; i < 3; i++) {
                                    JobInfo job = jobs[i];
                                    // JobScheduler.schedule returns RESULT_SUCCESS (1) or
                                    // RESULT_FAILURE (0), hence the > 0 test.
                                    int schedule = scheduler.schedule(job);
                                    if (schedule > 0) {
                                        AppLog.logInfo("JobCore", "schedule job success, job id=" + job.getId());
                                    } else {
                                        AppLog.logError("JobCore",
                                                "schedule job failed, job id=" + job.getId() + ", error code="
                                                + schedule);
                                    }
                                }
                            }
                            // This is logged whenever the policy allows, even when no JobScheduler
                            // service was returned.
                            AppLog.logInfo("JobCore", "job core startup success");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLog.logError("JobCore", "job core startup failed, e=" + e.getMessage());
                    }
                }

                // on success: report mix push state, save client ip and request login sync data
                if (response.isSuccess()) {
                    // Message 2 above was skipped when the service is not bound, so the response's
                    // mix push state is sent as message 17 instead. A flag of 1 becomes true.
                    if (!ClientState.serviceBound) {
                        SessionInfo info = response.info;
                        MixPushStateParcel mixPushState = new MixPushStateParcel(info.code, info.flag == 1, info.text);
                        NimHelper.logRemote("serviceBound false, send mix push state to UI");

                        MessageNotifier.Holder.INSTANCE.send(17, mixPushState);

                        String msg = "sdk sync MixPushState = " + mixPushState.toString();
                        AppLog.debug().log(AppLog.category("mix_push"), msg);
                    }

                    // Value key 103 holds the client ip, which is saved per account under
                    // k_client_ip.
                    String ip = response.values.getString(103);
                    PreferencesProvider.get(AppContext.getAccount()).edit().putString("k_client_ip", ip).commit();
                    AppLog.putLong("k_login_time", System.currentTimeMillis());

                    // put all time tag to data values map
                    SparseValueMap dataValues = new SparseValueMap();

                    dataValues.putInt(SyncItemType.UNREAD_MESSAGE.getValue(), 0);
                    dataValues.putInt(SyncItemType.YSF_UNREAD_MSG.getValue(), 0);

                    long timestamp = AppLog.getLong("k_tinfo_tt");
                    dataValues.putLong(SyncItemType.TINFO.getValue(), timestamp);

                    dataValues.putLong(SyncItemType.DND_PUSH.getValue(), AppLog.getLong("k_dndpush_config_tt"));
                    dataValues.putInt(SyncItemType.AVCHAT.getValue(), 0);

                    long roamingMessageTag = AppLog.getLong("k_roaming_msg");
                    dataValues.putLong(SyncItemType.ROAMING_MSG.getValue(), roamingMessageTag);

                    dataValues.putLong(SyncItemType.BLACK_AND_MUTE.getValue(), AppLog.getLong("k_black_mute"));
                    dataValues.putLong(SyncItemType.FREIND_LIST.getValue(), AppLog.getLong("k_friend_list"));
                    dataValues.putLong(SyncItemType.MY_INFO.getValue(), AppLog.getLong("k_uinfo_tt"));
                    dataValues.putLong(SyncItemType.FRIEND_INFO.getValue(), AppLog.getLong("k_friend_uinfo_tt"));

                    long msgReadTag = AppLog.getLong("k_msg_read_tt");
                    dataValues.putLong(SyncItemType.MSG_READ.getValue(), msgReadTag);

                    dataValues.putLong(SyncItemType.DONNOP_PUSH.getValue(), AppLog.getLong("k_donop_config_tt"));
                    dataValues.putLong(SyncItemType.MY_TLIST.getValue(), AppLog.getLong("k_my_tmember_tt"));

                    long roamingRevokeMessageTag = AppLog.getLong("k_revoke_msg_tt");
                    dataValues.putLong(SyncItemType.ROAM_DELETE_MSG.getValue(), roamingRevokeMessageTag);

                    // Throws NullPointerException when no settings exist, which aborts the rest of
                    // the sync request.
                    Objects.requireNonNull(AppContext.getSettings());
                    dataValues.putLong(SyncItemType.ROBOT_LIST.getValue(), AppLog.getLong("k_robot_list_tt"));
                    dataValues.putLong(SyncItemType.BROADCAST_MSG.getValue(), AppLog.getLong("k_latest_broadcast"));
                    dataValues.putInt(SyncItemType.SIGNALLING_MSG.getValue(), 0);

                    long superTimestamp = AppLog.getLong("k_super_tinfo_tt");
                    dataValues.putLong(SyncItemType.SUPER_TINFO.getValue(), superTimestamp);

                    dataValues.putLong(SyncItemType.MY_SUPER_TLIST.getValue(), AppLog.getLong("k_my_super_tmember_tt"));
                    Objects.requireNonNull(AppContext.getSettings());
                    dataValues.putLong(SyncItemType.MSG_DELETE_SELF.getValue(), AppLog.getLong("k_msg_delete_self"));
                    Objects.requireNonNull(AppContext.getSettings());
                    dataValues.putLong(SyncItemType.SESSION_HISTORY_MSGS_DELETE.getValue(), AppLog.getLong("k_session_history_msgs_delete"));
                    // Super team roaming messages reuse the ordinary roaming message tag instead
                    // of a key of their own.
                    dataValues.putLong(SyncItemType.SUPER_ROAMING_MSG.getValue(), roamingMessageTag);
                    dataValues.putLong(SyncItemType.ROAM_SUPERTEAM_DELETE_MSG.getValue(), AppLog.getLong("k_super_revoke_msg_tt"));

                    LoginSyncRequest request = new LoginSyncRequest();
                    request.dataValues = dataValues;
                    Session.instance.dispatch(request);
                    AppLog.info("SDK send login sync data request");
                    AppLog.info("sync roaming message time tag : " + roamingMessageTag);
                    AppLog.info("sync message read time tag : " + msgReadTag);
                    AppLog.info("sync roaming revoke message time tag : " + roamingRevokeMessageTag);
                    AppLog.info("sync team info time tag : " + timestamp);
                    AppLog.info("sync super team info time tag : " + superTimestamp);
                }

                // Entries whose token matches this device's current token are removed in place.
                // The cache then holds only the other online clients.
                if(response.members != null && response.members.size() > 0) {

                    String myToken = TokenStore.currentToken();
                    Iterator<OnlineClientInfo> subIterator = response.members.iterator();
                    while(subIterator.hasNext()){
                        OnlineClientInfo info = subIterator.next();
                        String token = info.getToken();
                        if (token.equals(myToken)) {
                            subIterator.remove();
                        }
                    }

                    // This block locks MessageCache.class, the same monitor that MessageCache's
                    // static synchronized methods use. A write here therefore cannot interleave
                    // with them.
                    synchronized (MessageCache.class) {
                        MessageCache.cachedMessages = response.members;
                        MessageNotifier.notifyChanged();
                    }
                } else {
                    // A missing or empty list clears the cache. Listeners are notified only if the
                    // cache held entries before.
                    synchronized (MessageCache.class) {
                        boolean hasData = MessageCache.cachedMessages != null && MessageCache.cachedMessages.size() > 0;
                        MessageCache.cachedMessages = null;
                        if (hasData) MessageNotifier.notifyChanged();
                    }
                }
            }

            // This runs for every login response, including those ignored above, but acts only on
            // code 200. Mode 2 resumes sync, any other non-zero mode does nothing, and mode 0 only
            // checks that settings are present.
            SyncController controller = SyncController.getInstance();
            short resCode = req.getCode();
            if (resCode == 200) {
                int mode = SyncController.mode;
                if (mode != 0) {
                    if (mode == 2) {
                        controller.resumeSync();
                    }
                } else if (SyncController.mode == 0) {
                    Objects.requireNonNull(AppContext.getSettings());
                }
            }
        } else {
            SyncResponse response = (SyncResponse) req;
            if (response.isSuccess()) {
                ClientState.setMode(ModeCode.IM);

                SessionInfo info = response.info;
                int code = info.code;
                boolean flag = info.flag == 1;
                String text = info.text;

                if ((CheckableItem) ItemRegistry.Holder.instance.getItem(CheckableItem.class) != null) {
                    new MixPushStateParcel(code, flag, text);
                }

                // The login-in-progress flag is set and BEGIN_SYNC is announced before any payload
                // is sent.
                AppContext.getConfig().loggingIn = true;
                AppLog.notice("notify LoginSyncDataStatus: BEGIN_SYNC");
                MessageStore.updateSyncStatus(LoginSyncStatus.BEGIN_SYNC);

                // sync mix push config
                MixPushConfig config = AppLog.getMixPushConfig();
                // The stored mix push config goes out as a LOGIN_SYNC payload, followed by an
                // empty payload of the same type.
                TripleFieldPayload payload = new TripleFieldPayload(config.first, config.second, config.third);
                EventDispatcher dispatcher = EventDispatcher.instance;
                SyncEventType type = SyncEventType.LOGIN_SYNC;
                dispatcher.send(payload, type);

                EventDispatcher.instance.send(new EmptyPayload(), type);
            }
            // The code is forwarded whether or not the sync response succeeded.
            EventDispatcher.instance.handleCode(response.getCode());
        }
    }
}

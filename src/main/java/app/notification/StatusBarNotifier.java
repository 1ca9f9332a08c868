/*
 * Builds and posts status bar notifications for incoming IM messages. The constructor picks a
 * BaseNotifier from the configured fold style. showStatusBarNotify then resolves the sender nick
 * and session name, asks that notifier for title, content, id and PendingIntent, and derives
 * ticker, icons, channel and sound, vibrate and light defaults. It posts through
 * NotificationManager under the message tag. State kept across calls is the cached app icon bitmap
 * and the time of the last audible notification, which is used to silence bursts.
 */
package app.notification;

import app.log.upload.AppLog;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.net.util.JsonUtils;
import app.nim.util.NimHelper;
import app.sdk.core.notification.support.builder.NotificationBuilder;
import app.sdk.core.service.ticker.TickerTextFormatter;
import app.sdk.core.service.ticker.TickerTextProvider;
import app.service.userinfo.UserInfoProvider;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.nimlib.l.NotificationTag;
import com.qiyukf.nimlib.sdk.NotificationFoldStyle;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.superteam.SuperTeamMember;
import com.qiyukf.nimlib.sdk.team.model.TeamMember;
import com.qiyukf.nimlib.session.IMMessageImpl;

import java.util.Map;

/**
 * 状态栏提醒处理类
 */
public final class StatusBarNotifier {

    /**
     * Null when the config is missing or its fold style ordinal is not 0, 1 or 2;
     * showStatusBarNotify then logs and posts nothing.
     */
    public BaseNotifier notifier;

    public Context context;

    public NotificationManager notificationManager;

    // 通知样式
    public NotificationFoldStyle foldStyle;

    // 缓存的应用图标
    public Bitmap largeIcon;

    /**
     * The elapsedRealtime value of the last notification that was allowed to ring or vibrate.
     * Starting at 0 means the first call is silenced only if it comes within 1500 ms of boot.
     */
    public long lastNotifyTime = 0L;

    /**
     * A missing fold style is written back into the shared options as ALL before the notifier is
     * chosen by the style's ordinal. Channels are created once here, before any notification is
     * posted.
     */
    public StatusBarNotifier() {
        context = AppContext.getContext();
        StatusBarNotificationConfig statusBarNotificationConfig = AppContext.getOptions().statusBarNotificationConfig;
        if (statusBarNotificationConfig != null) {
            if (statusBarNotificationConfig.notificationFoldStyle == null) {
                statusBarNotificationConfig.notificationFoldStyle = NotificationFoldStyle.ALL;
            }
            foldStyle = statusBarNotificationConfig.notificationFoldStyle;
            // 按样式的序号选择通知方式
            switch (foldStyle.ordinal()) {
                case 0:
                    notifier = new CountingNotifier(context);
                    break;
                case 1:
                    notifier = new CollapsedNotifier(context);
                    break;
                case 2:
                    notifier = new BadgeNotifier(context);
                    break;
            }
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.createChannels(context);
    }

    /**
     * 显示status bar 通知
     *
     * @param message 消息
     * @param unreadMessages 作为参考的未读消息列表
     * @param userName 用户昵称
     */
    public final void showStatusBarNotify(final IMMessageImpl message, Map<String, IMMessageImpl> unreadMessages, String userName, int unreadNum, boolean isLowerPriority) {
        DatabaseHolder holder = DatabaseHolder.SessionDbInstance;
        StatusBarNotificationConfig statusBarNotificationConfig = AppContext.getOptions().statusBarNotificationConfig;
        // Checked on every call because the options can lack the config even after construction,
        // and without a notifier none of the later steps can run.
        if (statusBarNotificationConfig == null || notifier == null) {
            NimHelper.logNotify(String.format("showStatusBarNotify config is null %b notificationStyle is null %b", statusBarNotificationConfig == null, notifier == null));
            return;
        }

        // 发送者昵称
        String nick;
        // Nick resolution, first match wins: Ysf sessions ask the user info provider and fall back
        // to the sender account. Team and SUPER_TEAM sessions use the member's team nick when it
        // is non-empty. Otherwise the passed userName is used, then the sender account.
        if (message.getSessionType() == SessionTypeEnum.Ysf) {
            UserInfoProvider provider = AppContext.getUserInfoProvider();
            if (provider != null) {
                Log.i("account shower", message.getFromAccount());
                nick = provider.getSessionName(message.getFromAccount(), message.getSessionId(), message.getSessionType());
                if (TextUtils.isEmpty(nick)) {
                    nick = message.getFromAccount();
                }
            } else {
                nick = message.getFromAccount();
            }
        } else {
            TeamMember member;
            SuperTeamMember superTeamMember;
            if (message.getSessionType() == SessionTypeEnum.Team
                    && (member = JsonUtils.getTeamMember(message.getSessionId(), message.getFromAccount())) != null
                    && !TextUtils.isEmpty(member.getTeamNick())) {
                nick = member.getTeamNick();
            } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM
                    && (superTeamMember = NimHelper.queryTeamUser(message.getSessionId(), message.getFromAccount())) != null
                    && !TextUtils.isEmpty(superTeamMember.getTeamNick())) {
                nick = superTeamMember.getTeamNick();
            } else if (!TextUtils.isEmpty(userName)) {
                nick = userName;
            } else {
                nick = message.getFromAccount();
            }
        }

        // 会话名称
        String sessionName;
        // Session name: P2P and Ysf reuse the nick, teams read their name from the local team or
        // super_team table, and any other session type shows the app label.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionName = nick;
        } else if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            String teamId = message.getSessionId();
            String teamName = null;
            String sql;
            Cursor cursor;
            if (message.getSessionType() == SessionTypeEnum.Team) {
                // The id goes through AppLog.sqlEscape before it is placed inside the quoted
                // literal. Only the first row's name column is read, and the cursor is closed
                // right after.
                sql = "SELECT name from team where id='" + AppLog.sqlEscape(teamId) + "'";
                cursor = holder.getDatabase().rawQuery(sql);
                if(cursor != null){
                    teamName = cursor.moveToNext() ? cursor.getString(0) : null;
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            } else {
                sql = "SELECT name from super_team where id='" + AppLog.sqlEscape(teamId) + "'";
                cursor = holder.getDatabase().rawQuery(sql);
                if(cursor != null){
                    teamName = cursor.moveToNext() ? cursor.getString(0) : null;
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
            // A missing or empty stored name is replaced by customTitleWhenTeamNameEmpty when that
            // is configured. If the name is still null, the team id is shown instead.
            if (TextUtils.isEmpty(teamName)) {
                StatusBarNotificationConfig config = AppContext.getOptions().statusBarNotificationConfig;
                if (config != null && !TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)) {
                    teamName = config.customTitleWhenTeamNameEmpty;
                }
            }

            if (teamName != null) {
                // 群组名
                sessionName = teamName;
            } else {
                // 群id
                sessionName = teamId;
            }
        } else if (message.getSessionType() == SessionTypeEnum.Ysf) {
            sessionName = nick;
        } else {
            sessionName = context.getString(context.getApplicationInfo().labelRes);
        }

        // With hideContent the title is a fixed string and the notifier is not asked. Otherwise
        // titleOnlyShowAppName lets the notifier swap the session name for the app name.
        String title = statusBarNotificationConfig.hideContent
                ? "\u65b0\u6d88\u606f" : notifier
                .getTitle(message, unreadNum, unreadMessages, sessionName, statusBarNotificationConfig.titleOnlyShowAppName);
        CharSequence content = notifier.getContentText(message, nick, unreadMessages, statusBarNotificationConfig.hideContent);
        // This call can record the id inside the notifier, as CollapsedNotifier does. It runs once
        // per call here, before the PendingIntent check.
        int notificationId = notifier.getNotificationId(message);
        CharSequence ticker = null;

        // A TickerTextFormatter takes precedence over plain getTickerText; an empty result from
        // either falls back to the default ticker format with sessionName.
        TickerTextProvider tickerProvider = AppContext.getOptions().tickerTextProvider;
        // Ticker
        if (tickerProvider != null) {
            // 自定义Ticker的方式
            if (tickerProvider instanceof TickerTextFormatter) {
                ticker = ((TickerTextFormatter) tickerProvider).makeTickerText(nick, message);
            } else {
                ticker = tickerProvider.getTickerText(nick, message);
            }

            if (TextUtils.isEmpty(ticker)) {
                // 如果自定义ticker失败，默认方式
                ticker = String.format(AppContext.getStrings().status_bar_ticker_text, sessionName);
            }
        } else {
            // 默认ticker
            ticker = String.format(AppContext.getStrings().status_bar_ticker_text, sessionName);
        }

        // A configured icon id of 0 means unset and falls back to the app icon. The drawable is
        // loaded only to prove the id resolves; any Throwable from that lookup also falls back to
        // the app icon.
        int smallIconId = statusBarNotificationConfig.notificationSmallIconId;
        if (smallIconId == 0) {
            smallIconId = context.getApplicationInfo().icon;
        }
        try {
            context.getResources().getDrawable(smallIconId);
        } catch (Throwable e) {
            smallIconId = context.getApplicationInfo().icon;
        }
        long when = message.getTime();

        // 获取提示图标
        Bitmap largeBitmap = null;
        // Only Ysf sessions with visible content get a per-sender avatar from the user info
        // provider; every other case uses the app icon.
        if (!statusBarNotificationConfig.hideContent) {
            SessionTypeEnum sessionTypeEnum = message.getSessionType();
            if (sessionTypeEnum == SessionTypeEnum.Ysf) {
                UserInfoProvider provider = AppContext.getUserInfoProvider();
                largeBitmap = provider != null ? provider.getSessionAvatar(SessionTypeEnum.Ysf, message.getFromAccount()) : null;
            }
        }

        // The app icon bitmap is loaded once and cached in largeIcon. An icon that is not a
        // BitmapDrawable leaves both null, so the notification gets no large icon and the next
        // call tries again.
        if (largeBitmap == null) {
            largeBitmap = largeIcon;
            if (largeBitmap == null) {
                PackageManager pm = context.getPackageManager();
                Drawable appIcon = context.getApplicationInfo().loadIcon(pm);
                if (appIcon != null && appIcon instanceof BitmapDrawable) {
                    largeBitmap = ((BitmapDrawable) appIcon).getBitmap();
                    largeIcon = largeBitmap;
                }
            }
        }

        // 获取启动intent
        PendingIntent pendingIntent = notifier.createPendingIntent(unreadMessages);
        // Nothing is posted without an intent to open.
        if (pendingIntent == null) {
            NimHelper.logNotify("showStatusBarNotify pendingIntent null");
            return;
        }

        // 是否震动、响铃
        boolean voice = statusBarNotificationConfig.ring;
        boolean vibrate = statusBarNotificationConfig.vibrate;
        long now = SystemClock.elapsedRealtime();
        // 1500ms 内的连续通知不再响铃、震动
        boolean needBreak = now - lastNotifyTime < 1500;
        // lastNotifyTime moves only on audible notifications, so the window counts from the last
        // one that rang. Calls at 10,000, 11,200 and 11,600 ms ring, stay silent (1,200 ms gap),
        // then ring again (1,600 ms from 10,000).
        if (!needBreak) {
            lastNotifyTime = now;
        }
        boolean needVibrate = vibrate && !needBreak;
        boolean needRing = voice && !needBreak;

        String channelId = NotificationChannels.getDefaultChannelId(context);
        // Channel choice: lower priority, ring and vibrate both off, or a silenced burst use the
        // fixed 002 id; ring plus vibrate keep the default id; ring only and vibrate only take the
        // 003 and 004 ids. Where JsonUtils.supportsNotificationChannels returns false, those cases
        // pass a null channel id instead. Once the first test fails, at least one of needRing and
        // needVibrate is true, so one later branch always applies.
        if (isLowerPriority || (!voice && !vibrate) || needBreak) {
            if (JsonUtils.supportsNotificationChannels(context)) {
                channelId = "nim_message_channel_002";
            } else {
                channelId = null;
            }
        } else if (needRing && needVibrate) {
            channelId = NotificationChannels.getDefaultChannelId(context);
        } else if (needRing) {
            if (JsonUtils.supportsNotificationChannels(context)) {
                channelId = "nim_message_channel_003";
            } else {
                channelId = null;
            }
        } else if (needVibrate) {
            if (JsonUtils.supportsNotificationChannels(context)) {
                channelId = "nim_message_channel_004";
            } else {
                channelId = null;
            }
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelId);
        // Title, text and ticker all go through limitLength before they are set on the builder.
        notificationBuilder.title = NotificationBuilder.limitLength(title);
        notificationBuilder.text = NotificationBuilder.limitLength(content);
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notificationBuilder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(ticker);

        notificationBuilder.notification.icon = smallIconId;
        notificationBuilder.notification.when = when;
        notificationBuilder.largeIcon = largeBitmap;
        notificationBuilder.color = statusBarNotificationConfig.notificationColor;

        // Until now isLowerPriority only chose the channel; here it also strips the ring and
        // vibrate defaults.
        needRing = needRing && !isLowerPriority;
        needVibrate = needVibrate && !isLowerPriority;

        // Custom lights need an ledARGB other than -1 and both durations positive. In that case
        // DEFAULT_LIGHTS is left out, so the configured color and timing are used instead of the
        // device default.
        boolean lightEnable = statusBarNotificationConfig.ledARGB != -1 && statusBarNotificationConfig.ledOnMs > 0 && statusBarNotificationConfig.ledOffMs > 0;
        int defaults = lightEnable ? 0 : Notification.DEFAULT_LIGHTS;
        if (needVibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (needRing) {
            // A configured sound URI replaces DEFAULT_SOUND; an audioStreamType of -1 equals
            // Notification.STREAM_DEFAULT.
            if (statusBarNotificationConfig.notificationSound != null) {
                Uri uri = Uri.parse(statusBarNotificationConfig.notificationSound);
                notificationBuilder.notification.sound = uri;
                notificationBuilder.notification.audioStreamType = -1;
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }
        notificationBuilder.notification.defaults = defaults;

        // Only the default-lights path sets FLAG_SHOW_LIGHTS here; the custom path sets it in the
        // block below.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notificationBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        if (lightEnable) {
            int color = statusBarNotificationConfig.ledARGB;
            int onMs = statusBarNotificationConfig.ledOnMs;
            int offMs = statusBarNotificationConfig.ledOffMs;
            notificationBuilder.notification.ledARGB = color;
            notificationBuilder.notification.ledOnMS = onMs;
            notificationBuilder.notification.ledOffMS = offMs;
            // lightEnable already requires both durations to be positive, so showLights is true
            // here and the flag ends up set.
            boolean showLights = onMs != 0 && offMs != 0;
            notificationBuilder.notification.flags =
                    (notificationBuilder.notification.flags & ~Notification.FLAG_SHOW_LIGHTS)
                            | (showLights ? Notification.FLAG_SHOW_LIGHTS : 0);
        }

        Notification notification = notificationBuilder.build();
        // The notifier sees the built notification and the unread count before posting, so any
        // change it makes is included in what is shown.
        notifier.onNotificationShown(notification, unreadNum);
        // Posting with the MESSAGE tag and the notifier's id replaces any shown notification with
        // the same pair. It also matches the tag CollapsedNotifier uses when cancelling.
        notificationManager.notify(NotificationTag.MESSAGE.getTag(), notificationId, notification);
    }

}

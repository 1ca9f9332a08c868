/*
 * Keeps the local copy of friend relations and user profiles in step with server data, and tells
 * listeners about each change. Profile edits for the signed-in account are merged into its cached
 * record and then written through saveUserInfos. saveUserInfos packs rows into INSERT OR REPLACE
 * statements and then posts the list on the user-info update topic. Blacklist and mute changes
 * load or create a FriendEntry, store it, and then announce the change. Profile fetches go out as
 * one request or, past 500 accounts, as a chain of 500-account requests in which each batch is
 * sent only after the previous one succeeds.
 */
package app.friend2;

import android.text.TextUtils;

import app.report.DatabaseHolder;
import app.report.ForwardingDatabase;
import app.log.upload.AppLog;
import app.message.UserInfoCache;
import app.message.UserInfoUpdater;
import app.net.marshal.SparseValueMap;
import app.report.Request2;
import app.net.util.JsonUtils;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.report.MessageListReader;
import app.report.CommandPayload;
import app.protocol.tag.StringListPayload;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.request.callback.ResultCallback;
import app.service.friend.MuteObserver;
import app.service.friend.model.MuteChangedNotify;
import app.service.userinfo.UserObserver;
import app.util.StringUtils;

import com.qiyukf.nimlib.userinfo.NimUserInfoImpl;
import com.qiyukf.nimlib.sdk.friend.model.BlackListChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class keeps no state of its own; shared data lives behind
 * JsonUtils, DatabaseHolder and the caches it calls.
 */
public final class FriendHelper
{
    /**
     * 应用用户信息更新
     * @param values 用户信息值映射
     */
    public static void applyUserInfoUpdates(SparseValueMap values)
    {
        // 获取用户系统账号
        String currentAccount = AppContext.getCurrentAccount();

        // 获取用户当前信息实体类
        NimUserInfoImpl userInfo = JsonUtils.getUserInfo(currentAccount);

        // Without a cached record for the signed-in account, every update in values is dropped:
        // nothing is saved and nothing is posted.
        if (userInfo == null)
        {
            // 获取失败
            return;
        }

        // 遍历所有键值
        int i = 0;

        // Walks the entries by position, pairing getKeyAt(i) with valueAt(i). Keys without a case,
        // such as 11 or 12, are skipped silently while the index still advances.
        while (i < values.stringValues.size())
        {
            // 获取索引i位置的key
            int key = values.getKeyAt(i);

            switch (key)
            {
                // The name is the only field also pushed to UserInfoUpdater at once, before
                // anything is written to the database.
                case 3: // 用户昵称
                    {
                        // 获取用户昵称
                        String name = values.valueAt(i);

                        // 设置用户昵称
                        userInfo.setName(name);

                        // 更新用户信息
                        UserInfoUpdater.Holder.instance.update(userInfo.getAccount(), userInfo.getName());
                        break;
                    }
                case 4: // 用户头像url
                    {
                        // 获取用户头像url
                        String avatar = values.valueAt(i);

                        // 设置用户头像
                        userInfo.setAvatar(avatar);
                        break;
                    }
                case 5: // 用户签名
                    {
                        // 获取用户签名
                        String signature = values.valueAt(i);

                        // 设置用户签名
                        userInfo.setSignature(signature);
                        break;
                    }
                // Integer.valueOf throws NumberFormatException on non-numeric text. That leaves
                // the method before saveUserInfos runs, so no field from this call reaches the
                // database.
                case 6: // 用户性别
                    {
                        // 获取用户性别
                        Integer gender = Integer.valueOf(values.valueAt(i));

                        // 设置用户性别
                        userInfo.setGender(gender);
                        break;
                    }
                case 7: // 用户email
                    {
                        // 获取用户email
                        String email = values.valueAt(i);

                        // 设置用户email
                        userInfo.setEmail(email);
                        break;
                    }
                case 8: // 生日
                    {
                        // 获取生日
                        String birthday = values.valueAt(i);

                        // 设置生日
                        userInfo.setBirthday(birthday);
                        break;
                    }
                case 9: // 手机号码
                    {
                        // 获取手机号码
                        String phone = values.valueAt(i);

                        // 设置手机号码
                        userInfo.setMobile(phone);
                        break;
                    }
                case 10: // 扩展
                    {
                        // 获取扩展信息
                        String extension = values.valueAt(i);

                        // 设置扩展信息
                        userInfo.setExtension(extension);
                        break;
                    }
                // Long.valueOf fails in the same way on non-numeric text. The parsed tag is also
                // copied into UserInfoCache, so the cache's time tag follows the latest profile
                // change.
                case 13: // 时间标签
                    {
                        // 获取时间标签
                        long timeTag = Long.valueOf(values.valueAt(i));

                        // 设置时间标签
                        userInfo.setModifyTime(timeTag);

                        // 更新用户信息修改时间标签
                        UserInfoCache.InstanceHolder.INSTANCE.userInfoTimeTag = userInfo.getModifyTime();
                        break;
                    }
            }

            // 索引自增
            ++i;
        }

        // 创建信息实体类集合
        ArrayList<NimUserInfoImpl> userInfoList = new ArrayList<>(1);

        // 添加用户当前信息实体类
        userInfoList.add(userInfo);

        // 保存用户信息
        saveUserInfos(userInfoList);
    }

    /**
     * 设置黑名单
     * @param blacklistClientId 黑名单帐号
     * @param isAdd 是否添加
     */
    public static void setBlacklist(String blacklistClientId, boolean isAdd)
    {
        // 获取指定帐号的好友关系实体类
        FriendEntry entry = JsonUtils.getFriendEntry(blacklistClientId);

        // A missing relation is created with mute 0 and both timestamps 0, so blacklisting an
        // account with no stored relation still leaves a stored entry for it. An existing entry
        // keeps its mute flag and times.
        if (entry == null)
        {
            // 创建好友关系实体类
            entry = new FriendEntry(blacklistClientId, 0, isAdd ? 1 : 0, 0, 0);
        }
        else
        {
            // 设置是否被加入黑名单
            entry.blacklist = isAdd ? 1 : 0;
        }

        // 创建好友关系实体类集合
        ArrayList<FriendEntry> entries = new ArrayList<>(1);

        // 添加好友关系实体类
        entries.add(entry);

        // 保存好友关系实体类集合
        JsonUtils.saveFriendEntries(entries);

        // The notice is dispatched only after the entry is saved. The account fills the first slot
        // when added and the second when removed, and the other slot stays null.
        if (isAdd)
        {
            // 创建黑名单变动通知
            BlackListChangedNotify notify = new BlackListChangedNotify(blacklistClientId, null);

            // 广播消息
            MessageStore.dispatch(notify);
        }
        else
        {
            // 创建黑名单变动通知
            BlackListChangedNotify notify = new BlackListChangedNotify(null, blacklistClientId);

            // 广播消息
            MessageStore.dispatch(notify);
        }
    }

    /**
     * 获取用户信息
     * @param accountList 用户帐号集合
     */
    public static void fetchUserInfos(List<String> accountList)
    {
        // 有数据
        if (!accountList.isEmpty())
        {
            // 判断是否超过批量请求限制
            if (accountList.size() <= 500)
            {
                // 创建用户信息查询载荷
                CommandPayload payload = new StringListPayload(accountList);

                // 不设置监听
                payload.payload = null;

                // 发送载荷
                EventDispatcher.instance.dispatch(payload, EventDispatcher.Priority.DEFAULT);
            }
            else
            {
                // 创建用户信息实体类集合
                ArrayList<NimUserInfoImpl> userInfoList = new ArrayList<>(accountList.size());

                // 创建状态回调
                StatusCallback callback = new StatusCallback(null);

                // 批量获取用户信息
                fetchUserInfosBatched(accountList, userInfoList, callback);
            }
        }
    }

    /**
     * 设置静默模式
     * @param muteClientId 静默帐号
     * @param isMute 是否静默
     */
    public static void setMute(String muteClientId, boolean isMute)
    {
        // 获取指定帐号的好友关系实体类
        FriendEntry entry = JsonUtils.getFriendEntry(muteClientId);

        // Same shape as setBlacklist: a new entry gets blacklist 0 and zero timestamps, while an
        // existing one only has its mute flag changed, so its blacklist state survives.
        if (entry == null)
        {
            // 创建好友关系实体类
            entry = new FriendEntry(muteClientId, isMute ? 1 : 0, 0, 0, 0);
        }
        else
        {
            // 设置关系实体类静默模式
            entry.mute = isMute ? 1 : 0;
        }

        // 创建好友关系实体类集合
        ArrayList<FriendEntry> entries = new ArrayList<>(1);

        // 添加好友关系实体类
        entries.add(entry);

        // 保存好友关系实体类集合
        JsonUtils.saveFriendEntries(entries);

        // 创建静默模式变化通知
        MuteChangedNotify notify = new MuteChangedNotify(muteClientId, isMute);

        // 通过事件总线发布
        EventBus.post(MuteObserver.class.getSimpleName() + "/observeMuteListChangedNotify", notify);
    }

    /**
     * 保存用户信息
     * @param userInfoList 用户信息实体类集合
     */
    public static void saveUserInfos(List<NimUserInfoImpl> userInfoList)
    {
        // 获取数据库操作辅助类实例
        DatabaseHolder dbHolder = DatabaseHolder.instance;

        // 创建字符串构建器
        StringBuilder sqlStringBuilder = new StringBuilder();

        // 遍历用户信息实体类集合
        int count = 0;

        // Each user becomes one row of a " select ... union select ..." chain, and that chain is
        // appended after the INSERT OR REPLACE column list. Because it is union and not union all,
        // rows that are identical in every field fold into one. With an empty list no SQL runs,
        // but the update event is still posted with the empty list.
        while (count < userInfoList.size())
        {
            // 获取用户信息实体类
            NimUserInfoImpl userInfo = userInfoList.get(count);

            // 判断字符串构建器是否已经使用
            if (sqlStringBuilder.length() == 0)
            {
                // 构建连接部分
                sqlStringBuilder.append(" select '");
            }
            else
            {
                // 构建连接部分
                sqlStringBuilder.append(" union select '");
            }

            // 构建语句内容
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getAccount()));
            // The values must follow the column order
            // account,name,icon,sign,gender,email,birth,mobile,ex,updatetime. Adding or moving a
            // field means changing this sequence and both copies of the column list below.
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getName()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getAvatar()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getSignature()));
            sqlStringBuilder.append("','");
            // Gender and, further down, modify time are numbers, so they go inside the quotes as
            // they are, without escapeSql; every other value is a string passed through
            // AppLog.escapeSql.
            sqlStringBuilder.append(userInfo.getGender());
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getEmail()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getBirthday()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getMobile()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(AppLog.escapeSql(userInfo.getExtension()));
            sqlStringBuilder.append("','");
            sqlStringBuilder.append(userInfo.getModifyTime());
            // Once the pending text passes 10000 characters it is run as one statement and a fresh
            // builder starts, so each statement includes the row that crossed the limit. For
            // example, rows of about 300 characters flush after the 34th row, since 33 rows give
            // only 9900. The rest is run after the loop.
            sqlStringBuilder.append("'");

            // 判断字符串构建器是否超过内容长度限制
            if (sqlStringBuilder.length() > 10000)
            {
                // 获取数据库实例
                ForwardingDatabase database = dbHolder.getDatabase();

                // 组装语句
                String sqlString = StringUtils.concat("INSERT OR REPLACE INTO uinfo (account,name,icon,sign,gender,email,birth,mobile,ex,updatetime)", sqlStringBuilder);

                // 执行语句
                database.delegate.execSQL(sqlString);

                // 重置字符串构建器
                sqlStringBuilder = new StringBuilder();
            }

            // 遍历自增
            ++count;
        }

        // 判断字符串构建器是否有内容
        if (sqlStringBuilder.length() > 0)
        {
            // 获取数据库实例
            ForwardingDatabase database = dbHolder.getDatabase();

            // 组装语句
            String sqlString = StringUtils.concat("INSERT OR REPLACE INTO uinfo (account,name,icon,sign,gender,email,birth,mobile,ex,updatetime)", sqlStringBuilder);

            // 执行语句
            database.delegate.execSQL(sqlString);
        }

        // 获取用户信息服务名称
        String serviceName = UserObserver.class.getSimpleName();

        // 构建事件总线分组名称
        String eventGroup = serviceName + "/observeUserInfoUpdate";

        // 通过事件总线发布
        EventBus.post(eventGroup, userInfoList);
    }

    /**
     * 批量获取用户信息
     * @param accountList 用户帐号集合
     * @param userInfoList 用户信息实体类集合
     * @param callback 回调
     */
    public static void fetchUserInfosBatched(List<String> accountList, ArrayList<NimUserInfoImpl> userInfoList, ResultCallback<ArrayList<NimUserInfoImpl>> callback)
    {
        // 是否有账号被获取
        if (accountList != null && !accountList.isEmpty())
        {
            // 判断是否超过批量请求数量限制
            boolean hasMore = accountList.size() > 500;

            // 获取批量请求数量限制内的子集
            List<String> subAccountList = accountList.subList(0, !hasMore ? accountList.size() : 500);

            // 创建用户信息查询载荷
            StringListPayload payload = new StringListPayload(subAccountList);

            // 创建事件任务
            EventDispatcher.Task task = new EventDispatcher.Task(payload) {
                // Runs when the dispatcher completes this batch's request. The outcome decides
                // whether the chain sends the next batch, ends with onSuccess, or stops with
                // onError.
                @Override
                public final void execute(Request2 request)
                {
                    // A failed request ends the whole chain: no later batch is sent and the
                    // callback gets only the error code. Rows gathered from earlier batches stay
                    // in userInfoList but are not handed on.
                    if (request.isSuccess())
                    {
                        // 转型获取
                        MessageListReader listReader = (MessageListReader)request;

                        // 创建输出用户信息实体类集合
                        ArrayList<NimUserInfoImpl> outUserInfoList;

                        // A successful request whose reader reports failure adds no rows, yet the
                        // chain still moves on to the next batch.
                        if (!listReader.isSuccess())
                        {
                            outUserInfoList = null;
                        }
                        else
                        {
                            // 创建用户信息实体类集合
                            outUserInfoList = new ArrayList<>();

                            // 遍历用户信息
                            for (SparseValueMap userInfo : listReader.items)
                            {
                                // 创建用户信息实体类
                                NimUserInfoImpl user = NimUserInfoImpl.fromReader(userInfo);

                                // 添加用户信息实体类
                                outUserInfoList.add(user);
                            }
                        }

                        // userInfoList is the same list across every step of the chain, so rows
                        // pile up in the order the batches were sent.
                        if (outUserInfoList != null && !outUserInfoList.isEmpty())
                        {
                            // 将输出实体类集合添加到传入的实体类集合
                            userInfoList.addAll(outUserInfoList);
                        }

                        // hasMore was fixed when this batch was built, and the remainder starts at
                        // 500 because exactly 500 accounts went out. For 1200 accounts: 1200 sends
                        // 500 and leaves 700, 700 sends 500 and leaves 200, and 200 has hasMore
                        // false and reports success. Each remainder is a subList view of the
                        // caller's list, so that list must not change structurally while the chain
                        // runs.
                        if (hasMore)
                        {
                            // 计算剩余帐号集合
                            List<String> subList = accountList.subList(500, accountList.size());

                            // 递归调用超过批量请求数量限制的情况
                            FriendHelper.fetchUserInfosBatched(subList, userInfoList, callback);
                        }
                        else
                        {
                            // 设置结果
                            if (callback != null)
                            {
                                // Only the last batch reports success, handing over the whole
                                // accumulated list. With a null callback the rows are gathered but
                                // passed to no one.
                                callback.onSuccess(userInfoList);
                            }
                        }
                    }
                    else
                    {
                        // 回调指定错误码
                        if (callback != null)
                        {
                            callback.onError(request.getCode());
                        }
                    }
                }
            };

            // 发送任务
            EventDispatcher.instance.send(task);
        }
    }

    /**
     * 判断指定帐号是否是一个有效的好友添加目标
     * @param clientId 用户编号
     * @return 是否是一个有效的好友添加目标
     */
    public static boolean isValidFriendTarget(String clientId)
    {
        // Accepts an account only if it is non-empty, is not the signed-in account, and has no
        // positive friendship creation time.
        if (TextUtils.isEmpty(clientId))
        {
            // 指定的编号是一个空引用或空字符串
            return false;
        }

        // 获取当前用户的系统账号
        String currentAccount = AppContext.getCurrentAccount();

        // String.equals is exact, so an account that differs from the current one only in letter
        // case passes this check.
        if (clientId.equals(currentAccount))
        {
            // 不能添加自己
            return false;
        }

        // 获取与指定账号的好友关系建立时间
        long time = JsonUtils.getCreateTime(clientId);

        // A creation time of zero or below counts as no friendship yet and returns true; any
        // positive time means a friendship is already stored, so the account is rejected.
        if (time <= 0)
        {
            // 好友数据尚未添加
            return true;
        }
        else
        {
            // 好友数据已经添加
            return false;
        }
    }
}

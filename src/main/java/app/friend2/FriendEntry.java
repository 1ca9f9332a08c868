/*
 * Holds one stored friend relation: the account, two 0/1 flags for mute and blacklist, and the
 * times the relation was created and last updated.
 */
package app.friend2;

public final class FriendEntry
{
    public String account; // 用户帐号
    public int mute; // 是否被静音 0 为不禁言,1 为禁言
    public int blacklist; // 是否被加入黑名单 0 为不是黑名单,1 为黑名单
    public long createTime; // 创建好友关系的时间
    public long updateTime; // 好友关系最近一次更新时间

    public FriendEntry() {}

    /**
     * Only the exact value 1 counts as blacklisted; 0 or any other value reads as not blacklisted.
     */
    public final boolean isBlacklisted()
    {
        return this.blacklist == 1;
    }


    public FriendEntry(String account, int mute, int blacklist, long createTime, long updateTime) {
        this.account = account;
        this.mute = mute;
        this.blacklist = blacklist;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
}

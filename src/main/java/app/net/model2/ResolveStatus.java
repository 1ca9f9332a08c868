/*
 * Pairs a domain awaiting resolution with a state that starts at -1.
 */
package app.net.model2;

/**
 * 状态包
 */
public final class ResolveStatus {

    public String domain;//待解析域名
    public int state;// 解析状态

    public ResolveStatus(String domain) {
        this.domain = domain;
        this.state = -1;
    }

}

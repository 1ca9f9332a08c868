/*
 * Holds a login response's auth info and push flag; toString prints them alongside fixed lines for
 * exchanges (null) and isHisAccount (false).
 */
package app.account;

import com.qiyukf.nimlib.sdk.auth.LoginInfo;

public final class LoginResult {
    public LoginInfo auth;
    public boolean push;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("auth: ");
        sb.append(this.auth).append("\r\n").append("exchanges: ").append((String) null).append("\r\n");
        sb.append("push: ").append(this.push).append("\r\n").append("isHisAccount: ").append(false);
        return sb.toString();
    }
}

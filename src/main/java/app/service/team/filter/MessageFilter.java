/*
 * Single-method predicate that decides whether a given message is accepted.
 */
package app.service.team.filter;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageFilter {
    boolean accept(IMMessage item);
}

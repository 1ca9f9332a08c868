package app.sdk.core.service.ticker;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * A ticker provider that formats the whole ticker itself from the sender's nick.
 */
public interface TickerTextFormatter extends TickerTextProvider {
    String makeTickerText(String nick, IMMessage message);
}

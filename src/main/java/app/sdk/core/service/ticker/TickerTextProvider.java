package app.sdk.core.service.ticker;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * Texts of a new-message notification.
 */
public interface TickerTextProvider {
    String getText(String from, IMMessage message);

    String getTickerText(String from, IMMessage message);
}

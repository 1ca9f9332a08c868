/*
 * Holds the list of RobotBot entries bound to the "bot" JSON key in a custom attachment tagged
 * @NotifyOptions type 211; the getter hands back the stored list object itself, not a copy.
 */
package com.qiyukf.unicorn.attach;

import java.util.List;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.RobotBot;

@NotifyOptions(type = 211)
public class BotListAttachment extends CustomAttachment {

    @JsonField(value = "bot")
    private List<RobotBot> bots;

    public final List<RobotBot> getBots() {
        return this.bots;
    }
}

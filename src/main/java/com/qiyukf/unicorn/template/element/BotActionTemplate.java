package com.qiyukf.unicorn.template.element;

import app.account.NotifyTemplate;
import app.chat.util.RichImageRenderer;
import app.sdk.common.json.parser.annotation.FieldAlias;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bot question with answer buttons. In check-box mode the user picks several labels and confirms
 * once; otherwise each button sends its label. Shown/done flags are kept on the message.
 */
@NotifyTemplate("bot_action")
public class BotActionTemplate extends com.qiyukf.unicorn.b.TemplateElement {

    /** One answer button. */
    public static final class Button implements AttachObject {
        @FieldAlias("label")
        private String label;

        public final String getLabel() {
            return label;
        }
    }

    @FieldAlias("label")
    private String title;
    @FieldAlias("list")
    private List<Button> items;
    @FieldAlias("checkbox")
    private boolean checkbox;
    @FieldAlias("hideBubble")
    private boolean hideBubble;

    private boolean animationShown;
    private boolean done;
    private final Set<Integer> selected = new HashSet<>();

    public final String getTitle() {
        return title;
    }

    public final List<Button> getButtons() {
        return items == null ? new ArrayList<Button>() : items;
    }

    /** Whether the buttons' entry animation has run once already. */
    public final boolean isAnimationShown() {
        return animationShown || flag("isAlreadyShowAnimation");
    }

    public final void markAnimationShown() {
        animationShown = true;
    }

    /** Whether the message shows no bubble at all. */
    public final boolean isHideBubble() {
        return hideBubble;
    }

    /** Check-box mode. */
    public final boolean isCheckbox() {
        return checkbox;
    }

    /** Whether the check-box choice was confirmed. */
    public final boolean isDone() {
        return done || flag("CHECK_BOX_IS_DONE");
    }

    public final void markDone() {
        done = true;
    }

    /** Positions of the picked labels. */
    public final Set<Integer> getSelected() {
        return selected;
    }

    @Override
    public String getContent() {
        return RichImageRenderer.render(title);
    }
}

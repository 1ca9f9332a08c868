/*
 * Models a session's entrance and action settings taken from JSON: a session id, lists of
 * EntranceSetting and ActionSetting items, an optional NavButtonSetting with two button rows, and
 * a notice string, under @NotifyOptions type 34. Every nested type implements AttachObject and
 * binds its fields with @JsonField, so one message can fill the whole tree. The single field
 * without a JSON key is enabled, which starts true and is changed only through setEnabled.
 */
package com.qiyukf.unicorn.attach;

import java.util.List;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.nimlib.ysf.attach.AttachObject;

@NotifyOptions(type = 34)
public class EntranceAttachment extends CustomAttachment {

    /**
     * Session id from the lowercase "sessionid" key, the same key that QuestionAttachment,
     * QueueAttachment, MessageAttachment and SessionIdAttachment bind.
     */
    @JsonField(value = "sessionid")
    private long sessionId;

    @JsonField(value = "entranceSetting")
    private List<EntranceSetting> entranceSettings;

    @JsonField(value = "actionSetting")
    private List<ActionSetting> actionSettings;

    @JsonField(value = "navButtonSetting")
    private NavButtonSetting navButtonSetting;

    private boolean enabled = true;

    @JsonField(value = "notice")
    private String notice;

    public final long getSessionId() {
        return this.sessionId;
    }

    public final List<EntranceSetting> getEntranceSettings() {
        return this.entranceSettings;
    }

    public final List<ActionSetting> getActionSettings() {
        return this.actionSettings;
    }

    public final NavButtonSetting getNavButtonSetting() {
        return this.navButtonSetting;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Two lists of nav buttons under the keys "button1" and "button2"; both getters return the
     * lists as stored.
     */
    public static final class NavButtonSetting implements AttachObject {

        @JsonField(value = "button1")
        private List<NavButton> button1;

        @JsonField(value = "button2")
        private List<NavButton> button2;

        public final List<NavButton> getButton1() {
            return this.button1;
        }

        public final List<NavButton> getButton2() {
            return this.button2;
        }

        /**
         * One button: label, image URL, action and data strings, plus a nested info object that
         * holds only a url.
         */
        public static final class NavButton implements AttachObject {

            @JsonField(value = "label")
            private String label;

            @JsonField(value = "imgUrl")
            private String imgUrl;

            @JsonField(value = "action")
            private String action;

            @JsonField(value = "data")
            private String data;

            @JsonField(value = "info")
            private NavButtonInfo info;

            public final String getLabel() {
                return this.label;
            }

            public final String getImgUrl() {
                return this.imgUrl;
            }

            public final String getAction() {
                return this.action;
            }

            public final String getData() {
                return this.data;
            }

            public final NavButtonInfo getInfo() {
                return this.info;
            }

            public static final class NavButtonInfo implements AttachObject {

                @JsonField(value = "url")
                private String url;

                public final String getUrl() {
                    return this.url;
                }
            }
        }
    }

    /**
     * Uses the same action, label, imgUrl and data keys as NavButton, but has no nested info
     * object.
     */
    public static final class ActionSetting implements AttachObject {

        @JsonField(value = "action")
        private String action;

        @JsonField(value = "label")
        private String label;

        @JsonField(value = "imgUrl")
        private String imgUrl;

        @JsonField(value = "data")
        private String data;

        public final String getAction() {
            return this.action;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getData() {
            return this.data;
        }
    }

    /**
     * Same keys as ActionSetting minus imgUrl, so entrance items carry no image.
     */
    public static final class EntranceSetting implements AttachObject {

        @JsonField(value = "action")
        private String action;

        @JsonField(value = "label")
        private String label;

        @JsonField(value = "data")
        private String data;

        public final String getAction() {
            return this.action;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getData() {
            return this.data;
        }

        /**
         * Reads the same data field as getData, so the two getters can never return different
         * values.
         */
        public final String getDataAlias() {
            return this.data;
        }
    }
}

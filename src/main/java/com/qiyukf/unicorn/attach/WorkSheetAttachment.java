/*
 * Parses one worksheet object from the "worksheet" key under @NotifyOptions type 11053. WorkSheet
 * holds the id, template name, the status and reminderStatus codes, and three lists: custom
 * name/value fields, attached files and log entries, each an AttachObject filled through
 * @JsonField. Two getters substitute "--" for empty text so display code gets a placeholder
 * instead of an empty string; the other getters return fields as parsed.
 */
package com.qiyukf.unicorn.attach;

import android.text.TextUtils;

import java.util.List;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.nimlib.ysf.attach.AttachObject;

@NotifyOptions(type = 11053)
public class WorkSheetAttachment extends CustomAttachment {

    @JsonField(value = "worksheet")
    private WorkSheet worksheet;

    public final WorkSheet getWorksheet() {
        return this.worksheet;
    }

    public static final class WorkSheet implements AttachObject {

        @JsonField(value = "id")
        private long id;

        @JsonField(value = "templateName")
        private String templateName;

        @JsonField(value = "status")
        private int status;

        @JsonField(value = "reminderStatus")
        private int reminderStatus;

        @JsonField(value = "customField")
        private List<CustomField> customFields;

        /**
         * The key is "attachs" as spelled; changing this value would stop the file list from
         * binding.
         */
        @JsonField(value = "attachs")
        private List<WorkSheetFile> attachs;

        /**
         * The singular key "log" fills the plural logs list.
         */
        @JsonField(value = "log")
        private List<WorkSheetLog> logs;

        public final long getId() {
            return this.id;
        }

        public final String getTemplateName() {
            return this.templateName;
        }

        public final int getStatus() {
            return this.status;
        }

        public final int getReminderStatus() {
            return this.reminderStatus;
        }

        public final List<CustomField> getCustomFields() {
            return this.customFields;
        }

        public final List<WorkSheetFile> getAttachs() {
            return this.attachs;
        }

        public final List<WorkSheetLog> getLogs() {
            return this.logs;
        }

        /**
         * One name/value pair from the customField list.
         */
        public static final class CustomField implements AttachObject {

            @JsonField(value = "name")
            private String name;

            @JsonField(value = "value")
            private String value;

            public final String getName() {
                return this.name;
            }

            public final String getValue() {
                // TextUtils.isEmpty treats null and "" alike, so both come back as "--"; getName
                // has no such fallback.
                return TextUtils.isEmpty(this.value) ? "--" : this.value;
            }
        }

        public static final class WorkSheetFile implements AttachObject {

            @JsonField(value = "name")
            private String name;

            /**
             * Stored as an int, so a size above Integer.MAX_VALUE cannot be held.
             */
            @JsonField(value = "size")
            private int size;

            @JsonField(value = "url")
            private String url;

            public final String getName() {
                return this.name;
            }

            public final int getSize() {
                return this.size;
            }

            public final String getUrl() {
                return this.url;
            }
        }

        /**
         * One log entry: an int type, action text, operator and a long time.
         */
        public static final class WorkSheetLog implements AttachObject {

            @JsonField(value = "type")
            private int type;

            @JsonField(value = "action")
            private String action;

            @JsonField(value = "operator")
            private String operator;

            @JsonField(value = "time")
            private long time;

            public final int getType() {
                return this.type;
            }

            public final String getAction() {
                // Same "--" fallback as CustomField.getValue; operator is returned untouched, so
                // it may be null or empty.
                return TextUtils.isEmpty(this.action) ? "--" : this.action;
            }

            public final String getOperator() {
                return this.operator;
            }

            public final long getTime() {
                return this.time;
            }
        }
    }
}

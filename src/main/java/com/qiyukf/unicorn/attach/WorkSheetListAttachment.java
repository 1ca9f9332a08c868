/*
 * Parses a result code and a list of worksheet summaries under @NotifyOptions type 11051. Each
 * WorkSheetItem carries the id, template name, creation time and status codes, and getStatusText
 * maps the status code to a label, using string resources when UnicornSdk has a context and fixed
 * English text when it does not.
 */
package com.qiyukf.unicorn.attach;

import android.content.Context;

import com.qiyukf.unicorn.R;

import java.util.List;

import app.account.NotifyOptions;
import app.core.UnicornSdk;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;
import com.qiyukf.nimlib.ysf.attach.AttachObject;

@NotifyOptions(type = 11051)
public class WorkSheetListAttachment extends CustomAttachment {

    @JsonField(value = "code")
    private int code;

    @JsonField(value = "list")
    private List<WorkSheetItem> list;

    public final List<WorkSheetItem> getList() {
        return this.list;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Summary row that adds createTime but lacks the custom fields, files and logs that
     * WorkSheetAttachment.WorkSheet carries.
     */
    public static final class WorkSheetItem implements AttachObject {

        @JsonField(value = "id")
        private long id;

        @JsonField(value = "templateName")
        private String templateName;

        @JsonField(value = "createTime")
        private long createTime;

        @JsonField(value = "status")
        private int status;

        @JsonField(value = "reminderStatus")
        private int reminderStatus;

        public final long getId() {
            return this.id;
        }

        public final String getTemplateName() {
            return this.templateName;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final int getStatus() {
            return this.status;
        }

        public final int getReminderStatus() {
            return this.reminderStatus;
        }

        public final String getStatusText() {
            // With a context, codes 5, 10, 20 and 25 each get their own resource, and any other
            // code, e.g. 0 or 30, falls back to the done string, the same as 20.
            if (UnicornSdk.getContext() != null) {
                Context context = UnicornSdk.getContext();
                int status = this.status;
                if (status == 5) {
                    return context.getString(R.string.ysf_work_sheet_status_un_process);
                }
                if (status == 10) {
                    return context.getString(R.string.ysf_work_sheet_status_ing);
                }
                if (status == 20) {
                    return context.getString(R.string.ysf_work_sheet_status_done);
                }
                if (status == 25) {
                    return context.getString(R.string.ysf_work_sheet_status_turn_down);
                }
                return context.getString(R.string.ysf_work_sheet_status_done);
            }

            // Without a context, fall back to fixed English labels.
            int status = this.status;
            // This branch has no case for 20; it and every other unmatched code reach "done", so
            // 20 still reads done while 5, 10 and 25 get their own text.
            if (status == 5) {
                return "un Order";
            }
            if (status == 10) {
                return "process int";
            }
            if (status == 25) {
                return "turn down";
            }
            return "done";
        }
    }
}

/*
 * Holds a task id with start and end times as longs from the "taskId", "startTime" and "endTime"
 * keys, tagged @NotifyOptions type 4001; nothing here checks that startTime comes before endTime.
 */
package com.qiyukf.unicorn.attach;

import app.account.NotifyOptions;
import app.sdk.common.json.parse.annotation.JsonField;
import com.qiyukf.unicorn.attachment.CustomAttachment;

@NotifyOptions(type = 4001)
public class TaskTimeAttachment extends CustomAttachment {

    @JsonField(value = "taskId")
    private String taskId;

    @JsonField(value = "startTime")
    private long startTime;

    @JsonField(value = "endTime")
    private long endTime;

    public final String getTaskId() {
        return this.taskId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }
}

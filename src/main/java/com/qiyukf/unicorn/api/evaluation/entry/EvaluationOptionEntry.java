package com.qiyukf.unicorn.api.evaluation.entry;

import app.sdk.common.json.parse.annotation.JsonField;

import com.qiyukf.nimlib.ysf.attach.AttachObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One score the user can give in an evaluation, with its tags and what it requires.
 */
public class EvaluationOptionEntry implements AttachObject, Serializable {

    @JsonField("name")
    private String name;
    @JsonField("value")
    private int value;
    @JsonField("tagList")
    private List<String> tagList;
    @JsonField("tagRequired")
    private int tagRequired;
    @JsonField("commentRequired")
    private int commentRequired;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getTagList() {
        return tagList == null ? new ArrayList<String>() : tagList;
    }

    /** 1 when at least one tag must be picked. */
    public int getTagRequired() {
        return tagRequired;
    }

    /** 1 when a remark must be written. */
    public int getCommentRequired() {
        return commentRequired;
    }
}

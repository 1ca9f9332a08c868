package com.qiyukf.unicorn.config;

import java.util.List;

/**
 * Form the user submits from the staff evaluation dialog: title, chosen score, remark, tag ids,
 * the chosen option's name (rank), option count and the source (1 = dialog).
 */
public final class EvaluationForm {
    public String title;
    public int score;
    public String remark;
    public List<String> tags;
    public String rank;
    public int optionCount;
    public int source;
}

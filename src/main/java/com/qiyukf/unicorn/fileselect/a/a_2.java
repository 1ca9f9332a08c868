package com.qiyukf.unicorn.fileselect.a;

import java.io.Serializable;

/**
 * Options of the file picker: title, several files or one, allowed extensions, how many, whether
 * a pick is sent at once, start folder, size limit and whether hidden files show.
 */
public class a_2 implements Serializable {

    private String title;
    private boolean multiSelect;
    private String[] fileTypes;
    private int maxCount = 1;
    private boolean sendMode;
    private String startPath;
    private long maxSize;
    private boolean showHidden;

    public final void a(String title) {
        this.title = title;
    }

    public final void a(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public final void a(String[] fileTypes) {
        this.fileTypes = fileTypes;
    }

    public final void a(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void b(boolean sendMode) {
        this.sendMode = sendMode;
    }

    public final void b(String startPath) {
        this.startPath = startPath;
    }

    public final void a(long maxSize) {
        this.maxSize = maxSize;
    }

    public final void c(boolean showHidden) {
        this.showHidden = showHidden;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }

    public final String[] getFileTypes() {
        return fileTypes;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final boolean isSendMode() {
        return sendMode;
    }

    public final String getStartPath() {
        return startPath;
    }

    public final long getMaxSize() {
        return maxSize;
    }

    public final boolean isShowHidden() {
        return showHidden;
    }
}

package com.qiyukf.unicorn.fileselect.a;

import java.io.Serializable;

/**
 * Options of the file picker: title, several files or one, allowed extensions, how many, whether
 * a pick is sent at once, start folder, size limit and whether hidden files show.
 */
public class FilePickerOptions implements Serializable {

    private String title;
    private boolean multiSelect;
    private String[] fileTypes;
    private int maxCount = 1;
    private boolean sendMode;
    private String startPath;
    private long maxSize;
    private boolean showHidden;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public final void setFileTypes(String[] fileTypes) {
        this.fileTypes = fileTypes;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void setSendMode(boolean sendMode) {
        this.sendMode = sendMode;
    }

    public final void setStartPath(String startPath) {
        this.startPath = startPath;
    }

    public final void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public final void setShowHidden(boolean showHidden) {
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

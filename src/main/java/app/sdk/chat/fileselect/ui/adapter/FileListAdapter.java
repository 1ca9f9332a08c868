package app.sdk.chat.fileselect.ui.adapter;

// SKELETON
public class FileListAdapter {
}

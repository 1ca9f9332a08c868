// Stand-in for AdvancedLuban (me.shaohui.advancedluban), not served: the listener the app passes to Luban.launch.
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}

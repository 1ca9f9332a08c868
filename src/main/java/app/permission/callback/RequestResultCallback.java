package app.permission.callback;

import java.util.List;

public interface RequestResultCallback {
    /**
     * BaseRequest passes z true only when list2, the ungranted list, is empty.
     */
    void onResult(boolean z, List<String> list, List<String> list2);
}

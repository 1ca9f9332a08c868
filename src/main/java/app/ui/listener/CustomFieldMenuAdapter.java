/*
 * Option-list adapter for the custom-field menu that reuses the activity's inner OptionAdapter and
 * makes clickability of every row follow one flag from the supplied type provider.
 */
package app.ui.listener;

import android.content.Context;

import notify.adapter.TypeProvider;

import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

import java.util.List;

/**
 * 自定义字段（选项）列表适配器，
 * 选项是否可点击由 typeProvider.isEnabled() 决定
 */
public class CustomFieldMenuAdapter extends LeaveMsgCustomFieldMenuActivity.OptionAdapter {

    public CustomFieldMenuAdapter(LeaveMsgCustomFieldMenuActivity activity,
                                  Context context, List list, TypeProvider typeProvider) {
        // 以外部类实例调用内部类构造方法
        activity.super(context, list, typeProvider);
    }
    @Override
    public boolean isEnabled(int position) {
        // The position is ignored, so all rows are enabled or disabled together.
        return typeProvider.isEnabled();
    }
}

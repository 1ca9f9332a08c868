// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
package com.baidu.liantian;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences("leroadcfg", Context.MODE_PRIVATE);
    }
}

// Stand-in for RxTool (com.tamsiree.rxkit), not served: the error screen the crash handler opens;
// it shows the stack trace it was given.
package com.tamsiree.rxkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class ActivityCrash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String trace = getIntent().getStringExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_STACK_TRACE");
        text.setText(trace != null ? trace : "");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}

package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.UnicornSdk;
import app.ui.listener.ServiceTitleRightClickListener;
import app.ysf.message.EvaluationUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Screen of the customer-service chat: a title bar over the chat of the current service account.
 * Extras: "title" (String) and "source" (ConsultSource).
 */
public class ServiceMessageActivity extends FragmentActivity {

    private ServiceMessageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_message_activity);
        String title = getIntent().getStringExtra("title");
        ConsultSource source = (ConsultSource) getIntent().getSerializableExtra("source");
        TextView titleView = (TextView) findViewById(R.id.ysf_title_bar_title);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.ysf_service_title_default) : title);
        findViewById(R.id.ysf_title_bar_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View rightButton = findViewById(R.id.ysf_tv_title_bar_right_btn);
        if (UnicornSdk.getOptions().titleBarConfig != null
                && UnicornSdk.getOptions().titleBarConfig.onTitleBarRightBtnClickListener != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new ServiceTitleRightClickListener(this));
        } else {
            rightButton.setVisibility(View.GONE);
        }
        fragment = (ServiceMessageFragment) getSupportFragmentManager().findFragmentById(R.id.ysf_message_fragment_container);
        if (fragment == null) {
            fragment = ServiceMessageFragment.newInstance(EvaluationUtils.getSessionId(), title, source);
            getSupportFragmentManager().beginTransaction().add(R.id.ysf_message_fragment_container, fragment).commit();
        }
    }
}

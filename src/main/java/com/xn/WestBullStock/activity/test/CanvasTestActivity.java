/*
 * Test screen whose two buttons switch DrawView between straight lines and triangles, confirming
 * the choice with a short message.
 */
package com.xn.WestBullStock.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

public class CanvasTestActivity extends BaseActivity implements DrawView.IDrawListener {

    @BindView(R.id.btn_line)
    public TextView btnLine;

    @BindView(R.id.btn_sanjiao)
    public TextView btnSanjiao;

    @BindView(R.id.draw_view)
    public DrawView drawView;

    /**
     * The listener must be registered before clear runs, since DrawView.clear calls isClear on it
     * without a null check.
     */
    private void init() {
        drawView.setDrawListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_canvas_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.btn_line, R.id.btn_sanjiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_line:
                // Choosing lines wipes the canvas first, while choosing triangles keeps what is
                // already drawn.
                drawView.clear();
                drawView.setDrawType("1");
                showMessage("绘制直线");
                break;
            case R.id.btn_sanjiao:
                drawView.setDrawType("2");
                showMessage("绘制三角");
                break;
        }
    }

    /**
     * Empty callbacks: nothing on this screen reacts to drawing or clearing.
     */
    @Override
    public void isDraw() {

    }

    @Override
    public void isClear() {

    }
}

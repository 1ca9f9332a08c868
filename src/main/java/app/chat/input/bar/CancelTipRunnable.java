/*
 * Runnable that shows the cancel-recording tip on an InputBar, with the recording mic icon, the
 * cancel text and 5 dp padding on each side, then calls resetState.
 */
package app.chat.input.bar;

import android.view.View;

import app.message.ChatUtils;

import com.qiyukf.unicorn.R;

/**
 * 向上划取消语音
 */
public class CancelTipRunnable implements Runnable {

	public final InputBar inputBar;

	public CancelTipRunnable(InputBar inputBar) {
		this.inputBar = inputBar;
	}

	@Override
	public void run() {
		inputBar.cancelTip.setVisibility(View.VISIBLE);
		inputBar.micIcon.setImageResource(R.drawable.ysf_recording_mic);
		inputBar.tipText.setText(R.string.ysf_audio_record_cancel_tip);
		inputBar.tipText.setPadding(ChatUtils.dp2px(5.0F), ChatUtils.dp2px(5.0F), ChatUtils.dp2px(5.0F), ChatUtils.dp2px(5.0F));
		inputBar.resetState();
	}

}

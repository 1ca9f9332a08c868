/*
 * Drives hold-to-talk recording from touches on the record button. A press creates the
 * AudioRecorder on first use, with the input bar as its callback, keeps the screen on, shows the
 * recording layout and queues a START message. A release or cancel finishes recording and a move
 * updates it, both using the position from InputBar.touchPosition.
 */
package app.chat.input.bar;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.audio.record.AudioRecorder;

import com.qiyukf.nimlib.sdk.media.record.RecordType;

/**
 * 按住说话键盘点击事件
 */
public class RecordTouchListener implements View.OnTouchListener {

	public final InputBar inputBar;

	public RecordTouchListener(InputBar inputBar) {
		this.inputBar = inputBar;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			inputBar.touching = true;
			// The recorder is created once and then reused for later presses.
			if (inputBar.recorder == null) {
				inputBar.recorder = new AudioRecorder(inputBar.sessionContext.activity, RecordType.AMR, 120, inputBar);
			}
			inputBar.sessionContext.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			inputBar.recordLayout.setVisibility(View.VISIBLE);
			// 通知录音线程开始录音
			AudioRecorder recorder = inputBar.recorder;
			// Removing a pending START first leaves at most one start request queued.
			recorder.handler.removeMessages(AudioRecorder.START);
			recorder.handler.obtainMessage(AudioRecorder.START).sendToTarget();
			// Each new press clears the cancelled flag left by the previous recording.
			inputBar.cancelled = false;
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
			inputBar.touching = false;
			inputBar.finishRecording(InputBar.touchPosition(v, event));
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			inputBar.updateRecording(InputBar.touchPosition(v, event));
		}
		// Returning true for every action keeps the MOVE and UP events coming to this listener
		// after DOWN.
		return true;
	}

}

package app.chat.input.bar;

import android.animation.ObjectAnimator;

public class ToggleAnimator implements InputBarController.InputBarListener {
	public final InputBar inputBar;

	public ToggleAnimator(InputBar inputBar) {
		this.inputBar = inputBar;
	}

	/**
	 * Opening rotates toggleButton from 0 to 45 degrees and closing rotates it from 45 back to 0.
	 * Nothing runs when session is null or its animateMoreButton flag is false.
	 */
	public void onToggle(boolean open) {
		boolean collapse = !open;
		ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(inputBar.toggleButton, "rotation", 0f, 45.0f);
		rotateAnimation.setDuration(300);
		ObjectAnimator rotateBackAnimation = ObjectAnimator.ofFloat(inputBar.toggleButton, "rotation", 45f, 0.0f);
		rotateAnimation.setDuration(300);
		if (inputBar.session == null || !inputBar.session.animateMoreButton) {
			return;
		}
		if (collapse) {
			rotateBackAnimation.start();
		} else {
			rotateAnimation.start();
		}
	}
}

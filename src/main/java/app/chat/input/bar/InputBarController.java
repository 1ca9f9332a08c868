package app.chat.input.bar;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat.util.ShowKeyboardTask;
import app.core.cache.CacheStore;
import app.emoji.EmojiListener;
import app.message.ChatUtils;
import app.uiconfig.UiConfigManager;

import com.qiyukf.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.uikit.session.module.input.MessageBottomContainer;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls the chat input bar's modes: text with keyboard, voice recording, the emoji panel and an
 * actions panel that is inflated only when first needed. emoticonVisible and actionsVisible track
 * the two panels. showActions and showEmoticon each hide the other panel and the keyboard first,
 * so the panels do not overlap. listener must be a ToggleAnimator before showActions runs, or
 * before hideActions runs while actions are visible, because both cast it to that type. All view
 * references are looked up once from parent in the constructor.
 */
public class InputBarController {
	/**
	 * Shared across instances. Zero means the stored keyboard height has not been read yet.
	 */
	public static int cachedKeyboardHeight;
	public static final int maxPanelHeight = ChatUtils.dp2px(380.0F);
	public static final int minPanelHeight = ChatUtils.dp2px(200.0F);
	public Fragment fragment;
	public InputBarListener listener;

	public List<BaseAction> actions = new ArrayList<>();

	public boolean emoticonVisible = false;

	public boolean focusRequested = false;
	public boolean actionsVisible = false;
	public EmojiListener config;
	public LinearLayout parent;
	public View actionsLayout;
	public int backgroundColor;

	/**
	 * 表情面板
	 */
	public MessageBottomContainer emoticonContainer;
	public EmoticonPickerView emoticonPicker;

	/**
	 * 文字输入
	 */
	public View textMessageLayout;
	public EditText editText;
	public LinearLayout editEmojiParent;
	public View audioButton, textButton;
	public TextView audioRecordButton;


	/**
	 * Returns the stored keyboard height clamped to between 200 dp and 380 dp, defaulting to the
	 * minimum when nothing is stored. For example, a stored 150 dp gives 200 dp, 300 dp stays 300
	 * dp, and 500 dp gives 380 dp.
	 */
	public static int getPanelHeight() {
		if (cachedKeyboardHeight == 0) {
			cachedKeyboardHeight = CacheStore.getInt("YSF_KEYBOARD_HEIGHT", minPanelHeight);
		}
		int panelHeight = Math.max(minPanelHeight, cachedKeyboardHeight);
		return Math.min(maxPanelHeight, panelHeight);
	}

	public InputBarController(Fragment f, LinearLayout parent, EmojiListener config, List<BaseAction> actions,
							int backgroundColor) {
		this.fragment = f;
		this.config = config;
		// With UiConfigManager enabled, the caller's list object is kept as is, so setActions
		// later clears and refills that same list. Otherwise the actions are copied into this
		// controller's own list, and a null list leaves it empty.
		if (UiConfigManager.getInstance().isEnabled()) {
			this.actions = actions;
		} else if (actions != null) {
			this.actions.addAll(actions);
		}
		this.backgroundColor = backgroundColor;
		this.parent = parent;
		emoticonContainer = (MessageBottomContainer) parent.findViewById(R.id.nim_message_emoticon_container);
		emoticonPicker = (EmoticonPickerView) parent.findViewById(R.id.emoticon_picker_view);
		textMessageLayout = parent.findViewById(R.id.textMessageLayout);
		editText = (EditText) parent.findViewById(R.id.editTextMessage);
		editEmojiParent = (LinearLayout) parent.findViewById(R.id.ysf_fl_edit_and_emoji_parent);
		audioButton = parent.findViewById(R.id.buttonAudioMessage);
		textButton = parent.findViewById(R.id.buttonTextMessage);
		audioRecordButton = (TextView) parent.findViewById(R.id.audioRecord);
	}

	/**
	 * Appends the actions layout to parent and fills its pager. Callers first check actionsLayout
	 * for null, so this runs only once per controller.
	 */
	public final void inflateActions() {
		View.inflate(fragment.getContext(), R.layout.ysf_message_activity_actions_layout, parent);
		actionsLayout = parent.findViewById(R.id.actionsLayout);
		actionsLayout.setBackgroundColor(backgroundColor);
		ChatUtils.setupActionsPager(actionsLayout, this.actions);
	}

	/**
	 * Does nothing until the actions panel has been inflated. The close animation runs only if the
	 * panel was marked visible, and show true then focuses the editor and posts the keyboard.
	 */
	public final void hideActions(boolean show) {
		if (actionsLayout != null) {
			if (actionsVisible) {
				ToggleAnimator toggle = (ToggleAnimator) listener;
				toggle.onToggle(false);
			}
			actionsVisible = false;
			actionsLayout.setVisibility(View.GONE);
			if (show) {
				requestEditFocus();
			}
		}
	}

	public final void hideEmoticon(boolean show) {
		if (emoticonPicker != null) {
			emoticonVisible = false;
			emoticonPicker.setVisibility(View.GONE);
			emoticonContainer.setVisibility(View.GONE);
			if (show) {
				requestEditFocus();
			}
		}
	}

	/**
	 * Clearing focusRequested records that the editor no longer wants the keyboard.
	 */
	public final void hideKeyboard() {
		focusRequested = false;
		ChatUtils.hideSoftInput(editText);
	}

	/**
	 * Replaces the action list in place, then either inflates the panel for the first time or
	 * rebuilds the existing pager from the new list.
	 */
	public void setActions(List<BaseAction> data) {
		this.actions.clear();
		this.actions.addAll(data);
		if (actionsLayout == null) {
			inflateActions();
		} else {
			ChatUtils.setupActionsPager(actionsLayout, actions);
		}
	}

	public interface InputBarListener {
	}

	/**
	 * The flag and the open animation come first, the panel is inflated if needed, and the emoji
	 * panel and keyboard are closed before the actions layout becomes visible.
	 */
	public final void showActions() {
		actionsVisible = true;
		ToggleAnimator callback = (ToggleAnimator) listener;
		callback.onToggle(true);
		if (actionsLayout == null) {
			inflateActions();
		}
		hideEmoticon(false);
		hideKeyboard();
		actionsLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Voice mode shows the record button and the switch-to-text button and hides the editor row
	 * and the audio button; text mode does the reverse.
	 */
	public final void switchInputMode(boolean isVoice) {
		audioRecordButton.setVisibility(isVoice ? View.VISIBLE : View.GONE);
		editEmojiParent.setVisibility(isVoice ? View.GONE : View.VISIBLE);
		textButton.setVisibility(isVoice ? View.VISIBLE : View.GONE);
		audioButton.setVisibility(isVoice ? View.GONE : View.VISIBLE);
	}

	/**
	 * With show true, requestEditFocus can run up to three times here: from hideEmoticon, from
	 * hideActions once the panel exists, and below. Each run posts its own delayed keyboard task.
	 */
	public void showKeyboardMode(boolean show) {
		switchInputMode(false);
		hideEmoticon(show);
		hideActions(show);
		textMessageLayout.setVisibility(View.VISIBLE);
		if (show) {
			requestEditFocus();
		}
	}

	/**
	 * The editor still receives focus while the keyboard is hidden, and config is passed to the
	 * picker each time the panel opens.
	 */
	public final void showEmoticon() {
		emoticonVisible = true;
		switchInputMode(false);
		hideKeyboard();
		hideActions(false);
		editText.requestFocus();
		emoticonPicker.setVisibility(View.VISIBLE);
		emoticonContainer.setVisibility(View.VISIBLE);
		emoticonPicker.show(config);
	}

	/**
	 * Makes the editor focusable, focuses it, and shows the soft keyboard 200 ms later through
	 * ShowKeyboardTask.
	 */
	public final void requestEditFocus() {
		focusRequested = true;
		if (editText != null) {
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
			editText.requestFocus();
			editText.postDelayed(new ShowKeyboardTask(editText), 200L);
		}
	}

	/**
	 * Opens the panel when it was never inflated or is GONE. Otherwise it closes it and returns
	 * focus and the keyboard to the editor.
	 */
	public void toggleActions() {
		if (actionsLayout == null || actionsLayout.getVisibility() == View.GONE)
			showActions();
		else {
			hideActions(true);
		}
	}
}

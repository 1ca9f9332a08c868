/*
 * Watches the message editor. onTextChanged records where the latest change began and how many
 * characters it inserted, and afterTextChanged uses that range to turn newly typed emoji codes
 * into image spans. It also drives typing hints: when the session has an InputHintSetting that is
 * open, a delayed query is rescheduled on the hint controller's handler and the list is filtered
 * by the current text; otherwise any held hints are cleared.
 */
package app.chat.input.bar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;

import app.chat.input.bar.hint.TypingHintController;
import app.core.UnicornSdk;
import app.emoji.EmojiPatterns;
import app.emoji.MessageTextFormatter;
import app.ysf.message.SessionManager;

import com.qiyukf.unicorn.config.InputHintSetting;

import java.util.regex.Matcher;

public class InputTextWatcher implements TextWatcher {

	public final InputBar inputBar;

	/**
	 * Start of the most recent change, set in onTextChanged and read by format.
	 */
	public int start;

	/**
	 * Number of characters inserted by the most recent change; it is 0 for a pure deletion.
	 */
	public int count;

	public InputTextWatcher(InputBar panel) {
		this.inputBar = panel;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		this.start = start;
		this.count = count;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable editable) {
		// Tips are hidden on every edit, before formatting and hint handling.
		inputBar.hideTips();
		format(editable);
		TypingHintController hintController = inputBar.hintController;
		String text = editable.toString();
		SessionManager sessionManager = UnicornSdk.getSessionManager();
		// The setting is found in two steps, session id to config id and then config id to
		// setting. A missing id means there is no setting.
		Long configId = sessionManager.configIdBySession.get(hintController.sessionId);
		InputHintSetting config;
		if (configId == null) {
			config = null;
		} else {
			config = sessionManager.typingConfigs.get(configId.longValue());
		}
		if (config != null && config.isOpen()) {
			// 过长的输入不做联想
			if (TextUtils.isEmpty(text) || text.length() > 10) {
				text = "";
			}
			// The query is rescheduled only when the text differs from the last query or no hints
			// are held, so repeating the same text with hints present does not query again.
			if (!text.equals(hintController.lastQuery) || hintController.hints.size() == 0) {
				// Removing the pending task first keeps only one delayed query queued.
				hintController.handler.removeCallbacks(hintController.queryTask);
				long elapsed = System.currentTimeMillis() - hintController.lastQueryTime;
				// getInterval() is in seconds and is converted to milliseconds here.
				long interval = (long) (config.getInterval() * 1000.0F);
				// The wait is interval minus the time since the last query, never above interval
				// and never below 50 ms. With getInterval() at 1.0 the interval is 1000, so 300 ms elapsed
				// gives 700 and 1200 ms elapsed gives 50.
				long delay = Math.max(Math.min(interval - elapsed, interval), 50L);
				hintController.handler.postDelayed(hintController.queryTask, delay);
			}
			// The current text, the adapter's highlight keyword and the filtered hints all use the
			// same, possibly blanked, text.
			hintController.currentText = text;
			hintController.adapter.keyword = text;
			hintController.updateHints(text);
		} else {
			// Without a config whose isOpen() is true, held hints are cleared and the list is refreshed
			// once.
			if (hintController.hints != null && hintController.hints.size() > 0) {
				hintController.hints.clear();
				hintController.adapter.notifyDataSetChanged();
			}
		}
	}

	private void format(Editable editable) {
		Activity activity = inputBar.sessionContext.activity;
		// Only the range inserted by the latest change is scanned, not the whole text.
		int s = start;
		int c = count;
		// Deletions, where count is 0, and ranges past the end of the text are skipped.
		if (c > 0 && editable.length() >= s + c) {
			CharSequence newText = editable.subSequence(s, s + c);
			Matcher matcher = EmojiPatterns.pattern.matcher(newText);
			while (matcher.find()) {
				// Match offsets are relative to the inserted slice, so start is added. A match at
				// 0 to 3 in text inserted at 4 spans 4 to 7 in the editor.
				int startIndex = matcher.start() + s;
				int endIndex = matcher.end() + s;

				String emoticonText = editable.subSequence(startIndex, endIndex).toString();
				float scale = 0.45f;
				Drawable drawable = MessageTextFormatter.createEmoticonDrawable(activity, emoticonText, scale);
				// A code with no drawable stays as plain text.
				if (drawable != null) {
					editable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

		}
	}

}

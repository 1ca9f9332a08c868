package app.chat.input.bar.hint;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.message.ChatUtils;
import app.ysf.message.EvaluationUtils;

import com.qiyukf.unicorn.protocol.attachment.request.InputtingRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Question suggestions while the user types: the typed text is sent to the bot after a pause,
 * the suggestions it answers are listed above the input bar, and a tap puts one into the input.
 */
public final class TypingHintController {

    /** List of the suggestions, with the typed keyword. */
    public final class HintAdapter extends BaseAdapter {
        public String keyword;

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = ChatUtils.dp2px(10);
            text.setPadding(padding, padding, padding, padding);
            text.setText(shown.get(position));
            return text;
        }
    }

    public String sessionId;
    public String lastQuery = "";
    public long lastQueryTime;
    public String currentText = "";
    public final List<String> hints = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HintAdapter adapter = new HintAdapter();

    private final List<String> shown = new ArrayList<>();
    private final ListView listView;

    /** Sends the text typed last for suggestions. */
    public final Runnable queryTask = new Runnable() {
        @Override
        public void run() {
            lastQuery = currentText;
            lastQueryTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(currentText)) {
                EvaluationUtils.createNotification(new InputtingRequest(currentText), sessionId);
            }
        }
    };

    public TypingHintController(Context context, String sessionId, ListView listView, final EditText editText) {
        this.sessionId = sessionId;
        this.listView = listView;
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    editText.setText(shown.get(position));
                    editText.setSelection(editText.length());
                    hints.clear();
                    updateHints("");
                }
            });
        }
    }

    /** Suggestions the bot answered for the text sent last. */
    public void setHints(List<String> list) {
        hints.clear();
        if (list != null) {
            hints.addAll(list);
        }
        updateHints(currentText);
    }

    /** Shows the suggestions that contain text; the list hides when none do. */
    public void updateHints(String text) {
        shown.clear();
        if (!TextUtils.isEmpty(text)) {
            for (String hint : hints) {
                if (hint.contains(text)) {
                    shown.add(hint);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (listView != null) {
            listView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}

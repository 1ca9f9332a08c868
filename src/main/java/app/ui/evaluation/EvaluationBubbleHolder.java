/*
 * Renders a satisfaction-evaluation card inside a chat message and keeps the message's evaluation
 * attachment in step with what the user taps. findViews looks up and wires the views, and bind
 * depends on it having run. bind resolves the evaluation config from the attachment or, failing
 * that, by session. It then rebuilds the score icons and restores the stored score, tags, remark
 * and solved state. User actions go through selectOption, the tag listener, the remark watcher and
 * onClick, which write to the attachment through updateAttachment; remark and solved edits also
 * push the message with replyMessage. Submit checks the choice and the time limit, hands the
 * evaluation to the SDK evaluator, and switches the card to its finished look on a 200 result.
 */
package app.ui.evaluation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.net.util.JsonUtils;
import app.base.request.RequestCallback;
import app.service.customerservice.CustomerService;
import app.message.ChatUtils;
import app.chat.item.audio.BaseMessageItem;
import app.core.UnicornSdk;
import app.core.cache.CacheStore;
import app.ysf.message.RobotEvaluatorRepository;
import app.uiconfig.UiConfigManager;
import app.chat.util.ToastUtils;
import app.ui.widget.RemarkDialog;
import app.ui.widget.ScoreOption;
import app.util.StringUtils;
import app.widget.tag.TagAdapter;

public class EvaluationBubbleHolder extends BaseMessageItem implements View.OnClickListener {
    public com.qiyukf.unicorn.h.a.d.EvaluationCardAttachment evaluationAttachment;
    public com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation evaluationInfo;
    public LinearLayout scoreGroup;
    public TagFlowLayout tagFlowLayout;
    public TextView solveOption, unsolveOption, selectedOptionText, remarkEdit, remarkCountText;
    public Button submitButton, cancelButton;
    public RelativeLayout buttonContainer;
    public LinearLayout remarkContainer, solveContainer;
    /**
     * Position in getOptions() of the chosen option, or -1 for none. Only bind (reset) and
     * selectOption set it, and updateAttachment, the tag adapter and submit all find the option
     * through it.
     */
    public int selectedIndex = -1;
    /**
     * Tags shown in the flow layout. selectOption fills it in place with the chosen option's tag
     * list, and bind and cancel empty it. It is declared before tagAdapter, so it is already set
     * when that field's initializer passes it to the adapter.
     */
    public List<String> selectedTags = new ArrayList<>();
    /**
     * One set per option, each holding positions within that option's tag list. Picks made for an
     * option stay in its set if the user switches to another option and back, until the next bind
     * allocates fresh sets.
     */
    public Set<Integer>[] selectedTagIndexes;

    /**
     * Returns 0 for both sides; bind sets bubbleLayout's background itself.
     */
    @Override
    public int getLeftBackground() {
        return 0;
    }

    @Override
    public int getRightBackground() {
        return 0;
    }

    @Override
    public void bind() {

        // Uses the customized left or right background when one is set with a positive resource
        // id, else the default selector for that side.
        bubbleLayout.setBackgroundResource(isLeftSide() ? (UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector)
                : (UnicornSdk.getOptions().uiCustomization != null && UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight > 0 ? UnicornSdk.getOptions().uiCustomization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector));
        // Clears the previous message's selection before anything is rebuilt, and tells the flow
        // layout the tag list is empty while selectedIndex is -1.
        selectedIndex = -1;
        selectedTags.clear();
        tagAdapter.notifyDataChanged();
        // The cast expects an EvaluationCardAttachment. When the attachment is null, everything
        // inside the large if-block below is skipped, and only the config, tag sets and remark
        // hint are set up.
        evaluationAttachment = (com.qiyukf.unicorn.h.a.d.EvaluationCardAttachment) message.getAttachment();
        if (evaluationAttachment != null) {
            evaluationInfo = evaluationAttachment.getEvaluationConfig();
        }
        //附件中沒有評價配置時，按會話取評價配置
        if (evaluationInfo == null || evaluationInfo.getOptions() == null) {
            UnicornSdk.getManager();
            evaluationInfo = RobotEvaluatorRepository.getEvaluation(message.getSessionId());
        }
        // Sized from the resolved config, so its option list must be non-null by now; array slots
        // match getOptions() positions.
        selectedTagIndexes = new Set[evaluationInfo.getOptions().size()];
        for (int i = 0; i < selectedTagIndexes.length; i++) {
            selectedTagIndexes[i] = new HashSet<>();
        }
        remarkEdit.setHint(evaluationInfo.getRemarkHint());
        //有附件的情況
        if (evaluationAttachment != null) {
            List<ScoreOption> optionList = new ArrayList<>();
            int type = evaluationInfo.getType();
            List<EvaluationOptionEntry> optionEntryList = evaluationInfo.getOptions();
            // getType() decides how many options are built: 2 gives two hand icons, 3 gives three
            // stars, 4 gives four stars, and any other value gives five stars. The option list must
            // hold at least that many entries.
            if (type
                    == 2) {
                optionList.add(new ScoreOption(optionEntryList.get(0).getName(), R.drawable.ysf_back_evaluator_sorce_up_hand));
                optionList.add(new ScoreOption(optionEntryList.get(1).getName(), R.drawable.ysf_back_evaluator_score_down_hand));
            } else if (type == 3) {
                optionList.add(new ScoreOption(optionEntryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            } else if (type == 4) {
                optionList.add(new ScoreOption(optionEntryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(3).getName(), R.drawable.ysf_back_evaluator_star));
            } else {
                optionList.add(new ScoreOption(optionEntryList.get(0).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(1).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(2).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(3).getName(), R.drawable.ysf_back_evaluator_star));
                optionList.add(new ScoreOption(optionEntryList.get(4).getName(), R.drawable.ysf_back_evaluator_star));
            }
            // Any remarkWatcher call from this setText reaches updateAttachment while
            // selectedIndex is still -1, so it returns without touching the stored remark.
            remarkEdit.setText("");
            // Removes icons left from an earlier bind. Each new icon gets an ItemClickListener
            // carrying its left-to-right position.
            scoreGroup.removeAllViews();
            int selectedScore = -1;
            for (ScoreOption sc : optionList) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(sc.iconResId);
                int index = optionList.indexOf(sc);
                imageView.setOnClickListener(new ItemClickListener(this, index));
                // Each icon is 35 dp square with 6 dp margins on the left and right.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ChatUtils.dp2px(35.0F), ChatUtils.dp2px(35.0F));
                lp.setMargins(ChatUtils.dp2px(6.0F), 0, ChatUtils.dp2px(6.0F), 0);
                scoreGroup.addView(imageView, lp);
                // Restores a stored score by matching getScore() against each entry's value. A value of
                // -1 never matches.
                if (evaluationAttachment != null && evaluationAttachment.getScore() != -1 && evaluationAttachment.getScore() == optionEntryList.get(index).getValue()) {
                    // selectedScore holds an option index, not an icon position; the two differ
                    // for star types.
                    selectedScore = index;
                }
            }
            //如果沒有選中的，並且需要自動選中，則自動選中默認的選項
            if (evaluationAttachment != null && selectedScore == -1 && !evaluationAttachment.isEdited()) {
                //需要自動選中
                if (evaluationInfo.getDefaultSatisfied() == 1) {
                    // For star types the chosen position is the last icon, so every star lights
                    // and mapScoreIndex turns that position into option 0. For type 2, position 0
                    // is the first hand icon, which is also option 0. Example: type 4 gives i = 3,
                    // lights stars 0 to 3, and sets selectedIndex to 3 - 3 = 0.
                    int i;
                    if (evaluationInfo.getType() == 2) {
                        i = 0;

                    } else if (evaluationInfo.getType() == 3) {
                        i = 2;
                    } else if (evaluationInfo.getType() != 4) {
                        i = 4;
                    } else {
                        i = 3;
                    }
                    // selectOption runs updateAttachment(0), so the default option's value is
                    // written into the attachment's score here.
                    selectOption(i);
                }
            } else if (selectedScore != -1) {
                // mapScoreIndex turns the option index into an icon position, and selectOption
                // maps it back, since the mapping is its own inverse. Example: five stars with the
                // stored score on option 1 gives position 4 - 1 = 3, lights stars 0 to 3, and sets
                // selectedIndex to 4 - 3 = 1.
                selectOption(mapScoreIndex(selectedScore));
            }

            if (!TextUtils.isEmpty(evaluationAttachment.getRemark())) {
                // This also fires remarkWatcher. The text equals getRemark(), so updateAttachment(2) sees
                // no change and sends no reply.
                remarkEdit.setText(evaluationAttachment.getRemark());
            } else {
                // If an option is selected by now, the watcher's updateAttachment(2) stores this
                // empty remark in the attachment.
                remarkEdit.setText("");
            }
            // Any selectOption call above has already stored a score, so -1 here means nothing was
            // restored or auto-selected.
            if (evaluationAttachment.getScore() == -1) {
                selectedOptionText.setText("");
            }
            // An unscored card shows only the score row. With a score, the solved row also depends
            // on getResolvedEnabled().
            if (evaluationAttachment.getScore() == -1) {
                remarkContainer.setVisibility(View.GONE);
                solveContainer.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.GONE);
            } else {
                remarkContainer.setVisibility(View.VISIBLE);
                buttonContainer.setVisibility(View.VISIBLE);
                if (evaluationInfo.getResolvedEnabled() == 1) {
                    solveContainer.setVisibility(View.VISIBLE);
                } else {
                    solveContainer.setVisibility(View.GONE);
                }
            }
            //显示标签
            if (selectedIndex != -1) {
                List<String> savedTags = evaluationAttachment.getTags();
                EvaluationOptionEntry optionEntry = evaluationInfo.getOptions().get(selectedIndex);
                if (savedTags != null) {
                    for (String tag : savedTags) {
                        if (optionEntry.getTagList().contains(tag)) {
                            selectedTagIndexes[selectedIndex].add(optionEntry.getTagList().indexOf(tag));
                        }
                    }
                    tagAdapter.notifyDataChanged();
                }
            }
            // The counter shows the remark length over 200; for example, a 12-character remark
            // gives "12/200".
            if (TextUtils.isEmpty(evaluationAttachment.getRemark())) {
                remarkCountText.setText("0/200");
            } else {
                remarkCountText.setText(evaluationAttachment.getRemark().length() + "/200");
            }
            // Any code other than 1 or 2 leaves both choices unselected.
            if (evaluationAttachment.getResolved() == 1) {
                solveOption.setSelected(true);
                unsolveOption.setSelected(false);
            } else if (evaluationAttachment.getResolved() == 2) {
                unsolveOption.setSelected(true);
                solveOption.setSelected(false);
            } else {
                solveOption.setSelected(false);
                unsolveOption.setSelected(false);
            }
            // When isEvaluated() is true, the card is shown as finished: no cancel button, and submit is
            // disabled with the completed label.
            if (evaluationAttachment.isEvaluated()) {
                cancelButton.setVisibility(View.GONE);
                submitButton.setEnabled(false);
                submitButton.setText(R.string.ysf_evaluation_complete);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(true);
                submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
            }
            // When isScoreOnly() is true, everything except the score row is hidden. This overrides the
            // visibility set above.
            if (evaluationAttachment.isScoreOnly()) {
                //隐藏按钮，备注，解决状态，标签
                remarkContainer.setVisibility(View.GONE);
                solveContainer.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.GONE);
            } else {
                tagFlowLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Takes an icon position i counted from the left. With two icons they act as an exclusive pair
     * and only icon i lights; with more they act as stars and icons 0 to i light. Example: five
     * stars with i = 1 lights two stars and selects option 4 - 1 = 3. It then loads that option's
     * tags, shows its name, remark row, buttons and (if enabled) the solved row, and stores the
     * option's value as the score.
     */
    public final void selectOption(int i) {
        // Set before the tags are notified, because the tag adapter reads
        // selectedTagIndexes[selectedIndex] for each tag view.
        selectedIndex = mapScoreIndex(i);
        for (int j = 0; j < scoreGroup.getChildCount(); j++) {
            if (scoreGroup.getChildCount() == 2) {
                scoreGroup.getChildAt(j).setSelected(j == i);
            } else {
                scoreGroup.getChildAt(j).setSelected(j <= i);
            }
        }
        List<String> list = evaluationInfo.getOptions().get(selectedIndex).getTagList();
        // Refilled in place rather than replaced, since this is the list handed to tagAdapter when
        // it was built.
        selectedTags.clear();
        selectedTags.addAll(list);
        tagAdapter.notifyDataChanged();
        selectedOptionText.setText(evaluationInfo.getOptions().get(selectedIndex).getName());
        remarkContainer.setVisibility(View.VISIBLE);
        // This only shows the solved row; hiding it when disabled is left to bind.
        if (evaluationInfo.getResolvedEnabled() == 1) {
            solveContainer.setVisibility(View.VISIBLE);
        }
        buttonContainer.setVisibility(View.VISIBLE);
        updateAttachment(0);
    }

    /**
     * Converts between an icon position and an option index for the config's type. Type 2 keeps
     * the index. Star types reverse it against the last index: type 3 gives 2 - index, type 4
     * gives 3 - index, and any other type gives 4 - index. Applying it twice returns the input.
     */
    public final int mapScoreIndex(int index) {

        if (evaluationInfo.getType() != 2) {
            int i = evaluationInfo.getType();
            if (i == 3) {
                return 2 - index;
            }
            if (i != 4) {
                return 4 - index;
            }
            return 3 - index;
        }

        return index;
    }

    /**
     * Inflates a fresh view for each tag, marked selected when its position is in the chosen
     * option's set. Because it reads selectedTagIndexes[selectedIndex], selectedIndex must be
     * valid whenever there are tags to draw; selectOption sets it before filling selectedTags.
     */
    public TagAdapter<String> tagAdapter = new TagAdapter<String>(selectedTags) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_evaluation_tag_item, parent, false);
            TextView tv = (TextView) convertView.findViewById(R.id.ysf_tag_text);
            tv.setText(s);
            tv.setSelected(selectedTagIndexes[selectedIndex].contains(position));
            // With the UI config enabled, tag text and background follow the theme color, with
            // grey as the other text color.
            if (UiConfigManager.getInstance().isEnabled()) {
                tv.setTextColor(ChatUtils.createTextColorStateList(UiConfigManager.getInstance().getUiConfig().getThemeColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
                tv.setBackgroundDrawable(ChatUtils.createSelectorBackground(UiConfigManager.getInstance().getUiConfig().getThemeColor()));
            }
            return convertView;
        }
    };
    /**
     * Toggles a tag according to the view's current selected state and mirrors that in the chosen
     * option's set. It then stores the tag names through updateAttachment(1), which sends no
     * reply.
     */
    public TagFlowLayout.OnTagClickListener tagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Taps are swallowed without toggling once isEvaluated() is true.
            if (evaluationAttachment.isEvaluated()) {
                return true;
            }
            TextView tv = (TextView) view.findViewById(R.id.ysf_tag_text);
            if (!tv.isSelected()) {
                tv.setSelected(true);
                selectedTagIndexes[selectedIndex].add(position);
            } else {
                tv.setSelected(false);
                // Set has only remove(Object), so position is boxed and removes that element,
                // unlike List.remove(int), which removes by index.
                selectedTagIndexes[selectedIndex].remove(position);
            }
            updateAttachment(1);
            return true;
        }
    };

    /**
     * Copies one part of the current choice into the attachment: state 0 the score, 1 the tags, 2
     * the remark, 3 the solved code. Only states 2 and 3 can set isContentChanged, so only remark
     * and solved edits push the message through replyMessage; score and tag changes are stored
     * without a reply.
     */
    public final void updateAttachment(int state) {
        // With no option chosen, or an index past the end of the options list, nothing is written.
        if (selectedIndex == -1 || selectedIndex > evaluationInfo.getOptions().size() - 1) {
            return;
        }
        EvaluationOptionEntry optionEntry = evaluationInfo.getOptions().get(selectedIndex);
        boolean isContentChanged = false;
        if (state == 0) {
            int value = optionEntry.getValue();
            evaluationAttachment.setScore(value);
        } else if (state == 2) {
            // A reply is triggered only when StringUtils.isEmpty reports the field non-empty and
            // its text differs from the stored remark; the remark is stored either way.
            if (!StringUtils.isEmpty(remarkEdit) && !remarkEdit.getText().toString().equals(evaluationAttachment.getRemark())) {
                isContentChanged = true;

            }
            evaluationAttachment.setRemark(remarkEdit.getText().toString());
        } else if (state == 3) {
            // 0 means neither choice, 1 solved, 2 unsolved. These are the same codes bind() reads
            // from getResolved().
            int evaluated = solveOption.isSelected() ? 1 : 0;
            if (unsolveOption.isSelected()) {
                evaluated = 2;
            }
            // A reply goes out only when the code differs from the stored one. For example,
            // tapping solved (1) again gives 0, which differs.
            if (evaluationAttachment.getResolved() != evaluated) {
                isContentChanged = true;
            }
            evaluationAttachment.setResolved(evaluated);
        } else if (state == 1) {
            // Names come out in HashSet iteration order, not the order they were tapped.
            Set<Integer> selectedTagIndexSet = selectedTagIndexes[selectedIndex];
            List<String> selectedTagNames = new ArrayList<>(selectedTagIndexSet.size());
            for (Integer index : selectedTagIndexSet) {
                selectedTagNames.add(optionEntry.getTagList().get(index));
            }
            evaluationAttachment.setTags(selectedTagNames);
        }
        if (isContentChanged) {
            JsonUtils.getService(CustomerService.class).replyMessage(message, true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_evaluation;
    }

    /**
     * Sends taps on the remark, submit, cancel, solve and unsolve views to onClick, attaches the
     * tag adapter and listener to the flow layout, and attaches remarkWatcher to the remark field.
     * When the UI config is enabled, the submit button and solved choices take the theme color;
     * otherwise submit gets its default background.
     */
    @Override
    public void findViews() {
        remarkEdit = (TextView) findView(R.id.ysf_evaluation_bubble_et_remark);
        submitButton = (Button) findView(R.id.ysf_btn_evaluator_bubble_submit);
        selectedOptionText = (TextView) findView(R.id.ysf_tv_evaluator_bubble_select_score);
        scoreGroup = (LinearLayout) findView(R.id.ysf_evaluation_bubble_radio_group);
        solveOption = (TextView) findView(R.id.ysf_tv_evaluator_bubble_solve);
        unsolveOption = (TextView) findView(R.id.ysf_tv_evaluator_bubble_unsolve);
        remarkCountText = (TextView) findView(R.id.ysf_tv_evaluator_bubble_remark_word_count);
        remarkContainer = (LinearLayout) findView(R.id.ysf_ll_evaluation_bubble_remark_parent);
        solveContainer = (LinearLayout) findView(R.id.ysf_ll_evaluator_bubble_solve_parent);
        cancelButton = (Button) findView(R.id.ysf_btn_evaluator_bubble_cancel);
        buttonContainer = (RelativeLayout) findView(R.id.ysf_rl_evaluator_bubble_btn_parent);
        tagFlowLayout = (TagFlowLayout) findView(R.id.ysf_evaluation_bubble_tag_layout);
        remarkEdit.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(tagClickListener);
        cancelButton.setOnClickListener(this);
        remarkEdit.addTextChangedListener(remarkWatcher);
        solveOption.setOnClickListener(this);
        unsolveOption.setOnClickListener(this);
        if (UiConfigManager.getInstance().isEnabled()) {
            com.qiyukf.unicorn.config.ThemeSetting chatConfig = UiConfigManager.getInstance().getUiConfig();
            submitButton.setBackgroundDrawable(ChatUtils.createButtonBackground(chatConfig.getThemeColor()));
            solveOption.setTextColor(ChatUtils.createTextColorStateList(UiConfigManager.getInstance().getUiConfig().getThemeColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
            unsolveOption.setTextColor(ChatUtils.createTextColorStateList(UiConfigManager.getInstance().getUiConfig().getThemeColor(), context.getResources().getColor(R.color.ysf_grey_999999)));
            solveOption.setBackgroundDrawable(ChatUtils.createStrokeSelector(UiConfigManager.getInstance().getUiConfig().getThemeColor()));
            unsolveOption.setBackgroundDrawable(ChatUtils.createStrokeSelector(UiConfigManager.getInstance().getUiConfig().getThemeColor()));
        } else {
            submitButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
        }
    }

    /**
     * After every change, including setText calls from bind and the remark dialog, updates the
     * counter from the new length and stores the remark through updateAttachment(2).
     */
    public TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            remarkCountText.setText(s.length() + "/200");
            updateAttachment(2);
        }
    };

    /**
     * Dispatches by view id to cancel, submit, the two solved choices or the remark field; each
     * branch returns when done.
     */
    @Override
    public void onClick(View v) {
        // Once isEvaluated() is true, every click on the card is ignored.
        if (evaluationAttachment.isEvaluated()) {
            return;
        }
        if (v.getId() == R.id.ysf_btn_evaluator_bubble_cancel) {
            // Cancel clears the selection on screen and in the attachment, hides everything but
            // the score row, and pushes the message. selectedIndex keeps its value, but the submit
            // button is hidden along with buttonContainer.
            for (int i = 0; i < scoreGroup.getChildCount(); i++) {
                scoreGroup.getChildAt(i).setSelected(false);
            }
            selectedTags.clear();
            tagAdapter.notifyDataChanged();
            selectedOptionText.setText("");
            // The score and tags are cleared in the attachment before markEdited() and the reply, so the
            // pushed message carries the reset state.
            evaluationAttachment.setScore(-1);
            evaluationAttachment.setTags(null);
            remarkContainer.setVisibility(View.GONE);
            solveContainer.setVisibility(View.GONE);
            buttonContainer.setVisibility(View.GONE);
            // The next bind auto-selects the default option only while isEdited() is false, so
            // this stops it from doing so.
            evaluationAttachment.markEdited();
            JsonUtils.getService(CustomerService.class).replyMessage(message, true);
            return;
        }
        if (v.getId() == R.id.ysf_btn_evaluator_bubble_submit) {
            // Without a chosen option, the submit tap does nothing.
            if (selectedIndex != -1) {
                boolean isEvaluateEnabled = true;
                // A solved/unsolved choice is demanded only when both getResolvedEnabled() and
                // getResolvedRequired() are non-zero.
                if (!(evaluationInfo.getResolvedEnabled() == 0 || evaluationInfo.getResolvedRequired() == 0 || solveOption.isSelected() || unsolveOption.isSelected())) {
                    ToastUtils.show(R.string.ysf_select_question_is_resolve);
                    isEvaluateEnabled = false;
                }

                if (isEvaluateEnabled) {
                    // Reads the timestamp stored in CacheStore under the session id as a string.
                    long createTime = CacheStore.getTimestamp(String.valueOf(evaluationAttachment.getSessionId()));
                    // A createTime of 0 means no stored timestamp, and then no time limit applies.
                    // Otherwise getTimeout() is scaled to milliseconds: 30 gives 1,800,000 ms after
                    // createTime.
                    if (!(createTime == 0 || System.currentTimeMillis() < ((long) evaluationInfo.getTimeout()) * 60 * 1000 + createTime)) {
                        isEvaluateEnabled = false;
                        ToastUtils.show(R.string.ysf_evaluation_time_out);
                    }

                    if (isEvaluateEnabled) {
                        // Score and rank are the chosen option's value and name; tags are
                        // collected from its set in HashSet order.
                        EvaluationOptionEntry optionEntry = evaluationInfo.getOptions().get(selectedIndex);
                        int score = optionEntry.getValue();
                        String rank = optionEntry.getName();
                        Set<Integer> selectedTagIndexSet = selectedTagIndexes[selectedIndex];
                        List<String> tags = new ArrayList<>(selectedTagIndexSet.size());
                        for (Integer index : selectedTagIndexSet) {
                            tags.add(optionEntry.getTagList().get(index));
                        }
                        // 是否解决
                        int evaluated = solveOption.isSelected() ? 1 : 0;
                        if (unsolveOption.isSelected()) {
                            evaluated = 2;
                        }
                        // Trimmed, so a remark of only spaces counts as empty for the
                        // required-comment check and is sent without surrounding spaces.
                        String remark = remarkEdit.getText().toString().trim();


                        // A value of 1 from getTagRequired() or getCommentRequired() makes tags or
                        // a remark mandatory for this option; if one is missing, a centered toast
                        // shows and nothing is sent.
                        if (optionEntry.getTagRequired() == 1 && tags.size() == 0) {
                            ToastUtils.showCenter(R.string.ysf_evaluation_empty_label);
                            return;
                        }

                        if (optionEntry.getCommentRequired() == 1 && TextUtils.isEmpty(remark)) {
                            ToastUtils.showCenter(R.string.ysf_evaluation_empty_remark);
                            return;
                        }


                        // Disabled before the request so further submit taps are ignored while it
                        // is pending.
                        submitButton.setEnabled(false);
                        UnicornSdk.getManager().evaluator.submitEvaluation(message, score, remark, tags, rank, evaluated, new RequestCallback() {
                            @Override
                            public void onError(int i) {
                                // Passes the code to handleResult, which acts only on 200, then
                                // restores the cancel button and an enabled submit so the user can
                                // try again.
                                handleResult(i, null, null);
                                cancelButton.setVisibility(View.VISIBLE);
                                submitButton.setEnabled(true);
                                submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
                            }

                            @Override
                            public void handleResult(int i, Object o, Throwable throwable) {
                                // Only code 200 switches the card to its finished look; any other
                                // code here changes nothing, so submit stays disabled unless
                                // onError runs.
                                if (i == 200) {
                                    cancelButton.setVisibility(View.GONE);
                                    submitButton.setEnabled(false);
                                    submitButton.setText(R.string.ysf_evaluation_complete);
                                }
                            }
                        });
                    }
                }
            }

            return;
        }
        // Solved and unsolved are exclusive: tapping one toggles it and always clears the other,
        // so tapping the selected one leaves neither (code 0).
        if (v.getId() == R.id.ysf_tv_evaluator_bubble_unsolve) {
            if (unsolveOption.isSelected()) {
                unsolveOption.setSelected(false);
            } else {
                unsolveOption.setSelected(true);
            }
            solveOption.setSelected(false);
            updateAttachment(3);
            return;
        }
        if (v.getId() == R.id.ysf_tv_evaluator_bubble_solve) {
            if (solveOption.isSelected()) {
                solveOption.setSelected(false);
            } else {
                solveOption.setSelected(true);
            }
            unsolveOption.setSelected(false);
            updateAttachment(3);
            return;
        }
        if (v.getId() == R.id.ysf_evaluation_bubble_et_remark) {
            // Opens a dialog holding the current remark and hint. Its result is set on remarkEdit,
            // which fires remarkWatcher; focus then moves to the remark container and
            // ChatUtils.setEditCursorLocation sets the cursor.
            RemarkDialog dialog = new RemarkDialog(context, remarkEdit.getText().toString(), evaluationInfo.getRemarkHint());
            dialog.listener = text -> {
                remarkEdit.setText(text);
                remarkContainer.requestFocus();
                ChatUtils.setEditCursorLocation(remarkEdit);
            };
            dialog.show();
            return;
        }
    }
}

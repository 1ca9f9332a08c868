/*
 * Shows search hits from DBBasicInfo, with the matched search text coloured inside both the code
 * and the name. The item's value is used as the search text, and matcherSearchText builds the
 * coloured span for each field.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.DBBasicInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchDordeTecResultAdapter extends BaseQuickAdapter<DBBasicInfo, BaseViewHolder> {

    private Context mContext;

    public SearchDordeTecResultAdapter(Context context, int layoutResId, @Nullable List<DBBasicInfo> data) {
        super(layoutResId, data);
        this.mContext = context;
    }


    /**
     * The search text is quoted, so regex characters match literally, and it is matched against a
     * lowercased copy of the original. The spans, however, go on the original text, which keeps
     * its casing. For example, origin "AAPL" and search "aa" give the copy "aapl", a match at
     * 0..2, and a coloured "AA". The search text itself is used as given.
     */
    private SpannableString matcherSearchText(int color, String originText, String searchText) {
        SpannableString spannableString = new SpannableString(originText);
        Pattern pattern = Pattern.compile(Pattern.quote(searchText));
        SpannableString temp = new SpannableString(originText.toLowerCase());
        Matcher matcher = pattern.matcher(temp);
        // Every match is coloured, not just the first. Each match gets its own span object,
        // because a span instance can only be attached once.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void convert(BaseViewHolder helper, DBBasicInfo item) {
        // The same colour and the same search value are applied to the code and the name, so a hit
        // in either field is highlighted.
        SpannableString codeText = matcherSearchText(mContext.getColor(R.color.color_4197D8),
                item.getCode(), item.getValue());
        SpannableString nameText = matcherSearchText(mContext.getColor(R.color.color_4197D8), item.getName(),
                item.getValue());
        helper.setText(R.id.tv_code, codeText).setText(R.id.tv_name, nameText);
    }
}

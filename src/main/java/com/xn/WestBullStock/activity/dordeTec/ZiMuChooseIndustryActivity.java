/*
 * Shows every industry from the local industryCode table in one list with a side letter bar for
 * jumping, and lets the user tick several to return. initView reads name and code per row, derives
 * an uppercase letter from the name's GB2312 code, sorts with IndustryLetterComparator and fills
 * the adapter. initData then builds the letter set for the side bar and the click handlers, so it
 * relies on allBeanList from initView. Ticked industries are tracked in codeList and nameList, and
 * confirm returns both to the caller.
 */
package com.xn.WestBullStock.activity.dordeTec;

import app.stock.optional.AppUtils;
import app.data.IndustryLetterComparator;
import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.text.util.ObjectUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.wcdb.Cursor;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.ChooseIndustryAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.IndustryAllBean;
import com.xn.WestBullStock.view.ZiMuCeBianView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ZiMuChooseIndustryActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title_left)
    public TextView txtTitleLeft;
    @BindView(R.id.txt_title_Middle)
    public TextView txtTitleMiddle;
    @BindView(R.id.txt_title_right)
    public TextView txtTitleRight;
    @BindView(R.id.list_industry)
    public ListView listIndustry;
    @BindView(R.id.zmceChangping)
    public ZiMuCeBianView zmceChangping;
    private ChooseIndustryAdapter mAdapter;
    /**
     * Names and codes of ticked rows, kept in click order; an entry is removed when its row is
     * clicked again.
     */
    private List<String> nameList;
    private ArrayList<String> codeList;
    private List<IndustryAllBean> allBeanList;

    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {
        txtTitleMiddle.setText(getString(R.string.title_choose_industry));
        txtTitleRight.setText(getString(R.string.ok));
        txtTitleRight.setVisibility(View.VISIBLE);
        txtTitleRight.setTextColor(getColor(R.color.color_appSub));
        ArrayList<IndustryAllBean> list = new ArrayList<>();
        String[] columns = {"cnTitle", "code"};
        // All rows with no filter or order; sorting happens after the letters are known.
        Cursor cursor = InfoDatabase.getInstance().getDatabase().query("industryCode", columns, null, null, null, null, null);
        while (cursor.moveToNext()) {
            IndustryAllBean bean = new IndustryAllBean();
            String name = cursor.getString(cursor.getColumnIndex("cnTitle"));
            String code = cursor.getString(cursor.getColumnIndex("code"));
            // first letter of the name's pinyin
            String letter;
            // Empty names and the text "null" get an empty letter.
            if (name.length() == 0 || "null".equals(name)) {
                letter = "";
            } else {
                String first = name.substring(0, 1);
                // GB2312 code of the first character, -1 if it is not a single character
                int charCode;
                if (first.length() != 1) {
                    charCode = -1;
                } else {
                    // One byte for ASCII, two for a double-byte character; any other length aborts
                    // initView with the exception below.
                    byte[] bytes = first.getBytes(Charset.forName("GB2312"));
                    if (bytes.length == 1) {
                        charCode = bytes[0];
                    } else {
                        if (bytes.length != 2) {
                            throw new IllegalArgumentException("Illegal resource string");
                        }
                        // Bytes are signed, so adding 256 lifts each to its unsigned value before
                        // high and low are combined, and subtracting 65536 shifts the result.
                        // Example: bytes -80 and -95 give 176*256 + 161 - 65536 = -20319.
                        charCode = (bytes[0] + 256) * 256 + (bytes[1] + 256) - 65536;
                    }
                }
                String spelling = null;
                if (charCode != -1) {
                    // Codes 0 to 127 are taken as the character itself, so a name starting with
                    // "a" ends up with letter "A".
                    if (charCode >= 0 && charCode <= 127) {
                        spelling = String.valueOf((char) charCode);
                    } else {
                        // last table entry whose code does not exceed the character's code
                        for (int i = ObjectUtils.charCodes.length - 1; i >= 0; i--) {
                            if (ObjectUtils.charCodes[i] <= charCode) {
                                spelling = ObjectUtils.spellings[i];
                                break;
                            }
                        }
                    }
                }
                // Only the first character of the spelling is kept.
                letter = spelling != null ? spelling.substring(0, 1) : "";
            }
            bean.setLetter(letter.toUpperCase());
            bean.setName(name);
            bean.setCode(code);
            list.add(bean);
        }
        // Closed once all rows are read, before sorting.
        cursor.close();
        // Sorted before being shared: the adapter and the item-click handler both index into this
        // same list, so their positions agree.
        Collections.sort(list, IndustryLetterComparator.instance);
        allBeanList = list;
        AppUtils.toJson(list);
        mAdapter = new ChooseIndustryAdapter(this);
        listIndustry.setAdapter(mAdapter);
        mAdapter.setData(allBeanList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        codeList = new ArrayList<>();
        nameList = new ArrayList<>();
        // Distinct letters only; duplicates collapse, and an empty letter is included if any name
        // produced one.
        HashSet set = new HashSet();
        for (int i = 0; i < allBeanList.size(); i++) {
            set.add(allBeanList.get(i).getLetter());
        }
        zmceChangping.setB(set);
        zmceChangping.setOnTouchingLetterChangedListener(new ZiMuCeBianView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // -1 means no row for that letter, so the list is not moved.
                int position = mAdapter.getPositionForSection(s);
                if (position != -1) {
                    listIndustry.setSelection(position);
                }
            }
        });
        listIndustry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes allBeanList directly, which holds because the adapter was
                // given this same list.
                String code = allBeanList.get(i).getCode();
                String name = allBeanList.get(i).getName();
                // The tick is set on the clicked row's view only; the selection itself is kept in
                // codeList.
                ImageView imgChoose = view.findViewById(R.id.img_choose);
                // Membership in codeList decides the toggle; the name is removed by value, so with
                // two rows of the same name the first match goes.
                if (codeList.contains(code)) {
                    nameList.remove(name);
                    codeList.remove(code);
                    imgChoose.setVisibility(View.GONE);
                } else {
                    codeList.add(code);
                    nameList.add(name);
                    imgChoose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.txt_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_title_right:
                // Names are joined into one string and codes are returned as a list, both in click
                // order. With nothing ticked both are empty and RESULT_OK is still sent.
                String joins = NumberUtils.joinWithComma(nameList);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("resultCode", codeList);
                intent.putExtra("resultName", joins);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zmchoose_industry;
    }
}

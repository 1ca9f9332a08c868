/*
 * Stock search screen: each edit of the query text runs a LIKE query over the local basicInfo
 * table on code, name and two pinyin columns, flags each hit as on the watchlist or not from the
 * in-memory localOptional set, and shows the hits in place of the history list. Tapping a result
 * saves the query into a comma-joined history kept through SpUtils, then opens a detail screen
 * chosen by the FROM_PAGE extra. The per-row toggle adds or removes a watchlist code through
 * OptionalStockManager, and the stock detail screen's result updates the same row. initData uses
 * mAdapter and mHistoryAdapter, which initView creates, so initView has to run first.
 */
package com.xn.WestBullStock.activity.main;

import app.storage.prefs.SpUtils;
import app.data.InfoDatabase;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.wcdb.Cursor;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.login.BindPhoneActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowHistoryActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatDetailActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortDetailActivity;
import com.xn.WestBullStock.adapter.SearchHistoryAdapter;
import com.xn.WestBullStock.adapter.SearchResultAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.DBBasicInfo;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.resultList)
    public RecyclerView resultList;
    @BindView(R.id.historyList)
    public RecyclerView historyList;
    @BindView(R.id.editMsg)
    public EditText editMsg;
    @BindView(R.id.deleteAll)
    public TextView deleteAll;
    @BindView(R.id.svHistory)
    public NestedScrollView svHistory;
    /**
     * Index of the last tapped result row; onActivityResult reads it back to update that row when
     * StockDetailActivity returns.
     */
    private int itemClickPosition;
    private List<DBBasicInfo> mList = new ArrayList<>();
    private SearchResultAdapter mAdapter;
    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * Watchlist codes as this screen sees them, built in initView and kept in step with every add
     * and remove here, so each new search flags its hits without a network call.
     */
    private Set<String> localOptional;
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * One of the FROM_* values and picks the screen a tapped result opens; FROM_MAIN (2000) when
     * the intent carries no FROM_PAGE extra.
     */
    private int from;
    public final static int FROM_MAIN = 2000;
    public final static int FROM_MONEY_FLOW = 2001;
    public final static int FROM_SEAT_TRACK = 2002;
    public final static int FROM_SELL_SHORT = 2003;
    /**
     * Intent extra key whose value is one of the FROM_* constants.
     */
    public static final String FROM_PAGE = "fromPage";

    @Override
    public void initData(Bundle savedInstanceState) {
        editMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so each keystroke issues a fresh query; an empty text
                // only switches back to the history view and leaves mList as it was.
                String key = s.toString();
                if (!TextUtils.isEmpty(key)) {
                    svHistory.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                    mList.clear();
                    List<DBBasicInfo> list = new ArrayList<>();
                    // Wrapping the key in % makes it a substring match, e.g. key "70" matches any
                    // code or name containing "70"; the pattern is bound as four query arguments.
                    String pattern = "%" + key + "%";
                    String sql = "SELECT  * FROM basicInfo where code like ? or name like ? or namePinYinAll like ?"
                            + " or namePinYinInitials like ?";
                    Cursor cursor = InfoDatabase.getInstance().getDatabase().rawQuery(sql,
                            new String[]{pattern, pattern, pattern, pattern});
                    while (cursor.moveToNext()) {
                        DBBasicInfo basic = new DBBasicInfo();
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String code = cursor.getString(cursor.getColumnIndex("code"));
                        // Drops the ".hk" suffix, e.g. "00700.hk" becomes "00700"; the stripped
                        // code is what the watchlist lookup and the detail screens receive.
                        code = code.replace(".hk", "");
                        basic.setCode(code);
                        basic.setName(name);
                        list.add(basic);
                    }
                    cursor.close();
                    // Flags come from the local set only, after the cursor is closed.
                    for (DBBasicInfo stock : list) {
                        stock.setAddOptional(localOptional.contains(stock.getCode()));
                    }
                    mList.addAll(list);
                    mAdapter.setList(mList);
                } else {
                    svHistory.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                }
            }
        });
        // Stores the typed query, not the tapped row's name, before navigating.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            saveHistory(editMsg.getText().toString());
            itemClickPosition = position;
            Bundle bundle = new Bundle();
            String code = mAdapter.getData().get(position).getCode();
            String name = mAdapter.getData().get(position).getName();
            bundle.putString("code", code);
            bundle.putString("name", name);
            // A from value outside the four constants opens nothing, though the query has already
            // been saved.
            switch (from) {
                case FROM_MAIN:
                    // Only this route uses a request code (10001), so only it reports watchlist
                    // changes back through onActivityResult.
                    AppUtils.startActivityForResult(SearchActivity.this, StockDetailActivity.class,10001, bundle);
                    break;
                case FROM_MONEY_FLOW:
                    AppUtils.startActivity(SearchActivity.this, MoneyFlowHistoryActivity.class,bundle);
                    break;
                case FROM_SEAT_TRACK:
                    AppUtils.startActivity(SearchActivity.this, SeatDetailActivity.class,bundle);
                    break;
                case FROM_SELL_SHORT:
                    AppUtils.startActivity(SearchActivity.this, SellShortDetailActivity.class,bundle);
                    break;
            }
        });
        // Putting the history text into the box fires afterTextChanged, which runs the search; the
        // cursor is then moved to the end of the text.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            editMsg.setText(mHistoryAdapter.getData().get(position));
            editMsg.setSelection(mHistoryAdapter.getData().get(position).length());
            editMsg.requestFocus();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // mHistoryList has to be filled before initAdapter hands that same list to the history
        // adapter.
        initHistoryData();
        initAdapter();
        OptionalStockManager optionalManager = OptionalStockManager.getInstance();
        // local optional codes are the saved codes minus the excluded ones
        HashSet<String> codes = new HashSet<>();
        Set<String> excludedCodes = optionalManager.getDeletedCodes();
        for (String code : optionalManager.getOptionalCodes()) {
            if (!excludedCodes.contains(code)) {
                codes.add(code);
            }
        }
        localOptional = codes;
        from = getIntent().getIntExtra(FROM_PAGE,2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isAddDordeTec true adds the returned code to localOptional and false removes it, then
        // the last tapped row takes the same flag and is redrawn.
        if(requestCode == 10001 && resultCode == RESULT_OK){
            boolean isAddDordeTec = data.getBooleanExtra("isAddDordeTec",false);
            String code = data.getStringExtra("code");
            if(isAddDordeTec){
                localOptional.add(code);
            }else{
                localOptional.remove(code);
            }
            mAdapter.getData().get(itemClickPosition).setAddOptional(isAddDordeTec);
            mAdapter.notifyItemChanged(itemClickPosition);
        }
    }

    private void initAdapter() {
        mAdapter = new SearchResultAdapter(this, R.layout.item_search_result, mList, new SearchResultAdapter.IChangeCallBack() {
            @Override
            public void changeStatue(int position, boolean isAttention, String code) {
                // Logged in: isAttention true means the row is already on the watchlist, so the
                // tap removes it; adding needs is_third_bind set and not "0", otherwise the bind
                // phone screen opens instead.
                if (isLogin()) {
                    if (isAttention) {
                        deleteChoose(position, code);
                    } else {
                        String bind = SpUtils.get(SearchActivity.this, "is_third_bind");
                        if (TextUtils.isEmpty(bind) || TextUtils.equals(bind, "0")) {
                            AppUtils.startActivity(SearchActivity.this, BindPhoneActivity.class, null);
                        } else {
                            addChoose(position, code);
                        }
                    }
                } else {
                    // Logged out: only a code in the hot set can be removed, locally with no
                    // callback and the row updated at once; any add, or any other code, shows the
                    // login dialog.
                    if (OptionalStockManager.getInstance().getHotCodes().contains(code)) {
                        if (isAttention) {
                            OptionalStockManager.getInstance().removeOptional(SearchActivity.this,code, null);
                            localOptional.remove(code);
                            mAdapter.getData().get(position).setAddOptional(false);
                            mAdapter.notifyItemChanged(position);
                        } else {
                            StockViewUtil.showLoginDialog(SearchActivity.this);
                        }
                    } else {
                        StockViewUtil.showLoginDialog(SearchActivity.this);
                    }
                }

            }
        });
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(mAdapter);

        mHistoryAdapter = new SearchHistoryAdapter(this, R.layout.item_search_history, mHistoryList, new SearchHistoryAdapter.IDeleteCallBack() {
            @Override
            public void deleteClick(int position) {
                deleteHistory(position);
            }
        });
        // Shows or hides the clear-all button by history size; only onChanged is overridden, which
        // matches the notifyDataSetChanged calls every history edit here makes.
        mHistoryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mHistoryAdapter.getData().size() == 0) {
                    deleteAll.setVisibility(View.GONE);
                } else {
                    deleteAll.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fires the observer once so deleteAll starts hidden when no history was stored.
        mHistoryAdapter.notifyDataSetChanged();
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(mHistoryAdapter);
    }

    private void initHistoryData() {
        // History is one comma-joined string, e.g. "00700,ten" gives two entries in stored order.
        String history = SpUtils.get(this, "searchHistory");
        if (!TextUtils.isEmpty(history)) {
            String[] strings = history.split(",");
            for (int i = 0; i < strings.length; i++) {
                mHistoryList.add(strings[i]);
            }
        }
    }

    private void deleteChoose(int position, String code) {
        OptionalStockManager.getInstance().removeOptional(this,code, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String res) {
                // The toast, localOptional and the row change only when checkResponseCode accepts
                // the reply; onFinish and onError are empty, so a failed call leaves the row
                // unchanged.
                if (checkResponseCode(res)) {
                    showCenterMessage(getString(R.string.del_optional_success));
                    localOptional.remove(code);
                    mAdapter.getData().get(position).setAddOptional(false);
                    mAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new AddOptionalEvent());
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Same rule as deleteChoose: on success both post AddOptionalEvent on the default EventBus,
     * so the watchlist reloads.
     */
    private void addChoose(int position, String code) {
        showDialog();
        OptionalStockManager.getInstance().addOptional(this,code, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String res) {
                // Mirrors deleteChoose with the flag set to true and the code added to
                // localOptional.
                if (checkResponseCode(res)) {
                    showCenterMessage(getString(R.string.add_optional_success));
                    localOptional.add(code);
                    mAdapter.getData().get(position).setAddOptional(true);
                    mAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new AddOptionalEvent());
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Target of the click listeners that the ButterKnife binding attaches to btnCancel and
     * deleteAll.
     */
    @OnClick({R.id.btnCancel, R.id.deleteAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.deleteAll:
                deleteAllHistory();
                break;
        }
    }

    private void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Duplicate keywords are skipped; new ones go to the end, and the whole list is rewritten
        // to SpUtils each time.
        if (mHistoryAdapter.getData().contains(keyword)) {
            return;
        }
        mHistoryAdapter.getData().add(keyword);
        mHistoryAdapter.notifyDataSetChanged();
        SpUtils.put(this, "searchHistory", NumberUtils.joinWithComma(mHistoryAdapter.getData()));
    }

    private void deleteHistory(int position) {
        // position is the history adapter's row; the shortened list is saved again as one
        // comma-joined string.
        mHistoryAdapter.getData().remove(position);
        mHistoryAdapter.notifyDataSetChanged();
        SpUtils.put(this, "searchHistory", NumberUtils.joinWithComma(mHistoryAdapter.getData()));
    }

    private void deleteAllHistory() {
        mHistoryAdapter.getData().clear();
        mHistoryAdapter.notifyDataSetChanged();
        // Saves an empty string, which initHistoryData reads as no history.
        SpUtils.put(this, "searchHistory", "");
    }
}

/*
 * Fills a grid of shortcut tiles that each open an activity, picking one of two fixed menus by the
 * fromPage argument. initView reads the argument, builds both menus and creates the adapter;
 * initData hands the chosen menu to that adapter, so it relies on initView having run. Each tile
 * pairs an icon, a label from a string array and a target activity class by shared index.
 */
package com.xn.WestBullStock.fragment.recommend;

import app.stock.optional.AppUtils;
import app.image.loader.StockViewUtil;

import android.view.View;

import butterknife.BindView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.dordeTec.StockChooseListActivity;
import com.xn.WestBullStock.activity.hot.HotRankingListActivity;
import com.xn.WestBullStock.activity.hot.NoviceReadActivity;
import com.xn.WestBullStock.activity.hot.QuJianActivity;
import com.xn.WestBullStock.activity.ipo.IPOActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowActivity;
import com.xn.WestBullStock.activity.recommended.RiskStockActivity;
import com.xn.WestBullStock.activity.recommended.WarningActivity;
import com.xn.WestBullStock.activity.recommended.economic.EconomicMenuActivity;
import com.xn.WestBullStock.activity.recommended.hold.HoldListActivity;
import com.xn.WestBullStock.activity.recommended.memo.InvestmentMemoListActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatListActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortListActivity;
import com.xn.WestBullStock.adapter.TitleListAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.TitleBean;
import com.xn.WestBullStock.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class RecommendTitleFragment extends BaseFragment {

    /**
     * Points at mTitleList1 when fromPage is 0 and at mTitleList2 when it is 1; any other value
     * leaves it null.
     */
    private List<TitleBean> mTitleList;
    private List<TitleBean> mTitleList1;
    private List<TitleBean> mTitleList2;
    private TitleListAdapter mAdapter;
    /**
     * Read from the fragment arguments in initView and used only to pick the menu.
     */
    private int fromPage = 0;
    @BindView(R.id.titleList)
    public MyGridView titleList;

    private void initTitle() {
        mTitleList1 = new ArrayList<>();
        mTitleList2 = new ArrayList<>();
        // First menu: ten classes and ten icons matched by index to R.array.recommend_item; the
        // loop runs over the labels' length, so a longer string array would index past these
        // arrays.
        Class[] mItemClass = {HotRankingListActivity.class, StockChooseListActivity.class, IPOActivity.class,
                QuJianActivity.class, HoldListActivity.class, SeatListActivity.class, MoneyFlowActivity.class,
                EconomicMenuActivity.class, RiskStockActivity.class, InvestmentMemoListActivity.class};

        int[] mItemImg = {R.mipmap.icon_recommand_rank, R.mipmap.icon_recommand_pick, R.mipmap.icon_recommand_ipo,
                R.mipmap.icon_recommand_range, R.mipmap.icon_recommand_positions, R.mipmap.icon_recommand_seat,
                R.mipmap.icon_recommand_funds, R.mipmap.icon_recommand_date, R.mipmap.icon_recommand_worning,
                R.mipmap.icon_recommand_investment};

        // Second menu: three classes and icons matched by index to R.array.recommend_item2.
        Class[] mItemClass2 = {WarningActivity.class, SellShortListActivity.class, NoviceReadActivity.class};

        int[] mItemImg2 = {R.mipmap.icon_warning, R.mipmap.icon_sell_short, R.mipmap.icon_read};


        String[] mItemText = getContext().getResources().getStringArray(R.array.recommend_item);
        String[] mItemText2 = getContext().getResources().getStringArray(R.array.recommend_item2);

        for (int i = 0; i < mItemText.length; i++) {
            TitleBean bean = new TitleBean();
            bean.setTitleImg(mItemImg[i]);
            bean.setTitleName(mItemText[i]);
            // The tag is the position inside its own list, so both menus start at 0.
            bean.setTitleTag(i);
            bean.setToClass(mItemClass[i]);
            mTitleList1.add(bean);
        }
        for (int i = 0; i < mItemText2.length; i++) {
            TitleBean bean = new TitleBean();
            bean.setTitleImg(mItemImg2[i]);
            bean.setTitleName(mItemText2[i]);
            bean.setTitleTag(i);
            bean.setToClass(mItemClass2[i]);
            mTitleList2.add(bean);
        }
        switch (fromPage) {
            case 0:
                mTitleList = mTitleList1;
                break;
            case 1:
                mTitleList = mTitleList2;
                break;
        }
    }

    @Override
    public void initData() {
        mAdapter.setData(mTitleList);
    }

    @Override
    public void initView(View view) {
        // getArguments() must be non-null here; a missing "fromPage" key reads as 0, which selects
        // the first menu.
        fromPage = getArguments().getInt("fromPage");
        initTitle();
        mAdapter = new TitleListAdapter(getActivity(), new TitleListAdapter.IClick() {
            @Override
            public void onTitleClick(int i) {
                // Position 1 needs login: StockChooseListActivity in the first menu,
                // SellShortListActivity in the second. A logged-out user gets the login dialog
                // instead.
                if (i == 1) {
                    if (!isLogin()) {
                        StockViewUtil.showLoginDialog(getActivity());
                        return;
                    }
                }
                // Opens the tapped tile's class with no extras.
                AppUtils.startActivity(getActivity(), mTitleList.get(i).getToClass(), null);
            }
        });
        titleList.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_title;
    }
}

/*
 * Lets the user pick tags from four grids (market, meet, industry, plate) and hands the picks back
 * to the caller. The incoming "tags" extra seeds the choice: initView stores it, then initAdapter
 * builds each grid's list through handleList, which marks the beans that match a passed-in tag.
 * Selection lives only in each bean's selected flag, and the activity and the adapter of each grid
 * share the same list objects. Reset clears the flags, and confirm gathers the flagged beans in
 * grid order and returns them under the same "tags" key with RESULT_OK.
 */
package com.xn.WestBullStock.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.RoadCenterChoiceAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RoadCenterTagBean;

import java.util.ArrayList;

public class RoadCenterChoiceActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rv_market)
    public RecyclerView rvMarket;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    @BindView(R.id.rv_meet)
    public RecyclerView rvMeet;
    @BindView(R.id.rv_industry)
    public RecyclerView rvIndustry;
    @BindView(R.id.rv_plate)
    public RecyclerView rvPlate;

    /**
     * One adapter per grid; each holds the same list object as the matching *List field, so flag
     * changes made here show once notifyDataSetChanged is called.
     */
    private RoadCenterChoiceAdapter meetAdapter;
    private RoadCenterChoiceAdapter industryAdapter;
    private RoadCenterChoiceAdapter plateAdapter;

    private RoadCenterChoiceAdapter marketAdapter;
    /**
     * Tags passed in by the caller; initView replaces this empty list with the "tags" extra before
     * initAdapter reads it.
     */
    private ArrayList<RoadCenterTagBean> selectedList = new ArrayList<>();
    private ArrayList<RoadCenterTagBean> marketList;
    private ArrayList<RoadCenterTagBean> meetList;
    private ArrayList<RoadCenterTagBean> industryList;
    private ArrayList<RoadCenterTagBean> plateList;

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.road_center_choice_tag));
        selectedList = (ArrayList<RoadCenterTagBean>) getIntent().getSerializableExtra("tags");
        // Must follow the line above, because handleList compares every bean against selectedList.
        initAdapter();
    }

    /**
     * Nothing to load here; the tag lists come from RoadCenterTagBean inside initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_back, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Leaves without setResult, so the caller gets the default RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_reset:
                // Only clears the flags on screen; nothing is returned until confirm is pressed.
                resetSelected();
                break;
            case R.id.tv_confirm:
                // This local shadows the field, so the field keeps the tags that came in; the
                // result holds only what is flagged now.
                ArrayList<RoadCenterTagBean> selectedList = getSelectedList();
                Intent intent = new Intent();
                // Uses the key read in initView, so the result can be fed back in as the next
                // start's input.
                intent.putExtra("tags", selectedList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_road_center_choice;
    }

    private void initAdapter() {
        // Each block below repeats the same steps: mark the list against the incoming tags, lay it
        // out three columns wide, and give it an adapter with the shared item layout.
        marketList = handleList(RoadCenterTagBean.getCompanyList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvMarket.setLayoutManager(gridLayoutManager);
        marketAdapter = new RoadCenterChoiceAdapter(this, R.layout.item_road_center_choice_company_open, marketList);
        rvMarket.setAdapter(marketAdapter);

        meetList = handleList(RoadCenterTagBean.getMeetList());
        // A fresh GridLayoutManager per RecyclerView, since one manager cannot be attached to two
        // views.
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvMeet.setLayoutManager(gridLayoutManager);
        meetAdapter = new RoadCenterChoiceAdapter(this, R.layout.item_road_center_choice_company_open, meetList);
        rvMeet.setAdapter(meetAdapter);

        industryList = handleList(RoadCenterTagBean.getIndustryList());
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvIndustry.setLayoutManager(gridLayoutManager);
        industryAdapter = new RoadCenterChoiceAdapter(this, R.layout.item_road_center_choice_company_open, industryList);
        rvIndustry.setAdapter(industryAdapter);

        plateList = handleList(RoadCenterTagBean.getPlateList());
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvPlate.setLayoutManager(gridLayoutManager);
        plateAdapter = new RoadCenterChoiceAdapter(this, R.layout.item_road_center_choice_company_open, plateList);
        rvPlate.setAdapter(plateAdapter);
    }

    /**
     * Sets each bean's flag in place and returns the same list. Flags are cleared first so a stale
     * selection is undone, then set when any incoming tag matches. Example: an incoming tag with
     * model 1 and id "5" does not mark a bean with model 2 and id "5". Cost grows with grid size
     * times incoming tag count.
     */
    private ArrayList<RoadCenterTagBean> handleList(ArrayList<RoadCenterTagBean> list) {
        for (RoadCenterTagBean bean : list) {
            bean.setSelected(false);
            for (RoadCenterTagBean selectedBean : selectedList) {
                // a tag matches only when both model and id are equal
                if (bean.getModel() == selectedBean.getModel() && bean.getId().equals(selectedBean.getId())) {
                    bean.setSelected(true);
                    // One match is enough; stop scanning the incoming tags.
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Clears every flag in all four lists and notifies each adapter so its grid redraws.
     */
    private void resetSelected() {
        for (RoadCenterTagBean bean : marketList) {
            bean.setSelected(false);
        }
        marketAdapter.notifyDataSetChanged();
        for (RoadCenterTagBean bean : meetList) {
            bean.setSelected(false);
        }
        meetAdapter.notifyDataSetChanged();
        for (RoadCenterTagBean bean : industryList) {
            bean.setSelected(false);
        }
        industryAdapter.notifyDataSetChanged();
        for (RoadCenterTagBean bean : plateList) {
            bean.setSelected(false);
        }
        plateAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the flagged beans in a fixed order: market, meet, industry, plate. The result may
     * be empty and is then still returned on confirm.
     */
    private ArrayList<RoadCenterTagBean> getSelectedList() {
        ArrayList<RoadCenterTagBean> selectedList = new ArrayList<>();
        for (RoadCenterTagBean bean : marketList) {
            if (bean.isSelected()) {
                selectedList.add(bean);
            }
        }
        for (RoadCenterTagBean bean : meetList) {
            if (bean.isSelected()) {
                selectedList.add(bean);
            }
        }
        for (RoadCenterTagBean bean : industryList) {
            if (bean.isSelected()) {
                selectedList.add(bean);
            }
        }
        for (RoadCenterTagBean bean : plateList) {
            if (bean.isSelected()) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }
}

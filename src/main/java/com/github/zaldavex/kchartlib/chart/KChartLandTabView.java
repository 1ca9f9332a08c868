/*
 * A tab bar with two rows inflated from a layout. Main tabs act as a single-choice group: a click
 * clears every main tab, then selects the clicked one. Child tabs each toggle on their own. Clicks
 * reach the listeners as the tab's index within its row. With no listener set, a click only
 * changes selection.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.zaldavex.kchartlib.R;

public  class KChartLandTabView extends RelativeLayout implements View.OnClickListener{

    public LinearLayout ll_child_container;
    public LinearLayout ll_main_container;
    public View line_view;
    private  TabSelectListener mTabSelectListener = null;
    private  MainTabClickListener  mainTabClickListener = null;

    private MainTabClick mainTabClick;

    public KChartLandTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KChartLandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KChartLandTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the layout params are set by hand before adding; the
        // findViewById lookups work only after addView.
        View rootView =  inflater.inflate(R.layout.layout_land_tab_view,null,false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(lp);
        this.addView(rootView);
        ll_main_container = findViewById(R.id.ll_main_container);
        ll_child_container = findViewById(R.id.ll_child_container);
        line_view = findViewById(R.id.line_view);
        mainTabClick = new MainTabClick();
    }


    /**
     * The first tab added to an empty row becomes selected; later ones start unselected.
     */
    public void addMainTab(String title){
        TabLandView tab = new TabLandView(getContext());
        tab.setOnClickListener(mainTabClick);
        tab.setText(title);
        ll_main_container.addView(tab);
        if(ll_main_container.getChildCount()==1){
            tab.setSelected(true);
        }
    }

    /**
     * Sets only this tab's state; the other main tabs keep theirs until a main-tab click clears
     * them.
     */
    public void addMainTab(String title,boolean isSelected){
        TabLandView tab = new TabLandView(getContext());
        tab.setOnClickListener(mainTabClick);
        tab.setText(title);
        ll_main_container.addView(tab);
            tab.setSelected(isSelected);
    }

    public void addTab(String title) {
        TabLandView tab = new TabLandView(getContext());
        tab.setOnClickListener(this);
        tab.setText(title);
        ll_child_container.addView(tab);
        if (ll_child_container.getChildCount() == 1) {
            tab.setSelected(true);
        }
    }

    /**
     * As with the main row, the caller decides this tab's state, and the first tab is not
     * auto-selected.
     */
    public void addTab(String title,boolean isSelected) {
        TabLandView tab = new TabLandView(getContext());
        tab.setOnClickListener(this);
        tab.setText(title);
        ll_child_container.addView(tab);
        tab.setSelected(isSelected);
    }

    public void showMainTabLayout(){
        ll_main_container.setVisibility(VISIBLE);
    }
    public void hiddenMainTabLayout(){
        ll_main_container.setVisibility(GONE);
    }

    /**
     * Clearing a row drops its tabs, so indexes reported later start again from 0.
     */
    public void clearChildView(){
        ll_child_container.removeAllViews();
    }

    public void clearMainView(){
        ll_main_container.removeAllViews();
    }


    @Override
    public void onClick(View v) {
       // The index is the view's position in the child row; indexOfChild gives -1 for a view not
       // in that row.
       int index = ll_child_container.indexOfChild(v);
       boolean selected = !v.isSelected();
       // Flips the state, so a second click on the same tab deselects it, and the listener gets
       // the new state.
       v.setSelected(selected);
       if(mTabSelectListener!=null){
           mTabSelectListener.onTabSelected(index,v.isSelected());
       }
    }

    public class MainTabClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The listener is called even when the clicked tab was already selected.
            int index = ll_main_container.indexOfChild(v);
            for(int i=0;i<ll_main_container.getChildCount();i++){
                ll_main_container.getChildAt(i).setSelected(false);
            }
            v.setSelected(true);
            if(mainTabClickListener!=null){
                mainTabClickListener.onTabClick(index);
            }
        }
    }

    /**
     * Acts on the main row, not the child row, and does nothing for an index at or past the number
     * of main tabs.
     */
    public void setChildVisibility(int index,int visibility){
        if(ll_main_container.getChildCount()>index){
            ll_main_container.getChildAt(index).setVisibility(visibility);
        }
    }

    public void setOnMainTabClickListener(MainTabClickListener mainTabClickListener){
        this.mainTabClickListener = mainTabClickListener;
    }


    public interface MainTabClickListener{
        void onTabClick(int pos);
    }

    public void setOnTabSelectListener(TabSelectListener mTabSelectListener){
        this.mTabSelectListener = mTabSelectListener;
    }

    public interface TabSelectListener{
        void onTabSelected(int position,boolean isSelected);
    }



}

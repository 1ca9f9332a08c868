/*
 * A tab bar 30 dp high, inflated from a layout. It holds a row of main tabs that behaves as a
 * single-choice group, plus a row of child tabs that each toggle on their own. Clicks reach the
 * listeners as the tab's index within its row. With no listener set, a click only changes
 * selection.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.zaldavex.kchartlib.R;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

public  class KChartTabView extends RelativeLayout implements View.OnClickListener{
    public LinearLayout mLlContainer;
    public HorizontalScrollView hs_view;
    public LinearLayout ll_main_container;
    public View line_view;

    private  TabSelectListener mTabSelectListener = null;
    private  MainTabClickListener  mainTabClickListener = null;

    private MainTabClick mainTabClick;

    public KChartTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KChartTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KChartTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView =  inflater.inflate(R.layout.layout_tab_view,null,false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.Dp2Px(getContext(),30));
        rootView.setLayoutParams(lp);
        this.addView(rootView);
        mLlContainer = findViewById(R.id.ll_container);
        hs_view = findViewById(R.id.hs_view);
        ll_main_container = findViewById(R.id.ll_main_container);
        line_view = findViewById(R.id.line_view);
        mainTabClick = new MainTabClick();
    }


    /**
     * Only the first tab added to an empty main row is selected automatically.
     */
    public void addMainTab(String title){
        TabView tab = new TabView(getContext());
        tab.setOnClickListener(mainTabClick);
        tab.setText(title);
        ll_main_container.addView(tab);
        if(ll_main_container.getChildCount()==1){
            tab.setSelected(true);
        }
    }

    /**
     * Child tabs go into mLlContainer; the first one added starts selected.
     */
    public void addTab(String title) {
        TabView tab = new TabView(getContext());
        tab.setOnClickListener(this);
        tab.setText(title);
        mLlContainer.addView(tab);
        if (mLlContainer.getChildCount() == 1) {
            tab.setSelected(true);
        }
    }

    /**
     * Makes the scroll view and the divider line visible; nothing in this class hides them.
     */
    public void showMainTabLayout(){
        hs_view.setVisibility(VISIBLE);
        line_view.setVisibility(VISIBLE);
    }


    @Override
    public void onClick(View v) {
       // The index is the position in mLlContainer, or -1 if the view is not in it.
       int index = mLlContainer.indexOfChild(v);
       boolean selected = !v.isSelected();
       // Toggles, so child tabs may be selected in any number, none included.
       v.setSelected(selected);
       if(mTabSelectListener!=null){
           mTabSelectListener.onTabSelected(index,v.isSelected());
       }
    }

    public class MainTabClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            int index = ll_main_container.indexOfChild(v);
            // Clears every main tab before selecting the clicked one, leaving exactly one selected
            // after a click.
            for(int i=0;i<ll_main_container.getChildCount();i++){
                ll_main_container.getChildAt(i).setSelected(false);
            }
            v.setSelected(true);
            if(mainTabClickListener!=null){
                // Called even if the clicked tab was already selected.
                mainTabClickListener.onTabClick(index);
            }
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

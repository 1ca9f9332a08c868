/*
 * Main screen that hosts five fragments in a ViewPager driven by a TabLayout with custom tab
 * views. initData starts push services only when a stored privacy-consent flag is set. Without
 * that flag it shows a consent dialog with clickable agreement links: accepting stores the flag
 * and starts push, and declining closes every activity and exits the process. initView starts the
 * websocket when a token exists, handles any push payload in the launching intent and builds the
 * tabs. setImageStatus runs on resume, on a new intent and on each tab selection, and shows,
 * animates or hides imgAnim based on login state, the stored account status and the current page.
 */
package com.xn.WestBullStock.activity.main;

import app.util.StringUtils;
import app.storage.prefs.SpUtils;
import app.config.globals.AppState;
import app.image.loader.NumberUtils;
import app.image.loader.OnSpanClickListener;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.message.PushAgent;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.TextClickBean;
import com.xn.WestBullStock.dialog.CommonDialogUtil;
import com.xn.WestBullStock.fragment.choose.ChooseFragment;
import com.xn.WestBullStock.fragment.community.CommunityFragment;
import com.xn.WestBullStock.fragment.personal.PersonalFragment;
import com.xn.WestBullStock.fragment.recommend.ShiChangFragment;
import com.xn.WestBullStock.fragment.trade.TradingFragment;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {
    
    /**
     * Assigned by HomeActivity_ViewBinding from the layout's ids and set back to null when it
     * unbinds.
     */
    @BindView(R.id.lay_tab)
    public TabLayout layTab;
    @BindView(R.id.img_anim)
    public ImageView imgAnim;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Loaded in initView; setImageStatus starts and cancels it, so that method relies on initView
     * having run.
     */
    private Animation mAnimation;
    private String[] tabText;
    /**
     * Indexed by tab position along with tabText in getTabView, so both arrays need an entry for
     * each of the five positions the tabs use.
     */
    private int[] icons = {R.drawable.selector_shouye, R.drawable.selector_xuangu, R.drawable.selector_shichang,
            R.drawable.selector_shequ, R.drawable.selector_mine};
    private ChooseViewPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        //只有已同意隐私协议时才调用onAppStart方法
        if (SpUtils.getBoolean(this, "isArrowPolicy")) {
            // Runs on launches after consent was stored; on the first acceptance onSureClick calls
            // initPushServices but not onAppStart.
            PushAgent.getInstance(this).onAppStart();
            AppUtils.initPushServices(getApplicationContext());
        }
        //显示隐私弹框
        if (!SpUtils.getBoolean(this, "isArrowPolicy")) {
            // The ids "1" and "2" are what onSpanClick switches on. List order shapes the text:
            // the first item is followed by "和" and every later item by the bottom string, so two
            // items give top + item0 + "和" + item1 + bottom.
            List<TextClickBean> textClickList = new ArrayList<>();
            textClickList.add(new TextClickBean("1", getString(R.string.confidentiality_agreement_4)));
            textClickList.add(new TextClickBean("2", getString(R.string.privacy_policy)));
            StringBuilder stringBuilder = new StringBuilder(getString(R.string.confidentiality_agreement_top));
            for (int i = 0; i < textClickList.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(textClickList.get(i).getContent() + "和");
                } else {
                    stringBuilder.append(textClickList.get(i).getContent() + getString(R.string.confidentiality_agreement_bottom));
                }
            }
            try {
                // Each link click hands back the TextClickBean it was built from, and that bean's
                // id picks the web_type passed to WebViewActivity.
                SpannableString showBuilder = AppUtils.buildClickableText(getColor(R.color.theme_color), stringBuilder.toString(), true, new OnSpanClickListener<TextClickBean>() {
                    @Override
                    public void onSpanClick(TextClickBean textClickBean) {
                        if (NumberUtils.isFastClick()) return;
                        // Ids other than "1" and "2" match no case and do nothing.
                        switch (textClickBean.getId()) {
                            case "1"://点击用户协议
                                Bundle userAgreementArgs = StringUtils.bundleOf("web_type", "user");
                                AppUtils.startActivity(HomeActivity.this, WebViewActivity.class, userAgreementArgs);
                                break;
                            case "2"://点击隐私政策
                                Bundle privacyPolicyArgs = StringUtils.bundleOf("web_type", "policy");
                                AppUtils.startActivity(HomeActivity.this, WebViewActivity.class, privacyPolicyArgs);
                                break;
                        }
                    }
                }, textClickList);
                CommonDialogUtil commonDialogUtil = CommonDialogUtil.with(HomeActivity.this, getString(R.string.confidentiality_agreement_1), getString(R.string.confidentiality_agreement_6), new CommonDialogUtil.IClick() {
                    @Override
                    public void onSureClick() {
                        //同意并接受
                        SpUtils.putBoolean(HomeActivity.this, "isArrowPolicy", true);
                        AppUtils.initPushServices(HomeActivity.this.getApplicationContext());
                    }

                    @Override
                    public void onDismissClick() {
                        //暂不使用
                        BaseApplication.getInstance().finishAllActivity();
                        // The flag was never written, so after exiting, the next launch shows the
                        // dialog again.
                        System.exit(0);
                    }
                });

                commonDialogUtil.setBtnDismissTxt(getString(R.string.confidentiality_agreement_2));
                commonDialogUtil.setBtnSureTxt(getString(R.string.confidentiality_agreement_3));
                commonDialogUtil.setIsReturn(true);
                // LinkMovementMethod is what lets the clickable spans in the content view receive
                // taps; the transparent highlight hides the tap colour.
                commonDialogUtil.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
                commonDialogUtil.getContentView().setHighlightColor(getColor(R.color.transparent));
                commonDialogUtil.getContentView().setText(showBuilder);
                commonDialogUtil.getContentView().setGravity(Gravity.LEFT);
                commonDialogUtil.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the launching intent's "notify_json" extra; set once by checkPushInfo.
     */
    private String mNotifyJson;

    @Override
    public void initView() {
        // The websocket is started only when a user token is present.
        if (!TextUtils.isEmpty(AppState.userToken)) {
            WBSUtils.getInstance().startWebSocket();
        }
        checkPushInfo();
        // Must be filled before getTabView reads it by position below.
        tabText = new String[]{getString(R.string.shouye), getString(R.string.xuangu), getString(R.string.shichang), getString(R.string.shequ), getString(R.string.wode)};
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new ChooseFragment());
        fragments.add(new ShiChangFragment());
        fragments.add(new TradingFragment());
        fragments.add(new CommunityFragment());
        fragments.add(new PersonalFragment());
        mAdapter = new ChooseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps all five fragments alive instead of destroying
        // off-screen ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(mAdapter);
        // Tabs are created from the adapter's pages, so getTabAt(0..4) relies on the adapter
        // having five fragments; with fewer, getTabAt returns null and the next lines throw.
        layTab.setupWithViewPager(viewPager);

        // getTabView colours position 0 itself, because the listener is added afterwards and is
        // not called for the initial selection.
        layTab.getTabAt(0).setCustomView(getTabView(0));
        layTab.getTabAt(1).setCustomView(getTabView(1));
        layTab.getTabAt(2).setCustomView(getTabView(2));
        layTab.getTabAt(3).setCustomView(getTabView(3));
        layTab.getTabAt(4).setCustomView(getTabView(4));
        layTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView) tab.getCustomView().findViewById(R.id.txt_name)).setTextColor(getColor(R.color.theme_color));
                // Re-evaluated on every selection because whether imgAnim animates depends on the
                // current page being index 2.
                setImageStatus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.txt_name)).setTextColor(getColor(R.color.text_default));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void checkPushInfo() {
        mNotifyJson = getIntent().getStringExtra("notify_json");
        // A missing or empty extra means there is no push payload to handle.
        if (TextUtils.isEmpty(mNotifyJson)){
            return;
        }
        StockViewUtil.handlePushMessage(this, mNotifyJson);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity's intent carries create_act "1", switches to page index 2, where
        // setImageStatus keeps imgAnim still.
        if (TextUtils.equals("1", getIntent().getStringExtra("create_act"))) {
            viewPager.setCurrentItem(2);
        }
        setImageStatus();
    }

    /**
     * Last accountStatus read from preferences; written only by setImageStatus.
     */
    private String mActStatus;

    @Override
    public void onResume() {
        super.onResume();
        setImageStatus();
    }

    /**
     * Logged in with accountStatus "3" hides imgAnim. Logged in with any other status shows it,
     * animating unless the current page is index 2, where it stays still. Logged out hides it. For
     * example, status "1" on page 0 gives a visible, animating image.
     */
    private void setImageStatus() {
        if (isLogin()) {
            mActStatus = SpUtils.getString(this, "accountStatus");
            if (TextUtils.equals("3", mActStatus)) {
                if (imgAnim != null) {
                    mAnimation.cancel();
                    imgAnim.clearAnimation();
                    imgAnim.setVisibility(View.GONE);
                }
            } else {
                if (imgAnim != null) {
                    imgAnim.setVisibility(View.VISIBLE);
                    if (viewPager.getCurrentItem() != 2) {
                        imgAnim.startAnimation(mAnimation);
                    } else {
                        mAnimation.cancel();
                        imgAnim.clearAnimation();
                    }
                }
            }
        } else {
            mAnimation.cancel();
            imgAnim.clearAnimation();
            imgAnim.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with no parent and sets text and icon from tabText and icons at the same index, so
     * position must be 0 to 4.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_home_tab, null);
        TextView textView = (TextView) v.findViewById(R.id.txt_name);
        textView.setText(tabText[position]);
        if (position == 0) {
            textView.setTextColor(getColor(R.color.theme_color));
        }
        ImageView imageView = (ImageView) v.findViewById(R.id.img_notify);
        imageView.setImageResource(icons[position]);
        return v;
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //判断是否按下back键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Presses 1500 ms apart exit, since 1500 is not over 2000; presses 2500 ms apart show
            // the hint again and restart the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showMessage(getString(R.string.exit_system));
                exitTime = System.currentTimeMillis();
            } else {
                //真正关闭
                BaseApplication.getInstance().finishAllActivity();
                System.exit(0);
            }
            // Consuming the back key keeps the default handling from finishing only this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes every fragment the adapter holds in one transaction before recreating, and swallows
     * any exception so that super.recreate still runs.
     */
    @Override
    public void recreate() {
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : mAdapter.getAllList()) {
                transaction.remove(fragment);
            }
            // Allows the commit even if the activity's state has already been saved.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        super.recreate();
    }


}

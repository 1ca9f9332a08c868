/*
 * Binds StockChooseInfoActivity to its layout. The two-argument constructor looks up each required
 * view under a root view and stores it in the activity's fields. For 32 of those views it also
 * attaches a debouncing click listener that forwards to the activity's single onClick method.
 * Apart from the title bar, the layout is bound as fifteen criteria rows, each with a description
 * text, a clickable layout and a clickable delete image, followed by a result text and fifteen
 * value texts. The binding keeps its own reference to every view that got a listener, so unbind
 * can detach those listeners after it has nulled the activity's fields. Construction needs the
 * activity's content to exist already, and unbind works only once.
 */
package com.xn.WestBullStock.activity.dordeTec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * The target is held only between construction and unbind; a null target is how unbind recognises
 * that the binding has already been cleared.
 */
public class StockChooseInfoActivity_ViewBinding implements Unbinder {
  private StockChooseInfoActivity target;

  /**
   * viewSource holds the back button, and the numbered fields below hold the other 31 clickable
   * views in binding order. They are kept here rather than read back from the activity because
   * unbind clears the activity's fields before it detaches the listeners.
   */
  private View viewSource;

  /**
   * This one is the title-right text; after it the fields come in pairs, a row layout followed by
   * its delete image, for the fifteen criteria in the order the constructor visits them.
   */
  private View view2131298567;

  private View view2131297294;

  private View view2131297046;

  private View view2131297363;

  private View view2131297098;

  private View view2131297302;

  private View view2131297052;

  private View view2131297273;

  private View view2131297026;

  private View view2131297352;

  private View view2131297095;

  private View view2131297298;

  private View view2131297049;

  private View view2131297316;

  private View view2131297064;

  private View view2131297338;

  private View view2131297085;

  private View view2131297293;

  private View view2131297044;

  private View view2131297336;

  private View view2131297081;

  private View view2131297307;

  private View view2131297055;

  private View view2131297305;

  private View view2131297054;

  private View view2131297351;

  private View view2131297094;

  private View view2131297314;

  private View view2131297059;

  private View view2131297337;

  private View view2131297083;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the window is
   * reachable. It has to be called after the activity's content view is set, otherwise the very
   * first lookup, the back button, finds nothing and throws.
   */
  @UiThread
  public StockChooseInfoActivity_ViewBinding(StockChooseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Subclasses that override this must call through, as the annotation marks. A second call throws
   * instead of doing nothing.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // repeated call hits the null check and throws without touching the activity again.
    StockChooseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 65 view fields on the activity lets its view tree be released even if the
    // activity object lives on. They are cleared in the same order the constructor assigned them.
    target.btnBack = null;
    target.txtTitleLeft = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.txtGujiaDesc = null;
    target.layGujia = null;
    target.imgGujiaDelete = null;
    target.txtZhangdieDesc = null;
    target.layZhangdie = null;
    target.imgZhangdieDelete = null;
    target.txtHuanshouDesc = null;
    target.layHuanshou = null;
    target.imgHuanshouDelete = null;
    target.txtChengjiaoDesc = null;
    target.layChengjiao = null;
    target.imgChengjiaoDelete = null;
    target.txtTurnOverDesc = null;
    target.layTurnOver = null;
    target.imgTurnOverDelete = null;
    target.txtHigh52Desc = null;
    target.layHigh52 = null;
    target.imgHigh52Delete = null;
    target.txtLow52Desc = null;
    target.layLow52 = null;
    target.imgLow52Delete = null;
    target.txtShizhiDesc = null;
    target.layShizhi = null;
    target.imgShizhiDelete = null;
    target.txtGubenDesc = null;
    target.layGuben = null;
    target.imgGubenDelete = null;
    target.txtShangshiDesc = null;
    target.layShangshi = null;
    target.imgShangshiDelete = null;
    target.txtIndustryDesc = null;
    target.layIndustry = null;
    target.imgIndustryDelete = null;
    target.txtIndexDesc = null;
    target.layIndex = null;
    target.imgIndexDelete = null;
    target.txtTtmDesc = null;
    target.layTtm = null;
    target.imgTtmDelete = null;
    target.txtJingtaiDesc = null;
    target.layJingtai = null;
    target.imgJingtaiDelete = null;
    target.txtShijingDesc = null;
    target.layShijing = null;
    target.imgShijingDelete = null;
    target.txtResult = null;
    target.txtGujia = null;
    target.txtZhangdie = null;
    target.txtHuanshou = null;
    target.txtChengjiao = null;
    target.txtTurnOver = null;
    target.txtHigh52 = null;
    target.txtLow52 = null;
    target.txtShizhi = null;
    target.txtGuben = null;
    target.txtShangshi = null;
    target.txtIndustry = null;
    target.txtIndex = null;
    target.txtTtm = null;
    target.txtJingtai = null;
    target.txtShijing = null;

    // Each listener captured the constructor's target parameter, not this.target. Clearing
    // this.target therefore does not stop clicks; detaching the listeners is what keeps a later
    // tap from calling onClick on an unbound activity. The binding's own view references make this
    // step possible after the activity's fields are gone.
    viewSource.setOnClickListener(null);
    viewSource = null;
    // The same detach-then-drop step follows for each of the other 31 click sources, in binding
    // order, ending with the last delete image.
    view2131298567.setOnClickListener(null);
    view2131298567 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
  }

  /**
   * Binds against any root that contains the layout, not only the decor view. Lookups run top to
   * bottom, and the first missing id or wrong view type makes ButterKnife's Utils throw
   * IllegalStateException. The fields assigned before that point stay set on the activity.
   */
  @UiThread
  public StockChooseInfoActivity_ViewBinding(final StockChooseInfoActivity target,
      View source) {
    // Stored first so unbind can reach the activity; every listener below also captures this same
    // target.
    this.target = target;

    View view;
    // The description string only appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept on the binding so unbind can still detach its listener after btnBack has been nulled on
    // the activity.
    viewSource = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable is
    // still pending on the main thread. That gate is shared by every such listener, so two very
    // quick taps on different bound views produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 32 listeners call the same method with the clicked View, so the activity must tell
        // the sources apart itself, for example by the view's id.
        target.onClick(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call and fails the same way when the view is missing or of the wrong type.
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    // The title-right text is a click source too, so it follows the find, cast, keep and listen
    // steps rather than the one-call form used for the other two title texts.
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    view2131298567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the fifteen criteria rows are bound with the same steps each: the description text
    // as a plain field, then the row layout, then its delete image, both of which are clickable.
    target.txtGujiaDesc = Utils.findRequiredViewAsType(source, R.id.txt_gujia_desc, "field 'txtGujiaDesc'", TextView.class);
    // The row is cast to LinearLayout. If the layout file changes the row's container type, this
    // cast throws at bind time rather than later at first use.
    view = Utils.findRequiredView(source, R.id.lay_gujia, "field 'layGujia' and method 'onClick'");
    target.layGujia = Utils.castView(view, R.id.lay_gujia, "field 'layGujia'", LinearLayout.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The delete image has its own listener, separate from its row's, so a tap delivered to the
    // image reaches onClick with the image as v.
    view = Utils.findRequiredView(source, R.id.img_gujia_delete, "field 'imgGujiaDelete' and method 'onClick'");
    target.imgGujiaDelete = Utils.castView(view, R.id.img_gujia_delete, "field 'imgGujiaDelete'", ImageView.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same three-step row pattern; the layout and delete image are stored in the next pair of
    // binding fields so unbind can detach them.
    target.txtZhangdieDesc = Utils.findRequiredViewAsType(source, R.id.txt_zhangdie_desc, "field 'txtZhangdieDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhangdie, "field 'layZhangdie' and method 'onClick'");
    target.layZhangdie = Utils.castView(view, R.id.lay_zhangdie, "field 'layZhangdie'", LinearLayout.class);
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhangdie_delete, "field 'imgZhangdieDelete' and method 'onClick'");
    target.imgZhangdieDelete = Utils.castView(view, R.id.img_zhangdie_delete, "field 'imgZhangdieDelete'", ImageView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtHuanshouDesc = Utils.findRequiredViewAsType(source, R.id.txt_huanshou_desc, "field 'txtHuanshouDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_huanshou, "field 'layHuanshou' and method 'onClick'");
    target.layHuanshou = Utils.castView(view, R.id.lay_huanshou, "field 'layHuanshou'", LinearLayout.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_huanshou_delete, "field 'imgHuanshouDelete' and method 'onClick'");
    target.imgHuanshouDelete = Utils.castView(view, R.id.img_huanshou_delete, "field 'imgHuanshouDelete'", ImageView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A rename of any id in this row must also be made in the layout file, because the lookup
    // otherwise fails when the activity starts, not when the row is used.
    target.txtChengjiaoDesc = Utils.findRequiredViewAsType(source, R.id.txt_chengjiao_desc, "field 'txtChengjiaoDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_chengjiao, "field 'layChengjiao' and method 'onClick'");
    target.layChengjiao = Utils.castView(view, R.id.lay_chengjiao, "field 'layChengjiao'", LinearLayout.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chengjiao_delete, "field 'imgChengjiaoDelete' and method 'onClick'");
    target.imgChengjiaoDelete = Utils.castView(view, R.id.img_chengjiao_delete, "field 'imgChengjiaoDelete'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids here are written txt_turnover_desc, lay_turnover and img_turnover_delete, while the
    // fields use TurnOver. The quoted description strings name the field, so an exception message
    // shows the field name rather than the id.
    target.txtTurnOverDesc = Utils.findRequiredViewAsType(source, R.id.txt_turnover_desc, "field 'txtTurnOverDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_turnover, "field 'layTurnOver' and method 'onClick'");
    target.layTurnOver = Utils.castView(view, R.id.lay_turnover, "field 'layTurnOver'", LinearLayout.class);
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_turnover_delete, "field 'imgTurnOverDelete' and method 'onClick'");
    target.imgTurnOverDelete = Utils.castView(view, R.id.img_turnover_delete, "field 'imgTurnOverDelete'", ImageView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtHigh52Desc = Utils.findRequiredViewAsType(source, R.id.txt_high52_desc, "field 'txtHigh52Desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_high52, "field 'layHigh52' and method 'onClick'");
    target.layHigh52 = Utils.castView(view, R.id.lay_high52, "field 'layHigh52'", LinearLayout.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_high52_delete, "field 'imgHigh52Delete' and method 'onClick'");
    target.imgHigh52Delete = Utils.castView(view, R.id.img_high52_delete, "field 'imgHigh52Delete'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // As with every row, the field on the activity is assigned before setOnClickListener. A
    // failing cast therefore leaves no listener attached to a view the activity never received.
    target.txtLow52Desc = Utils.findRequiredViewAsType(source, R.id.txt_low52_desc, "field 'txtLow52Desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_low52, "field 'layLow52' and method 'onClick'");
    target.layLow52 = Utils.castView(view, R.id.lay_low52, "field 'layLow52'", LinearLayout.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_low52_delete, "field 'imgLow52Delete' and method 'onClick'");
    target.imgLow52Delete = Utils.castView(view, R.id.img_low52_delete, "field 'imgLow52Delete'", ImageView.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShizhiDesc = Utils.findRequiredViewAsType(source, R.id.txt_shizhi_desc, "field 'txtShizhiDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shizhi, "field 'layShizhi' and method 'onClick'");
    target.layShizhi = Utils.castView(view, R.id.lay_shizhi, "field 'layShizhi'", LinearLayout.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shizhi_delete, "field 'imgShizhiDelete' and method 'onClick'");
    target.imgShizhiDelete = Utils.castView(view, R.id.img_shizhi_delete, "field 'imgShizhiDelete'", ImageView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Adding a criterion row means adding a binding field here, a matching detach step in unbind,
    // and three activity fields, or unbind will leave the new listener in place.
    target.txtGubenDesc = Utils.findRequiredViewAsType(source, R.id.txt_guben_desc, "field 'txtGubenDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_guben, "field 'layGuben' and method 'onClick'");
    target.layGuben = Utils.castView(view, R.id.lay_guben, "field 'layGuben'", LinearLayout.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guben_delete, "field 'imgGubenDelete' and method 'onClick'");
    target.imgGubenDelete = Utils.castView(view, R.id.img_guben_delete, "field 'imgGubenDelete'", ImageView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtShangshiDesc = Utils.findRequiredViewAsType(source, R.id.txt_shangshi_desc, "field 'txtShangshiDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shangshi, "field 'layShangshi' and method 'onClick'");
    target.layShangshi = Utils.castView(view, R.id.lay_shangshi, "field 'layShangshi'", LinearLayout.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shangshi_delete, "field 'imgShangshiDelete' and method 'onClick'");
    target.imgShangshiDelete = Utils.castView(view, R.id.img_shangshi_delete, "field 'imgShangshiDelete'", ImageView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The clickable views of this row and the rows after it use the same shared debounce gate as
    // the title bar, so a tap on a row right after the back button can be dropped.
    target.txtIndustryDesc = Utils.findRequiredViewAsType(source, R.id.txt_industry_desc, "field 'txtIndustryDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_industry, "field 'layIndustry' and method 'onClick'");
    target.layIndustry = Utils.castView(view, R.id.lay_industry, "field 'layIndustry'", LinearLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_industry_delete, "field 'imgIndustryDelete' and method 'onClick'");
    target.imgIndustryDelete = Utils.castView(view, R.id.img_industry_delete, "field 'imgIndustryDelete'", ImageView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtIndexDesc = Utils.findRequiredViewAsType(source, R.id.txt_index_desc, "field 'txtIndexDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_index, "field 'layIndex' and method 'onClick'");
    target.layIndex = Utils.castView(view, R.id.lay_index, "field 'layIndex'", LinearLayout.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_index_delete, "field 'imgIndexDelete' and method 'onClick'");
    target.imgIndexDelete = Utils.castView(view, R.id.img_index_delete, "field 'imgIndexDelete'", ImageView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining rows differ only in ids and field names; none of the fifteen rows is bound
    // differently from the others.
    target.txtTtmDesc = Utils.findRequiredViewAsType(source, R.id.txt_ttm_desc, "field 'txtTtmDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_ttm, "field 'layTtm' and method 'onClick'");
    target.layTtm = Utils.castView(view, R.id.lay_ttm, "field 'layTtm'", LinearLayout.class);
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ttm_delete, "field 'imgTtmDelete' and method 'onClick'");
    target.imgTtmDelete = Utils.castView(view, R.id.img_ttm_delete, "field 'imgTtmDelete'", ImageView.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtJingtaiDesc = Utils.findRequiredViewAsType(source, R.id.txt_jingtai_desc, "field 'txtJingtaiDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_jingtai, "field 'layJingtai' and method 'onClick'");
    target.layJingtai = Utils.castView(view, R.id.lay_jingtai, "field 'layJingtai'", LinearLayout.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jingtai_delete, "field 'imgJingtaiDelete' and method 'onClick'");
    target.imgJingtaiDelete = Utils.castView(view, R.id.img_jingtai_delete, "field 'imgJingtaiDelete'", ImageView.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last criteria row; its delete image is the final click source, and it matches the last field
    // declared and the last detach in unbind.
    target.txtShijingDesc = Utils.findRequiredViewAsType(source, R.id.txt_shijing_desc, "field 'txtShijingDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shijing, "field 'layShijing' and method 'onClick'");
    target.layShijing = Utils.castView(view, R.id.lay_shijing, "field 'layShijing'", LinearLayout.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shijing_delete, "field 'imgShijingDelete' and method 'onClick'");
    target.imgShijingDelete = Utils.castView(view, R.id.img_shijing_delete, "field 'imgShijingDelete'", ImageView.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // After the criteria rows come the result text and fifteen value texts, one per criterion in
    // the same order. None of them gets a listener, so unbind only nulls these fields and keeps no
    // binding reference for them.
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txtResult'", TextView.class);
    target.txtGujia = Utils.findRequiredViewAsType(source, R.id.txt_gujia, "field 'txtGujia'", TextView.class);
    target.txtZhangdie = Utils.findRequiredViewAsType(source, R.id.txt_zhangdie, "field 'txtZhangdie'", TextView.class);
    target.txtHuanshou = Utils.findRequiredViewAsType(source, R.id.txt_huanshou, "field 'txtHuanshou'", TextView.class);
    target.txtChengjiao = Utils.findRequiredViewAsType(source, R.id.txt_chengjiao, "field 'txtChengjiao'", TextView.class);
    target.txtTurnOver = Utils.findRequiredViewAsType(source, R.id.txt_turnover, "field 'txtTurnOver'", TextView.class);
    target.txtHigh52 = Utils.findRequiredViewAsType(source, R.id.txt_high52, "field 'txtHigh52'", TextView.class);
    target.txtLow52 = Utils.findRequiredViewAsType(source, R.id.txt_low52, "field 'txtLow52'", TextView.class);
    target.txtShizhi = Utils.findRequiredViewAsType(source, R.id.txt_shizhi, "field 'txtShizhi'", TextView.class);
    target.txtGuben = Utils.findRequiredViewAsType(source, R.id.txt_guben, "field 'txtGuben'", TextView.class);
    target.txtShangshi = Utils.findRequiredViewAsType(source, R.id.txt_shangshi, "field 'txtShangshi'", TextView.class);
    target.txtIndustry = Utils.findRequiredViewAsType(source, R.id.txt_industry, "field 'txtIndustry'", TextView.class);
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.txtTtm = Utils.findRequiredViewAsType(source, R.id.txt_ttm, "field 'txtTtm'", TextView.class);
    target.txtJingtai = Utils.findRequiredViewAsType(source, R.id.txt_jingtai, "field 'txtJingtai'", TextView.class);
    // Reaching the end of this constructor means all 65 activity fields and all 32 listener
    // references are set, which is the state unbind expects.
    target.txtShijing = Utils.findRequiredViewAsType(source, R.id.txt_shijing, "field 'txtShijing'", TextView.class);
  }
}

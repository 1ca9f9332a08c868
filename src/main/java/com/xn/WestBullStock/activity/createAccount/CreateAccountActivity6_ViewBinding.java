/*
 * Connects the views of one account-opening screen's layout to the fields of a
 * CreateAccountActivity6, and routes clicks on many of those views to the activity's single
 * onClick(View) method. unbind undoes both links. The constructor looks up every required id under
 * a root view, casts each view to its declared widget type and stores it in the activity. For
 * clickable views it also keeps the same View in a private field here, so unbind can later detach
 * the listener. Construction must run on the UI thread after the layout is in place. unbind may
 * run only once, and a second call throws.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

/**
 * Holds the bound activity plus one View reference for each id that gets a click handler. These
 * references exist only so unbind can clear listeners without looking the views up again.
 */
public class CreateAccountActivity6_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private CreateAccountActivity6 target;

  /**
   * Each View field below mirrors a clickable view whose listener this binding installed. The
   * field is assigned in the constructor and cleared, together with its listener, in unbind.
   */
  private View txtXingzhiView;

  private View txtTradeHkStockView;

  private View txtTradeNoHkStockView;

  private View txtExZhaiquanView;

  private View txtFundView;

  private View txtForexView;

  private View btnPreView;

  private View btnNextView;

  private View txtZhuzhaiView;

  private View txtJuzhuView;

  private View txtHunyinView;

  private View txtZichanView;

  private View txtNianjunView;

  private View txtMudiView;

  private View txtPochanView;

  private View txtQuanzhengView;

  /**
   * Holds the view found under R.id.txtPiaoju, which the activity receives as txtPiaoju. unbind
   * detaches that listener through this field.
   */
  private View txtPiaoijuView;

  private View txtZhaiquanView;

  private View txtShijianView;

  private View txtGupiaoView;

  private View txtQihuoView;

  private View txtOtherView;

  private View txtSannianView;

  /**
   * Holds the view for R.id.click, which gets a click handler but no matching activity field, so
   * this is the only reference kept to it.
   */
  private View clickView;

  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View txtXueliView;

  private View txtShouruView;

  private View txtJingzhiView;

  private View checkXinziView;

  private View checkCunkuanView;

  private View checkZujinView;

  private View checkLirunView;

  private View checkHomeView;

  private View txtZhishiView;

  private View txtMubiaoView;

  private View txtGuJiView;

  private View txtFengxiannengliView;

  private View txtJiuzhiView;

  /**
   * Entry point for an activity. It binds against the window's decor view, so ids anywhere in the
   * activity's content hierarchy are found. The content view must already be set, or the first
   * required lookup fails.
   */
  @UiThread
  public CreateAccountActivity6_ViewBinding(CreateAccountActivity6 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener registration in one pass. All lookups are required: a
   * missing id throws IllegalStateException with the quoted field or method description in its
   * message. A view of the wrong class fails in castView the same way. A layout change that drops
   * or retypes any of these ids therefore breaks the screen at bind time, not at first use.
   */
  @UiThread
  public CreateAccountActivity6_ViewBinding(final CreateAccountActivity6 target, View source) {
    // Kept only for unbind. The listeners below capture the final parameter rather than this
    // field, so they keep calling the activity until they are removed from their views.
    this.target = target;

    // Reused for each clickable id. The view is found once, cast into the activity field, stored
    // in a private field here and given a listener, so all three refer to the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for the main thread to re-enable clicks. That enabled flag is shared by every
    // such listener, so rapid taps on different views here also suppress each other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. One onClick serves every wired view, so the activity must
        // tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btnKefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. The activity reads this input through the field, and
    // findRequiredViewAsType combines the lookup with the type check.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtXueli, "field 'txtXueli' and method 'onClick'");
    target.txtXueli = Utils.castView(view, R.id.txtXueli, "field 'txtXueli'", TextView.class);
    txtXueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShouru, "field 'txtShouru' and method 'onClick'");
    target.txtShouru = Utils.castView(view, R.id.txtShouru, "field 'txtShouru'", TextView.class);
    txtShouruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtJingzhi, "field 'txtJingzhi' and method 'onClick'");
    target.txtJingzhi = Utils.castView(view, R.id.txtJingzhi, "field 'txtJingzhi'", TextView.class);
    txtJingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These check boxes are wired to onClick as well as bound. A CheckBox toggles its own state
    // before its click listener runs, so the activity sees the already-updated checked value.
    view = Utils.findRequiredView(source, R.id.checkXinzi, "field 'checkXinzi' and method 'onClick'");
    target.checkXinzi = Utils.castView(view, R.id.checkXinzi, "field 'checkXinzi'", CheckBox.class);
    checkXinziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkCunkuan, "field 'checkCunkuan' and method 'onClick'");
    target.checkCunkuan = Utils.castView(view, R.id.checkCunkuan, "field 'checkCunkuan'", CheckBox.class);
    checkCunkuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkZujin, "field 'checkZujin' and method 'onClick'");
    target.checkZujin = Utils.castView(view, R.id.checkZujin, "field 'checkZujin'", CheckBox.class);
    checkZujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkLirun, "field 'checkLirun' and method 'onClick'");
    target.checkLirun = Utils.castView(view, R.id.checkLirun, "field 'checkLirun'", CheckBox.class);
    checkLirunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkHome, "field 'checkHome' and method 'onClick'");
    target.checkHome = Utils.castView(view, R.id.checkHome, "field 'checkHome'", CheckBox.class);
    checkHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZhishi, "field 'txtZhishi' and method 'onClick'");
    target.txtZhishi = Utils.castView(view, R.id.txtZhishi, "field 'txtZhishi'", TextView.class);
    txtZhishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMubiao, "field 'txtMubiao' and method 'onClick'");
    target.txtMubiao = Utils.castView(view, R.id.txtMubiao, "field 'txtMubiao'", TextView.class);
    txtMubiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGuJi, "field 'txtGuJi' and method 'onClick'");
    target.txtGuJi = Utils.castView(view, R.id.txtGuJi, "field 'txtGuJi'", TextView.class);
    txtGuJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFengxiannengli, "field 'txtFengxiannengli' and method 'onClick'");
    target.txtFengxiannengli = Utils.castView(view, R.id.txtFengxiannengli, "field 'txtFengxiannengli'", TextView.class);
    txtFengxiannengliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtJiuzhi, "field 'txtJiuzhi' and method 'onClick'");
    target.txtJiuzhi = Utils.castView(view, R.id.txtJiuzhi, "field 'txtJiuzhi'", TextView.class);
    txtJiuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second text input with no listener, bound between the clickable groups. Its position in
    // this sequence has no effect on behaviour, because each lookup is independent.
    target.editGongsiName = Utils.findRequiredViewAsType(source, R.id.editGongsiName, "field 'editGongsiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtXingzhi, "field 'txtXingzhi' and method 'onClick'");
    target.txtXingzhi = Utils.castView(view, R.id.txtXingzhi, "field 'txtXingzhi'", TextView.class);
    txtXingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trade-experience views follow the same pattern. Each has its own listener instance, yet
    // all of them share the one debounce flag described above.
    view = Utils.findRequiredView(source, R.id.txtTradeHkStock, "field 'txtTradeHkStock' and method 'onClick'");
    target.txtTradeHkStock = Utils.castView(view, R.id.txtTradeHkStock, "field 'txtTradeHkStock'", TextView.class);
    txtTradeHkStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTradeNoHkStock, "field 'txtTradeNoHkStock' and method 'onClick'");
    target.txtTradeNoHkStock = Utils.castView(view, R.id.txtTradeNoHkStock, "field 'txtTradeNoHkStock'", TextView.class);
    txtTradeNoHkStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExZhaiquan, "field 'txtExZhaiquan' and method 'onClick'");
    target.txtExZhaiquan = Utils.castView(view, R.id.txtExZhaiquan, "field 'txtExZhaiquan'", TextView.class);
    txtExZhaiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFund, "field 'txtFund' and method 'onClick'");
    target.txtFund = Utils.castView(view, R.id.txtFund, "field 'txtFund'", TextView.class);
    txtFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForex, "field 'txtForex' and method 'onClick'");
    target.txtForex = Utils.castView(view, R.id.txtForex, "field 'txtForex'", TextView.class);
    txtForexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnPre and btnNext are cast to TextView. The activity's fields must therefore be declared as
    // TextView or a supertype, or the assignment will not compile.
    view = Utils.findRequiredView(source, R.id.btnPre, "field 'btnPre' and method 'onClick'");
    target.btnPre = Utils.castView(view, R.id.btnPre, "field 'btnPre'", TextView.class);
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout containers, the title and the slider are bound without listeners. The activity can
    // only change or read them through their fields.
    target.editZhiwei = Utils.findRequiredViewAsType(source, R.id.editZhiwei, "field 'editZhiwei'", EditText.class);
    target.layGongsiName = Utils.findRequiredViewAsType(source, R.id.layGongsiName, "field 'layGongsiName'", LinearLayout.class);
    target.layZhiwei = Utils.findRequiredViewAsType(source, R.id.layZhiwei, "field 'layZhiwei'", LinearLayout.class);
    target.layShuoming = Utils.findRequiredViewAsType(source, R.id.layShuoming, "field 'layShuoming'", LinearLayout.class);
    target.layXingzhi = Utils.findRequiredViewAsType(source, R.id.layXingzhi, "field 'layXingzhi'", LinearLayout.class);
    // line1 and line2 use findRequiredView with no cast, so those activity fields receive a plain
    // View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txtTitleMiddle, "field 'txtTitleMiddle'", TextView.class);
    // seek must be declared in the layout as SeekBarCustom or a subclass, or the cast fails during
    // binding.
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
    target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txtSeek, "field 'txtSeek'", TextView.class);
    // txtZhuzhai through txtNianjun repeat the clickable pattern, and a click on any of them
    // reaches the same onClick.
    view = Utils.findRequiredView(source, R.id.txtZhuzhai, "field 'txtZhuzhai' and method 'onClick'");
    target.txtZhuzhai = Utils.castView(view, R.id.txtZhuzhai, "field 'txtZhuzhai'", TextView.class);
    txtZhuzhaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtJuzhu, "field 'txtJuzhu' and method 'onClick'");
    target.txtJuzhu = Utils.castView(view, R.id.txtJuzhu, "field 'txtJuzhu'", TextView.class);
    txtJuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHunyin, "field 'txtHunyin' and method 'onClick'");
    target.txtHunyin = Utils.castView(view, R.id.txtHunyin, "field 'txtHunyin'", TextView.class);
    txtHunyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZichan, "field 'txtZichan' and method 'onClick'");
    target.txtZichan = Utils.castView(view, R.id.txtZichan, "field 'txtZichan'", TextView.class);
    txtZichanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNianjun, "field 'txtNianjun' and method 'onClick'");
    target.txtNianjun = Utils.castView(view, R.id.txtNianjun, "field 'txtNianjun'", TextView.class);
    txtNianjunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These check boxes have no click listener, unlike checkXinzi through checkHome. Toggling them
    // never calls onClick, so their state is seen only when the activity reads the fields.
    target.checkYongjin = Utils.findRequiredViewAsType(source, R.id.checkYongjin, "field 'checkYongjin'", CheckBox.class);
    target.checkGuxi = Utils.findRequiredViewAsType(source, R.id.checkGuxi, "field 'checkGuxi'", CheckBox.class);
    target.checkTuixiu = Utils.findRequiredViewAsType(source, R.id.checkTuixiu, "field 'checkTuixiu'", CheckBox.class);
    target.checkYili = Utils.findRequiredViewAsType(source, R.id.checkYili, "field 'checkYili'", CheckBox.class);
    target.checkJicheng = Utils.findRequiredViewAsType(source, R.id.checkJicheng, "field 'checkJicheng'", CheckBox.class);
    target.checkAnjie = Utils.findRequiredViewAsType(source, R.id.checkAnjie, "field 'checkAnjie'", CheckBox.class);
    target.checkNo = Utils.findRequiredViewAsType(source, R.id.checkNo, "field 'checkNo'", CheckBox.class);
    // The next group of clickable text views, again each forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.txtMudi, "field 'txtMudi' and method 'onClick'");
    target.txtMudi = Utils.castView(view, R.id.txtMudi, "field 'txtMudi'", TextView.class);
    txtMudiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPochan, "field 'txtPochan' and method 'onClick'");
    target.txtPochan = Utils.castView(view, R.id.txtPochan, "field 'txtPochan'", TextView.class);
    txtPochanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtQuanzheng, "field 'txtQuanzheng' and method 'onClick'");
    target.txtQuanzheng = Utils.castView(view, R.id.txtQuanzheng, "field 'txtQuanzheng'", TextView.class);
    txtQuanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view for R.id.txtPiaoju goes to the activity as txtPiaoju, but is kept here in
    // txtPiaoijuView, which is the field unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.txtPiaoju, "field 'txtPiaoju' and method 'onClick'");
    target.txtPiaoju = Utils.castView(view, R.id.txtPiaoju, "field 'txtPiaoju'", TextView.class);
    txtPiaoijuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtZhaiquan, "field 'txtZhaiquan' and method 'onClick'");
    target.txtZhaiquan = Utils.castView(view, R.id.txtZhaiquan, "field 'txtZhaiquan'", TextView.class);
    txtZhaiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShijian, "field 'txtShijian' and method 'onClick'");
    target.txtShijian = Utils.castView(view, R.id.txtShijian, "field 'txtShijian'", TextView.class);
    txtShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGupiao, "field 'txtGupiao' and method 'onClick'");
    target.txtGupiao = Utils.castView(view, R.id.txtGupiao, "field 'txtGupiao'", TextView.class);
    txtGupiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtQihuo, "field 'txtQihuo' and method 'onClick'");
    target.txtQihuo = Utils.castView(view, R.id.txtQihuo, "field 'txtQihuo'", TextView.class);
    txtQihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOther, "field 'txtOther' and method 'onClick'");
    target.txtOther = Utils.castView(view, R.id.txtOther, "field 'txtOther'", TextView.class);
    txtOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSannian, "field 'txtSannian' and method 'onClick'");
    target.txtSannian = Utils.castView(view, R.id.txtSannian, "field 'txtSannian'", TextView.class);
    txtSannianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // More plain bindings: an address input, a year input, their containers and three dividers.
    // line0, line3 and line4, like line1 and line2, are uncast Views.
    target.editGongsiAddress = Utils.findRequiredViewAsType(source, R.id.editGongsiAddress, "field 'editGongsiAddress'", EditText.class);
    target.layGongsiAddress = Utils.findRequiredViewAsType(source, R.id.layGongsiAddress, "field 'layGongsiAddress'", LinearLayout.class);
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.editGongsiYear = Utils.findRequiredViewAsType(source, R.id.editGongsiYear, "field 'editGongsiYear'", EditText.class);
    target.layGongsiYear = Utils.findRequiredViewAsType(source, R.id.layGongsiYear, "field 'layGongsiYear'", LinearLayout.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    // This id gets only a handler, not an activity field. The description therefore mentions just
    // the method, and that is what a failed lookup message would show.
    view = Utils.findRequiredView(source, R.id.click, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity6 target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this null is the single marker of a finished unbind. The
    // local copy keeps the activity reachable for the rest of the method.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object outlives it. Any activity code that reads these fields after unbind will get null.
    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.editEmail = null;
    target.txtXueli = null;
    target.txtShouru = null;
    target.txtJingzhi = null;
    target.checkXinzi = null;
    target.checkCunkuan = null;
    target.checkZujin = null;
    target.checkLirun = null;
    target.checkHome = null;
    target.txtZhishi = null;
    target.txtMubiao = null;
    target.txtGuJi = null;
    target.txtFengxiannengli = null;
    target.txtJiuzhi = null;
    target.editGongsiName = null;
    target.txtXingzhi = null;
    target.txtTradeHkStock = null;
    target.txtTradeNoHkStock = null;
    target.txtExZhaiquan = null;
    target.txtFund = null;
    target.txtForex = null;
    target.btnPre = null;
    target.btnNext = null;
    target.editZhiwei = null;
    target.layGongsiName = null;
    target.layZhiwei = null;
    target.layShuoming = null;
    target.layXingzhi = null;
    target.line1 = null;
    target.line2 = null;
    target.txtTitleMiddle = null;
    target.seek = null;
    target.txtSeek = null;
    target.txtZhuzhai = null;
    target.txtJuzhu = null;
    target.txtHunyin = null;
    target.txtZichan = null;
    target.txtNianjun = null;
    target.checkYongjin = null;
    target.checkGuxi = null;
    target.checkTuixiu = null;
    target.checkYili = null;
    target.checkJicheng = null;
    target.checkAnjie = null;
    target.checkNo = null;
    target.txtMudi = null;
    target.txtPochan = null;
    target.txtQuanzheng = null;
    target.txtPiaoju = null;
    target.txtZhaiquan = null;
    target.txtShijian = null;
    target.txtGupiao = null;
    target.txtQihuo = null;
    target.txtOther = null;
    target.txtSannian = null;
    target.editGongsiAddress = null;
    target.layGongsiAddress = null;
    target.line0 = null;
    target.line3 = null;
    target.editGongsiYear = null;
    target.layGongsiYear = null;
    target.line4 = null;

    // Each listener captures the activity, so removing it from its view breaks the reference from
    // view to activity. The private View field is then dropped. Only views given a listener appear
    // here, which is why the plain check boxes, inputs and layouts are absent.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    txtXueliView.setOnClickListener(null);
    txtXueliView = null;
    txtShouruView.setOnClickListener(null);
    txtShouruView = null;
    txtJingzhiView.setOnClickListener(null);
    txtJingzhiView = null;
    checkXinziView.setOnClickListener(null);
    checkXinziView = null;
    checkCunkuanView.setOnClickListener(null);
    checkCunkuanView = null;
    checkZujinView.setOnClickListener(null);
    checkZujinView = null;
    checkLirunView.setOnClickListener(null);
    checkLirunView = null;
    checkHomeView.setOnClickListener(null);
    checkHomeView = null;
    txtZhishiView.setOnClickListener(null);
    txtZhishiView = null;
    txtMubiaoView.setOnClickListener(null);
    txtMubiaoView = null;
    txtGuJiView.setOnClickListener(null);
    txtGuJiView = null;
    txtFengxiannengliView.setOnClickListener(null);
    txtFengxiannengliView = null;
    txtJiuzhiView.setOnClickListener(null);
    txtJiuzhiView = null;
    txtXingzhiView.setOnClickListener(null);
    txtXingzhiView = null;
    txtTradeHkStockView.setOnClickListener(null);
    txtTradeHkStockView = null;
    txtTradeNoHkStockView.setOnClickListener(null);
    txtTradeNoHkStockView = null;
    txtExZhaiquanView.setOnClickListener(null);
    txtExZhaiquanView = null;
    txtFundView.setOnClickListener(null);
    txtFundView = null;
    txtForexView.setOnClickListener(null);
    txtForexView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtZhuzhaiView.setOnClickListener(null);
    txtZhuzhaiView = null;
    txtJuzhuView.setOnClickListener(null);
    txtJuzhuView = null;
    txtHunyinView.setOnClickListener(null);
    txtHunyinView = null;
    txtZichanView.setOnClickListener(null);
    txtZichanView = null;
    txtNianjunView.setOnClickListener(null);
    txtNianjunView = null;
    txtMudiView.setOnClickListener(null);
    txtMudiView = null;
    txtPochanView.setOnClickListener(null);
    txtPochanView = null;
    txtQuanzhengView.setOnClickListener(null);
    txtQuanzhengView = null;
    txtPiaoijuView.setOnClickListener(null);
    txtPiaoijuView = null;
    txtZhaiquanView.setOnClickListener(null);
    txtZhaiquanView = null;
    txtShijianView.setOnClickListener(null);
    txtShijianView = null;
    txtGupiaoView.setOnClickListener(null);
    txtGupiaoView = null;
    txtQihuoView.setOnClickListener(null);
    txtQihuoView = null;
    txtOtherView.setOnClickListener(null);
    txtOtherView = null;
    txtSannianView.setOnClickListener(null);
    txtSannianView = null;
    // click has no activity field, so clearing its listener and this reference is all the cleanup
    // it needs.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

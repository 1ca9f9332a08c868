/*
 * Drives one page of a multi-step account-opening form. The page collects an email, answers picked
 * from list dialogs, asset-source checkboxes and, for two work statuses, company details, then
 * posts them to ApiUrls.createActInfo and opens CreateAccountActivity7. Each picker tap stores a
 * tag in mDialogTag and opens the shared ChoiceListDialog; choiceBack uses that tag to write the
 * chosen text into the right view and a 1-based index into GlobalData. Every watched text change
 * and checkbox toggle re-runs setNextButtonView, which enables btnNext only when the form is
 * complete. The button check, the company-row visibility in choiceBack and the payload in
 * updateInfo all branch on the same two work-status strings, so those three places must change
 * together.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.util.StringUtils;
import app.storage.prefs.SpUtils;
import app.config.globals.GlobalData;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.dialog.ChoiceListDialog;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;
import com.xn.WestBullStock.view.SeekBarCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own TextWatcher, OnCheckedChangeListener and ChoiceBack, so every form event
 * comes back to this one instance.
 */
public class CreateAccountActivity6 extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, ChoiceListDialog.ChoiceBack {

    @BindView(R.id.btnBack)
    public ImageView btnBack;

    @BindView(R.id.btnClose)
    public ImageView btnClose;

    @BindView(R.id.btnKefu)
    public ImageView btnKefu;

    /**
     * It must be non-empty for btnNext to enable, but this class does no format check on it. It is
     * sent as "email" and copied into GlobalData.email.
     */
    @BindView(R.id.editEmail)
    public EditText editEmail;

    @BindView(R.id.txtZhuzhai)
    public TextView txtZhuzhai;

    @BindView(R.id.txtJuzhu)
    public TextView txtJuzhu;

    @BindView(R.id.txtXueli)
    public TextView txtXueli;

    @BindView(R.id.txtHunyin)
    public TextView txtHunyin;

    @BindView(R.id.txtShouru)
    public TextView txtShouru;

    @BindView(R.id.txtZichan)
    public TextView txtZichan;

    @BindView(R.id.txtJingzhi)
    public TextView txtJingzhi;

    @BindView(R.id.txtNianjun)
    public TextView txtNianjun;

    @BindView(R.id.txtMudi)
    public TextView txtMudi;

    @BindView(R.id.txtPochan)
    public TextView txtPochan;

    @BindView(R.id.txtShijian)
    public TextView txtShijian;

    @BindView(R.id.txtZhishi)
    public TextView txtZhishi;

    @BindView(R.id.txtMubiao)
    public TextView txtMubiao;

    @BindView(R.id.txtGuJi)
    public TextView txtGuJi;

    @BindView(R.id.txtFengxiannengli)
    public TextView txtFengxiannengli;

    /**
     * Holds the chosen work status. Its text, not an index, decides whether the company rows are
     * shown, required by setNextButtonView and sent by updateInfo.
     */
    @BindView(R.id.txtJiuzhi)
    public TextView txtJiuzhi;

    /**
     * One of the company inputs. It counts toward enabling btnNext and is sent only while
     * txtJiuzhi holds the first or second work-status string.
     */
    @BindView(R.id.editGongsiName)
    public EditText editGongsiName;

    @BindView(R.id.editZhiwei)
    public EditText editZhiwei;

    @BindView(R.id.txtXingzhi)
    public TextView txtXingzhi;

    @BindView(R.id.editGongsiAddress)
    public EditText editGongsiAddress;

    /**
     * Its edits re-run setNextButtonView, but its content is not among the required fields.
     * updateInfo sends it as yearOfService in the company branch, even when empty.
     */
    @BindView(R.id.editGongsiYear)
    public EditText editGongsiYear;

    @BindView(R.id.txtTradeHkStock)
    public TextView txtTradeHkStock;

    @BindView(R.id.txtTradeNoHkStock)
    public TextView txtTradeNoHkStock;

    @BindView(R.id.txtExZhaiquan)
    public TextView txtExZhaiquan;

    @BindView(R.id.txtFund)
    public TextView txtFund;

    @BindView(R.id.txtForex)
    public TextView txtForex;

    @BindView(R.id.txtQuanzheng)
    public TextView txtQuanzheng;

    @BindView(R.id.txtPiaoju)
    public TextView txtPiaoju;

    @BindView(R.id.txtZhaiquan)
    public TextView txtZhaiquan;

    @BindView(R.id.txtGupiao)
    public TextView txtGupiao;

    @BindView(R.id.txtQihuo)
    public TextView txtQihuo;

    @BindView(R.id.txtOther)
    public TextView txtOther;

    @BindView(R.id.txtSannian)
    public TextView txtSannian;

    @BindView(R.id.checkNo)
    public CheckBox checkNo;

    @BindView(R.id.checkTuixiu)
    public CheckBox checkTuixiu;

    @BindView(R.id.checkYongjin)
    public CheckBox checkYongjin;

    @BindView(R.id.checkZujin)
    public CheckBox checkZujin;

    @BindView(R.id.checkXinzi)
    public CheckBox checkXinzi;

    @BindView(R.id.checkHome)
    public CheckBox checkHome;

    @BindView(R.id.checkLirun)
    public CheckBox checkLirun;

    @BindView(R.id.checkCunkuan)
    public CheckBox checkCunkuan;

    @BindView(R.id.checkGuxi)
    public CheckBox checkGuxi;

    @BindView(R.id.checkYili)
    public CheckBox checkYili;

    @BindView(R.id.checkJicheng)
    public CheckBox checkJicheng;

    @BindView(R.id.checkAnjie)
    public CheckBox checkAnjie;

    /**
     * Its enabled state and background are set only in setNextButtonView. The two are always
     * changed together, so the look matches whether the button can be pressed.
     */
    @BindView(R.id.btnNext)
    public TextView btnNext;

    @BindView(R.id.btnPre)
    public TextView btnPre;

    /**
     * Shown and hidden together with layGongsiName, layGongsiAddress, layGongsiYear, layXingzhi
     * and line0 to line4 in the zhuangtai case of choiceBack.
     */
    @BindView(R.id.layZhiwei)
    public LinearLayout layZhiwei;

    /**
     * Set to GONE in both branches of the zhuangtai case in choiceBack.
     */
    @BindView(R.id.layShuoming)
    public LinearLayout layShuoming;

    @BindView(R.id.layGongsiName)
    public LinearLayout layGongsiName;

    @BindView(R.id.layGongsiAddress)
    public LinearLayout layGongsiAddress;

    @BindView(R.id.layGongsiYear)
    public LinearLayout layGongsiYear;

    @BindView(R.id.layXingzhi)
    public LinearLayout layXingzhi;

    @BindView(R.id.seek)
    public SeekBarCustom seek;

    @BindView(R.id.txtSeek)
    public TextView txtSeek;

    @BindView(R.id.txtTitleMiddle)
    public TextView txtTitleMiddle;

    /**
     * line0 to line4 follow the company rows' visibility in choiceBack.
     */
    @BindView(R.id.line0)
    public View line0;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.line4)
    public View line4;

    /**
     * One instance, built in initListener, serves every picker. Only the list passed to showInfo
     * and the value of mDialogTag differ between uses.
     */
    private ChoiceListDialog choiceListDialog;

    /**
     * Shared by all eleven experience pickers in onClick, so a given position stores the same code
     * in whichever experience field is being filled.
     */
    private List<String> jingyanList = new ArrayList<>();

    private List<String> xueliList = new ArrayList<>();
    /**
     * Each tag is a case label in choiceBack's string switch. It must stay a final field with a
     * literal initializer so it is a compile-time constant, and the values must stay distinct, or
     * the switch no longer compiles.
     */
    public final String xueli = "xueli";

    private List<String> shouruList = new ArrayList<>();
    public final String shouru = "shouru";

    private List<String> chanzhiList = new ArrayList<>();
    private final String chanzhi = "chanzhi";

    private List<String> zhishiList = new ArrayList<>();
    private final String zhishi = "zhishi";

    private List<String> mubiaoList = new ArrayList<>();
    private final String mubiao = "mubiao";

    private List<String> gujiList = new ArrayList<>();
    private final String guji = "guji";

    private List<String> sannianList = new ArrayList<>();
    private final String sannian = "sannian";

    private List<String> fengxianList = new ArrayList<>();
    /**
     * The tag for the risk picker: it goes with fengxianList and txtFengxiannengli, though the
     * names differ.
     */
    private final String nengli = "nengli";

    private List<String> zhuangtaiList = new ArrayList<>();
    /**
     * The tag for the work-status picker, which writes into txtJiuzhi.
     */
    private final String zhuangtai = "zhuangtai";

    private List<String> xingzhiList = new ArrayList<>();
    private final String xingzhi = "xingzhi";

    private List<String> zhuzhaiList = new ArrayList<>();
    private final String zhuzhai = "zhuzhai";

    private List<String> juzhuList = new ArrayList<>();
    private final String juzhu = "juzhu";

    private List<String> hunyinList = new ArrayList<>();
    private final String hunyin = "hunyin";

    private List<String> zichanList = new ArrayList<>();
    private final String zichan = "zichan";

    private List<String> nianjunList = new ArrayList<>();
    private final String nianjun = "nianjun";

    private List<String> mudiList = new ArrayList<>();
    private final String mudi = "mudi";

    private List<String> pochanList = new ArrayList<>();
    private final String pochan = "pochan";

    private List<String> shijianList = new ArrayList<>();
    private final String shijian = "shijian";

    /**
     * Tags for the experience pickers. Several do not match the view they fill: stock fills
     * txtTradeHkStock, chanpin fills txtTradeNoHkStock, waibi fills txtExZhaiquan, renzheng fills
     * txtFund, and options fills txtForex. onClick and choiceBack must keep the same pairing.
     */
    private final String stock = "stock";
    private final String chanpin = "chanpin";
    private final String waibi = "waibi";
    private final String renzheng = "renzheng";
    private final String options = "options";
    private final String quanzheng = "quanzheng";
    private final String piaoju = "piaoju";
    private final String zhaiquan = "zhaiquan";
    private final String gupiao = "gupiao";
    private final String qihuo = "qihuo";
    private final String other = "other";

    /**
     * Written by onClick right before the dialog opens and read by choiceBack when a choice
     * arrives. It tells choiceBack which field the pick belongs to, and only the most recently
     * opened picker counts.
     */
    private String mDialogTag = "";


    /**
     * Registers this activity as the text watcher on every required field and on three of the
     * company inputs, and as the checked-change listener on all twelve checkboxes. Because the
     * pickers are TextViews with watchers, a setText in choiceBack also triggers afterTextChanged
     * and refreshes btnNext. This also creates the dialog, so it must run before any picker tap
     * reaches onClick.
     */
    private void initListener() {
        editEmail.addTextChangedListener(this);
        txtXueli.addTextChangedListener(this);
        txtShouru.addTextChangedListener(this);
        txtJingzhi.addTextChangedListener(this);
        txtZhishi.addTextChangedListener(this);
        txtMubiao.addTextChangedListener(this);
        txtGuJi.addTextChangedListener(this);
        txtFengxiannengli.addTextChangedListener(this);
        txtJiuzhi.addTextChangedListener(this);
        editGongsiName.addTextChangedListener(this);
        txtXingzhi.addTextChangedListener(this);

        txtTradeHkStock.addTextChangedListener(this);
        txtTradeNoHkStock.addTextChangedListener(this);
        txtExZhaiquan.addTextChangedListener(this);
        txtFund.addTextChangedListener(this);
        txtForex.addTextChangedListener(this);

        txtZhuzhai.addTextChangedListener(this);
        txtJuzhu.addTextChangedListener(this);
        txtHunyin.addTextChangedListener(this);
        txtZichan.addTextChangedListener(this);
        txtNianjun.addTextChangedListener(this);
        txtMudi.addTextChangedListener(this);
        txtPochan.addTextChangedListener(this);
        txtQuanzheng.addTextChangedListener(this);
        txtPiaoju.addTextChangedListener(this);
        txtZhaiquan.addTextChangedListener(this);
        txtShijian.addTextChangedListener(this);
        txtGupiao.addTextChangedListener(this);
        txtQihuo.addTextChangedListener(this);
        txtOther.addTextChangedListener(this);
        txtSannian.addTextChangedListener(this);

        editZhiwei.addTextChangedListener(this);
        editGongsiAddress.addTextChangedListener(this);
        editGongsiYear.addTextChangedListener(this);

        checkXinzi.setOnCheckedChangeListener(this);
        checkCunkuan.setOnCheckedChangeListener(this);
        checkZujin.setOnCheckedChangeListener(this);
        checkLirun.setOnCheckedChangeListener(this);
        checkHome.setOnCheckedChangeListener(this);
        checkYongjin.setOnCheckedChangeListener(this);
        checkTuixiu.setOnCheckedChangeListener(this);
        checkNo.setOnCheckedChangeListener(this);
        checkGuxi.setOnCheckedChangeListener(this);
        checkYili.setOnCheckedChangeListener(this);
        checkJicheng.setOnCheckedChangeListener(this);
        checkAnjie.setOnCheckedChangeListener(this);

        // Picks made in the dialog come back through choiceBack on this activity.
        choiceListDialog = new ChoiceListDialog(this);
        choiceListDialog.setChoiceBack(this);


    }

    /**
     * Fills every option list from string resources. Each list is cleared first, so a repeat call
     * does not duplicate entries. The order of entries sets the code stored in GlobalData, because
     * choiceBack stores index plus one. Moving an entry therefore changes the number recorded for
     * it.
     */
    private void initSelectInfo() {
        jingyanList.clear();
        jingyanList.add(getString(R.string.str_jingyan_list));
        jingyanList.add(getString(R.string.str_jingyan_list_2));
        jingyanList.add(getString(R.string.str_jingyan_list_3));
        jingyanList.add(getString(R.string.str_jingyan_list_4));
        jingyanList.add(getString(R.string.str_jingyan_list_5));

        xueliList.clear();
        xueliList.add(getString(R.string.str_xueli_list));
        xueliList.add(getString(R.string.str_xueli_list_2));
        xueliList.add(getString(R.string.str_xueli_list_3));

        shouruList.clear();
        shouruList.add(getString(R.string.str_shouru_list));
        shouruList.add(getString(R.string.str_shouru_list_2));
        shouruList.add(getString(R.string.str_shouru_list_3));
        shouruList.add(getString(R.string.str_shouru_list_4));
        shouruList.add(getString(R.string.str_shouru_list_5));

        // The second and third entries reuse two shouruList strings. Picking the second entry
        // still stores netAssets = 2, because codes come from position, not from the resource.
        chanzhiList.clear();
        chanzhiList.add(getString(R.string.str_chanzhi_list));
        chanzhiList.add(getString(R.string.str_shouru_list_3));
        chanzhiList.add(getString(R.string.str_shouru_list_4));
        chanzhiList.add(getString(R.string.str_chanzhi_list_2));
        chanzhiList.add(getString(R.string.str_chanzhi_list_3));

        zhishiList.clear();
        zhishiList.add(getString(R.string.str_zhishi_list));
        zhishiList.add(getString(R.string.str_zhishi_list_2));
        zhishiList.add(getString(R.string.str_zhishi_list_3));
        zhishiList.add(getString(R.string.str_zhishi_list_4));
        zhishiList.add(getString(R.string.str_zhishi_list_5));

        mubiaoList.clear();
        mubiaoList.add(getString(R.string.str_mubiao_list));
        mubiaoList.add(getString(R.string.str_mubiao_list_2));
        mubiaoList.add(getString(R.string.str_mubiao_list_3));
        mubiaoList.add(getString(R.string.str_mubiao_list_4));
        mubiaoList.add(getString(R.string.str_mubiao_list_5));

        // gujiList and nianjunList are built from the same four resources in the same order, so
        // the same pick gives the same code in estimatedTotalInvestment and investmentAmount.
        gujiList.clear();
        gujiList.add(getString(R.string.str_guji_list));
        gujiList.add(getString(R.string.str_guji_list_2));
        gujiList.add(getString(R.string.str_shouru_list_4));
        gujiList.add(getString(R.string.str_shouru_list_5));

        fengxianList.clear();
        fengxianList.add(getString(R.string.str_fengxian_list));
        fengxianList.add(getString(R.string.str_fengxian_list_2));
        fengxianList.add(getString(R.string.str_fengxian_list_3));


        // The first two entries are the statuses that setNextButtonView, choiceBack and updateInfo
        // compare against. Picking the first sets workStatus = 1 and shows the company rows;
        // picking the third sets 3 and hides them. The comparisons use the strings, so reordering
        // changes only the stored codes.
        zhuangtaiList.clear();
        zhuangtaiList.add(getString(R.string.str_zhuangtai_list_5));
        zhuangtaiList.add(getString(R.string.str_zhuangtai_list_6));

        zhuangtaiList.add(getString(R.string.str_zhuangtai_list));
        zhuangtaiList.add(getString(R.string.str_zhuangtai_list_2));
        zhuangtaiList.add(getString(R.string.str_zhuangtai_list_3));
        zhuangtaiList.add(getString(R.string.str_zhuangtai_list_4));
        // The last entry reuses str_mubiao_list_5, which is also the last entry of xingzhiList.
        zhuangtaiList.add(getString(R.string.str_mubiao_list_5));

        xingzhiList.clear();
        xingzhiList.add(getString(R.string.str_xingzhi_list));
        xingzhiList.add(getString(R.string.str_xingzhi_list_2));
        xingzhiList.add(getString(R.string.str_xingzhi_list_3));
        xingzhiList.add(getString(R.string.str_xingzhi_list_4));
        xingzhiList.add(getString(R.string.str_xingzhi_list_5));
        xingzhiList.add(getString(R.string.str_xingzhi_list_6));
        xingzhiList.add(getString(R.string.str_xingzhi_list_7));
        xingzhiList.add(getString(R.string.str_xingzhi_list_8));
        xingzhiList.add(getString(R.string.str_xingzhi_list_9));
        xingzhiList.add(getString(R.string.str_xingzhi_list_10));
        xingzhiList.add(getString(R.string.str_xingzhi_list_11));
        xingzhiList.add(getString(R.string.str_xingzhi_list_12));
        xingzhiList.add(getString(R.string.str_xingzhi_list_13));
        xingzhiList.add(getString(R.string.str_xingzhi_list_14));
        xingzhiList.add(getString(R.string.str_mubiao_list_5));

        zhuzhaiList.clear();
        zhuzhaiList.add(getString(R.string.str_zhuzhai_list));
        zhuzhaiList.add(getString(R.string.str_zhuzhai_list_2));
        zhuzhaiList.add(getString(R.string.str_zhuzhai_list_3));
        zhuzhaiList.add(getString(R.string.str_zhuzhai_list_4));
        zhuzhaiList.add(getString(R.string.str_zhuzhai_list_5));

        zhuzhaiList.add(getString(R.string.str_zhuzhai_list_6));

        // The middle entry reuses str_jingyan_list_4 from the experience list.
        juzhuList.clear();
        juzhuList.add(getString(R.string.str_juzhu_list));
        juzhuList.add(getString(R.string.str_jingyan_list_4));
        juzhuList.add(getString(R.string.str_juzhu_list_2));

        hunyinList.clear();
        hunyinList.add(getString(R.string.str_hunyin_list));
        hunyinList.add(getString(R.string.str_hunyin_list_2));
        hunyinList.add(getString(R.string.str_hunyin_list_3));
        hunyinList.add(getString(R.string.str_hunyin_list_4));

        zichanList.clear();
        // The first entry reuses str_xingzhi_list_7 from the xingzhi list.
        zichanList.add(getString(R.string.str_xingzhi_list_7));
        zichanList.add(getString(R.string.str_zichan_list));
        zichanList.add(getString(R.string.str_zichan_list_2));
        zichanList.add(getString(R.string.str_zichan_list_3));
        zichanList.add(getString(R.string.str_zichan_list_4));
        zichanList.add(getString(R.string.str_zichan_list_5));
        zichanList.add(getString(R.string.str_zichan_list_6));
        zichanList.add(getString(R.string.str_zichan_list_7));
        zichanList.add(getString(R.string.str_zichan_list_8));
        zichanList.add(getString(R.string.str_zichan_list_9));

        nianjunList.clear();
        nianjunList.add(getString(R.string.str_guji_list));
        nianjunList.add(getString(R.string.str_guji_list_2));
        nianjunList.add(getString(R.string.str_shouru_list_4));
        nianjunList.add(getString(R.string.str_shouru_list_5));

        mudiList.clear();
        mudiList.add(getString(R.string.str_mudi_list));
        mudiList.add(getString(R.string.str_mudi_list_2));
        mudiList.add(getString(R.string.str_mudi_list_3));
        mudiList.add(getString(R.string.str_mudi_list_4));
        mudiList.add(getString(R.string.str_mubiao_list_3));

        // str_pochan_list_2 comes before str_pochan_list, so choosing the first shown entry stores
        // bankruptcy = 1 for the _2 string.
        pochanList.clear();
        pochanList.add(getString(R.string.str_pochan_list_2));
        pochanList.add(getString(R.string.str_pochan_list));

        shijianList.clear();
        shijianList.add(getString(R.string.str_shijian_list));
        shijianList.add(getString(R.string.str_shijian_list_2));
        shijianList.add(getString(R.string.str_shijian_list_3));

        sannianList.clear();
        sannianList.add(getString(R.string.str_sannian_list));
        sannianList.add(getString(R.string.str_sannian_list_2));
        sannianList.add(getString(R.string.str_sannian_list_3));
        sannianList.add(getString(R.string.str_sannian_list_4));
    }

    /**
     * Decides btnNext through three gates in order: at least one checkbox ticked, then every
     * required text non-empty, then the company inputs but only for the first two work statuses.
     * Any failed gate disables the button and sets the disabled background. Example: a box ticked,
     * all required texts filled and the third status chosen leaves the button enabled even with
     * empty company inputs.
     */
    private void setNextButtonView() {
        // checkNo counts like any other box here; ticking only it passes this gate.
        if (!checkXinzi.isChecked() && !checkCunkuan.isChecked() && !checkZujin.isChecked()
                && !checkLirun.isChecked() && !checkHome.isChecked() && !checkAnjie.isChecked()
                && !checkGuxi.isChecked() && !checkJicheng.isChecked() && !checkTuixiu.isChecked()
                && !checkNo.isChecked() && !checkYongjin.isChecked() && !checkYili.isChecked()) {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);
        } else {
            // Covers editEmail and every picker text except txtXingzhi, which is checked only in
            // the company branch below. Emptiness is judged by StringUtils.isEmpty.
            if (StringUtils.isEmpty(editEmail) || StringUtils.isEmpty(txtXueli) || StringUtils.isEmpty(txtShouru)
                    || StringUtils.isEmpty(txtJingzhi) || StringUtils.isEmpty(txtZhishi) || StringUtils.isEmpty(txtMubiao)
                    || StringUtils.isEmpty(txtGuJi) || StringUtils.isEmpty(txtFengxiannengli) || StringUtils.isEmpty(txtJiuzhi)
                    || StringUtils.isEmpty(txtTradeHkStock) || StringUtils.isEmpty(txtTradeNoHkStock) || StringUtils.isEmpty(txtExZhaiquan)
                    || StringUtils.isEmpty(txtFund) || StringUtils.isEmpty(txtForex) || StringUtils.isEmpty(txtZhuzhai) || StringUtils.isEmpty(txtJuzhu)
                    || StringUtils.isEmpty(txtHunyin) || StringUtils.isEmpty(txtZichan) || StringUtils.isEmpty(txtNianjun)
                    || StringUtils.isEmpty(txtMudi) || StringUtils.isEmpty(txtPochan) || StringUtils.isEmpty(txtQuanzheng) || StringUtils.isEmpty(txtPiaoju)
                    || StringUtils.isEmpty(txtZhaiquan) || StringUtils.isEmpty(txtGupiao) || StringUtils.isEmpty(txtShijian)
                    || StringUtils.isEmpty(txtQihuo) || StringUtils.isEmpty(txtOther) || StringUtils.isEmpty(txtSannian)) {
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);
            } else {
                // the first two work statuses also require the company fields
                if (TextUtils.equals(getString(R.string.str_zhuangtai_list_5), txtJiuzhi.getText().toString())
                        || TextUtils.equals(getString(R.string.str_zhuangtai_list_6), txtJiuzhi.getText().toString())) {
                    // editGongsiYear is not part of this check, so an empty year does not block
                    // the button.
                    if (StringUtils.isEmpty(editGongsiName) || StringUtils.isEmpty(editZhiwei)
                            || StringUtils.isEmpty(txtXingzhi) || StringUtils.isEmpty(editGongsiAddress)) {
                        btnNext.setEnabled(false);
                        btnNext.setBackgroundResource(R.drawable.btn_next_disabled_bg);
                    } else {
                        btnNext.setEnabled(true);
                        btnNext.setBackgroundResource(R.drawable.btn_next_enabled_bg);
                    }
                } else {
                    // For any other status, the hidden company inputs are ignored even if they
                    // still hold text.
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.btn_next_enabled_bg);
                }

            }




        }

    }

    /**
     * Static, so it is shared by every instance of this class and outlives the activity. It holds
     * the labels of the ticked boxes for the current submit only.
     */
    private static List<String> mDataList = new ArrayList<>();

    /**
     * Builds and posts the form. A progress dialog is shown first and is closed in onFinish. Both
     * mDataList and GlobalData.assetSourceCodes are cleared before filling, so a repeated submit
     * does not add to earlier entries.
     */
    private void updateInfo() {
        showDialog();
        mDataList.clear();
        GlobalData.assetSourceCodes.clear();
        // The checks run in a fixed order, and each ticked box adds its label and its code, 1 to
        // 12, in that order. This code order differs from the listener order in initListener.
        // Example: with only checkXinzi and checkZujin ticked, assetSourceCodes becomes [1, 3],
        // and sourceOfAssets joins their two labels with a comma.
        if (checkXinzi.isChecked()) {
            mDataList.add(getString(R.string.str_data_list));
            GlobalData.assetSourceCodes.add(1);
        }
        if (checkYongjin.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_2));
            GlobalData.assetSourceCodes.add(2);
        }
        if (checkZujin.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_3));
            GlobalData.assetSourceCodes.add(3);
        }
        if (checkGuxi.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_4));
            GlobalData.assetSourceCodes.add(4);
        }
        if (checkYili.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_8));
            GlobalData.assetSourceCodes.add(5);
        }
        if (checkLirun.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_7));
            GlobalData.assetSourceCodes.add(6);
        }
        if (checkCunkuan.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_6));
            GlobalData.assetSourceCodes.add(7);
        }
        if (checkTuixiu.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_5));
            GlobalData.assetSourceCodes.add(8);
        }
        if (checkHome.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_9));
            GlobalData.assetSourceCodes.add(9);
        }
        if (checkJicheng.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_10));
            GlobalData.assetSourceCodes.add(10);
        }
        if (checkAnjie.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_11));
            GlobalData.assetSourceCodes.add(11);
        }
        if (checkNo.isChecked()) {
            mDataList.add(getString(R.string.str_data_list_12));
            GlobalData.assetSourceCodes.add(12);
        }

        // Never built from an empty list at submit time, because setNextButtonView keeps btnNext
        // disabled until at least one box is ticked.
        String fundSrc = NumberUtils.joinWithComma(mDataList);
        // Every picker value is sent as its displayed text. The numeric codes live only in
        // GlobalData, written by choiceBack.
        HttpParams params = new HttpParams();
        params.put("email", editEmail.getText().toString());
        params.put("residentialInfo", txtZhuzhai.getText().toString());
        params.put("lengthOfResidence", txtJuzhu.getText().toString());
        params.put("education", txtXueli.getText().toString());
        params.put("marryStatus", txtHunyin.getText().toString());
        params.put("income", txtShouru.getText().toString());
        params.put("assetClass", txtZichan.getText().toString());
        params.put("totalAssets", txtJingzhi.getText().toString());
        params.put("investmentAmount", txtNianjun.getText().toString());
        params.put("sourceOfAssets", fundSrc);
        params.put("investmentPurpose", txtMudi.getText().toString());
        params.put("investmentTime", txtShijian.getText().toString());
        params.put("investKnowledge", txtZhishi.getText().toString());
        params.put("investmentObjective", txtMubiao.getText().toString());
        params.put("estimatedTotalInvestment", txtGuJi.getText().toString());
        params.put("riskTolerance", txtFengxiannengli.getText().toString());
        params.put("goBankrupt", txtPochan.getText().toString());
        params.put("hkTradeExperience", txtTradeHkStock.getText().toString());
        params.put("tradeExperience", txtTradeNoHkStock.getText().toString());
        params.put("bond", txtExZhaiquan.getText().toString());
        params.put("fund", txtFund.getText().toString());
        params.put("forex", txtForex.getText().toString());
        params.put("cbbc", txtQuanzheng.getText().toString());
        params.put("stockNote", txtPiaoju.getText().toString());
        params.put("convertibleDebt", txtZhaiquan.getText().toString());
        params.put("shareOptions", txtGupiao.getText().toString());
        params.put("futureOptions", txtQihuo.getText().toString());
        params.put("deriveOther", txtOther.getText().toString());
        params.put("transactFrequen", txtSannian.getText().toString());

        params.put("workStatus", txtJiuzhi.getText().toString());
        // Statuses other than the first two send the status text again as "job" and send no
        // company keys. The GlobalData company values are left untouched on this path, so they
        // keep whatever an earlier submit stored.
        if (!TextUtils.equals(getString(R.string.str_zhuangtai_list_5), txtJiuzhi.getText().toString())
                && !TextUtils.equals(getString(R.string.str_zhuangtai_list_6), txtJiuzhi.getText().toString()) ) {
            params.put("job", txtJiuzhi.getText().toString());
        }else {
            params.put("job", editZhiwei.getText().toString());

            params.put("company", editGongsiName.getText().toString());
            params.put("companyAddress", editGongsiAddress.getText().toString());
            params.put("yearOfService", editGongsiYear.getText().toString());
            params.put("natureBusiness", txtXingzhi.getText().toString());

            // These GlobalData copies are made only on the company path.
            GlobalData.companyName = editGongsiName.getText().toString();
            GlobalData.jobTitle = editZhiwei.getText().toString();
            GlobalData.companyAddress = editGongsiAddress.getText().toString();
            GlobalData.yearsOfService = editGongsiYear.getText().toString();
        }

        GlobalData.email = editEmail.getText().toString();
        // The phone and region are read from SpUtils under the keys "phone" and "region". This
        // class does not write them; they must be stored before this page submits.
        GlobalData.accountPhone = SpUtils.get(this, "phone");
        GlobalData.phoneAreaCode = SpUtils.get(this, "region");
        params.toString();

        // The next step opens only when checkResponseCode accepts the result; otherwise the user
        // stays on this page with the form intact.
        AuthHttpClient.getInstance().post(this, ApiUrls.createActInfo, params
                , new AuthHttpClient.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (checkResponseCode(result)) {
                            // No extras are passed, so the values gathered here travel in
                            // GlobalData rather than in the intent.
                            AppUtils.startActivity(CreateAccountActivity6.this, CreateAccountActivity7.class, null);
                        }

                    }

                    @Override
                    public void onFinish() {
                        // Closes the progress dialog opened by showDialog at the start of
                        // updateInfo.
                        dismissDialog();
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account6;
    }

    /**
     * Lists are filled before the listeners and dialog are set up, so every list is ready when a
     * picker first opens.
     */
    @Override
    public void initView() {
        initSelectInfo();
        initListener();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any change in any watched view re-evaluates the whole form. The check only reads view state,
     * so running it on every keystroke needs no caching.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setNextButtonView();
    }

    /**
     * Toggling any of the twelve boxes re-runs the same full check as a text change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setNextButtonView();
    }

    /**
     * Routes a pick from the shared dialog to the field named by mDialogTag, setting the view text
     * and, for most tags, a code in GlobalData. Example: choosing the third xueli entry arrives as
     * position 2 and stores education = 3.
     */
    @Override
    public void choiceBack(String text, int position) {

        // Incremented once before the switch, so every case stores a 1-based code.
        position += 1;
        switch (mDialogTag) {
            case zhuzhai:
                txtZhuzhai.setText(text);
                GlobalData.residentialInfo = position;
                break;
            case juzhu:
                txtJuzhu.setText(text);
                GlobalData.lengthOfResidence = position;
                break;
            case xueli:
                txtXueli.setText(text);
                GlobalData.education = position;
                break;
            // Unlike most cases, this stores the chosen text in GlobalData rather than the
            // position.
            case hunyin:
                txtHunyin.setText(text);
                GlobalData.maritalStatus = text;
                break;
            case shouru:
                txtShouru.setText(text);
                GlobalData.income = position;
                break;
            case zichan:
                txtZichan.setText(text);
                GlobalData.assetClass = position;
                break;
            case nianjun:
                txtNianjun.setText(text);
                GlobalData.investmentAmount = position;
                break;
            case mudi:
                txtMudi.setText(text);
                GlobalData.investmentPurpose = position;
                break;
            case pochan:
                txtPochan.setText(text);
                GlobalData.bankruptcy = position;
                break;
            case shijian:
                txtShijian.setText(text);
                GlobalData.investmentTime = position;
                break;
            // zhishi and mubiao update only the view. Their text reaches the server through
            // updateInfo, but no GlobalData code is set here.
            case zhishi:
                txtZhishi.setText(text);
                break;
            case mubiao:
                txtMubiao.setText(text);
                break;
            case guji:
                txtGuJi.setText(text);
                GlobalData.estimatedTotalInvestment = position;
                break;
            case nengli:
                txtFengxiannengli.setText(text);
                GlobalData.riskTolerance = position;
                break;
            // Like hunyin, this stores the text rather than the position.
            case xingzhi:
                txtXingzhi.setText(text);
                GlobalData.natureOfBusiness = text;
                break;
            case zhuangtai:
                // setText fires afterTextChanged, so setNextButtonView runs before the rows below
                // change visibility. That check reads txtJiuzhi's text, not visibility, so the
                // result does not depend on this order.
                txtJiuzhi.setText(text);
                GlobalData.workStatus = position;
                // Both branches set every company row and line explicitly, so switching statuses
                // back and forth leaves no row in a stale state. Text already typed into the
                // hidden inputs is kept.
                if (TextUtils.equals(getString(R.string.str_zhuangtai_list_5), text)
                        || TextUtils.equals(getString(R.string.str_zhuangtai_list_6), text)) {
                    layGongsiName.setVisibility(View.VISIBLE);
                    layGongsiAddress.setVisibility(View.VISIBLE);
                    layGongsiYear.setVisibility(View.VISIBLE);
                    layZhiwei.setVisibility(View.VISIBLE);

                    line0.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);

                    layXingzhi.setVisibility(View.VISIBLE);

                    layShuoming.setVisibility(View.GONE);
                }else {
                    layGongsiName.setVisibility(View.GONE);
                    layGongsiAddress.setVisibility(View.GONE);
                    layGongsiYear.setVisibility(View.GONE);
                    layZhiwei.setVisibility(View.GONE);

                    line0.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                    line4.setVisibility(View.GONE);

                    layXingzhi.setVisibility(View.GONE);

                    layShuoming.setVisibility(View.GONE);
                }
                break;
            // The options tag fills txtForex and forexExperience.
            case options:
                txtForex.setText(text);
                GlobalData.forexExperience = position;
                break;
            case quanzheng:
                txtQuanzheng.setText(text);
                GlobalData.warrantExperience = position;
                break;
            case gupiao:
                txtGupiao.setText(text);
                GlobalData.shareOptionsExperience = position;
                break;
            case zhaiquan:
                txtZhaiquan.setText(text);
                GlobalData.convertibleDebtExperience = position;
                break;
            case piaoju:
                txtPiaoju.setText(text);
                GlobalData.stockNoteExperience = position;
                break;
            case qihuo:
                txtQihuo.setText(text);
                GlobalData.futuresExperience = position;
                break;
            case other:
                txtOther.setText(text);
                GlobalData.otherDerivativesExperience = position;
                break;
            case stock:
                txtTradeHkStock.setText(text);
                GlobalData.hkStockExperience = position;
                break;
            case chanpin:
                txtTradeNoHkStock.setText(text);
                GlobalData.nonHkStockExperience = position;
                break;
            case waibi:
                txtExZhaiquan.setText(text);
                GlobalData.exchangeBondExperience = position;
                break;
            case renzheng:
                txtFund.setText(text);
                GlobalData.fundExperience = position;
                break;
            // The chanzhi tag fills txtJingzhi and stores netAssets.
            case chanzhi:
                txtJingzhi.setText(text);
                GlobalData.netAssets = position;
                break;
            case sannian:
                txtSannian.setText(text);
                GlobalData.tradeFrequency = position;
                break;

        }
    }

    /**
     * ButterKnife binds this single handler to every listed id. Picker ids set mDialogTag and open
     * the dialog. The listed checkbox ids have no case below, so their taps are handled only by
     * the box's own toggle and onCheckedChanged.
     */
    @OnClick({R.id.btnBack, R.id.btnClose, R.id.btnKefu, R.id.txtXueli, R.id.txtShouru,
            R.id.txtJingzhi, R.id.checkXinzi, R.id.checkCunkuan, R.id.checkZujin, R.id.checkLirun,
            R.id.checkHome, R.id.txtZhishi, R.id.txtMubiao, R.id.txtGuJi, R.id.txtFengxiannengli,
            R.id.txtJiuzhi, R.id.txt_seek, R.id.txtXingzhi, R.id.txtTradeHkStock, R.id.txtTradeNoHkStock,
            R.id.txtExZhaiquan, R.id.txtFund, R.id.txtForex, R.id.btnPre, R.id.btnNext,
            R.id.txtZhuzhai, R.id.txtJuzhu, R.id.txtHunyin, R.id.txtZichan, R.id.txtNianjun,
            R.id.txtMudi, R.id.txtQuanzheng, R.id.txtPiaoju,
            R.id.txtShijian, R.id.txtGupiao, R.id.txtQihuo, R.id.txtZhaiquan, R.id.txtOther,
            R.id.txtSannian, R.id.txtPochan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // btnBack and btnPre both close only this page, leaving earlier steps on the
                // stack.
                finish();
                break;
            case R.id.btnClose:
                // Closes the earlier form pages, both the hk variants and the plain ones, through
                // BaseApplication.finishActivity, then this page, ending the whole flow in one
                // tap.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_0_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5_1_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
                finish();
                break;
            case R.id.btnKefu:
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btnPre:
                finish();
                break;
            case R.id.btnNext:
                // When NumberUtils.isFastClick reports a rapid repeat, the tap is dropped, so a
                // double tap does not post the form twice.
                if (NumberUtils.isFastClick() == true)
                    return;
                updateInfo();
                break;
            case R.id.txtZhuzhai:
                // The tag must be set before showInfo, since choiceBack reads it when the pick
                // comes back.
                mDialogTag = zhuzhai;
                choiceListDialog.showInfo(zhuzhaiList);
                break;
            case R.id.txtJuzhu:
                mDialogTag = juzhu;
                choiceListDialog.showInfo(juzhuList);
                break;
            case R.id.txtXueli:
                mDialogTag = xueli;
                choiceListDialog.showInfo(xueliList);
                break;
            case R.id.txtHunyin:
                mDialogTag = hunyin;
                choiceListDialog.showInfo(hunyinList);
                break;
            case R.id.txtShouru:
                mDialogTag = shouru;
                choiceListDialog.showInfo(shouruList);
                break;
            case R.id.txtZichan:
                mDialogTag = zichan;
                choiceListDialog.showInfo(zichanList);
                break;
            case R.id.txtJingzhi:
                mDialogTag = chanzhi;
                choiceListDialog.showInfo(chanzhiList);
                break;
            case R.id.txtNianjun:
                mDialogTag = nianjun;
                choiceListDialog.showInfo(nianjunList);
                break;
            case R.id.txtMudi:
                mDialogTag = mudi;
                choiceListDialog.showInfo(mudiList);
                break;
            case R.id.txtPochan:
                mDialogTag = pochan;
                choiceListDialog.showInfo(pochanList);
                break;
            case R.id.txtShijian:
                mDialogTag = shijian;
                choiceListDialog.showInfo(shijianList);
                break;
            case R.id.txtZhishi:
                mDialogTag = zhishi;
                choiceListDialog.showInfo(zhishiList);
                break;
            case R.id.txtMubiao:
                mDialogTag = mubiao;
                choiceListDialog.showInfo(mubiaoList);
                break;
            case R.id.txtGuJi:
                mDialogTag = guji;
                choiceListDialog.showInfo(gujiList);
                break;
            case R.id.txtFengxiannengli:
                mDialogTag = nengli;
                choiceListDialog.showInfo(fengxianList);
                break;
            case R.id.txtJiuzhi:
                mDialogTag = zhuangtai;
                choiceListDialog.showInfo(zhuangtaiList);
                break;
            case R.id.txtXingzhi:
                mDialogTag = xingzhi;
                choiceListDialog.showInfo(xingzhiList);
                break;

            // From here on, each experience picker opens the same jingyanList; only the tag
            // differs, and it decides which view and GlobalData field receive the pick.
            case R.id.txtTradeHkStock:
                mDialogTag = stock;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtTradeNoHkStock:
                mDialogTag = chanpin;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtExZhaiquan:
                mDialogTag = waibi;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtFund:
                mDialogTag = renzheng;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtForex:
                mDialogTag = options;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtQuanzheng:
                mDialogTag = quanzheng;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtPiaoju:
                mDialogTag = piaoju;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtZhaiquan:
                mDialogTag = zhaiquan;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtGupiao:
                mDialogTag = gupiao;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtQihuo:
                mDialogTag = qihuo;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtOther:
                mDialogTag = other;
                choiceListDialog.showInfo(jingyanList);
                break;
            case R.id.txtSannian:
                mDialogTag = sannian;
                choiceListDialog.showInfo(sannianList);
                break;

        }

    }
}

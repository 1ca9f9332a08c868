/*
 * Builds a full-screen share sheet from three caller-supplied bitmaps: a short image, a long image
 * and a header image shown above the long one. A radio group switches between the short preview
 * and the scrollable long preview and records the choice in index. When a share button is tapped,
 * onClick() renders the inflated logo layout into a bitmap and stacks it with the chosen images.
 * It then sends the result, with the app's share text, through Umeng's ShareAction to the
 * SHARE_MEDIA target bound to that button.
 */
package com.xn.WestBullStock.dialog;

import shared.util.core.AppUtil;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.share.ShareDialogClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xn.WestBullStock.R;

public class ShareDialogUtil extends Dialog implements View.OnClickListener {
    private Bitmap shortBitmap;
    private Bitmap longBitmap;
    private Bitmap stockTopBitmap;
    private Context context;
    /**
     * 0 selects the short image and 1 the long image; it starts at 0, so the short image is shared
     * until the long tab is checked.
     */
    private int index;

    private View logoView;
    /**
     * Rebuilt from logoView on every share tap.
     */
    private Bitmap logoBitmap;

    public ShareDialogUtil(@NonNull Context context, Bitmap shotBitmap, Bitmap longBitmap, Bitmap stockTopBitmap) {
        super(context, R.style.bottom_dialog_style);
        // The window is stretched to match_parent in both directions before the content view is
        // set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.shortBitmap = shotBitmap;
        this.longBitmap = longBitmap;
        this.stockTopBitmap = stockTopBitmap;
        setContentView(R.layout.dialog_share);

        initView();
    }

    private void initView() {
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        ScrollView lay_long = findViewById(R.id.lay_long);
        LinearLayout layLogo = findViewById(R.id.lay_logo);

        ImageView imgShort = findViewById(R.id.img_short);
        ImageView stockTopRoad = findViewById(R.id.img_stock_top_road);
        ImageView imgLong = findViewById(R.id.img_long);

        ImageView btnWeixin = findViewById(R.id.btn_weixin);
        ImageView btnWeixinCircle = findViewById(R.id.btn_weixin_circle);
        ImageView btnSina = findViewById(R.id.btn_sina);
        ImageView btnQQ = findViewById(R.id.btn_qq);
        TextView btnCancel = findViewById(R.id.btn_cancel);

        btnWeixin.setOnClickListener(this);
        btnWeixinCircle.setOnClickListener(this);
        btnSina.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
        // Cancel is handled by ShareDialogClickListener instead of by onClick below.
        btnCancel.setOnClickListener(new ShareDialogClickListener(this));

        stockTopRoad.setImageBitmap(stockTopBitmap);
        imgShort.setImageBitmap(shortBitmap);
        imgLong.setImageBitmap(longBitmap);

        // Check ids other than the two tabs leave both visibility and index unchanged.
        radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.short_text:
                    imgShort.setVisibility(View.VISIBLE);
                    lay_long.setVisibility(View.GONE);
                    index = 0;
                    break;
                case R.id.long_text:
                    lay_long.setVisibility(View.VISIBLE);
                    imgShort.setVisibility(View.GONE);
                    index = 1;
                    break;
            }
        });

        // With attachToRoot true, inflate adds the logo layout to layLogo and returns layLogo
        // itself, so logoView is that container.
        logoView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_share_logo_view, layLogo, true);
    }

    @Override
    public void onClick(View v) {
        // The logo bitmap is rebuilt on each tap from the view's current state.
        logoBitmap = StockViewUtil.createViewBitmap(logoView);

        Bitmap bitmap;
        // index 0 combines logo and short image; any other value combines logo, header image and
        // long image, in that order.
        if (index == 0) {
            bitmap = StockViewUtil.mergeBitmapsVertically(logoBitmap, shortBitmap);
        } else {
            bitmap = StockViewUtil.mergeBitmapsVertically(logoBitmap, stockTopBitmap, longBitmap);
        }

        UMImage image = new UMImage(context, bitmap);
        // The same merged bitmap is wrapped twice so it serves as both the shared image and its
        // thumbnail.
        UMImage thumb = new UMImage(context, bitmap);
        image.setThumb(thumb);
        // WEIXIN is the fallback target for any view id not matched below.
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
        switch (v.getId()) {
            case R.id.btn_weixin:
                // For the WEIXIN and SINA buttons, a tap for which NumberUtils.isFastClick() is
                // true returns without sharing.
                if (NumberUtils.isFastClick()) return;
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.btn_weixin_circle:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.btn_sina:
                if (NumberUtils.isFastClick()) return;
                media = SHARE_MEDIA.SINA;
                break;
            case R.id.btn_qq:
                media = SHARE_MEDIA.QQ;
                break;
        }

        // ShareAction takes the context cast to Activity, so the dialog must be created from an
        // Activity.
        new ShareAction((Activity) context)
                .withText(AppUtil.getShareContent(context))
                .withMedia(image)
                .setPlatform(media)
                .share();
    }

}

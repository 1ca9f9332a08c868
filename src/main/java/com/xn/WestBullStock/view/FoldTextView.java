/*
 * A text block that, on its first layout, collapses to at most four lines when it is longer and
 * shows an icon that the user taps to expand or collapse it. A global layout listener measures the
 * text once per load, gated by isFirstLoad, which initData sets again. When the text overflows,
 * the listener caps the lines, shows the icon and attaches FoldOnclick to the whole container.
 * FoldOnclick then switches between the default and measured line counts, using isExp as the
 * shared state and rotating the icon.
 */
package com.xn.WestBullStock.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xn.WestBullStock.R;

public class FoldTextView extends LinearLayout{
    /**
     * Both animations turn the icon half a turn about its centre, and fillAfter keeps it at the
     * final angle until the other one runs.
     */
    public RotateAnimation expIconAnimation,foldIconAnimation;
    public FoldTextViewHolder mFoldTextViewHolder;
    public View myView;

    /**
     * Set only by the layout listener, and used as the line limit when the text expands.
     */
    public int realLineCounts=0;
    public int defaultLineCounts=4;
    public boolean isFirstLoad=true;
    /**
     * True means the text is shown in full, which is also the case when it fits without folding.
     */
    public boolean isExp=false;

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FoldTextView(Context context) {
        super(context);
        init();
    }

    private void init(){
        LayoutInflater infalter = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the inflated view's own layout params are dropped, so the next two
        // lines give it full width and wrapped height.
        myView = infalter.inflate(R.layout.layout_fold_textview, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(myView, params);

        expIconAnimation=new RotateAnimation(0,180, RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        expIconAnimation.setDuration(200);
        expIconAnimation.setFillAfter(true);

        foldIconAnimation=new RotateAnimation(180,0,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        foldIconAnimation.setDuration(200);
        foldIconAnimation.setFillAfter(true);

        mFoldTextViewHolder = new FoldTextViewHolder(this);
        // Once laid out, count the real lines and collapse the text if it exceeds the default
        mFoldTextViewHolder.tvFold.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener runs on every layout pass, including those caused by changing
                // maxLines, so this flag limits measuring to once per load.
                if (!isFirstLoad)
                    return;
                realLineCounts = mFoldTextViewHolder.tvFold.getLineCount();
                // For example, seven lines exceed the default four, so the text is capped at four
                // and the icon appears. Three lines leave the text alone and hide the icon.
                if (realLineCounts > defaultLineCounts) {
                    mFoldTextViewHolder.tvFold.setMaxLines(defaultLineCounts);
                    mFoldTextViewHolder.tvFold.measure(0, 0);
                    mFoldTextViewHolder.ivFold.setVisibility(View.VISIBLE);
                    setOnClickListener(FoldOnclick);
                    isExp = false;
                } else {
                    mFoldTextViewHolder.ivFold.setVisibility(View.GONE);
                    isExp = true;
                }
                isFirstLoad = false;
            }
        });
    }

    public void initData(){
        // Call this before new text is set, so the next layout pass measures it again.
        isFirstLoad=true;
    }

    public View.OnClickListener FoldOnclick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int countLine=defaultLineCounts;
            if(isExp) {
                mFoldTextViewHolder.ivFold.setAnimation(foldIconAnimation);
                foldIconAnimation.startNow();
                isExp = false;
                countLine=defaultLineCounts;
            }else{
                mFoldTextViewHolder.ivFold.setAnimation(expIconAnimation);
                expIconAnimation.startNow();
                isExp=true;
                // Expanding restores the measured count, such as seven, instead of removing the
                // limit.
                countLine=realLineCounts;
            }
            mFoldTextViewHolder.tvFold.setMaxLines(countLine);
        }
    };

    public void setText(String content){
        mFoldTextViewHolder.tvFold.setText(content);
    }

    public void setText(SpannableStringBuilder content){
        mFoldTextViewHolder.tvFold.setText(content);
    }

    /**
     * Looks up the text and icon views by id once, so later calls reuse the references.
     */
    public static class FoldTextViewHolder{
        public TextView tvFold;
        public ImageView ivFold;
        public FoldTextViewHolder(View v){
            tvFold = (TextView) v.findViewById(R.id.tv_fold);
            ivFold = (ImageView) v.findViewById(R.id.iv_fold);
        }
    }
}

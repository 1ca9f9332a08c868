/*
 * Runnable that shows a plate message's commission ratio and then refreshes the fragment's
 * progress display from the same message.
 */
package app.industry.price.tasks;

import android.widget.TextView;

import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.wbsx.bean.PlateMsgBean;

import app.image.loader.NumberUtils;

public final class PriceCommissionRatioTask implements Runnable {
    public final PriceFragment listener;
    public final PlateMsgBean plateMsgBean;

    @Override
    public final void run() {
        TextView textView = listener.commissionRatio;
        // When the text view is absent, neither the text nor the progress is updated. The ratio is
        // turned to a string, passed with 2 to roundStringDefault, and given a "%" suffix.
        if (textView != null) {
            textView.setText(NumberUtils.roundStringDefault(plateMsgBean.msg.commissionRatio + "", 2) + "%");
            listener.updatePKProgress(plateMsgBean.msg);
        }
    }

    public PriceCommissionRatioTask(PriceFragment listener, PlateMsgBean plateMsgBean) {
        this.listener = listener;
        this.plateMsgBean = plateMsgBean;
    }
}

package com.xn.WestBullStock.adapter;

import android.content.Context;

/**
 * List adapter showing one underwriter name per row, the same rows as the sponsor list.
 */
public class UnderwriterAdapter extends SponsorAdapter {

    public UnderwriterAdapter(Context context) {
        super(context);
    }
}

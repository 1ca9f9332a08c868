/*
 * Small dialog with one button that opens the phone dialer with a fixed number filled in, then
 * closes itself. with() hands back the current static instance, or builds a new one, and dismiss
 * clears that instance so the next with() starts fresh.
 */
package com.xn.WestBullStock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

public class PhoneDialogUtil extends Dialog {

    private Context context;
    private TextView btnCall;
    private static PhoneDialogUtil dialog;

    private void initListener() {
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                callPhone("+852 5555 0100");
            }
        });
    }

    public PhoneDialogUtil(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_phone_layout);
        btnCall = findViewById(R.id.btnCall);
        initListener();
    }

    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
        // The dialog closes once the dialer has been launched, which also clears the static
        // instance.
        dismiss();
    }

    public static PhoneDialogUtil with(Context context) {
        // Reuses the existing instance until it is dismissed, as long as the caller passes the
        // same context it was built with.
        if (dialog == null || dialog.context != context) {
            dialog = new PhoneDialogUtil(context);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared so the next with() builds a new dialog instead of handing back a closed one.
        if (dialog != null) {
            dialog = null;
        }
    }

}

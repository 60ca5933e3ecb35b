/*
 * A dialog that shows the network-state layout as a full-width strip at the top of the window,
 * with its own animation and no dimming, and closes on an outside touch.
 */
package com.jaltanor.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaltanor.basic.R;

public class NetStateChangedDialog extends Dialog {

    public NetStateChangedDialog(@NonNull Context context) {
        super(context, R.style.StyleNetChangedDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_network_state_tip, null);
        initView(view);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // The layout is inflated without a parent, so the window attributes set here supply its
        // width and top placement.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        params.windowAnimations = R.style.StyleNetChangedDialog_Animation;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0f);
    }

    private void initView(View view) {

    }
}

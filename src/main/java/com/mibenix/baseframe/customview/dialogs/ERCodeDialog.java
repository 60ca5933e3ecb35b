/*
 * Shows a code image generated from a url, with a close button and a button that opens
 * OzRecordActivity. The constructor has to call initView before showView, because showView writes
 * into imCode. The url is stored between the two calls so that generation can read it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.exchange.probe.R;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.ui.transaction.buyoz.OzRecordActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ERCodeDialog extends BaseDialog implements View.OnClickListener {

    private ImageView imCode;
    private ImageView tvClose;
    private RoundTextView rtPay;

    private String url;

    private Context mContext;

    public ERCodeDialog(Context context, String url) {
        super(context);
        mContext = context;
        initView();
        this.url = url;
        showView();
    }

    public void initView() {
        setContentView(R.layout.er_code_dialog);
        tvClose = findViewById(R.id.im_close);
        imCode = findViewById(R.id.im_invaete_code_1);
        rtPay = findViewById(R.id.rt_pay);
        tvClose.setOnClickListener(this);
        rtPay.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.rt_pay:
                // Opens OzRecordActivity from the stored context and then closes the dialog.
                mContext.startActivity(new Intent(mContext, OzRecordActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showView() {
        // CodeUtils.createImage turns url into a 400 by 400 bitmap, with null as its last
        // argument, and the result is shown in imCode.
        Bitmap bitmap = CodeUtils.createImage(url, 400, 400, null);
        imCode.setImageBitmap(bitmap);
    }
}

/*
 * Shows a QR code built from the "url" intent extra, with the app logo placed by
 * CodeUtils.createImage, and closes when the root layout is tapped.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityQrCodeBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 显示二维码图片
 */
public class QrCodeActivity extends BaseNoModelActivity<ActivityQrCodeBinding> {
    private int type;
    private String url;

    @Override
    protected int onCreate() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initData() {

    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initView() {

        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        dataBinding.imInvaeteCode1.setVisibility(View.VISIBLE);
        // The code is rendered as a 400 by 400 pixel bitmap, and the logo is decoded from
        // resources each time the view is set up.
        Bitmap mBitmap
                = CodeUtils.createImage(url, 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_2));
        dataBinding.imInvaeteCode1.setImageBitmap(mBitmap);

        // Tapping anywhere on the root view finishes the activity.
        dataBinding.llRoorview.setOnClickListener(v -> onBackClicked(v));
    }
}

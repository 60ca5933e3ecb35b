/*
 * Hosts a zxing capture fragment inside fl_my_container and returns the scan outcome to the
 * calling activity. initData gives the fragment the custom scanner layout and the shared
 * analyzeCallback, and a tap on tvLight switches the torch on or off. Both callback outcomes
 * finish with RESULT_OK, so callers tell success from failure by the RESULT_TYPE extra, with
 * RESULT_STRING holding the decoded text or an empty string.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityScanQrCodeBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫码
 */
public class ScanQrCodeActivity extends BaseNoModelActivity<ActivityScanQrCodeBinding> {
    /**
     * Tracks the torch state because it is only changed through tvLight; it starts off, so the
     * first tap turns the torch on.
     */
    private boolean isLighting = false;

    private void onBackClick(View view) {
        finish();
    }

    private void initToolbar() {
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.scan));
        dataBinding.layoutToolbar.imRight.setBackgroundResource(R.mipmap.icon_record);
        // Back finishes without calling setResult, so the caller receives Android's default
        // cancelled result.
        dataBinding.layoutToolbar.imBack.setOnClickListener(v ->onBackClick(v));
    }

    @Override
    protected void initData() {
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_custom_scanner);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace swaps out whatever fragment is already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        dataBinding.tvLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLighting) {
                    CodeUtils.isLightEnable(true);
                    isLighting = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    isLighting = false;
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it is already set when initData passes it to the capture
     * fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            resultIntent.putExtras(bundle);
            ScanQrCodeActivity.this.setResult(RESULT_OK, resultIntent);
            ScanQrCodeActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            // The result code is RESULT_OK on failure too, so callers must check RESULT_TYPE
            // rather than the result code.
            ScanQrCodeActivity.this.setResult(RESULT_OK, resultIntent);
            ScanQrCodeActivity.this.finish();
        }
    };

    @Override
    protected void initView() {
        initToolbar();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_scan_qr_code;
    }
}

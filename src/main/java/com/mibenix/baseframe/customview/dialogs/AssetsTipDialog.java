/*
 * Tip dialog whose only action is a known button that dismisses it; the layout is inflated in
 * onCreate and its views are bound right after.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.exchange.probe.R;

public class AssetsTipDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox mCheckBox;
    private TextView mTextView;

    public AssetsTipDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {

    }

    // 已了解
    private void onKnownClick(View view) {
        dismiss();
    }

    /**
     * Needs the layout from onCreate to be set first, otherwise tv_known cannot be found.
     */
    public void initView() {
        mTextView = findViewById(R.id.tv_known);
        mTextView.setOnClickListener(view -> onKnownClick(view));
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_item_dialog);
        initView();
    }
}

/*
 * Shows a one-button notice dialog; tapping the known text or touching outside closes it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;

public class RightsTipDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox mCheckBox;
    private TextView mTextView;
    private ImageView mView;

    public RightsTipDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The layout is set here rather than in the constructor, so the view fields are filled only
     * once the dialog is first created, normally on its first show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right_item_dialog);
        initView();
    }

    public void initView() {
        mTextView = (TextView) findViewById(R.id.tv_known);
        mView = findViewById(R.id.view);
        mTextView.setOnClickListener(v -> onKnownClick(v));
        setCanceledOnTouchOutside(true);
    }

    private void onKnownClick(View v) {
        dismiss();
    }


}

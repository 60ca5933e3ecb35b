/*
 * Shows a tip that is closed by a single button, or by touching outside it.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.exchange.probe.R;

public class UserNotCertifTipDialog extends BaseDialog implements View.OnClickListener {


    public UserNotCertifTipDialog(Context context)
    {
        super(context);
    }

    private CheckBox mCheckBox;
    private TextView mTextView;
    private void onKnownClick(View view) {
        dismiss();
    }

    public void initView()
    {
        mTextView = (TextView) findViewById(R.id.tv_known);
        mTextView.setOnClickListener(this::onKnownClick);
        setCanceledOnTouchOutside(true); // 设置外部可点击
    }

    /**
     * setContentView must run before initView, since findViewById in initView needs the layout to
     * return tv_known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_certify_item_dialog);
        initView();
    }

    @Override
    public void onClick(View view)
    {

    }

}

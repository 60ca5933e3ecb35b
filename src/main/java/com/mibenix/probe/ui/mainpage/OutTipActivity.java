/*
 * Full-screen notice that shows the title, content, author and time from a MainTipBean passed as
 * the "info" extra. Back and touching outside are disabled, so the confirm button, which finishes
 * the activity, is the only way out. initView reads the extra and initData fills the views, so
 * initView has to run first.
 */
package com.mibenix.probe.ui.mainpage;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.MainTipBean;
import com.mibenix.probe.databinding.ActivityOutTipBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;

public class OutTipActivity extends BaseNoModelActivity<ActivityOutTipBinding> {
    private MainTipBean mMainTipBean;
    @Override
    protected int onCreate() {
        return R.layout.activity_out_tip;
    }

    @Override
    protected void initData() {
        dataBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // When the "info" extra is missing, the text views keep their layout defaults.
        if(mMainTipBean!=null){
            dataBinding.tvTop.setText(mMainTipBean.title);
            dataBinding.tvContent.setText(mMainTipBean.content);
            dataBinding.tvAuthor.setText(mMainTipBean.author);
            dataBinding.tvTime.setText(mMainTipBean.time);
        }
    }

    @Override
    protected void initView() {
        // Any object under "info" that is not a MainTipBean would fail on this cast.
        mMainTipBean = (MainTipBean)getIntent().getSerializableExtra("info");
        dataBinding.tvGet.setOnClickListener(v->onConfirmClicked(v));
        setFinishOnTouchOutside(false);
    }

    private void onConfirmClicked(View v){
        finish();
    }
    /**
     * Left empty so that the confirm button is the only way to leave.
     */
    @Override
    public void onBackPressed() {

    }
}

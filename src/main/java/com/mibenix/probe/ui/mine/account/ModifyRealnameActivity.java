/*
 * Edits one text value, chosen by the "type" extra. With 0 it submits a real name through
 * HttpsUtils.updateRealName. With 1 it loads the merchant record by user id, pre-fills its name
 * and saves the edit with HttpsUtils.saveByUserId. Either success shows a toast and closes the
 * screen.
 */
package com.mibenix.probe.ui.mine.account;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityModifyRealnameBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

public class ModifyRealnameActivity extends BaseNoModelWhiteActivity<ActivityModifyRealnameBinding> {

    /**
     * Set only by showUserBean. In merchant mode the submit button does nothing until this has
     * loaded.
     */
    private UserBean userBean;
    //0表示 修改真实姓名 1表示 修改商家名称
    private int sourceType = 0;

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            // Read before the layout id is returned, so initView and initData can already branch
            // on it. A missing extra keeps mode 0.
            sourceType = getIntent().getIntExtra("type", 0);
        }
        return R.layout.activity_modify_realname;
    }

    @Override
    protected void initData() {
        // Only merchant mode loads existing data; the real-name field starts empty.
        if (sourceType == 1) {
            //请求接口填充 根据userId
            HttpsUtils.findByUserId(this::showUserBean);
        }
        dataBinding.rtCreate.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        //标题栏
        if (sourceType == 0) {
            dataBinding.toolbarView.tvTitle.setText(getString(R.string.midify_real_name));
            dataBinding.etNums.setHint(getString(R.string.enter_real_name));
        } else if (sourceType == 1) {
            dataBinding.toolbarView.tvTitle.setText(R.string.modify_sj_name);
            dataBinding.etNums.setHint(R.string.input_sj_name);
        }
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        String name = dataBinding.etNums.getText().toString().trim();
        if (sourceType == 0) {
            //真实姓名
            if (TextUtils.isEmpty(name)) {
                SZToastUtils.showToast(getString(R.string.verified_name_hint));
                return;
            }
            HttpsUtils.updateRealName(name, this::onRealNameUpdated);
        } else if (sourceType == 1) {
            //商户
            if (TextUtils.isEmpty(name)) {
                SZToastUtils.showToast(getString(R.string.input_sj_name));
                return;
            }
            // Stops without a message if the merchant lookup has not returned yet or returned
            // null.
            if (userBean == null) return;
            // An id of 0 is sent as an empty string: id 0 becomes "", id 42 becomes "42".
            HttpsUtils.saveByUserId(userBean.getId() == 0 ? "" : String.valueOf(userBean.getId()), name, this::onUserSaved);
        }
    }

    private void onUserSaved(UserBean data) {
        if (data != null) {
            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }

    private void onRealNameUpdated(String data) {
        // Any non-empty response string counts as success. An empty or null response keeps the
        // screen open without a message.
        if (!TextUtils.isEmpty(data)) {
            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }

    private void showUserBean(UserBean data) {
        if (data != null) {
            this.userBean = data;
            dataBinding.etNums.setText(userBean.getName());
        } else {
            // Also drops any earlier record, so a failed reload blocks saving.
            userBean = null;
        }
    }
}

/*
 * Shows a picker of the app's languages, checks one row at a time and applies the chosen language
 * only when the user confirms. initData records the stored language, builds one row per entry in
 * I18NUtils.LANGS with its type as the row tag, and checks the stored language's row. Tapping a
 * row only moves the pending choice and the check mark. On confirm, an unchanged choice just
 * closes the screen; a new one is saved, the API client is re-initialised and the app restarts at
 * MainActivity.
 */
package com.mibenix.probe.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.databinding.ActivitySelectLanguageBinding;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

public class SelectLanguageActivity extends BaseNoModelWhiteActivity<ActivitySelectLanguageBinding> {

    /**
     * selectType is the pending choice and currentType the language stored when the screen opened;
     * confirm compares the two to decide whether anything needs applying.
     */
    private int selectType = 0;
    private int currentType = 0;
    /**
     * Nothing is persisted here, so backing out after tapping rows leaves the stored language as
     * it was.
     */
    private void onLanguageItemClick(I18NUtils.Lang lang, View view){
        selectType = lang.type;
        changeLanguage(selectType);
    }

    private void onConfirmClick(View view){
        // Re-picking the stored language counts as no change: stored 2, tap 3, then tap 2, and
        // confirm only finishes.
        if(currentType == selectType){
            finish();
        }else {
            // Apply chosen language, persist it, mark geo step as done, re-init the API client and restart the main screen.
            I18NUtils.setLocale(this, selectType);
            I18NUtils.putLanguageType(this, selectType);
            I18NUtils.markGeoDone(this);
            // An init failure is only printed, so the locale is still saved and the restart still
            // happens.
            try {
                ApiBase.getInstance().init(getApplicationContext());
            } catch (Exception e) { e.printStackTrace(); }
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TASK with NEW_TASK drops the whole back stack, including this screen, so every
            // screen is rebuilt under the new locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * A row is checked when its tag equals langType, so at most one row shows the check per type;
     * if no tag matches, every check is hidden.
     */
    private void changeLanguage(int langType){
        for (int i = 0; i < dataBinding.llList.getChildCount(); i++) {
            View itemView = dataBinding.llList.getChildAt(i);
            // The tag was stored as a boxed Integer, so equals compares values; a missing tag
            // gives false rather than an exception.
            boolean checked = Integer.valueOf(langType).equals(itemView.getTag());
            itemView.findViewById(R.id.iv_check).setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    private void onBackClick(View view){
        finish();
    }

    private void initToolbar(){
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.language_1);
        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));
        dataBinding.toolbarView.imRight.setVisibility(View.GONE);
        dataBinding.toolbarView.tvRight.setTextColor(getResources().getColor(R.color.all_main_color));
        dataBinding.toolbarView.tvRight.setVisibility(View.VISIBLE);
        dataBinding.toolbarView.tvRight.setText(R.string.finish);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_select_language;
    }

    @Override
    protected void initData() {
        currentType = I18NUtils.getLanguageType(this);
        for (I18NUtils.Lang lang : I18NUtils.LANGS) {
            View itemView = getLayoutInflater().inflate(R.layout.item_language, dataBinding.llList, false);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            tvName.setText(lang.name);
            itemView.setTag(Integer.valueOf(lang.type));
            itemView.setOnClickListener(view -> onLanguageItemClick(lang, view));
            dataBinding.llList.addView(itemView);
        }
        // Starting the selection at the stored language means confirming without a tap takes the
        // finish-only branch.
        selectType = currentType;
        changeLanguage(selectType);
        dataBinding.toolbarView.tvRight.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    protected void initView() {
        initToolbar();
    }
}

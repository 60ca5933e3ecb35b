/*
 * Shows read-only details of one RoaEntity in a full-width bottom sheet: localized name, the
 * power, material and val figures, price, status and a rounded icon. The window and close button
 * are set up in the constructor, and setDataSource fills every field at once.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.databinding.DialogRoaInfoBinding;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

public class RoaInfoDialog extends BaseDialog {
    private Context mContext;
    private DialogRoaInfoBinding dataBinding;
    private RoaEntity mRoaEntity;


    public RoaInfoDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }


    /**
     * item must be non-null, since bindData reads its fields without a check.
     */
    public void setDataSource(RoaEntity item) {
        this.mRoaEntity = item;
        bindData();
    }

    private void bindData() {
        // The level comes first, followed by the English name unless the locale is Chinese, in
        // which case the Chinese name follows.
        dataBinding.tvName.setText(mRoaEntity.level + (!I18NUtils.isChinese(mContext) ? mRoaEntity.enName : mRoaEntity.zhName));
        // stripTrailingZeros with toPlainString drops padding without exponent notation, e.g. 1.50
        // shows 1.5 and 100 shows 100 rather than 1E+2.
        dataBinding.tvSl.setText(mRoaEntity.getPower().stripTrailingZeros().toPlainString());
        dataBinding.tvZs.setText(mRoaEntity.getMaterial().stripTrailingZeros().toPlainString());
        dataBinding.tvSf.setText((mRoaEntity.getRoaVal().stripTrailingZeros().toPlainString() + " TCO"));
        dataBinding.tvNums.setText((mRoaEntity.getPrice().stripTrailingZeros().toPlainString() + " OZ"));
        dataBinding.tvStatus.setText(mRoaEntity.status);
        GlideUtils.glideVisobleImagesByRedius(mContext, dataBinding.iv, mRoaEntity.icon, 6);
    }


    private void initView() {
        Window window = getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_roa_info, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);

        dataBinding.imClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }


}

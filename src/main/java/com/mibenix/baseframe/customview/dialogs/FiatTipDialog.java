/*
 * Tip dialog offering a choice between normal and sandbox fiat mode. On creation it fetches the
 * "fiatTransText" config and shows it as the title, choosing a language variant when the text
 * holds two. The two mode buttons post "1" or "2" on the FIAT_MODE_SELECT_REFRSH LiveDataBus key
 * and close the dialog, so listeners of that key receive the choice rather than a callback. A tick
 * icon toggles isSelect and stores it under "sp_fiat_tip".
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.databinding.DialogFiatTipBinding;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 法币提示弹窗
 */
public class FiatTipDialog extends BaseDialog implements View.OnClickListener {


    private DialogFiatTipBinding dataBinding;

    OnCommonDialogClickListener commonClickListener;
    /**
     * Mirrors the tick icon state and is written to preferences on every toggle; starts unticked
     * regardless of the stored value.
     */
    private boolean isSelect=false;


    private Context mContext;

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
        void onCancelClick();
    }

    public FiatTipDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Runs the request on the io scheduler and updates the title on the main thread; any failure
     * leaves the layout's own title text.
     */
    private void loadFiatTip(){
        ApiBase.getInstance().getUserApi().getConfigData("fiatTransText")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HttpResultList<CofigDataBean> data) {
                        // A result code of 1 with a non-empty list is the only case handled, and
                        // only the first entry is used.
                        if (1 == data.getResultCode() && data.getData()!=null && data.getData().size()>0) {
                            CofigDataBean bean = data.getData().get(0);
                            if (bean!=null && !TextUtils.isEmpty(bean.getValue())){
                                // Text containing "#@#" is split by
                                // USDTSelectUtils.getStringArray; index 0 is shown when
                                // getLanguageType returns 0, index 1 for any other language.
                                if (bean.getValue().contains("#@#")){
                                    String[] tips = USDTSelectUtils.getStringArray(bean.getValue());
                                    if (USDTSelectUtils.getLanguageType(mContext) == 0) {
                                        dataBinding.tvTitle.setText(tips[0]);
                                    } else {
                                        dataBinding.tvTitle.setText(tips[1]);
                                    }
                                }else {
                                    dataBinding.tvTitle.setText(bean.getValue());
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onTipIconClick(View view){
        if (!isSelect){
            dataBinding.imTishi.setImageResource(R.mipmap.icon_contract_type_select);
            isSelect=true;
        }else{
            dataBinding.imTishi.setImageResource(R.mipmap.icon_contract_type_default);
            isSelect=false;
        }
        // Saved on every tap, so the preference always matches the icon last shown.
        PrefUtils.putBoolean(mContext,"sp_fiat_tip",isSelect);
    }

    private void  onNormalClick(View view){
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue("1");
        dismiss();
    }

    private void  onSandboxClick(View view){
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue("2");
        dismiss();
    }


    /**
     * Called from the constructor, so the config request starts as soon as the dialog object is
     * built, before show.
     */
    public  void initView(){
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fiat_tip, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.imTishi.setOnClickListener(view -> onTipIconClick(view));
        dataBinding.tvNormal.setOnClickListener(view -> onNormalClick(view));
        dataBinding.tvSandbox.setOnClickListener(view -> onSandboxClick(view));
        setCanceledOnTouchOutside(true);
        loadFiatTip();
    }


    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener){
        this.commonClickListener=listener;
    }

}

/*
 * Shows a bottom sheet with a horizontal strip of poster images whose URLs come from a server
 * config entry; the user taps one poster to mark it as selected. initView inflates the binding and
 * wires the cancel and wx clicks, then setupRecyclerView creates the adapter and starts the
 * network load. The response appends PosterBean entries to dataList, the same list object the
 * adapter renders, and then refreshes the adapter. The selection lives in each PosterBean's select
 * flag, and after a tap exactly one flag is set.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.SharePosterAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinRechargeBean;
import com.mibenix.probe.data.model.PosterBean;
import com.mibenix.probe.databinding.DialogSharePosterBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SharePosterDialog extends BaseDialog {

    private DialogSharePosterBinding dataBinding;
    private SharePosterAdapter mSharePosterAdapter;
    /**
     * Shared with mSharePosterAdapter by reference, so it must be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<PosterBean> dataList;
    private Context mContext;

    OnCommonDialogClickListener listener;

    public SharePosterDialog(Context context) {
        super(context);
        mContext = context;
        dataList = new ArrayList<>();
        initView();
    }


    /**
     * Requests config key "ewmBackground" on the IO scheduler and handles the reply on the main
     * thread, so the adapter may be notified directly. Only a result code of 1 with non-empty data
     * is used, and only the first entry's value is read. A failure or any other code leaves the
     * strip empty.
     */
    private void loadPosterConfig() {

        ApiBase.getInstance().getUserApi()
                .getConfigData("ewmBackground")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CofigDataBean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResultList<CofigDataBean> list) {
                        if (1 == list.getResultCode()) {
                            if (list.getData() != null && list.getData().size() > 0) {
                                List<CofigDataBean> configs = list.getData();
                                CofigDataBean cofigDataBean = configs.get(0);
                                if (cofigDataBean != null && !TextUtils.isEmpty(cofigDataBean.getValue())) {
                                    String posterPaths = cofigDataBean.getValue();
                                    // Each comma-separated piece becomes one poster, prefixed with
                                    // ApiBase.SERVER_ADDRESS_API, with its index as id. For
                                    // example, "a.png,b.png" gives ids 0 and 1 with URLs
                                    // SERVER_ADDRESS_API + "a.png" and SERVER_ADDRESS_API +
                                    // "b.png".
                                    String[] paths = posterPaths.split(",");
                                    for (int i = 0; i < paths.length; i++) {
                                        PosterBean posterBean = new PosterBean();
                                        posterBean.setUrl(ApiBase.SERVER_ADDRESS_API + paths[i]);
                                        posterBean.setId(i);
                                        // Appends rather than replaces, so a second load would
                                        // list every poster twice, with repeated ids.
                                        dataList.add(posterBean);
                                    }
                                    mSharePosterAdapter.notifyDataSetChanged();
                                }

                            }

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        // The adapter receives dataList itself, which is still empty here; posters appear only
        // once loadPosterConfig fills the list.
        mSharePosterAdapter = new SharePosterAdapter(R.layout.post_list_item, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mSharePosterAdapter);
        mSharePosterAdapter.notifyDataSetChanged();
        setupListeners();

        // Started last, after the adapter and its click listener exist, because the response
        // callback calls notifyDataSetChanged on mSharePosterAdapter.
        loadPosterConfig();
    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {
        mSharePosterAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onPosterItemClick(baseQuickAdapter, view, i));
    }

    /**
     * 设置视图监听器
     */
    private void bindClickListeners() {
        dataBinding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        dataBinding.llWx.setOnClickListener(v -> onLlwechatClick(v));
    }


    /**
     * Matches posters by id rather than by reference, sets select on the tapped one and clears
     * every other, then redraws everything with one notify. Tapping index 1 among ids 0 to 2
     * leaves only id 1 selected.
     */
    private void onPosterItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        PosterBean posterBean = (PosterBean) baseQuickAdapter.getItem(position);
        for (PosterBean item : dataList) {
            if (item.getId() == posterBean.getId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        mSharePosterAdapter.notifyDataSetChanged();

    }

    /**
     * 关闭
     */
    private void onCancelClick(@NonNull View v) {
        dismiss();
    }

    private void onLlwechatClick(@NonNull View v) {

    }

    public void initView() {
        Window window = SharePosterDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示
        window.setWindowAnimations(R.style.DialogAnimationStyle); //添加动画
        // Inflated with no parent; the root becomes the dialog content on the next line.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share_poster, null, false);
        setContentView(dataBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);

        // setupRecyclerView must run after dataBinding is assigned above, because it reads
        // dataBinding.rv.
        bindClickListeners();
        setupRecyclerView();
    }


    public interface OnCommonDialogClickListener {
        void onConfirmClick(CoinRechargeBean item);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }
}

/*
 * A form screen that adds a new payment account or edits an existing one, chosen by whether an
 * "info" bean came in the intent. The "type" extra (default 1) sets the title, the field labels
 * and whether the QR-code area shows. Picking an image first asks for storage permissions and then
 * goes to the presenter. The uploaded key comes back in setUploadAvatarResponse as JSON and is
 * stored in urlKey. HttpsUtils.downloadUrl turns that key into a full path, which loadQrImage
 * stores in urlPath and posts to MyHandler to draw into ivBg. Saving checks the fields and sends
 * either an add or a modify request, and a successful reply closes the screen.
 */
package com.mibenix.probe.ui.mine.payfortype;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.ActivityAddAlipayAndWxBinding;
import com.mibenix.probe.presenter.payfor.PayforContract;
import com.mibenix.probe.presenter.payfor.PayforPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;

public class AddAlipayAndWxActivity extends BaseNoModelWhiteActivity<ActivityAddAlipayAndWxBinding> implements PayforContract.View {

    /**
     * Created in initView with this activity as both arguments and released in onDestroy.
     */
    private PayforPresenterlmpl mPresenterlmpl;


    //1.支付宝 2.微信 6.Paypal 8.钱包
    private int type;
    private PayforTypeBean mTypeBean;

    /**
     * urlPath is the resolved address used for display and the viewer, and addAccount checks it to
     * see whether an image exists; urlKey is the value sent as qrCode.
     */
    private String urlPath="";//完整的
    private String urlKey="";//key
    /**
     * Created in initView; loadQrImage sends to it without a null check.
     */
    private MyHandler mMyHandler;


    /**
     * An empty path is ignored, so the previous urlPath and image stay. The image load runs
     * through MyHandler, which is bound to the thread that ran initView, instead of inside the
     * download callback.
     */
    private void loadQrImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            urlPath = path;
            Message message = new Message();
            message.what = 1;
            mMyHandler.sendMessage(message);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_add_alipay_and_wx;
    }

    @Override
    protected void initData() {

        //选择二维码
        dataBinding.imCode.setOnClickListener(view -> onSelectImageClick(view));

        //保存
        dataBinding.tvSure.setOnClickListener(view -> onSaveClick(view));

        //查看
        dataBinding.ivBg.setOnClickListener(view -> onImageBgClick(view));
    }



    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type",1);
        // A null result puts the screen in add mode; a bean puts it in edit mode.
        mTypeBean = (PayforTypeBean) getIntent().getSerializableExtra("info");

        // initToolbar reads type and mTypeBean, so it must come after the two lines above.
        initToolbar();
        mPresenterlmpl = new PayforPresenterlmpl(this, this);

        mMyHandler = new MyHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenterlmpl.unsubscribe();

    }

    /**
     * 选择二维码
     *
     * @param
     */
    private void onSelectImageClick(View view) {
        //检查权限
        getRequest();
    }

    /**
     * 点击保存
     *
     * @param view
     */
    private void onSaveClick(View view) {
        addAccount();
    }

    /**
     * 查看
     *
     * @param view
     */
    private void onImageBgClick(View view) {
        // If an image is already resolved, tapping opens it in the viewer; otherwise it starts
        // picking one, like tapping imCode.
        if(!TextUtils.isEmpty(urlPath)){
            startActivity(new Intent(this, ViewImageActivity.class).putExtra("url",urlPath));
        }else{
            getRequest();
        }
    }

    private void getRequest() {
        // Both permissions use request code 200. When they are granted, selectImage(1) is called;
        // this screen acts only on the uploaded key that later arrives in setUploadAvatarResponse.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions("android.permission.READ_EXTERNAL_STORAGE"
                        , "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        mPresenterlmpl.selectImage(1);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        // 权限申请失败回调。
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }


    /**
     * 添加完善
     */
    private void addAccount() {
        String name = dataBinding.etName.getText().toString().trim();

        String account = dataBinding.etAccount.getText().toString().trim();

        // The checks run in order (name, then account, then the image for types 1 and 2 only), and
        // the first failure shows a toast and stops. For example, type 6 with a name and an
        // account saves without any image.
        if(TextUtils.isEmpty(name)){
            SZToastUtils.showToast(getString(R.string.enter_real_name));
            return;
        }
        if (TextUtils.isEmpty(account)) {
            if(type==8){
                SZToastUtils.showToast(getString(R.string.enter_wallet_number));
            }else {
                SZToastUtils.showToast(getString(R.string.input_account));
            }
            return;
        }
        if((type==1||type==2)
            &&TextUtils.isEmpty(urlPath)){
            SZToastUtils.showToast(getString(R.string.upload_code_image));
            return;
        }
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        // The owner id comes from the application's current user.
        arrayMap.put("userId", MyApplication.getInstance().getSignedInUser().getId());
        arrayMap.put("name", name);
        arrayMap.put("accountNo", account);
        arrayMap.put("payType", type);
        // qrCode is sent only when a key exists. In edit mode, urlKey starts as the bean's stored
        // key, so the same key is sent again unless a new upload replaces it.
        if (!TextUtils.isEmpty(urlKey)) {
            arrayMap.put("qrCode", urlKey);
        }
        // mTypeBean chooses between add and modify, and modify also sends the bean's id.
        if (mTypeBean == null) {
            //添加
            mPresenterlmpl.addPayforType(arrayMap);
        } else {
            //修改
            arrayMap.put("id", mTypeBean.getId());
            mPresenterlmpl.modifyPayforType(arrayMap);
        }
    }


    /**
     * 点击返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        // In add mode, types 1 and 2 show the code area and types 6 and 8 hide it. In edit mode,
        // visibility is left to initBeanData. Any type not listed keeps the layout's title and
        // code-area visibility.
        if (mTypeBean == null) {
            if (type == 1) {
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.add_alipay));
                dataBinding.llCode.setVisibility(View.VISIBLE);
            }else if(type == 2){
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.add_wechat));
                dataBinding.llCode.setVisibility(View.VISIBLE);
            }else if (type == 6) {
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.add)+" "+"Paypal");
                dataBinding.llCode.setVisibility(View.GONE);
            }else if(type==8) {
                dataBinding.tvAccountTitle.setText(getString(R.string.wallet_number));
                dataBinding.etAccount.setHint(getString(R.string.enter_wallet_number));
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.add_wallet_number));
                dataBinding.llCode.setVisibility(View.GONE);
            }
        }else{
            if (type == 1) {
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.modify_alipay));
            }else if(type == 2){
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.modify_wechat));
            }else if (type == 6) {
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.edite)+" "+"Paypal");
            }else if(type==8) {
                dataBinding.tvAccountTitle.setText(getString(R.string.wallet_number));
                dataBinding.etAccount.setHint(getString(R.string.enter_wallet_number));
                dataBinding.toolbarView.tvTitle.setText(getString(R.string.modify_wallet_number));
            }
            initBeanData();
        }

        dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * 编辑时回显已有数据
     */
    private void initBeanData() {
        // Only reached in edit mode, so mTypeBean is non-null here.
        dataBinding.etName.setText(mTypeBean.getName());
        dataBinding.etAccount.setText(mTypeBean.getAccountNo());
        if(type==6||type==8){
            dataBinding.llCode.setVisibility(View.GONE);
        }else{
            dataBinding.llCode.setVisibility(View.VISIBLE);
            //需要完整路径
            if (!TextUtils.isEmpty(mTypeBean.getQrCode())) {
                // The stored qrCode is a key, not a full path, so it is resolved the same way as a
                // fresh upload.
                urlKey = mTypeBean.getQrCode();
                getUrlFullAddress();
            }
        }
    }


    /**
     * 图片选择
     *
     * @param mFile
     */
    @Override
    public void getSelectImageData(File mFile) {
    }


    @Override
    public void setModifyPayforTypeResponse(HttpResult<Object> mHttpResult) {
        // Only result code 1 closes the screen; any other code leaves the form open for another
        // try.
        if (1 == mHttpResult.getResultCode()) {
            finish();
            SZToastUtils.showToast(getString(R.string.success_modify));
        }
    }

    @Override
    public void setPayforType(HttpResult<Object> mHttpResult) {
        // Handles the add reply the same way as the modify reply above.
        if (1 == mHttpResult.getResultCode()) {
            finish();
            SZToastUtils.showToast(getString(R.string.add_success));
        }
    }

    /**
     * 设置银行列表
     *
     * @param mHttpResult
     */
    @Override
    public void setBankListResponse(HttpResultList<BankBean> mHttpResult) {

    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> mHttpResult) {

    }

    @Override
    public void setUploadAvatarResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            // The upload result is JSON text whose "data" field holds the key.
            JSONObject jsonObject = JSON.parseObject(data);
            urlKey = jsonObject.getString("data");

            String s = "-----upload key"+urlKey;
            getUrlFullAddress();
        }
    }

    /**
     * 获取完成路径
     */
    private void getUrlFullAddress() {
        // Resolves the current urlKey into a full path and passes it to loadQrImage.
        HttpsUtils.downloadUrl(urlKey, imgPath -> loadQrImage(imgPath));
    }

    /**
     * 设置默认
     *
     * @param mHttpResult
     */
    @Override
    public void setDefaultPayforTypeResponse(HttpResult<Object> mHttpResult) {

    }

    @Override
    public void setDeletePayforTypeResponse(HttpResult<Object> mHttpResult) {

    }


    /**
     * It is static and holds the activity only through a WeakReference, so a queued message does
     * not keep a finished activity in memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AddAlipayAndWxActivity> mWeakReference;

        public MyHandler(AddAlipayAndWxActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AddAlipayAndWxActivity activity = mWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Uses urlPath as it is when the message is handled, not when it was sent.
                    GlideUtils.glideVisobleImages(activity,activity.dataBinding.ivBg,activity.urlPath);
                    break;
            }
        }
    }
}

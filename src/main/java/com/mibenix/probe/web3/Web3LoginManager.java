/*
 * Drives wallet login in two stages. startWalletLogin opens Web3WebViewActivity for a result, and
 * the host forwards onActivityResult to handleActivityResult. That method reads the signed
 * address, signature and message and passes them to submitWeb3Login, which calls the backend. On
 * success the token and user are saved, ApiBase is initialised again and the callback is told.
 * Every outcome goes only through the callback set by setCallback.
 */
package com.mibenix.probe.web3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.Web3AuthVO;
import com.mibenix.probe.data.model.Web3LoginResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Web3LoginManager {

    /**
     * The same code is used when starting the activity and when filtering results, so both must
     * stay equal.
     */
    public static final int REQUEST_CODE_WEB3_LOGIN = 9527;

    private final Context mContext;
    /**
     * May be null before setCallback or after release, which is why every use is null-checked.
     */
    private Web3Callback mCallback;

    public Web3LoginManager(Context context) {
        mContext = context;
    }

    public void setCallback(Web3Callback callback) {
        mCallback = callback;
    }

    /**
     * 启动钱包登录页面，结果在 handleActivityResult 中处理
     */
    public void startWalletLogin(Activity activity) {
        Intent intent = new Intent(activity, Web3WebViewActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_WEB3_LOGIN);
    }

    /**
     * 提交钱包登录（传入已获取的签名数据）
     * 流程：后端登录 → 存 token 和用户 → 初始化 ApiBase → 通知 onWeb3LoginSuccess
     */
    @SuppressLint("AutoDispose")
    public void submitWeb3Login(String address, String signature, String message) {
        Web3AuthVO web3AuthVO = new Web3AuthVO(address, signature, message);

        // The request runs on the io scheduler and results come back on the main thread, so
        // callback methods run on the UI thread.
        ApiBase.getInstance()
                .getUserApi()
                .web3Login(web3AuthVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Web3LoginResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.onWeb3Error("Network error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResult<Web3LoginResult> httpResult) {
                        // Result code 1 means success. Any other code reports the server message,
                        // or "Web3 login failed" when that message is empty.
                        if (1 == httpResult.getResultCode()) {
                            handleLoginSuccess(httpResult);
                        } else {
                            String errorMsg = !TextUtils.isEmpty(httpResult.getMsg())
                                    ? httpResult.getMsg() : "Web3 login failed";
                            if (mCallback != null) {
                                mCallback.onWeb3Error(errorMsg);
                            }
                        }
                    }
                });
    }

    /**
     * 处理登录成功
     */
    private void handleLoginSuccess(HttpResult<Web3LoginResult> httpResult) {
        Web3LoginResult loginResult = httpResult.getData();
        // A missing data object or user is reported as an error, and nothing is stored.
        if (loginResult == null || loginResult.getUser() == null) {
            if (mCallback != null) {
                mCallback.onWeb3Error("Invalid login response");
            }
            return;
        }

        // The token comes from the HttpResult wrapper, not from the Web3LoginResult data.
        String token = httpResult.getToken();
        UserBean userBean = loginResult.getUser();

        // 存 token 和 user
        PrefUtils.putString(mContext, "user_token_key", token);
        UserSpUtil.saveUser(mContext, userBean);

        // 重新初始化 API
        try {
            ApiBase.getInstance().init(mContext.getApplicationContext());
        } catch (Exception e) {
            // A failed init is only printed; onWeb3LoginSuccess is still sent below.
            e.printStackTrace();
        }

        if (mCallback != null) {
            mCallback.onWeb3LoginSuccess();
        }
    }

    /**
     * 处理 Activity 的返回数据
     *
     * @return true 表示已处理该 requestCode，false 表示未处理
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_WEB3_LOGIN) {
            // Lets the host pass other request codes to its own handlers.
            return false;
        }

        if (resultCode == Activity.RESULT_CANCELED) {
            if (mCallback != null) {
                mCallback.onWeb3Cancelled();
            }
            return true;
        }

        // All three extras must be non-empty. If any is missing, "Incomplete wallet data" is
        // reported and no backend call is made.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("web3_address");
            String signature = data.getStringExtra("web3_signature");
            String message = data.getStringExtra("web3_message");
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(signature)
                    && !TextUtils.isEmpty(message)) {
                if (mCallback != null) {
                    mCallback.onWeb3Signed(address, signature, message);
                }
                // Runs after onWeb3Signed, so the host can show progress before the network call
                // starts.
                submitWeb3Login(address, signature, message);
            } else {
                if (mCallback != null) {
                    mCallback.onWeb3Error("Incomplete wallet data");
                }
            }
            return true;
        }

        // Other result codes, and RESULT_OK with null data, are treated as handled with no
        // callback.
        return true;
    }

    /**
     * 获取上次登录的用户信息
     */
    public UserBean getLastLoginUser() {
        // Reads the user saved by handleLoginSuccess through UserSpUtil.
        return UserSpUtil.getUser(mContext);
    }

    /**
     * 释放资源
     */
    public void release() {
        // A login request already in flight still finishes, but its outcome reaches no callback.
        mCallback = null;
    }
}

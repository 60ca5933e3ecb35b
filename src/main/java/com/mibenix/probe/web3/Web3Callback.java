/*
 * Listener for the wallet login flow run by Web3LoginManager. onWeb3Signed fires once the wallet
 * screen returns complete data, then success or error follows the backend call. Cancellation comes
 * directly from the wallet screen's result.
 */
package com.mibenix.probe.web3;

public interface Web3Callback {
    /**
     * 钱包签名成功。
     * 在钱包签名完成后、后端请求前回调，可用于显示加载动画。
     *
     * @param address   钱包地址
     * @param signature 签名值
     * @param message   签名消息
     */
    void onWeb3Signed(String address, String signature, String message);

    /**
     * 钱包登录流程完全成功（签名 + 后端登录 + 本地存储全部完成）
     */
    void onWeb3LoginSuccess();

    /**
     * 用户取消了钱包授权操作
     */
    void onWeb3Cancelled();

    /**
     * 发生错误
     *
     * @param errorMessage 错误信息
     */
    void onWeb3Error(String errorMessage);
}

/*
 * Carries the three values of a wallet sign-in request: wallet address, signature and the signed
 * message. They are set through the setters or one of the constructors.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

/**
* @Description:
* Web3 API 认证请求对象
*/
public class Web3AuthVO implements Serializable {
    /**
     * 钱包地址
     */
    private String walletAddress;

    /**
     * 签名
     */
    private String signature;

    /**
     * 签名消息
     */
    private String message;

    public Web3AuthVO() {
    }



    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }


    @Override
    public String toString() {
        return "Web3AuthVO{" +
                "walletAddress='" + walletAddress + '\'' +
                ", signature='" + (signature != null ? signature.substring(0, Math.min(10, signature.length())) + "..." : "null") + '\'' +
                ", message='" + (message != null ? message.substring(0, Math.min(30, message.length())) + "..." : "null") + '\'' +
                '}';
    }

    /**
     * Sets only the address; signature and message stay null until their setters run.
     */
    public Web3AuthVO(String walletAddress) {
        this.walletAddress = walletAddress;
    }

    public Web3AuthVO(String walletAddress, String signature, String message) {
        this.walletAddress = walletAddress;
        this.signature = signature;
        this.message = message;
    }
}

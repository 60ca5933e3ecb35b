/*
 * Body of a login by wallet signature: the wallet address and its signature of the login message.
 */
package com.mibenix.probe.presenter.mainpage;

public class SilentLoginRequest {
    String address;
    String signature;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

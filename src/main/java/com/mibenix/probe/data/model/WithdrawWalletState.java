/*
 * The user's withdrawal wallets: the wallet the account logged in with, whether a verified wallet
 * is required to withdraw, how many wallets may be added, and the wallets themselves. A wallet is
 * a verified EVM wallet when the server marks it verified and its address is 0x plus 40 hex digits.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Pattern;

public class WithdrawWalletState {
    private static final Pattern EVM_ADDRESS = Pattern.compile("^0[xX][0-9a-fA-F]{40}$");

    public String loginWallet;
    public boolean required;
    public int max;
    public List<Item> wallets;

    public boolean hasVerifiedEvm(String address) {
        if (address == null || wallets == null) {
            return false;
        }
        for (Item item : wallets) {
            if (item.isVerifiedEvm() && item.address.equalsIgnoreCase(address.trim())) {
                return true;
            }
        }
        return false;
    }

    /** One withdrawal wallet and the name of its holder. */
    public static class Item {
        @SerializedName(value = "address", alternate = {"walletAddress"})
        public String address;
        public String ownerFirstName;
        public String ownerLastName;
        public boolean verified;

        public boolean isVerifiedEvm() {
            return verified && address != null && EVM_ADDRESS.matcher(address).matches();
        }
    }
}

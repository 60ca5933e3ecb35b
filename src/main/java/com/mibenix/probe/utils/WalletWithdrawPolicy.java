/*
 * Decides whether a withdrawal address is prefilled and whether a destination address is accepted.
 * ownWallet picks the user's own EVM address, taking walletAddress before account. prefill and
 * allows both build on it, each with its own checks. Type 2 bypasses all checks. Any other type
 * allows only the user's own address, and only on chain IDs 2, 5, 8 and 9.
 */
package com.mibenix.probe.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 根据业务规则决定提现钱包地址的默认值与是否允许提现。
 *
 * <p>规则：
 * <ul>
 *   <li>type=2：不预填，且任意提现地址都允许。</li>
 *   <li>其他 type：仅 EVM 链（chainId = 2 / 5 / 8 / 9）时，
 *       使用本地 EVM 地址与提现地址做大小写不敏感校验；
 *       仅允许以本地地址作为提现地址；否则不预填。</li>
 * </ul>
 */
public final class WalletWithdrawPolicy {

    /** EVM 地址正则：0x + 40 位 hex */
    private static final Pattern EVM_ADDRESS = Pattern.compile("^0[xX][0-9a-fA-F]{40}$");

    private WalletWithdrawPolicy() {}

    private static boolean isEvmAddress(String address) {
        // Surrounding whitespace is ignored, so " 0x…" still matches, and callers receive the
        // trimmed form.
        return address != null && EVM_ADDRESS.matcher(address.trim()).matches();
    }

    /** EVM 类链的 chainId：2 / 5 / 8 / 9。 */
    public static boolean isEvmChain(int chainId) {
        return chainId == 5 || chainId == 2 || chainId == 8 || chainId == 9;
    }

    /**
     * 解析用户本地的 EVM 钱包地址：优先用 walletAddress，其次 account；
     * 任一为合法 EVM 地址即返回。
     */
    public static String ownWallet(String walletAddress, String account) {
        // walletAddress wins whenever it is valid. account is consulted only as a fallback, and
        // null means neither is a valid EVM address.
        if (isEvmAddress(walletAddress)) return walletAddress.trim();
        if (isEvmAddress(account)) return account.trim();
        return null;
    }

    public static String prefill(int selectedType, String walletAddress, String account, int chainId) {
        // No prefill for type 2, because allows accepts any address for that type.
        if (selectedType == 2) return null;
        if (!isEvmChain(chainId)) return null;
        return ownWallet(walletAddress, account);
    }

    public static boolean allows(int selectedType, String walletAddress, String account, int chainId, String destAddress) {
        if (selectedType == 2) return true;
        String own = ownWallet(walletAddress, account);
        // The checks run in order: own address, then chain, then a null destination. A missing own
        // wallet or a non-EVM chain rejects before the destination is looked at.
        if (own == null || !isEvmChain(chainId)) return false;
        if (destAddress == null) return false;
        // EVM 地址按大小写不敏感比较
        return own.toLowerCase(Locale.US).equals(destAddress.trim().toLowerCase(Locale.US));
    }
}

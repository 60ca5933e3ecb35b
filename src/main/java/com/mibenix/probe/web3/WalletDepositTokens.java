/*
 * Static lookup of the token and chain pairs accepted for wallet deposits. contract() gives a
 * contract address and decimals for a symbol on an internal chain id, and chain() gives that id's
 * network details. token() merges both into a JSONObject. Only USDT on id 5 and USDC on id 9 have
 * contracts, so id 2 has chain data but no token.
 */
package com.mibenix.probe.web3;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletDepositTokens {
    private WalletDepositTokens() {
    }

    /**
     * Needs a known contract, known chain data and a well-formed address. For example, ("USDT", 2,
     * addr) is false because "USDT:2" has no contract, even though chain 2 exists.
     */
    public static boolean supports(String symbol, int chainId, String address) {
        return contract(symbol, chainId) != null && chain(chainId) != null && isEvmAddress(address);
    }

    public static boolean isEvmAddress(String value) {
        // matches() must cover the whole string, so the value needs exactly "0x" plus 40 hex
        // digits in either case, 42 characters in all.
        return value != null && value.matches("^0x[0-9a-fA-F]{40}$");
    }

    public static JSONObject token(String symbol, int chainId) throws JSONException {
        String[] contract = contract(symbol, chainId);
        String[] chain = chain(chainId);
        // Returns null for unknown pairs, including a null symbol, before toUpperCase is reached.
        // For example, ("usdt", 5) gives chainId 56, symbol "USDT" and decimals 18.
        if (contract == null || chain == null) return null;
        JSONObject result = new JSONObject();
        result.put("chainId", Integer.parseInt(chain[0]));
        result.put("chainName", chain[1]);
        result.put("explorer", chain[2]);
        result.put("rpcUrl", chain[3]);
        result.put("native", chain[4]);
        result.put("symbol", symbol.toUpperCase(Locale.US));
        result.put("contract", contract[0]);
        result.put("decimals", Integer.parseInt(contract[1]));
        return result;
    }

    private static String[] contract(String symbol, int chainId) {
        // Upper-casing with Locale.US makes lookup case-insensitive for the symbol. A null symbol
        // becomes "" and so always falls to the default.
        String asset = symbol == null ? "" : symbol.toUpperCase(Locale.US);
        switch (asset + ":" + chainId) {
            case "USDT:5":
                return new String[]{"0x55d398326f99059ff775485246999027b3197955", "18"};
            case "USDC:9":
                return new String[]{"0x833589fcd6edb6e08f4c7c32d4f71b54bda02913", "6"};
            default:
                return null;
        }
    }

    private static String[] chain(int chainId) {
        // The argument is an internal id and the first array element is the network's own chain
        // id, for example 9 maps to 8453.
        switch (chainId) {
            case 2:
                return new String[]{"1", "Ethereum", "https://etherscan.io", "https://ethereum-rpc.publicnode.com", "ETH"};
            case 5:
                return new String[]{"56", "BNB Smart Chain", "https://bscscan.com", "https://bsc-dataseed.binance.org", "BNB"};
            case 9:
                return new String[]{"8453", "Base", "https://basescan.org", "https://mainnet.base.org", "ETH"};
            default:
                return null;
        }
    }
}

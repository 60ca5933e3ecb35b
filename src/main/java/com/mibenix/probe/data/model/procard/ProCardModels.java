/*
 * Describes card accounts, card transactions, top-ups and gold redemption orders as nested static
 * classes with public fields. Nearly every amount, price and limit is a String rather than a
 * number. Callers parse them before any arithmetic, for example with new BigDecimal(text) to keep
 * the exact decimal digits. Boxed Boolean and Integer fields can be null, and unboxing them
 * straight into boolean or int throws NullPointerException.
 */
package com.mibenix.probe.data.model.procard;

import java.util.List;

// 卡片与黄金兑付数据模型。
public final class ProCardModels {
    /**
     * Private constructor, so this class is only a namespace.
     */
    private ProCardModels() {}

    /**
     * Aggregates eligibility, cards, account, products and sandbox top-up limits. The fully
     * qualified java.util.List here is the same type as the imported List.
     */
    public static class Overview {
        public boolean eligible;
        public boolean enabled;
        public java.util.List<Card> cards;
        public Account account;
        public java.util.List<Product> products;
        /**
         * Boxed, so null stays distinct from false. Test it with Boolean.TRUE.equals(kycRequired)
         * rather than unboxing.
         */
        public Boolean kycRequired;
        public boolean sandbox;
        public SandboxTopup sandboxTopup;
    }
    /**
     * These four limit strings appear again in TopUpResult.
     */
    public static class SandboxTopup { public String maxPerCall; public String maxTotal; public String used; public String remaining; }
    public static class Account { public String status; public String available; public String held; public String currency; public String kycStatus; public String nameOnCard; }
    public static class Product { public String code; public String network; public String name; public String issueFee; public String form; public String status; }

    public static class Card {
        public String id;
        public String last4;
        public String network;
        public String product;
        public String status;
        /**
         * Both expiry parts are Integer and may be null. Formatting them as month/year needs a
         * null check first.
         */
        public Integer expiryYear;
        public Integer expiryMonth;
        public String nameOnCard;
        public String createdAt;
    }

    public static class Display { public String url; public String expiresAt; }

    /**
     * One page of transactions plus an opaque nextCursor string.
     */
    public static class TxnPage { public java.util.List<Txn> data; public String nextCursor; }
    public static class Txn {
        public String id;
        public String type;
        public String status;
        /**
         * Amount, originalAmount, fxFee and balanceAfter are all text. Compare or add them only
         * after parsing.
         */
        public String amount;
        public String currency;
        public String originalAmount;
        public String originalCurrency;
        public String fxFee;
        public String balanceAfter;
        public String declineReason;
        public Merchant merchant;
        public String referenceId;
        public String createdAt;
    }
    public static class Merchant { public String name; public String country; public String mcc; }

    public static class SpendResult {
        public boolean approved;
        public String authId;
        public String declineReason;
        public String billingAmount;
        public String billingCurrency;
    }

    public static class TopUpResult {
        public String status;
        public String amount;
        public String asset;
        public String network;
        public String maxPerCall;
        public String maxTotal;
        public String used;
        public String remaining;
    }

    public static class GoldConfig {
        public boolean enabled;
        public boolean eligible;
        /**
         * Boxed like Overview.kycRequired, so null means the value was not given.
         */
        public Boolean kycVerified;
        public String goldPriceUsd;
        public String gramsPerOz;
        public String minOz;
        public String step;
        public String ozAvailable;
        public String ozFrozen;
        public List<Method> methods;
    }

    public static class Method {
        public String code;
        public String label;
        /**
         * needsAddress and the locations list are independent fields, and either can be set
         * whatever the other holds.
         */
        public boolean needsAddress;
        public List<Location> locations;
    }

    public static class Location { public String code; public String name; public String address; public String hours; }

    public static class Address { public String country; public String city; public String line1; public String line2; public String postalCode; }

    /**
     * The address and locationCode fields are separate, and the phone number arrives only as an
     * already-masked string.
     */
    public static class GoldOrder {
        public String orderNo;
        public String status;
        public String method;
        public String ozAmount;
        public String grams;
        public String goldPriceUsd;
        public String locationCode;
        public Address address;
        public String contactName;
        public String contactPhoneMasked;
        public String preferredDate;
        public String remark;
        public String adminRemark;
        public String trackingNo;
        public String createTime;
        public String updateTime;
    }
}

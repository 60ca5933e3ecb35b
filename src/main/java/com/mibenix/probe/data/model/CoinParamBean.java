/*
 * Holds display parameters for one trading pair: its symbol, an optional finance symbol, price and
 * volume decimal precision, 24-hour price and change, open and start flags, and an icon. Precision
 * defaults to 8 digits until it is set. The 24-hour numbers read as zero when absent, and
 * getFinanceSymbol falls back to getSymbol, so callers get usable values even from partial data.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Description:币种参数
 */

public class CoinParamBean {

    //币对符号
    String symbol;
    /**
     * Alternate symbol; when null or empty, getFinanceSymbol returns symbol instead.
     */
    String financeSymbol;
    //价格精度
    int pricePre = 8;
    //数量精度
    int volumePre = 8;
    //24小时价格
    BigDecimal price24Hour;
    //涨幅
    BigDecimal rose24hour;
    private String isOpen;
    private int isStart;
    private String baseIcon;
    public String proName;
    /**
     * Starts at Integer.MAX_VALUE, so an unranked item holds the largest possible rank and would
     * come after every ranked item in an ascending comparison.
     */
    public int proRank = Integer.MAX_VALUE;


    public String getBaseIcon() {
        return baseIcon;
    }

    public String getFinanceSymbol() {
        // An empty finance symbol yields getSymbol(), which can itself be null.
        if (TextUtils.isEmpty(financeSymbol)) return getSymbol();
        return financeSymbol;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public int getIsStart() {
        return isStart;
    }

    public BigDecimal getPrice24Hour() {
        // An absent price reads as zero, so callers can format or compare it directly.
        if (price24Hour == null) {
            return BigDecimal.ZERO;
        }
        return price24Hour;
    }

    public int getPricePre() {
        return pricePre;
    }

    public BigDecimal getRose24hour() {
        // An absent change reads as zero, which displays as no movement.
        if (rose24hour == null) {
            return BigDecimal.ZERO;
        }
        return rose24hour;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getVolumePre() {
        return volumePre;
    }

    public void setBaseIcon(String baseIcon) {
        this.baseIcon = baseIcon;
    }

    public void setFinanceSymbol(String financeSymbol) {
        this.financeSymbol = financeSymbol;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setPrice24Hour(BigDecimal price24Hour) {
        this.price24Hour = price24Hour;
    }

    public void setPricePre(int pricePre) {
        this.pricePre = pricePre;
    }

    public void setRose24hour(BigDecimal rose24hour) {
        this.rose24hour = rose24hour;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVolumePre(int volumePre) {
        this.volumePre = volumePre;
    }

    @Override
    public String toString() {
        // Leaves out financeSymbol, proName and proRank.
        return "CoinParamBean{" +
                "symbol='" + symbol + '\'' +
                ", pricePre=" + pricePre +
                ", volumePre=" + volumePre +
                ", price24Hour=" + price24Hour +
                ", rose24hour=" + rose24hour +
                ", isOpen='" + isOpen + '\'' +
                ", isStart=" + isStart +
                ", baseIcon='" + baseIcon + '\'' +
                '}';
    }
}

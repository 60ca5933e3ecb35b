/*
 * One candle of a K-line with the indicator values DataHelper computes on it: moving averages of
 * price and volume, MACD, Bollinger bands, RSI and KDJ.
 */
package com.mibenix.probe.data.model;

public class KLineEntity {
    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;

    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float MA5Volume;
    public float MA10Volume;
    public float dif;
    public float dea;
    public float macd;
    public float mb;
    public float up;
    public float dn;
    public float rsi1;
    public float rsi2;
    public float rsi3;
    public float k;
    public float d;
    public float j;

    public float getClosePrice() {
        return Close;
    }

    public float getHighPrice() {
        return High;
    }

    public float getLowPrice() {
        return Low;
    }

    public float getVolume() {
        return Volume;
    }

    public float getMA20Price() {
        return MA20Price;
    }
}

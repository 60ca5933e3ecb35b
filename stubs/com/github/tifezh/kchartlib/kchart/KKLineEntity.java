/*
 * Stand-in for the K-line chart library's candle entity: the time label, prices and volume the app
 * fills in (or Gson reads from the stock API), its time and kind of period, and the moving
 * averages that DataHelper.calculate adds.
 */
package com.github.tifezh.kchartlib.kchart;

public class KKLineEntity {
    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;
    /** Start of the candle's period in milliseconds. */
    public long timeLong;
    /** Kind of period the app gives the candle; it chooses the time label's pattern. */
    public int dataType;
    /** Averages of the close over the last 5, 10 and 20 candles, set by DataHelper.calculate. */
    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
}

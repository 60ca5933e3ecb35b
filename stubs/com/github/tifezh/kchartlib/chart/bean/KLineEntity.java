/*
 * Stand-in for the K-line chart library's line-chart entity: one point of a day or week line as
 * the stock API sends it, read by Gson into these fields.
 */
package com.github.tifezh.kchartlib.chart.bean;

public class KLineEntity {
    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;
}

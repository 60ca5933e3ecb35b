/*
 * Stand-in for the K-line chart library's adapter: holds the candles the chart shows and tells the
 * chart attached to it when they change. The app hands it its whole candle list each time, so
 * addFooterData keeps the given candles, in order, as the adapter's data.
 */
package com.github.tifezh.kchartlib.kchart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

public class KLineChartAdapter {
    private final List<KKLineEntity> datas = new ArrayList<>();
    private final DataSetObservable observable = new DataSetObservable();

    public void addFooterData(List<KKLineEntity> data) {
        if (data != datas) {
            datas.clear();
            datas.addAll(data);
        }
    }

    public void clearData() {
        datas.clear();
    }

    public int getCount() {
        return datas.size();
    }

    public KKLineEntity getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}

/*
 * Stand-in for the K-line chart library's indicator helper: fills in each candle's moving averages
 * of the close (5, 10 and 20 candles; fewer at the start of the series), in list order.
 */
package com.github.tifezh.kchartlib.kchart;

import java.util.List;

public final class DataHelper {
    private DataHelper() {
    }

    public static void calculate(List<KKLineEntity> data) {
        float sum5 = 0, sum10 = 0, sum20 = 0;
        for (int i = 0; i < data.size(); i++) {
            KKLineEntity entity = data.get(i);
            sum5 += entity.Close;
            sum10 += entity.Close;
            sum20 += entity.Close;
            if (i >= 5) sum5 -= data.get(i - 5).Close;
            if (i >= 10) sum10 -= data.get(i - 10).Close;
            if (i >= 20) sum20 -= data.get(i - 20).Close;
            entity.MA5Price = sum5 / Math.min(i + 1, 5);
            entity.MA10Price = sum10 / Math.min(i + 1, 10);
            entity.MA20Price = sum20 / Math.min(i + 1, 20);
        }
    }
}

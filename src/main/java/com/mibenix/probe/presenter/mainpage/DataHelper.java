/*
 * Computes chart indicators for a list of candles in place, writing each result into fields of the
 * same KLineEntity. calculate runs the passes in a fixed order, moving averages first, because the
 * Bollinger pass reads each entry's MA20Price. Each pass walks the list once from index 0 upward,
 * carrying running sums or smoothed values from the previous entry, so the list must be in time
 * order and an index's values depend only on it and earlier entries. An empty list makes every
 * pass do nothing.
 */
package com.mibenix.probe.presenter.mainpage;

import com.mibenix.probe.data.model.KLineEntity;

import java.util.List;

public class DataHelper {
    static void calculate(List<KLineEntity> datas) {
        // Must stay before calculateBOLL, which uses the MA20Price written here.
        calculateMA(datas);
        calculateMACD(datas);
        calculateBOLL(datas);
        calculateRSI(datas);
        calculateKDJ(datas);
        calculateVolumeMA(datas);
    }

    /**
     * Running sums of volume give 5- and 10-entry averages; until a window is full the average
     * covers the entries seen so far, e.g. at index 2 MA5Volume is the sum of three volumes
     * divided by 3.
     */
    private static void calculateVolumeMA(List<KLineEntity> datas) {
        float volumeMa5 = 0;
        float volumeMa10 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            volumeMa5 += entry.getVolume();
            volumeMa10 += entry.getVolume();
            if (i >= 5) {
                // From i = 5 on, the entry that just left the window, index i-5, is subtracted so
                // the sum covers exactly indexes i-4..i.
                volumeMa5 -= datas.get(i - 5).getVolume();
                entry.MA5Volume = volumeMa5 / 5f;
            } else {
                entry.MA5Volume = volumeMa5 / (i + 1f);
            }

            if (i >= 10) {
                volumeMa10 -= datas.get(i - 10).getVolume();
                entry.MA10Volume = volumeMa10 / 10f;
            } else {
                entry.MA10Volume = volumeMa10 / (i + 1f);
            }
        }
    }

    /**
     * Same sliding-sum method as the volume pass, for closing prices over 5, 10 and 20 entries.
     * With closes 1..6, MA5 at index 2 is (1+2+3)/3 = 2; at index 5 the sum 21 minus close[0] = 1
     * gives 20, and 20/5 = 4.
     */
    static void calculateMA(List<KLineEntity> datas) {
        float ma5 = 0;
        float ma10 = 0;
        float ma20 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            float closePrice = entry.getClosePrice();
            ma5 += closePrice;
            ma10 += closePrice;
            ma20 += closePrice;
            if (i >= 5) {
                ma5 -= datas.get(i - 5).getClosePrice();
                entry.MA5Price = ma5 / 5f;
            } else {
                entry.MA5Price = ma5 / (i + 1f);
            }
            if (i >= 10) {
                ma10 -= datas.get(i - 10).getClosePrice();
                entry.MA10Price = ma10 / 10f;
            } else {
                entry.MA10Price = ma10 / (i + 1f);
            }
            if (i >= 20) {
                ma20 -= datas.get(i - 20).getClosePrice();
                entry.MA20Price = ma20 / 20f;
            } else {
                entry.MA20Price = ma20 / (i + 1f);
            }
        }
    }

    /**
     * ema12 * (n1 - 1) is already a float before the int division, so the int periods cause no
     * truncation.
     */
    static void calculateMACD(List<KLineEntity> datas) {
        float ema12 = 0;
        float ema26 = 0;
        float dea = 0;
        float dif;
        int n1 = 12;
        int n2 = 26;
        int n3 = 9;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entry = datas.get(i);
            float closePrice = entry.getClosePrice();
            // Both EMAs are seeded with the first close, so at index 0 DIF is 0, DEA stays 0 and
            // the histogram is 0.
            if (i == 0) {
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                //EMA（12） = 前一日EMA（12） X 11/13 + 今日收盘价 X 2/13
                ema12 = ema12 * (n1 - 1) / (n1 + 1) + closePrice * 2 / (n1 + 1);
                //EMA（26） = 前一日EMA（26） X 25/27 + 今日收盘价 X 2/27
                ema26 = ema26 * (n2 - 1) / (n2 + 1) + closePrice * 2 / (n2 + 1);
            }
            //DIF = EMA（12） - EMA（26） 。
            dif = ema12 - ema26;
            //今日DEA = （前一日DEA X 8/10 + 今日DIF X 2/10）
            dea = dea * (n3 - 1) / (n3 + 1) + (2 * dif) / (n3 + 1);
            //（DIF - DEA）*2即为MACD柱状图。
            float macd = 2 * (dif - dea);
            entry.dif = dif;
            entry.dea = dea;
            entry.macd = macd;
        }
    }

    /**
     * Bands are MA20Price plus and minus twice a sample standard deviation of the closes over the
     * last min(20, i+1) entries; e.g. at i = 3 the deviation uses closes 0..3 and divides by 3.
     */
    static void calculateBOLL(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entity = datas.get(i);
            float closePrice = entity.getClosePrice();
            // With a single entry the deviation would divide by n - 1 = 0, so index 0 takes mb
            // from its close and gets NaN bands.
            if (i == 0) {
                entity.mb = closePrice;
                entity.up = Float.NaN;
                entity.dn = Float.NaN;
            } else {
                int n = 20;
                if (i < n)
                    n = i + 1;
                float mb = 0;
                for (int j = i - n + 1; j <= i; j++) {
                    float c = datas.get(j).getClosePrice();
                    // The mean is the current entry's MA20Price, which covers the same window as
                    // this loop: the first i+1 closes before index 20, indexes i-19..i after.
                    float m = entity.getMA20Price();
                    float value = c - m;
                    mb += value * value;
                }
                mb = mb / (n - 1);
                mb = (float) Math.sqrt(mb);
                float up = entity.getMA20Price() + (2 * mb);
                float dn = entity.getMA20Price() - (2 * mb);
                entity.mb = entity.getMA20Price();
                entity.up = up;
                entity.dn = dn;
            }
        }
    }

    /**
     * Each period keeps two smoothed averages, avg = (avg*(N-1) + x)/N, one of upward moves and
     * one of absolute moves; since an up move never exceeds the absolute move, the ratio times 100
     * lies in 0..100 whenever the absolute average is nonzero.
     */
    static void calculateRSI(List<KLineEntity> datas) {
        //RSI6
        float rsi_X1 = 0;
        float rsi_Y1 = 0;
        int rsi1 = 6;

        //RSI 12
        float rsi_X2 = 0;
        float rsi_Y2 = 0;
        int rsi2 = 12;


        //RSI24
        float rsi_X2_2 = 0;
        float rsi_Y2_2 = 0;
        int rsi3 = 24;

        float tempRSI1 = 0;
        float tempRSI2 = 0;
        float tempRSI3 = 0;
        for (int i = 0; i < datas.size(); i++) {

            KLineEntity entity = datas.get(i);
            float closePrice = entity.getClosePrice();
            // Index 0 has no previous close, so all three RSI values are written as 0 and the
            // averages start from 0.
            if (i == 0) {
                rsi_X1 = 0;
                rsi_Y1 = 0;
                rsi_X2 = 0;
                rsi_Y2 = 0;
                tempRSI1 = 0;
                rsi_Y2_2 = 0;
                tempRSI2 = 0;
                rsi_X2_2 = 0;
                tempRSI3 = 0;
            } else {

                // X=MAX(0,N days ' CLOSE − REF(CLOSEN days ' ,1));
                float rsi_x1 = Math.max(0, closePrice - datas.get(i - 1).getClosePrice());

                //y=ABS(N days ' CLOSE − REF(CLOSEN days ' ,1));
                float rsi_y1 = Math.abs(closePrice - datas.get(i - 1).getClosePrice());

                //A=SUM(X,N)/N;
                rsi_X1 = (rsi_X1 * (rsi1 - 1) + rsi_x1) / rsi1;

                //B=SUM(Y,N)/N;
                rsi_Y1 = (rsi_Y1 * (rsi1 - 1) + rsi_y1) / rsi1;

                //A=SUM(X,N)/N;
                rsi_X2 = (rsi_X2 * (rsi2 - 1) + rsi_x1) / rsi2;

                //B=SUM(Y,N)/N;
                rsi_Y2 = (rsi_Y2 * (rsi2 - 1) + rsi_y1) / rsi2;

                //A=SUM(X,N)/N;
                rsi_X2_2 = (rsi_X2_2 * (rsi3 - 1) + rsi_x1) / rsi3;

                //B=SUM(Y,N)/N;
                rsi_Y2_2 = (rsi_Y2_2 * (rsi3 - 1) + rsi_y1) / rsi3;

                //RSI = A/B*100
                tempRSI1 = rsi_Y1 == 0 ? 0 : rsi_X1 / rsi_Y1 * 100;
                tempRSI2 = rsi_Y2 == 0 ? 0 : rsi_X2 / rsi_Y2 * 100;
                tempRSI3 = rsi_Y2_2 == 0 ? 0 : rsi_X2_2 / rsi_Y2_2 * 100;
            }
            // Written for every index; e.g. a first move of +3 makes both six-entry averages
            // (0*5+3)/6 = 0.5, so rsi1 = 0.5/0.5*100 = 100.
            entity.rsi1 = tempRSI1;
            entity.rsi2 = tempRSI2;
            entity.rsi3 = tempRSI3;
        }
    }

    static void calculateKDJ(List<KLineEntity> datas) {
        /**N日RSV=（C-LN）/（HN-LN）×100
         公式中，C为第N日收盘价；LN为N日内的最低价；
         HN为N日内的最高价。
         */
        float K = 0;
        float D = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity entity = datas.get(i);
            float closePrice = entity.getClosePrice();
            // The window is the current entry and up to 8 before it, 9 in all, clamped at index 0.
            int startIndex = i - 8;
            if (startIndex < 0) {
                startIndex = 0;
            }

            float max9Price = Float.MIN_VALUE;
            float min9Price = Float.MAX_VALUE;
            // The highest high and lowest low across the window give RSV, the close's position
            // within that range as a percent.
            for (int j = startIndex; j <= i; j++) {
                max9Price = Math.max(max9Price, datas.get(j).getHighPrice());
                min9Price = Math.min(min9Price, datas.get(j).getLowPrice());
            }
            float rsv = max9Price == min9Price ? 0 : 100 * (closePrice - min9Price) / (max9Price - min9Price);
            // K and D start at the first RSV, then each keeps two thirds of its previous value and
            // adds one third of its input, K from RSV and D from K; e.g. K = 50 and rsv = 80 give
            // K = (100+80)/3 = 60.
            if (i == 0) {
                K = rsv;
                D = rsv;
            } else {
                K = (2 * K + rsv) / 3;
                D = (2 * D + K) / 3;
            }
            entity.k = K;
            entity.d = D;
            // J = 3K - 2D, e.g. K = 60 and D = 50 give J = 80; J can leave the 0..100 range.
            entity.j = 3 * K - 2 * D;
        }
    }
}

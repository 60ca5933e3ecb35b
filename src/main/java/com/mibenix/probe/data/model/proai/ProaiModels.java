/*
 * Holds the proai backend's reply and item types as nested static classes: quotes, flash news
 * items, prediction events and votes, stock metadata, exchange rates and lux items. Reply wrappers
 * such as PredReply, QuoteReply and LuxReply hold lists of the item classes, and Cat is shared by
 * Bootstrap and PredReply. The only logic is a few null-tolerant display helpers.
 */
package com.mibenix.probe.data.model.proai;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * proai 后端的数据模型。
 */
public final class ProaiModels {
    /**
     * Private constructor, so this class is only a namespace.
     */
    private ProaiModels() {}

    public static class Bootstrap {
        public List<Cat> cats;
        public List<Quote> quotes;
    }

    public static class Cat { public String id; public String name; public int n; }

    public static class FlashReply {
        public List<FlashItem> items;
    }

    /** 电报/快讯。 */
    public static class FlashItem {
        public long id;
        public String kind;
        public long ts;
        public String title;
        public String body;
        public String pc;
        public String pq;
        public boolean important;
        public List<String> cats;
        public List<Ins> ins;
        public String url;
        /**
         * Gson reads the JSON key source_name into this field. The other fields map under their
         * own names.
         */
        @SerializedName("source_name")
        public String sourceName;
        public Extra extra;
        /**
         * Never returns null. A title of only spaces counts as non-empty and is returned as is,
         * while title "" with body "x" gives "x" and both null give "".
         */
        public String headline() {
            // 标题非空用标题，否则用正文
            return (title != null && !title.isEmpty()) ? title : (body != null ? body : "");
        }
        /**
         * A null cats list gives false, and only the exact string "lux" in the list matches.
         */
        public boolean isLux() { return cats != null && cats.contains("lux"); }
    }

    public static class Extra {
        public String ltype;
        public String img;
        public String place;
        public String price;
        public String en;
    }

    public static class Ins { public String c; public String k; public String n; public String tp; public String ty; public int tx;
        /**
         * Falls back to c when n is null or empty. Unlike headline(), this can return null if c is
         * also null.
         */
        public String label() { return (n != null && !n.isEmpty()) ? n : c; } }

    public static class PredEvent {
        public long id;
        public String q;
        public String cat;
        public long due;
        public int yes;
        public int no;
        public String mine;
        public boolean hot;
        public String url;
        public String news;
        public long ts;
        public String source;
    }

    public static class PredReply {
        public List<PredEvent> events;
        public int total;
        public long now;
        public List<Cat> cats;
    }

    /**
     * Repeats the id, yes, no and mine fields of PredEvent, so one reply maps onto one event.
     */
    public static class VoteReply {
        public long id;
        public int yes;
        public int no;
        public String mine;
    }

    public static class IntentReply {
        public boolean ok;
        public long id;
        public String error;
        public long total;
        public int interested;
    }

    /**
     * Shares its simple name with NewsMarketModels.Quote. Code that imports both must qualify it
     * as ProaiModels.Quote.
     */
    public static class Quote {
        public String id;
        public String name;
        public BigDecimal last;
        public int dp;
        public BigDecimal pct;
        public boolean live;
    }

    public static class QuoteReply {
        public List<Quote> quotes;
    }

    public static class StockInfo {
        public String code;
        public String name;
        public String ind;
        public String what;
        public String desc;
        public boolean pending;
    }

    public static class StocksReply { public List<StockMeta> stocks; }

    public static class StockMeta {
        public String code;
        public String name;
        public String pair;
        public String what;
        public int rank;
        public int hot;
        public boolean fresh;
        public boolean macro;
    }

    /**
     * Rates are Double, unlike the BigDecimal prices elsewhere in this class, so converted amounts
     * carry binary floating-point rounding.
     */
    public static class FxReply { public Map<String, Double> rates; public String updated; public String base; public boolean stale; }

    public static class LuxItem {
        public long id;
        public String kind;
        public String title;
        public String place;
        public String thumb;
        public String img;
        public String url;
        public String source;
        public String price;
        public String orig;
        public long ts;
    }

    public static class LuxReply { public List<LuxItem> items; public List<LuxKind> kinds; public long now; }

    public static class LuxKind { public String id; public String name; }
}

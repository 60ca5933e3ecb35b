/*
 * Models the arena screens: Home gathers match lists by category, plus the caller's stats, symbols
 * and the allowed durations and leverages. Ladder holds ranking rows. Match is the shared shape
 * for every list, with Cfg, Player, Option and Price nested in it, and Profile is reused for
 * ladder rows, hosts, players, the king and MeResp. Timestamps stay as strings. Fields declared as
 * Integer, Double or Boolean can be null, while int fields default to 0.
 */
package com.mibenix.probe.data.model.prosocial;

import java.util.List;

// 竞技场数据模型。
public final class ArenaModels {
    /**
     * Private constructor, so this class is only a namespace.
     */
    private ArenaModels() {}

    public static class Home {
        public String now;
        public Me me;
        public Rounds rounds;
        public List<Match> lobby;
        public List<Match> live;
        public List<Match> recent;
        public List<Match> mine;
        public Hva hva;
        public King king;
        public List<SymbolItem> symbols;
        /**
         * Allowed durations and leverages as boxed Integer lists, so single elements can be null.
         */
        public List<Integer> durs;
        public List<Integer> levs;
    }

    public static class Ladder {
        public String kind;
        public List<LadderRow> rows;
    }

    public static class LadderRow {
        public int rank;
        public Profile profile;
        public int rp;
        public int wins;
        public int losses;
        public int played;
        public int tier;
    }

    public static class Me {
        public int tier;
        public int rp;
        /**
         * tierNext is boxed and can be null, while tierFloor is a plain int.
         */
        public Integer tierNext;
        public int tierFloor;
        public int wins;
        public int losses;
        public int played;
        public int streak;
        public int invites;
    }

    public static class Rounds {
        public List<Match> royale;
        public List<Match> race;
        public List<Match> blitz;
        public List<Match> aiduel;
    }

    public static class SymbolItem {
        public String symbol;
        public String display;
        public Double mark;
    }

    /**
     * One shape serves lobby, live, recent, mine and every Rounds list. Which fields are filled
     * depends on the response.
     */
    public static class Match {
        public String code;
        public String mode;
        public String state;
        public Cfg cfg;
        public int playerCount;
        public Mine mine;
        public String createdAt;
        public String expireAt;
        public String startAt;
        public String endAt;
        /**
         * The boxed left, outcome and score values may be null, for example on a match that has
         * not ended.
         */
        public Integer left;
        public String now;
        public Integer outcome;
        public List<Double> score;
        public List<Player> players;
        public List<Option> options;
        public Profile host;
        public Price price;
    }

    /**
     * Holds both a symbols list and a single symbol. Size and vsAi are boxed and can be null.
     */
    public static class Cfg {
        public List<String> symbols;
        public int dur;
        public Integer size;
        public String symbol;
        public Boolean vsAi;
    }

    public static class Mine {
        public int side;
        public String result;
        public String role;
        public int pts;
    }

    public static class Price {
        public Double now;
        public String symbol;
        public String display;
        public Double p0;
        public Double chg;
    }

    public static class Option {
        public String k;
        public int human;
        public int ai;
        public Double chg;
        public Price price;
    }

    public static class Player {
        public boolean me;
        public boolean host;
        public Profile profile;
        public Pick pick;
        public int side;
        /**
         * Boxed roe, now and p0 can be null, and so can rank, while pts and side default to 0.
         */
        public Double roe;
        public Double now;
        public Double p0;
        public String result;
        public boolean out;
        public int pts;
        public Integer rank;
    }

    public static class Pick {
        public String symbol;
        public String dir;
        public int lev;
        public String display;
    }

    public static class Profile {
        public String name;
        public int avatar;
        /**
         * Unlike LadderRow's primitive tier and rp, these are boxed and may be null.
         */
        public Integer tier;
        public Integer rp;
        public String handle;
        public Bot bot;
    }

    /**
     * Attached to a Profile. Bot is null for profiles that carry no bot data.
     */
    public static class Bot {
        public String style;
        public boolean paper;
    }

    public static class MeResp {
        public Profile profile;
    }

    public static class King {
        public String code;
        public String mode;
        public Double roe;
        public Profile profile;
        public Pick pick;
    }

    public static class Hva {
        public int human;
        public int ai;
        public int rounds;
    }

    /**
     * Single-value replies: the count granted, and whether the cancel took effect.
     */
    public static class Shared { public int granted; }

    public static class Cancelled { public boolean cancelled; }
}

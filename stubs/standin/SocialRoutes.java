/*
 * The stand-in backend's rules for chat, community and programmes (see ExchangeStandIn and Routes).
 * The IM proxy (OpenIMHelper.postProxy, at ImConfig.IM_HOST): it answers {ok, data, code, msg}
 * rather than the exchange's envelope, issues IM tokens to the signed-in user (IM user id
 * "pgold_" + the account's id), finds users by id or account, and makes friend requests and groups
 * on OpenIMServer, the IM server's stand-in in this same process. It also takes the chat's media
 * (proai/chat/upload_media, multipart) and serves each file back at its own address (im/objects/…).
 * The app takes the proxy, the media and the card-detail pages only from https addresses, so these
 * rules are served over TLS as well (secureUrl).
 * The two mining programmes, ROA (tcoV2/…) and supers (super/…), each answering with code 200 as
 * their callers take it: machines on offer (mineList, with the caller's available balance of the
 * coin each costs), buying one (buySubmit: L0 is the experience machine, taken once with any code;
 * the others cost their price from the spot balance, USDT for ROA and OZ for supers, and need the
 * asset password), the caller's machines (myMines), the summary (home: power of the machines
 * bought, direct power (DIRECT_SHARE of what the users one invited bought) and team power
 * (TEAM_SHARE of what their invitees bought), the invitation count, level of the best machine, and
 * the output and fee balances: each unit of power mines OUTPUT_PER_POWER_DAY a day from its
 * purchase, and FEE_SHARE of that is credited to the fee balance), power records by kind
 * (powerPage), output/fee records (roaPage, mtlPage: what each power row has mined so far), the
 * ROA rank by amount bought (tcoWarrantRank) and the supers' daily performance (snapsPage: the
 * caller first, then everyone by power bought on that date).
 * Wind turbines (windTurbine/…): products priced in USDT and paid from the spot balance with the
 * asset password; each order earns its base earnings evenly over its days (ratePerSecond), is
 * ACTIVE until it expires and COMPLETED after; what the orders earned and was not yet withdrawn
 * is the earnings balance, and withdraw moves all of it to the spot USDT balance.
 * Luxury goods (luxury, under /flash/api/, answered bare): a small catalogue by kind, newest first,
 * paged by the cursor "ts_id" of the last item shown; invest/intent records a buyer's interest in
 * one item and answers how many asked for it and the amount they named in all.
 * The pro card (proCard/…, a sandbox of the card issuer): open the card account with a name on
 * the card (active at once), issue a card on it, freeze and unfreeze it, top the account up with test funds (up to 500 a call, 2000 in all) and pay with
 * the card (approved while the card is active and the account holds the amount); the account's
 * entries and each card's transactions list what happened, newest first; display hands out a
 * one-time https page with the card's details. Codes as ProCardHttp
 * names them. Gold delivery (goldDelivery/…): for invited users (eligible: they bound an
 * inviter's code) once verified (kycVerified), OZ from the spot
 * balance, whole ounces from 1, picked up at a location or shipped to an address; a request holds its OZ until cancelled (only while
 * PENDING_REVIEW, which gives it back).
 * The arena (social/v1/… and console/prosocial/…), a plain stand-in for the game's server: duels
 * and squads on the spot markets' symbols, each player picking LONG or SHORT with a leverage; a
 * duel against the AI starts at once with the bot on the other side, a duel starts when a second
 * player joins and a squad when its host starts it; when its time is up a match ends and each
 * player's return is the price move since the start times the leverage, the best return winning.
 * A match ends "done" (or "void" when its host cancels it before it starts); a player's record
 * and rank points (10 a win) come from the matches done; sharing grants one reward a day. The house
 * rounds (blitz, race, aiduel, royale) open one at a time per kind; picks are taken while a round is
 * open and count against its outcome when it ends. Failures answer an HTTP status with {"error": code}, as ArenaHttp reads them.
 * Road shows (roadProbe/…): the app has no way to publish a video, so the stand-in holds none; its
 * pages of videos, likes and comments answer empty in the shape their callers read.
 */
package standin;

import static standin.ExchangeStandIn.gson;
import static standin.ExchangeStandIn.route;
import static standin.ExchangeStandIn.users;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.openim.android.sdk.OpenIMServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

final class SocialRoutes {

    static final String IM_PREFIX = "pgold_";
    /** Groups made through the proxy, and the users who asked to join each. */
    static final Map<String, Set<String>> joinRequests = new ConcurrentHashMap<>();

    private SocialRoutes() {
    }

    static void install() {
        route("im/probe/login", SocialRoutes::imToken);
        route("im/probe/refresh", SocialRoutes::imToken);
        route("im/probe/search", call -> {
            Map<String, Object> found = null;
            String query = call.param("query") == null ? "" : call.param("query").trim();
            for (Map<String, Object> user : users.values()) {
                if (query.equals(String.valueOf(user.get("id"))) || query.equals(IM_PREFIX + user.get("id"))
                        || query.equals(user.get("mobile")) || query.equals(user.get("email"))) {
                    found = user;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("query", query);
            data.put("exists", found != null);
            data.put("targetUserID", found == null ? null : IM_PREFIX + found.get("id"));
            return im(call, data);
        });
        route("im/probe/friend/add", call -> {
            String self = imUser(call);
            if (self != null) {
                OpenIMServer.applyFriend(self, call.param("toUserID"), call.param("reqMsg"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("toUserID", call.param("toUserID"));
            return im(call, data);
        });
        route("im/probe/group/create", call -> {
            String self = imUser(call);
            if (self == null) {
                return im(call, null);
            }
            String name = call.param("groupName");
            if (name == null || name.trim().isEmpty()) {
                return fail(400, "groupName required");
            }
            List<String> members = new ArrayList<>();
            for (String id : gson.fromJson(call.param("memberUserIDs"), String[].class)) {
                members.add(id);
            }
            String groupID = String.valueOf(System.nanoTime() % 1_000_000_000L);
            OpenIMServer.createGroup(groupID, name, call.param("introduction"), self, members);
            joinRequests.put(groupID, ConcurrentHashMap.newKeySet());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("groupID", groupID);
            data.put("groupName", name);
            data.put("ownerUserID", self);
            data.put("memberCount", members.contains(self) ? members.size() : members.size() + 1);
            data.put("createTime", System.currentTimeMillis());
            return im(call, data);
        });
        route("proai/chat/upload_media", call -> {
            if (call.raw.length == 0) {
                return bare(mediaFail("no file"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (ExchangeStandIn.Part part : call.parts().values()) {
                if (part.fileName() != null) {
                    String name = UUID.randomUUID() + "-" + part.fileName();
                    objects.put(name, part.bytes());
                    mimes.put(name, part.type());
                    data.put("url", secureUrl() + "/im/objects/" + name);
                    data.put("mime", part.type());
                    data.put("size", part.bytes().length);
                }
            }
            data.put("ok", data.containsKey("url"));
            return bare(data.containsKey("url") ? data : mediaFail("no file"));
        });
        route("im/objects/{name}", call -> {
            String name = call.path.substring("im/objects/".length());
            return !objects.containsKey(name) ? new MockResponse().setResponseCode(404) : new MockResponse()
                    .setHeader("Content-Type", mimes.get(name)).setBody(new Buffer().write(objects.get(name)));
        });
        for (String programme : new String[]{"tcoV2", "super"}) {
            installProgramme(programme);
        }
        route("icons/{name}", call -> png(call.path));
        route("tcoV2/tcoWarrantRank", call -> {
            Map<Object, BigDecimal> bought = new LinkedHashMap<>();
            for (Map<String, Object> mine : mines) {
                if ("tcoV2".equals(mine.get("programme"))) {
                    bought.merge(mine.get("owner"), (BigDecimal) mine.get("price"), BigDecimal::add);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Object, BigDecimal> entry : bought.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pid", String.valueOf(entry.getKey()));
                row.put("project", "ROA");
                row.put("amount", entry.getValue());
                row.put("address", String.valueOf(entry.getKey()));
                rows.add(row);
            }
            rows.sort((a, b) -> ((BigDecimal) b.get("amount")).compareTo((BigDecimal) a.get("amount")));
            return MarketRoutes.ok200(rows);
        });
        route("super/snapsPage", call -> {
            Map<String, Object> self = call.user();
            if (self == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            Map<Object, Map<String, Object>> byUser = new LinkedHashMap<>();
            byUser.put(self.get("id"), performance(self.get("id")));
            for (Map<String, Object> mine : mines) {
                if ("super".equals(mine.get("programme")) && mine.get("date").equals(call.param("date"))) {
                    Map<String, Object> row = byUser.computeIfAbsent(mine.get("owner"), SocialRoutes::performance);
                    row.put("power", ((BigDecimal) row.get("power")).add((BigDecimal) mine.get("power")));
                    row.put("ozValue", ((BigDecimal) row.get("ozValue")).add((BigDecimal) mine.get("price")));
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>(byUser.values());
            List<Map<String, Object>> ranked = new ArrayList<>(rows);
            ranked.sort((a, b) -> ((BigDecimal) b.get("power")).compareTo((BigDecimal) a.get("power")));
            rows.subList(1, rows.size()).clear();
            rows.addAll(ranked);
            return MarketRoutes.ok200(rows);
        });
        installWind();
        installLuxury();
        installProCard();
        installArena();
        installGoldDelivery();
        for (String pages : new String[]{"roadshowVideo/getPageRoadshowVideo", "roadshowPraiseLog/getPageRoadshowPraiseLog",
                "roadshowReviceInv/getPageRoadshowReviceInv"}) {
            route("roadProbe/" + pages, call -> {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("list", new ArrayList<>());
                page.put("total", 0);
                return page;
            });
        }
        route("im/probe/group/invite", call -> {
            if (call.user() == null) {
                return im(call, null);
            }
            Set<String> requests = joinRequests.get(call.param("groupID"));
            if (requests == null) {
                return fail(404, "group not found");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("groupID", call.param("groupID"));
            data.put("invited", OpenIMServer.addMembers(call.param("groupID"),
                    Arrays.asList(gson.fromJson(call.param("invitedUserIDs"), String[].class))));
            return im(call, data);
        });
        route("im/probe/group/apply_join", call -> {
            if (call.user() == null) {
                return im(call, null);
            }
            Set<String> requests = joinRequests.get(call.param("groupID"));
            if (requests == null) {
                return fail(404, "group not found");
            }
            requests.add(imUser(call));
            return im(call, null);
        });
    }

    /** Machines on offer in each programme: id, level, names, price in USDT, power. */
    static final String[][] MACHINES = {
            {"1", "L0", "体验矿机", "Experience mining machine", "0", "10"},
            {"2", "L1", "初级矿机", "Basic mining machine", "100", "100"},
            {"3", "L2", "中级矿机", "Advanced mining machine", "500", "600"}};
    /** Every machine bought, oldest first: programme, owner, date, and the machine's fields. */
    static final List<Map<String, Object>> mines = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** What one unit of power mines a day (ROA), the share of it credited to the fee balance (MTL), and
     * the shares of an invited user's bought power that its inviter (direct) and the inviter's inviter
     * (team) gain as power of their own. */
    static final BigDecimal OUTPUT_PER_POWER_DAY = new BigDecimal("0.01");
    static final BigDecimal FEE_SHARE = new BigDecimal("0.1");
    static final BigDecimal DIRECT_SHARE = new BigDecimal("0.1");
    static final BigDecimal TEAM_SHARE = new BigDecimal("0.05");

    private static void installProgramme(String programme) {
        String coin = "super".equals(programme) ? "OZ" : "USDT";
        route(programme + "/mineList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] machine : MACHINES) {
                Map<String, Object> row = machine(machine, coin);
                Map<String, Object> user = call.user();
                row.put("available", user == null ? BigDecimal.ZERO
                        : TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), coin));
                rows.add(row);
            }
            return MarketRoutes.ok200(rows);
        });
        route(programme + "/buySubmit", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            String[] machine = null;
            for (String[] m : MACHINES) {
                if (m[0].equals(call.param("mineId"))) {
                    machine = m;
                }
            }
            if (machine == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "no such machine", null);
            }
            String password = call.param("password") == null ? "" : call.param("password");
            BigDecimal price = new BigDecimal(machine[4]);
            if ("L0".equals(machine[1])) {
                if (password.isEmpty()) {
                    return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "experience code required", null);
                }
                for (Map<String, Object> mine : myMines(programme, user.get("id"))) {
                    if ("L0".equals(mine.get("level"))) {
                        return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "experience machine already taken", null);
                    }
                }
            } else if (user.get("assetPassword") == null || !user.get("assetPassword").equals(call.secret("password"))) {
                return new ExchangeStandIn.Reply(Routes.WRONG_ACCOUNT, "wrong asset password", null);
            } else if (TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), coin).compareTo(price) < 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "not enough " + coin, null);
            }
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), coin, price.negate());
            Map<String, Object> mine = machine(machine, coin);
            mine.put("status", "1");
            mine.put("programme", programme);
            mine.put("owner", user.get("id"));
            mine.put("date", LocalDate.now().toString());
            mine.put("createTime", String.valueOf(System.currentTimeMillis()));
            mines.add(mine);
            return MarketRoutes.ok200(null);
        });
        route(programme + "/myMines", call -> MarketRoutes.ok200(
                call.user() == null ? new ArrayList<>() : myMines(programme, call.user().get("id"))));
        route(programme + "/home", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            String level = "";
            for (Map<String, Object> mine : myMines(programme, user.get("id"))) {
                level = ((String) mine.get("level")).compareTo(level) > 0 ? (String) mine.get("level") : level;
            }
            Map<String, Object> home = new LinkedHashMap<>();
            Map<String, BigDecimal> power = new LinkedHashMap<>();
            BigDecimal mined = BigDecimal.ZERO;
            for (Map<String, Object> row : powers(programme, user.get("id"))) {
                power.merge((String) row.get("source"), (BigDecimal) row.get("amount"), BigDecimal::add);
                mined = mined.add(mined(row, BigDecimal.ONE));
            }
            // nothing spends or holds what was mined: all of it is available
            home.put("roaAvailable", mined);
            home.put("roaBalance", mined);
            home.put("roaFreeze", BigDecimal.ZERO);
            home.put("mtlAvailable", mined.multiply(FEE_SHARE));
            home.put("mtlBalance", mined.multiply(FEE_SHARE));
            home.put("mtlFreeze", BigDecimal.ZERO);
            home.put("ozAvailable", TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "OZ"));
            home.put("powerBase", power.getOrDefault("BUY_POWER", BigDecimal.ZERO));
            home.put("powerDirect", power.getOrDefault("DIRECT_POWER", BigDecimal.ZERO));
            home.put("powerTeam", power.getOrDefault("TEAM_POWER", BigDecimal.ZERO));
            home.put("powerTotal", power.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            home.put("inviteNum", AccountRoutes.acceptsOf(String.valueOf(user.get("id"))).size());
            home.put("level", level);
            return MarketRoutes.ok200(home);
        });
        route(programme + "/powerPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String type = call.param("type");
            for (Map<String, Object> row : call.user() == null ? rows : powers(programme, call.user().get("id"))) {
                if (type == null || type.isEmpty() || type.equals(row.get("source"))) {
                    rows.add(0, row);
                }
            }
            return MarketRoutes.ok200(pageFrom0(rows, call.param("pageNum"), call.param("pageSize")));
        });
        route(programme + "/roaPage", call -> MarketRoutes.ok200(pageFrom0(output(programme, call, BigDecimal.ONE), call.param("pageNum"), call.param("pageSize"))));
        route(programme + "/mtlPage", call -> MarketRoutes.ok200(pageFrom0(output(programme, call, FEE_SHARE), call.param("pageNum"), call.param("pageSize"))));
    }

    /** The power a user holds in a programme, one row a source, oldest first: each machine it bought
     * (BUY_POWER), and shares of the machines bought by the users it invited (DIRECT_POWER) and by
     * those they invited (TEAM_POWER), each held from the machine's purchase. */
    private static List<Map<String, Object>> powers(String programme, Object owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mine : mines) {
            Object buyer = mine.get("owner");
            Object inviter = inviterOf(buyer);
            String source = owner.equals(buyer) ? "BUY_POWER" : owner.equals(inviter) ? "DIRECT_POWER"
                    : inviter != null && owner.equals(inviterOf(inviter)) ? "TEAM_POWER" : null;
            if (source != null && programme.equals(mine.get("programme"))) {
                BigDecimal share = "BUY_POWER".equals(source) ? BigDecimal.ONE : "DIRECT_POWER".equals(source) ? DIRECT_SHARE : TEAM_SHARE;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("amount", ((BigDecimal) mine.get("power")).multiply(share));
                row.put("bizNo", mine.get("createTime"));
                row.put("createTime", mine.get("createTime"));
                row.put("source", source);
                rows.add(row);
            }
        }
        return rows;
    }

    private static Object inviterOf(Object userId) {
        Map<String, Object> accept = AccountRoutes.parentRecordOf(userId);
        return accept == null ? null : accept.get("userId");
    }

    /** What a power row has mined since it was bought, times share (1 for the output, FEE_SHARE for the fee). */
    private static BigDecimal mined(Map<String, Object> power, BigDecimal share) {
        long millis = System.currentTimeMillis() - Long.parseLong((String) power.get("createTime"));
        return ((BigDecimal) power.get("amount")).multiply(OUTPUT_PER_POWER_DAY).multiply(share)
                .multiply(BigDecimal.valueOf(Math.max(0, millis))).divide(BigDecimal.valueOf(86_400_000L), 8, java.math.RoundingMode.DOWN);
    }

    /** The caller's output (or fee) records: what each power row has mined so far, newest first. */
    private static List<Map<String, Object>> output(String programme, ExchangeStandIn.Call call, BigDecimal share) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> power : call.user() == null ? rows : powers(programme, call.user().get("id"))) {
            Map<String, Object> row = new LinkedHashMap<>(power);
            row.put("amount", mined(power, share));
            rows.add(0, row);
        }
        return rows;
    }

    /** Wind turbine products: level, price in USDT, days, ROI %, boosts, each boost. */
    static final String[][] TURBINES = {{"1", "100", "30", "10", "3", "1"}, {"2", "500", "60", "15", "3", "5"},
            {"3", "1000", "90", "20", "5", "10"}};
    /** Every turbine order, oldest first, and each user's withdrawals. */
    static final List<Map<String, Object>> turbines = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final List<Map<String, Object>> withdrawals = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static void installWind() {
        route("windTurbine/products", call -> {
            Map<String, Object> user = call.user();
            BigDecimal usdt = user == null ? BigDecimal.ZERO : TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "USDT");
            List<Map<String, Object>> products = new ArrayList<>();
            boolean active = false;
            for (String[] turbine : TURBINES) {
                Map<String, Object> product = turbine(turbine);
                product.put("available", usdt.toPlainString());
                products.add(product);
            }
            for (Map<String, Object> order : user == null ? new ArrayList<Map<String, Object>>() : turbines(user.get("id"))) {
                active |= "ACTIVE".equals(order.get("status"));
            }
            Map<String, Object> all = new LinkedHashMap<>();
            // products are priced and paid in USDT: one unit of the paying coin in the pricing coin
            all.put("exchangeRate", MarketRoutes.usdt("USDT"));
            all.put("hasActiveOrders", active);
            all.put("products", products);
            return MarketRoutes.ok200(all);
        });
        route("windTurbine/purchase", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            String[] turbine = null;
            for (String[] t : TURBINES) {
                if (t[0].equals(call.param("productId"))) {
                    turbine = t;
                }
            }
            if (turbine == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "no such product", null);
            }
            if (user.get("assetPassword") == null || !user.get("assetPassword").equals(call.secret("password"))) {
                return new ExchangeStandIn.Reply(Routes.WRONG_ACCOUNT, "wrong asset password", null);
            }
            BigDecimal price = new BigDecimal(turbine[1]);
            if (TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "USDT").compareTo(price) < 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "not enough USDT", null);
            }
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), "USDT", price.negate());
            Map<String, Object> order = turbine(turbine);
            long now = System.currentTimeMillis() / 1000;
            order.put("id", turbines.size() + 1L);
            order.put("orderNo", "WT" + now + (turbines.size() + 1));
            order.put("owner", user.get("id"));
            order.put("payAmount", price);
            order.put("createdAt", now);
            order.put("expiresAt", now + Long.parseLong(turbine[2]) * 86400);
            order.put("boostCount", 0);
            order.put("boostLogs", new ArrayList<>());
            turbines.add(order);
            return MarketRoutes.ok200(null);
        });
        route("windTurbine/orders", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String status = call.param("status");
            for (Map<String, Object> order : call.user() == null ? rows : turbines(call.user().get("id"))) {
                if (status == null || status.isEmpty() || status.equals(order.get("status"))) {
                    rows.add(0, order);
                }
            }
            return MarketRoutes.ok200(pageFrom0(rows, call.param("pageNum"), call.param("pageSize")));
        });
        route("windTurbine/orderDetail", call -> {
            for (Map<String, Object> order : call.user() == null ? new ArrayList<Map<String, Object>>() : turbines(call.user().get("id"))) {
                if (String.valueOf(order.get("id")).equals(call.param("orderId"))) {
                    return MarketRoutes.ok200(order);
                }
            }
            return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "no such order", null);
        });
        route("windTurbine/earnings", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            BigDecimal rate = BigDecimal.ZERO;
            for (Map<String, Object> order : turbines(user.get("id"))) {
                rate = "ACTIVE".equals(order.get("status")) ? rate.add((BigDecimal) order.get("ratePerSecond")) : rate;
            }
            Map<String, Object> earnings = new LinkedHashMap<>();
            earnings.put("displayName", "USDT");
            earnings.put("serverTime", System.currentTimeMillis() / 1000);
            earnings.put("balance", windBalance(user.get("id")));
            earnings.put("realTimeBalance", windBalance(user.get("id")));
            earnings.put("totalRatePerSecond", rate);
            earnings.put("spotAvailable", TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "USDT"));
            earnings.put("totalWithdrawn", withdrawn(user.get("id")));
            return MarketRoutes.ok200(earnings);
        });
        route("windTurbine/withdraw", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            BigDecimal amount = windBalance(user.get("id"));
            if (amount.signum() <= 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "nothing to withdraw", null);
            }
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), "USDT", amount);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("owner", user.get("id"));
            record.put("createTime", LocalDate.now().toString());
            record.put("coinName", "USDT");
            record.put("amount", amount);
            withdrawals.add(0, record);
            return MarketRoutes.ok200(null);
        });
        route("windTurbine/withdrawRecords", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> record : withdrawals) {
                if (call.user() != null && call.user().get("id").equals(record.get("owner"))) {
                    rows.add(record);
                }
            }
            return MarketRoutes.ok200(pageFrom0(rows, call.param("pageNum"), call.param("pageSize")));
        });
    }

    /** The luxury catalogue: id, kind, title, place, source, price; and the interest shown in each. */
    static final String[][] LUXURY = {{"1", "watch", "Tourbillon watch", "Geneva", "Auction house", "$120,000"},
            {"2", "watch", "Diver chronograph", "Zurich", "Dealer", "$18,500"},
            {"3", "bag", "Crocodile handbag", "Paris", "Boutique", "$42,000"},
            {"4", "bag", "Travel trunk", "Milan", "Dealer", "$9,800"},
            {"5", "car", "Classic roadster", "Monaco", "Auction house", "$1,250,000"},
            {"6", "car", "Grand tourer", "London", "Dealer", "$310,000"}};
    static final List<Map<String, Object>> intents = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final long LUXURY_LISTED = System.currentTimeMillis() / 1000;

    private static void installLuxury() {
        route("luxury", call -> {
            String kind = call.param("kind");
            String before = call.param("before");
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = LUXURY.length - 1; i >= 0 && items.size() < 20; i--) {
                String[] row = LUXURY[i];
                long ts = LUXURY_LISTED + i;
                if ((kind == null || kind.equals(row[1])) && (before == null || (ts + "_" + row[0]).compareTo(before) < 0)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", Long.parseLong(row[0]));
                    item.put("kind", row[1]);
                    item.put("title", row[2]);
                    item.put("place", row[3]);
                    item.put("source", row[4]);
                    item.put("price", row[5]);
                    item.put("ts", ts);
                    items.add(item);
                }
            }
            List<Map<String, Object>> kinds = new ArrayList<>();
            for (String id : new String[]{"watch", "bag", "car"}) {
                Map<String, Object> k = new LinkedHashMap<>();
                k.put("id", id);
                k.put("name", id.substring(0, 1).toUpperCase() + id.substring(1));
                kinds.add(k);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("items", items);
            reply.put("kinds", kinds);
            reply.put("now", System.currentTimeMillis() / 1000);
            return bare(reply);
        });
        route("invest/intent", call -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            long amount = (long) Double.parseDouble(call.param("amount") == null ? "0" : call.param("amount"));
            String asset = String.valueOf((long) Double.parseDouble(call.param("asset") == null ? "0" : call.param("asset")));
            boolean listed = false;
            for (String[] row : LUXURY) {
                listed |= row[0].equals(asset);
            }
            if (!listed || amount < 100 || call.param("contact") == null || call.param("contact").isEmpty()) {
                reply.put("ok", false);
                reply.put("error", !listed ? "no such item" : amount < 100 ? "minimum is 100" : "contact required");
                return bare(reply);
            }
            Map<String, Object> intent = new LinkedHashMap<>();
            intent.put("asset", asset);
            intent.put("amount", amount);
            intent.put("contact", call.param("contact"));
            intent.put("country", call.param("country"));
            intents.add(intent);
            long total = 0;
            int interested = 0;
            for (Map<String, Object> each : intents) {
                if (asset.equals(each.get("asset"))) {
                    total += (Long) each.get("amount");
                    interested++;
                }
            }
            reply.put("ok", true);
            reply.put("id", (long) intents.size());
            reply.put("total", total);
            reply.put("interested", interested);
            return bare(reply);
        });
    }

    static final int NOT_ELIGIBLE = 10530;
    static final int NOT_OPENED = 10540;
    static final int NOT_ACTIVE = 10541;
    static final int CARD_UNUSABLE = 10543;
    static final int NAME_INVALID = 10546;
    static final BigDecimal TOPUP_PER_CALL = new BigDecimal("500");
    static final BigDecimal TOPUP_TOTAL = new BigDecimal("2000");
    /** Card accounts, cards and account entries by user id. */
    static final Map<Object, Map<String, Object>> cardAccounts = new ConcurrentHashMap<>();
    static final Map<Object, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    static final Map<Object, List<Map<String, Object>>> entries = new ConcurrentHashMap<>();

    private static void installProCard() {
        route("proCard/overview", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            Map<String, Object> account = cardAccount(user.get("id"));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("code", "lite");
            product.put("network", "VISA");
            product.put("name", "Lite");
            product.put("issueFee", "0");
            product.put("form", "virtual");
            product.put("status", "active");
            Map<String, Object> topUp = new LinkedHashMap<>();
            BigDecimal used = new BigDecimal((String) account.get("toppedUp"));
            topUp.put("maxPerCall", TOPUP_PER_CALL.toPlainString());
            topUp.put("maxTotal", TOPUP_TOTAL.toPlainString());
            topUp.put("used", used.toPlainString());
            topUp.put("remaining", TOPUP_TOTAL.subtract(used).toPlainString());
            Map<String, Object> overview = new LinkedHashMap<>();
            overview.put("eligible", true);
            overview.put("enabled", true);
            overview.put("cards", cards.getOrDefault(user.get("id"), new ArrayList<>()));
            overview.put("account", account);
            overview.put("products", java.util.Collections.singletonList(product));
            overview.put("kycRequired", false);
            overview.put("sandbox", true);
            overview.put("sandboxTopup", topUp);
            return overview;
        });
        route("proCard/open", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            String name = call.param("nameOnCard") == null ? "" : call.param("nameOnCard").trim();
            if (!name.matches("[A-Z .'-]{2,26}") || name.replaceAll("[^A-Z]", "").length() < 2) {
                return new ExchangeStandIn.Reply(NAME_INVALID, "invalid name on card", null);
            }
            Map<String, Object> account = cardAccount(user.get("id"));
            account.put("status", "ACTIVE");
            account.put("nameOnCard", name);
            return account;
        });
        route("proCard/cards", call -> {
            Map<String, Object> account = call.user() == null ? null : cardAccount(call.user().get("id"));
            if (account == null || "NONE".equals(account.get("status"))) {
                return new ExchangeStandIn.Reply(account == null ? Routes.TOKEN_INVALID : NOT_OPENED, "account not opened", null);
            }
            if (!"lite".equals(call.param("product"))) {
                return new ExchangeStandIn.Reply(NOT_ELIGIBLE, "no such product", null);
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", UUID.randomUUID().toString());
            card.put("last4", String.format("%04d", new java.util.Random().nextInt(10000)));
            card.put("network", "VISA");
            card.put("product", "lite");
            card.put("status", "active");
            card.put("expiryYear", LocalDate.now().getYear() + 3);
            card.put("expiryMonth", LocalDate.now().getMonthValue());
            card.put("nameOnCard", account.get("nameOnCard"));
            card.put("createdAt", java.time.Instant.now().toString());
            cards.computeIfAbsent(call.user().get("id"), id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, card);
            return card;
        });
        route("proCard/cards/freeze", call -> setCardStatus(call, "frozen"));
        route("proCard/cards/unfreeze", call -> setCardStatus(call, "active"));
        route("proCard/sandbox/topUp", call -> {
            Map<String, Object> account = call.user() == null ? null : cardAccount(call.user().get("id"));
            if (account == null || !"ACTIVE".equals(account.get("status"))) {
                return new ExchangeStandIn.Reply(account == null ? Routes.TOKEN_INVALID : NOT_ACTIVE, "account not active", null);
            }
            BigDecimal amount = decimal(call.param("amount"));
            BigDecimal used = new BigDecimal((String) account.get("toppedUp"));
            if (amount.signum() <= 0 || amount.compareTo(TOPUP_PER_CALL) > 0 || used.add(amount).compareTo(TOPUP_TOTAL) > 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "top-up out of limits", null);
            }
            used = used.add(amount);
            account.put("toppedUp", used.toPlainString());
            BigDecimal available = new BigDecimal((String) account.get("available")).add(amount);
            account.put("available", available.toPlainString());
            entry(call.user().get("id"), null, "TOPUP", "COMPLETED", amount, available, null, null);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", "COMPLETED");
            result.put("amount", amount.toPlainString());
            result.put("asset", "USDT");
            result.put("network", "TRON");
            result.put("maxPerCall", TOPUP_PER_CALL.toPlainString());
            result.put("maxTotal", TOPUP_TOTAL.toPlainString());
            result.put("used", used.toPlainString());
            result.put("remaining", TOPUP_TOTAL.subtract(used).toPlainString());
            return result;
        });
        route("proCard/sandbox/spend", call -> {
            Map<String, Object> card = card(call, call.param("cardId"));
            if (card == null) {
                return new ExchangeStandIn.Reply(CARD_UNUSABLE, "no such card", null);
            }
            Object owner = call.user().get("id");
            Map<String, Object> account = cardAccount(owner);
            BigDecimal amount = decimal(call.param("amount"));
            BigDecimal available = new BigDecimal((String) account.get("available"));
            String merchant = call.param("merchantName") == null ? "Sandbox merchant" : call.param("merchantName");
            String decline = !"active".equals(card.get("status")) ? "CARD_FROZEN"
                    : amount.signum() <= 0 ? "INVALID_AMOUNT" : amount.compareTo(available) > 0 ? "INSUFFICIENT_FUNDS" : null;
            if (decline == null) {
                available = available.subtract(amount);
                account.put("available", available.toPlainString());
            }
            Map<String, Object> txn = entry(owner, card.get("id"), "PURCHASE", decline == null ? "APPROVED" : "DECLINED",
                    amount.negate(), available, decline, merchant);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("approved", decline == null);
            result.put("authId", txn.get("id"));
            result.put("declineReason", decline);
            result.put("billingAmount", amount.toPlainString());
            result.put("billingCurrency", "USD");
            return result;
        });
        route("proCard/account/entries", call -> txnPage(call, null));
        route("proCard/cards/transactions", call -> txnPage(call, call.param("cardId")));
        route("proCard/cards/display", call -> {
            Map<String, Object> card = card(call, call.param("cardId"));
            if (card == null) {
                return new ExchangeStandIn.Reply(CARD_UNUSABLE, "no such card", null);
            }
            String token = UUID.randomUUID().toString();
            cardPages.put(token, card);
            Map<String, Object> display = new LinkedHashMap<>();
            display.put("url", secureUrl() + "/proCard/page/" + token);
            display.put("expiresAt", java.time.Instant.now().plusSeconds(300).toString());
            return display;
        });
        route("proCard/page/{token}", call -> {
            Map<String, Object> card = cardPages.remove(call.path.substring("proCard/page/".length()));
            return card == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                    .setHeader("Content-Type", "text/html;charset=UTF-8")
                    .setBody("<html><body><p>" + card.get("network") + " **** **** **** " + card.get("last4") + "</p><p>"
                            + card.get("nameOnCard") + "</p><p>" + card.get("expiryMonth") + "/" + card.get("expiryYear")
                            + "</p></body></html>");
        });
    }

    /** The card-detail pages handed out by proCard/cards/display, each shown once. */
    static final Map<String, Map<String, Object>> cardPages = new ConcurrentHashMap<>();

    private static Map<String, Object> cardAccount(Object owner) {
        return cardAccounts.computeIfAbsent(owner, id -> {
            Map<String, Object> account = new ConcurrentHashMap<>();
            account.put("status", "NONE");
            account.put("available", "0");
            account.put("held", "0");
            account.put("currency", "USD");
            account.put("kycStatus", "APPROVED");
            account.put("toppedUp", "0");
            return account;
        });
    }

    private static Map<String, Object> card(ExchangeStandIn.Call call, String cardId) {
        for (Map<String, Object> card : call.user() == null ? new ArrayList<Map<String, Object>>()
                : cards.getOrDefault(call.user().get("id"), new ArrayList<>())) {
            if (card.get("id").equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    private static Object setCardStatus(ExchangeStandIn.Call call, String status) {
        Map<String, Object> card = card(call, call.param("cardId"));
        if (card == null) {
            return new ExchangeStandIn.Reply(CARD_UNUSABLE, "no such card", null);
        }
        card.put("status", status);
        return null;
    }

    private static Map<String, Object> entry(Object owner, Object cardId, String type, String status, BigDecimal amount,
                                             BigDecimal balanceAfter, String decline, String merchantName) {
        Map<String, Object> txn = new LinkedHashMap<>();
        txn.put("id", UUID.randomUUID().toString());
        txn.put("cardId", cardId);
        txn.put("type", type);
        txn.put("status", status);
        txn.put("amount", amount.toPlainString());
        txn.put("currency", "USD");
        txn.put("balanceAfter", balanceAfter.toPlainString());
        txn.put("declineReason", decline);
        if (merchantName != null) {
            Map<String, Object> merchant = new LinkedHashMap<>();
            merchant.put("name", merchantName);
            merchant.put("country", "US");
            merchant.put("mcc", "5999");
            txn.put("merchant", merchant);
        }
        txn.put("createdAt", java.time.Instant.now().toString());
        entries.computeIfAbsent(owner, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, txn);
        return txn;
    }

    private static Object txnPage(ExchangeStandIn.Call call, String cardId) {
        if (call.user() == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> txn : entries.getOrDefault(call.user().get("id"), new ArrayList<>())) {
            if (cardId == null || cardId.equals(txn.get("cardId"))) {
                data.add(txn);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", data);
        page.put("nextCursor", null);
        return page;
    }

    static final BigDecimal GOLD_PRICE_USD = new BigDecimal("2400");
    /** Gold delivery orders, newest first. */
    static final List<Map<String, Object>> goldOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static void installGoldDelivery() {
        route("goldDelivery/config", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("enabled", true);
            // delivery is open to invited users: those who bound an inviter's code
            config.put("eligible", AccountRoutes.parentRecordOf(user.get("id")) != null);
            config.put("kycVerified", "2".equals(String.valueOf(user.get("isVerify"))));
            config.put("goldPriceUsd", GOLD_PRICE_USD.toPlainString());
            config.put("gramsPerOz", "31.1035");
            config.put("minOz", "1");
            config.put("step", "1");
            config.put("ozAvailable", TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "OZ").toPlainString());
            config.put("ozFrozen", TradeRoutes.get(TradeRoutes.frozen, user.get("id"), "OZ").toPlainString());
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("code", "VAULT-1");
            location.put("name", "City vault");
            location.put("address", "1 Bullion Street");
            location.put("hours", "Mon-Fri 9:00-17:00");
            Map<String, Object> pickup = new LinkedHashMap<>();
            pickup.put("code", "PICKUP");
            pickup.put("label", "Pick up");
            pickup.put("needsAddress", false);
            pickup.put("locations", java.util.Collections.singletonList(location));
            Map<String, Object> ship = new LinkedHashMap<>();
            ship.put("code", "SHIP");
            ship.put("label", "Delivery");
            ship.put("needsAddress", true);
            ship.put("locations", new ArrayList<>());
            config.put("methods", Arrays.asList(pickup, ship));
            return config;
        });
        route("goldDelivery/apply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "not login", null);
            }
            BigDecimal oz = decimal(call.param("ozAmount"));
            String method = call.param("method");
            if (AccountRoutes.parentRecordOf(user.get("id")) == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "delivery is open to invited users", null);
            }
            if (!"2".equals(String.valueOf(user.get("isVerify")))) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "identity verification required", null);
            }
            if (oz.compareTo(BigDecimal.ONE) < 0 || oz.stripTrailingZeros().scale() > 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "whole ounces from 1", null);
            }
            if (!"PICKUP".equals(method) && !"SHIP".equals(method)
                    || "PICKUP".equals(method) && !"VAULT-1".equals(call.param("locationCode"))
                    || "SHIP".equals(method) && call.param("address") == null) {
                return new ExchangeStandIn.Reply(TradeRoutes.BAD_PARAMETER, "choose a location or an address", null);
            }
            if (TradeRoutes.get(ExchangeStandIn.balances, user.get("id"), "OZ").compareTo(oz) < 0) {
                return new ExchangeStandIn.Reply(TradeRoutes.NOT_ENOUGH, "not enough OZ", null);
            }
            TradeRoutes.add(ExchangeStandIn.balances, user.get("id"), "OZ", oz.negate());
            TradeRoutes.add(TradeRoutes.frozen, user.get("id"), "OZ", oz);
            String phone = call.param("contactPhone") == null ? "" : call.param("contactPhone");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("owner", user.get("id"));
            order.put("orderNo", "GD" + System.currentTimeMillis() + goldOrders.size());
            order.put("status", "PENDING_REVIEW");
            order.put("method", method);
            order.put("ozAmount", oz.toPlainString());
            order.put("grams", oz.multiply(new BigDecimal("31.1035")).toPlainString());
            order.put("goldPriceUsd", GOLD_PRICE_USD.toPlainString());
            order.put("locationCode", call.param("locationCode"));
            order.put("address", call.param("address") == null ? null : gson.fromJson(call.param("address"), Map.class));
            order.put("contactName", call.param("contactName"));
            order.put("contactPhoneMasked", phone.length() > 4 ? "****" + phone.substring(phone.length() - 4) : phone);
            order.put("preferredDate", call.param("preferredDate"));
            order.put("remark", call.param("remark"));
            order.put("createTime", AccountRoutes.now());
            order.put("updateTime", order.get("createTime"));
            goldOrders.add(0, order);
            return order;
        });
        route("goldDelivery/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : goldOrders) {
                if (call.user() != null && call.user().get("id").equals(order.get("owner"))) {
                    rows.add(order);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", page(rows, call.param("page"), call.param("size")));
            page.put("total", rows.size());
            return page;
        });
        route("goldDelivery/cancel", call -> {
            for (Map<String, Object> order : goldOrders) {
                if (call.user() != null && call.user().get("id").equals(order.get("owner"))
                        && order.get("orderNo").equals(call.param("orderNo"))) {
                    if (!"PENDING_REVIEW".equals(order.get("status"))) {
                        return new ExchangeStandIn.Reply(TradeRoutes.CANCELLED, "order can no longer be cancelled", null);
                    }
                    BigDecimal oz = new BigDecimal((String) order.get("ozAmount"));
                    TradeRoutes.add(TradeRoutes.frozen, order.get("owner"), "OZ", oz.negate());
                    TradeRoutes.add(ExchangeStandIn.balances, order.get("owner"), "OZ", oz);
                    order.put("status", "CANCELLED");
                    order.put("updateTime", AccountRoutes.now());
                    return null;
                }
            }
            return new ExchangeStandIn.Reply(TradeRoutes.NO_ORDER, "no such order", null);
        });
    }

    /** Arena matches by code, oldest first; and the days each user shared on. */
    static final Map<String, Map<String, Object>> matches = new java.util.concurrent.ConcurrentSkipListMap<>();
    static final Map<Object, String> sharedOn = new ConcurrentHashMap<>();
    static final String BOT = "ai";

    private static void installArena() {
        route("console/prosocial/me", call -> call.user() == null ? arenaFail(401, "unauthorized")
                : java.util.Collections.singletonMap("profile", profile(call.user().get("id"))));
        route("social/v1/arena", call -> {
            Object self = call.user() == null ? null : call.user().get("id");
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("now", java.time.Instant.now().toString());
            home.put("me", self == null ? null : record(self));
            Map<String, Object> rounds = new LinkedHashMap<>();
            for (String kind : ROUND_SECONDS.keySet()) {
                rounds.put(kind, rounds(kind, self));
            }
            home.put("rounds", rounds);
            List<Object> lobby = new ArrayList<>();
            List<Object> live = new ArrayList<>();
            List<Object> recent = new ArrayList<>();
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> match : matches.values()) {
                Map<String, Object> view = matchView(match, self);
                if (ROUND_SECONDS.containsKey(match.get("mode"))) {
                    continue;
                } else if ("open".equals(match.get("state")) && !joined(match, self)) {
                    lobby.add(view);
                } else if ("live".equals(match.get("state"))) {
                    live.add(view);
                } else if ("done".equals(match.get("state"))) {
                    recent.add(0, view);
                }
                if (joined(match, self)) {
                    mine.add(0, view);
                }
            }
            home.put("lobby", lobby);
            home.put("live", live);
            home.put("recent", recent);
            home.put("mine", mine);
            Map<String, Object> hva = new LinkedHashMap<>();
            hva.put("human", 0);
            hva.put("ai", 0);
            hva.put("rounds", 0);
            home.put("hva", hva);
            List<Object> symbols = new ArrayList<>();
            for (MarketRoutes.Market market : MarketRoutes.markets.values()) {
                Map<String, Object> symbol = new LinkedHashMap<>();
                symbol.put("symbol", market.symbol);
                symbol.put("display", market.base);
                symbol.put("mark", market.last().doubleValue());
                symbols.add(symbol);
            }
            home.put("symbols", symbols);
            home.put("durs", Arrays.asList(60, 300, 900));
            home.put("levs", Arrays.asList(1, 5, 10, 20));
            return home;
        });
        route("social/v1/ladder", call -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> user : users.values()) {
                Map<String, Object> record = record(user.get("id"));
                if ((Integer) record.get("played") > 0) {
                    Map<String, Object> row = new LinkedHashMap<>(record);
                    row.put("profile", profile(user.get("id")));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> (Integer) ((Map<?, ?>) b).get("rp") - (Integer) ((Map<?, ?>) a).get("rp"));
            for (int i = 0; i < rows.size(); i++) {
                ((Map<String, Object>) rows.get(i)).put("rank", i + 1);
            }
            Map<String, Object> ladder = new LinkedHashMap<>();
            ladder.put("kind", call.param("kind"));
            ladder.put("rows", rows);
            return ladder;
        });
        // the pictures the social API draws: a profile's avatar, the numbered base avatars, a match's share card
        route("social/v1/avatar/{handle}", call -> png(call.path));
        route("social/v1/avatar/base/{id}", call -> png(call.path));
        route("social/v1/match/{code}/card", call -> matches.containsKey(call.path.split("/")[3])
                ? png(call.path + call.param("state")) : arenaFail(404, "not_found"));
        route("social/v1/match/{code}", call -> {
            Map<String, Object> match = matches.get(call.path.substring(call.path.lastIndexOf('/') + 1));
            return match == null ? arenaFail(404, "not_found") : matchView(match, call.user() == null ? null : call.user().get("id"));
        });
        route("console/prosocial/arena/duel", call -> create(call, "duel"));
        route("console/prosocial/arena/squad", call -> create(call, "squad"));
        route("console/prosocial/arena/join", call -> {
            Map<String, Object> match = matches.get(call.param("code"));
            if (call.user() == null) {
                return arenaFail(401, "unauthorized");
            }
            if (match == null || !"open".equals(match.get("state"))) {
                return arenaFail(match == null ? 404 : 409, match == null ? "not_found" : "not_open");
            }
            if (joined(match, call.user().get("id"))) {
                return arenaFail(409, "already_joined");
            }
            Map<String, Object> player = player(call, call.user().get("id"));
            if (player == null) {
                return arenaFail(400, "bad_pick");
            }
            player.put("side", "duel".equals(match.get("mode")) ? 1 : call.param("side") == null ? 1 : Integer.parseInt(call.param("side")));
            players(match).add(player);
            if ("duel".equals(match.get("mode"))) {
                begin(match);
            }
            return matchView(match, call.user().get("id"));
        });
        route("console/prosocial/arena/start", call -> {
            Map<String, Object> match = matches.get(call.param("code"));
            if (match == null || call.user() == null || !call.user().get("id").equals(match.get("host"))) {
                return arenaFail(match == null ? 404 : 403, match == null ? "not_found" : "not_host");
            }
            if (!"open".equals(match.get("state")) || players(match).size() < 2) {
                return arenaFail(409, "not_ready");
            }
            begin(match);
            return matchView(match, call.user().get("id"));
        });
        route("console/prosocial/arena/pick", call -> {
            Map<String, Object> match = matches.get(call.param("code"));
            if (call.user() == null) {
                return arenaFail(401, "unauthorized");
            }
            if (match == null || !match.containsKey("picks")) {
                return arenaFail(404, "not_found");
            }
            synchronized (SocialRoutes.class) {
                matchView(match, null);
                int opt = call.param("opt") == null ? -1 : (int) Double.parseDouble(call.param("opt"));
                if (!"open".equals(match.get("state"))) {
                    return arenaFail(409, "not_open");
                }
                if (opt < 0 || opt >= options(match).size()) {
                    return arenaFail(400, "bad_pick");
                }
                if (picks(match).putIfAbsent(call.user().get("id"), opt) != null) {
                    return arenaFail(409, "already_picked");
                }
            }
            return matchView(match, call.user().get("id"));
        });
        route("console/prosocial/arena/cancel", call -> {
            Map<String, Object> match = matches.get(call.param("code"));
            if (match == null || call.user() == null || !call.user().get("id").equals(match.get("host"))) {
                return arenaFail(match == null ? 404 : 403, match == null ? "not_found" : "not_host");
            }
            if (!"open".equals(match.get("state"))) {
                return arenaFail(409, "not_open");
            }
            match.put("state", "void");
            return java.util.Collections.singletonMap("cancelled", true);
        });
        route("console/prosocial/share", call -> {
            if (call.user() == null) {
                return arenaFail(401, "unauthorized");
            }
            String today = LocalDate.now().toString();
            boolean first = !today.equals(sharedOn.put(call.user().get("id"), today));
            return java.util.Collections.singletonMap("granted", first ? 1 : 0);
        });
    }

    private static Object create(ExchangeStandIn.Call call, String mode) {
        if (call.user() == null) {
            return arenaFail(401, "unauthorized");
        }
        Object self = call.user().get("id");
        Map<String, Object> host = player(call, self);
        int dur = call.param("dur") == null ? 0 : (int) Double.parseDouble(call.param("dur"));
        if (host == null || dur <= 0) {
            return arenaFail(400, "bad_pick");
        }
        host.put("side", 0);
        boolean vsAi = "duel".equals(mode) && call.param("vs") != null;
        Map<String, Object> cfg = new LinkedHashMap<>();
        cfg.put("symbols", java.util.Collections.singletonList(host.get("symbol")));
        cfg.put("dur", dur * 60);
        cfg.put("symbol", host.get("symbol"));
        cfg.put("size", "squad".equals(mode) ? 4 : 2);
        cfg.put("vsAi", vsAi);
        Map<String, Object> match = new ConcurrentHashMap<>();
        String code = String.format("%06d", matches.size() + 1);
        match.put("code", code);
        match.put("mode", mode);
        match.put("state", "open");
        match.put("cfg", cfg);
        match.put("host", self);
        match.put("createdAt", System.currentTimeMillis());
        match.put("players", new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Collections.singletonList(host)));
        matches.put(code, match);
        if (vsAi) {
            Map<String, Object> bot = new LinkedHashMap<>(host);
            bot.put("user", BOT);
            bot.put("dir", "LONG".equals(host.get("dir")) ? "SHORT" : "LONG");
            bot.put("side", 1);
            players(match).add(bot);
            begin(match);
        }
        return matchView(match, self);
    }

    /** A player's pick from the request, or null when its symbol, direction or leverage is wrong. */
    private static Map<String, Object> player(ExchangeStandIn.Call call, Object user) {
        MarketRoutes.Market market = MarketRoutes.market(call.param("symbol"));
        String dir = call.param("dir");
        int lev = call.param("lev") == null ? 0 : (int) Double.parseDouble(call.param("lev"));
        if (market == null || !("LONG".equals(dir) || "SHORT".equals(dir)) || lev < 1 || lev > 20) {
            return null;
        }
        Map<String, Object> player = new LinkedHashMap<>();
        player.put("user", user);
        player.put("symbol", market.symbol);
        player.put("dir", dir);
        player.put("lev", lev);
        return player;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> players(Map<String, Object> match) {
        return (List<Map<String, Object>>) match.get("players");
    }

    private static boolean joined(Map<String, Object> match, Object user) {
        for (Map<String, Object> player : players(match)) {
            if (player.get("user").equals(user)) {
                return true;
            }
        }
        return false;
    }

    /** Starts a match: each player's price, and each of its symbols' price, is taken now. */
    private static void begin(Map<String, Object> match) {
        for (Map<String, Object> player : players(match)) {
            player.put("p0", MarketRoutes.market((String) player.get("symbol")).last());
        }
        Map<String, BigDecimal> p0 = new LinkedHashMap<>();
        for (Object symbol : (List<?>) ((Map<?, ?>) match.get("cfg")).get("symbols")) {
            p0.put((String) symbol, MarketRoutes.market((String) symbol).last());
        }
        match.put("p0", p0);
        match.put("startAt", System.currentTimeMillis());
        match.put("endAt", System.currentTimeMillis() + 1000L * (Integer) ((Map<?, ?>) match.get("cfg")).get("dur"));
        match.put("state", "live");
    }

    /** A player's return in percent: the price move since the start, by direction and leverage. */
    private static BigDecimal roe(Map<String, Object> player) {
        BigDecimal p0 = (BigDecimal) player.get("p0");
        BigDecimal now = MarketRoutes.market((String) player.get("symbol")).last();
        BigDecimal move = now.subtract(p0).divide(p0, 8, java.math.RoundingMode.HALF_UP);
        return move.multiply(new BigDecimal((Integer) player.get("lev") * ("LONG".equals(player.get("dir")) ? 100 : -100)));
    }

    /** The match as one viewer sees it; a live match whose time is up ends here. */
    private static synchronized Map<String, Object> matchView(Map<String, Object> match, Object viewer) {
        long now = System.currentTimeMillis();
        if ("open".equals(match.get("state")) && now >= (Long) match.getOrDefault("opensUntil", Long.MAX_VALUE)) {
            begin(match);
        }
        if ("live".equals(match.get("state")) && now >= (Long) match.get("endAt")) {
            match.put("state", "done");
            settle(match);
            BigDecimal best = null;
            for (Map<String, Object> player : players(match)) {
                player.put("roe", roe(player));
                best = best == null || roe(player).compareTo(best) > 0 ? roe(player) : best;
            }
            int winners = 0;
            for (Map<String, Object> player : players(match)) {
                winners += ((BigDecimal) player.get("roe")).compareTo(best) == 0 ? 1 : 0;
            }
            for (Map<String, Object> player : players(match)) {
                boolean top = ((BigDecimal) player.get("roe")).compareTo(best) == 0;
                player.put("result", top && winners == players(match).size() ? "draw" : top ? "win" : "loss");
                match.put("outcome", "win".equals(player.get("result")) ? player.get("side") : match.getOrDefault("outcome", -1));
            }
        }
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[]{"code", "mode", "state", "cfg"}) {
            view.put(key, match.get(key));
        }
        if (match.containsKey("outcome") && !Integer.valueOf(-1).equals(match.get("outcome"))) {
            view.put("outcome", match.get("outcome"));
        }
        view.put("playerCount", players(match).size());
        view.put("createdAt", java.time.Instant.ofEpochMilli((Long) match.get("createdAt")).toString());
        if (match.containsKey("startAt")) {
            view.put("startAt", java.time.Instant.ofEpochMilli((Long) match.get("startAt")).toString());
            view.put("endAt", java.time.Instant.ofEpochMilli((Long) match.get("endAt")).toString());
            view.put("left", (int) Math.max(0, ((Long) match.get("endAt") - now) / 1000));
        }
        view.put("now", java.time.Instant.ofEpochMilli(now).toString());
        view.put("host", profile(match.get("host")));
        List<Object> players = new ArrayList<>();
        for (Map<String, Object> player : players(match)) {
            Map<String, Object> row = new LinkedHashMap<>();
            boolean me = player.get("user").equals(viewer);
            row.put("me", me);
            row.put("host", player.get("user").equals(match.get("host")));
            row.put("profile", profile(player.get("user")));
            Map<String, Object> pick = new LinkedHashMap<>();
            pick.put("symbol", player.get("symbol"));
            pick.put("dir", player.get("dir"));
            pick.put("lev", player.get("lev"));
            pick.put("display", ((String) player.get("symbol")).split("/")[0]);
            row.put("pick", pick);
            row.put("side", player.get("side"));
            if (player.containsKey("p0")) {
                row.put("p0", ((BigDecimal) player.get("p0")).doubleValue());
                row.put("now", MarketRoutes.market((String) player.get("symbol")).last().doubleValue());
                row.put("roe", (player.containsKey("roe") ? (BigDecimal) player.get("roe") : roe(player)).doubleValue());
            }
            row.put("result", player.get("result"));
            row.put("pts", "win".equals(player.get("result")) ? 10 : 0);
            players.add(row);
            if (me) {
                Map<String, Object> mine = new LinkedHashMap<>();
                mine.put("side", player.get("side"));
                mine.put("result", player.get("result"));
                mine.put("role", row.get("host").equals(true) ? "host" : "player");
                mine.put("pts", row.get("pts"));
                view.put("mine", mine);
            }
        }
        view.put("players", players);
        if (match.containsKey("picks")) {
            view.put("options", options(match));
            view.put("price", price(match, (String) ((Map<?, ?>) match.get("cfg")).get("symbol")));
            Integer pick = picks(match).get(viewer == null ? "" : viewer);
            if (pick != null) {
                boolean won = pick.equals(match.get("outcome"));
                Map<String, Object> mine = new LinkedHashMap<>();
                mine.put("side", pick);
                mine.put("result", "done".equals(match.get("state")) ? won ? "win" : "loss" : null);
                mine.put("role", "picker");
                mine.put("pts", won ? 10 : 0);
                view.put("mine", mine);
            }
        }
        return view;
    }

    /**
     * The house rounds of the arena, one open of each kind at a time: blitz (up or down on one
     * market), race (which market rises most), aiduel (back one of two AI traders) and royale (each
     * player's own pick, the best return wins). Each takes picks or players while open, for
     * ROUND_OPEN_MS, then runs for its seconds.
     */
    static final long ROUND_OPEN_MS = 60_000;
    static final Map<String, Integer> ROUND_SECONDS = new LinkedHashMap<>();

    static {
        ROUND_SECONDS.put("royale", 300);
        ROUND_SECONDS.put("race", 300);
        ROUND_SECONDS.put("blitz", 60);
        ROUND_SECONDS.put("aiduel", 300);
    }

    /** The rounds of a kind not yet done, with the last one done; a new one opens when none is open. */
    private static synchronized List<Object> rounds(String kind, Object viewer) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> done = null;
        boolean open = false;
        for (Map<String, Object> match : matches.values()) {
            if (kind.equals(match.get("mode"))) {
                Map<String, Object> view = matchView(match, viewer);
                open |= "open".equals(match.get("state"));
                if ("done".equals(match.get("state"))) {
                    done = view;
                } else {
                    out.add(view);
                }
            }
        }
        if (!open) {
            Map<String, Object> cfg = new LinkedHashMap<>();
            List<String> symbols = new ArrayList<>();
            for (MarketRoutes.Market market : MarketRoutes.markets.values()) {
                symbols.add(market.symbol);
            }
            cfg.put("symbols", "race".equals(kind) ? symbols : symbols.subList(0, 1));
            cfg.put("dur", ROUND_SECONDS.get(kind));
            cfg.put("symbol", symbols.get(0));
            Map<String, Object> match = new ConcurrentHashMap<>();
            String code = String.format("%06d", matches.size() + 1);
            match.put("code", code);
            match.put("mode", kind);
            match.put("state", "open");
            match.put("cfg", cfg);
            match.put("host", BOT);
            match.put("createdAt", System.currentTimeMillis());
            match.put("opensUntil", System.currentTimeMillis() + ROUND_OPEN_MS);
            match.put("players", new java.util.concurrent.CopyOnWriteArrayList<>());
            if (!"royale".equals(kind)) {
                match.put("picks", new ConcurrentHashMap<Object, Integer>());
            }
            for (int side = 0; "aiduel".equals(kind) && side < 2; side++) {
                Map<String, Object> bot = new LinkedHashMap<>();
                bot.put("user", BOT);
                bot.put("symbol", symbols.get(0));
                bot.put("dir", side == 0 ? "LONG" : "SHORT");
                bot.put("lev", 5);
                bot.put("side", side);
                players(match).add(bot);
            }
            matches.put(code, match);
            out.add(matchView(match, viewer));
        }
        if (done != null) {
            out.add(done);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Integer> picks(Map<String, Object> match) {
        return (Map<Object, Integer>) match.get("picks");
    }

    /** The change of a symbol since the round started, in percent (null before it starts). */
    @SuppressWarnings("unchecked")
    private static Double change(Map<String, Object> match, String symbol) {
        Map<String, BigDecimal> p0 = (Map<String, BigDecimal>) match.get("p0");
        if (p0 == null) {
            return null;
        }
        Map<String, Double> settled = (Map<String, Double>) match.get("chg");
        BigDecimal start = p0.get(symbol);
        return settled != null ? settled.get(symbol) : MarketRoutes.market(symbol).last().subtract(start)
                .multiply(new BigDecimal(100)).divide(start, 6, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> price(Map<String, Object> match, String symbol) {
        Map<String, Object> price = new LinkedHashMap<>();
        Map<String, BigDecimal> p0 = (Map<String, BigDecimal>) match.get("p0");
        price.put("symbol", symbol);
        price.put("display", symbol.split("/")[0]);
        price.put("now", MarketRoutes.market(symbol).last().doubleValue());
        price.put("p0", p0 == null ? null : p0.get(symbol).doubleValue());
        price.put("chg", change(match, symbol));
        return price;
    }

    /** What a round's picks choose between: up and down, each market of the race, or a side. */
    private static List<Object> options(Map<String, Object> match) {
        List<Object> options = new ArrayList<>();
        List<?> symbols = (List<?>) ((Map<?, ?>) match.get("cfg")).get("symbols");
        int count = "race".equals(match.get("mode")) ? symbols.size() : 2;
        for (int i = 0; i < count; i++) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("k", "race".equals(match.get("mode")) ? symbols.get(i) : "blitz".equals(match.get("mode"))
                    ? i == 0 ? "up" : "down" : String.valueOf(i));
            option.put("human", java.util.Collections.frequency(picks(match).values(), i));
            option.put("ai", 0);
            if ("race".equals(match.get("mode"))) {
                option.put("price", price(match, (String) symbols.get(i)));
                option.put("chg", change(match, (String) symbols.get(i)));
            }
            options.add(option);
        }
        return options;
    }

    /** Ends a round: its markets' changes are kept, and the option that came true is its outcome. */
    private static void settle(Map<String, Object> match) {
        if (!match.containsKey("picks")) {
            return;
        }
        Map<String, Double> chg = new LinkedHashMap<>();
        for (Object symbol : (List<?>) ((Map<?, ?>) match.get("cfg")).get("symbols")) {
            chg.put((String) symbol, change(match, (String) symbol));
        }
        match.put("chg", chg);
        List<Double> moves = new ArrayList<>(chg.values());
        if ("blitz".equals(match.get("mode")) && moves.get(0) != 0) {
            match.put("outcome", moves.get(0) > 0 ? 0 : 1);
        } else if ("race".equals(match.get("mode"))) {
            match.put("outcome", moves.indexOf(java.util.Collections.max(moves)));
        }
    }

    /** A user's record over the matches ended: wins, losses, played, rank points and tier. */
    private static Map<String, Object> record(Object user) {
        int wins = 0;
        int losses = 0;
        int played = 0;
        for (Map<String, Object> match : matches.values()) {
            matchView(match, user);
            for (Map<String, Object> player : players(match)) {
                if ("done".equals(match.get("state")) && player.get("user").equals(user)) {
                    played++;
                    wins += "win".equals(player.get("result")) ? 1 : 0;
                    losses += "loss".equals(player.get("result")) ? 1 : 0;
                }
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("tier", 1 + wins / 10);
        record.put("rp", wins * 10);
        record.put("tierNext", (1 + wins / 10) * 100);
        record.put("tierFloor", (wins / 10) * 100);
        record.put("wins", wins);
        record.put("losses", losses);
        record.put("played", played);
        record.put("streak", 0);
        record.put("invites", 0);
        return record;
    }

    private static Map<String, Object> profile(Object user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        if (BOT.equals(user)) {
            profile.put("name", "Arena AI");
            profile.put("handle", BOT);
            Map<String, Object> bot = new LinkedHashMap<>();
            bot.put("style", "contrarian");
            bot.put("paper", true);
            profile.put("bot", bot);
            return profile;
        }
        for (Map<String, Object> account : users.values()) {
            if (account.get("id").equals(user)) {
                profile.put("name", account.get("name"));
            }
        }
        profile.put("avatar", Integer.parseInt(String.valueOf(user)) % 8);
        profile.put("handle", "u" + user);
        return profile;
    }

    private static MockResponse arenaFail(int status, String error) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(java.util.Collections.singletonMap("error", error)));
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** A plain square PNG of one colour, told apart by key: the stand-in's picture wherever the
     * servers draw one (machine icons, arena avatars and share cards). */
    static MockResponse png(String key) throws java.io.IOException {
        int size = 48;
        int rgb = key.hashCode() & 0x7F7F7F | 0x404040;
        java.io.ByteArrayOutputStream pixels = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflate = new java.util.zip.DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflate.write(0);
                for (int x = 0; x < size; x++) {
                    deflate.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        Buffer png = new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new Buffer().writeInt(size).writeInt(size).write(new byte[]{8, 2, 0, 0, 0}).readByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private static void chunk(Buffer png, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeInt(data.length).writeUtf8(type).write(data).writeInt((int) crc.getValue());
    }

    private static MockResponse bare(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static Map<String, Object> turbine(String[] turbine) {
        BigDecimal price = new BigDecimal(turbine[1]);
        BigDecimal earnings = price.multiply(new BigDecimal(turbine[3])).divide(new BigDecimal(100));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Long.parseLong(turbine[0]));
        row.put("level", turbine[0]);
        row.put("displayName", "USDT");
        row.put("price", price);
        row.put("investDays", Integer.parseInt(turbine[2]));
        row.put("roi", turbine[3]);
        row.put("baseEarnings", earnings);
        row.put("maxBoost", Integer.parseInt(turbine[4]));
        row.put("boostEach", new BigDecimal(turbine[5]));
        row.put("ratePerSecond", earnings.divide(new BigDecimal(Long.parseLong(turbine[2]) * 86400), 12, java.math.RoundingMode.DOWN));
        return row;
    }

    /** A user's orders, each settled to now: what it has released, and whether it still runs. */
    private static synchronized List<Map<String, Object>> turbines(Object owner) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : turbines) {
            if (owner.equals(order.get("owner"))) {
                long end = Math.min(now, (Long) order.get("expiresAt"));
                BigDecimal released = ((BigDecimal) order.get("ratePerSecond")).multiply(new BigDecimal(end - (Long) order.get("createdAt")))
                        .min((BigDecimal) order.get("baseEarnings"));
                order.put("releasedAmount", released);
                order.put("currentEarnings", released);
                order.put("lastSettleAt", end);
                order.put("status", now < (Long) order.get("expiresAt") ? "ACTIVE" : "COMPLETED");
                list.add(order);
            }
        }
        return list;
    }

    private static BigDecimal withdrawn(Object owner) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> record : withdrawals) {
            total = owner.equals(record.get("owner")) ? total.add((BigDecimal) record.get("amount")) : total;
        }
        return total;
    }

    /** What a user's orders released and was not withdrawn yet. */
    private static BigDecimal windBalance(Object owner) {
        BigDecimal released = BigDecimal.ZERO;
        for (Map<String, Object> order : turbines(owner)) {
            released = released.add((BigDecimal) order.get("releasedAmount"));
        }
        return released.subtract(withdrawn(owner));
    }

    private static Map<String, Object> machine(String[] machine, String coin) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", machine[0]);
        row.put("level", machine[1]);
        row.put("zhName", machine[2]);
        row.put("enName", machine[3]);
        row.put("icon", ExchangeStandIn.start() + "/icons/" + machine[1] + ".png");
        row.put("buyCoin", coin);
        row.put("price", new BigDecimal(machine[4]));
        row.put("power", new BigDecimal(machine[5]));
        return row;
    }

    private static List<Map<String, Object>> myMines(String programme, Object owner) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> mine : mines) {
            if (programme.equals(mine.get("programme")) && owner.equals(mine.get("owner"))) {
                list.add(mine);
            }
        }
        return list;
    }

    private static Map<String, Object> performance(Object userId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", String.valueOf(userId));
        row.put("power", BigDecimal.ZERO);
        row.put("ozValue", BigDecimal.ZERO);
        return row;
    }

    /** One page of rows where pageNum counts from 0, as the programme and wind screens ask for it. */
    static List<Map<String, Object>> pageFrom0(List<Map<String, Object>> rows, String pageNum, String pageSize) {
        return page(rows, pageNum == null ? null : String.valueOf(Integer.parseInt(pageNum) + 1), pageSize);
    }

    /** One page of rows: pageNum counts from 1, and 0 also asks for the first page. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, String pageNum, String pageSize) {
        int size = pageSize == null ? 20 : Integer.parseInt(pageSize);
        int number = pageNum == null ? 1 : Math.max(1, Integer.parseInt(pageNum));
        int from = Math.min(rows.size(), (number - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** What the chat uploaded, by object name: the answer that serves it back. */
    static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    static final Map<String, String> mimes = new ConcurrentHashMap<>();
    private static MockWebServer secure;

    /**
     * The address of the same rules served over TLS: the app takes the IM proxy, its media and the
     * card pages only from https addresses. The certificate is the stand-in's own, for 127.0.0.1,
     * and it is added to this machine's trusted certificates (javax.net.ssl.trustStore), as one
     * would install a test server's certificate on a device.
     */
    static synchronized String secureUrl() {
        if (secure == null) {
            try {
                HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
                KeyStore trusted = KeyStore.getInstance("PKCS12");
                trusted.load(null, null);
                trusted.setCertificateEntry("standin", certificate.certificate());
                java.io.File store = java.io.File.createTempFile("standin-trust", ".p12");
                store.deleteOnExit();
                try (java.io.OutputStream out = new java.io.FileOutputStream(store)) {
                    trusted.store(out, "standin".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", store.getPath());
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                System.setProperty("javax.net.ssl.trustStorePassword", "standin");
                secure = new MockWebServer();
                secure.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
                secure.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return ExchangeStandIn.dispatch(request);
                    }
                });
                secure.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in TLS server did not start", e);
            }
        }
        return "https://127.0.0.1:" + secure.getPort();
    }

    private static Map<String, Object> mediaFail(String error) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ok", false);
        body.put("error", error);
        return body;
    }

    /** A new IM token for the signed-in user, valid for a week. */
    private static Object imToken(ExchangeStandIn.Call call) {
        String self = imUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userID", self);
        data.put("imToken", UUID.randomUUID().toString());
        data.put("expireSec", 7L * 24 * 3600);
        return im(call, data);
    }

    private static String imUser(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        return user == null ? null : IM_PREFIX + user.get("id");
    }

    /** The proxy's answer: data for a signed-in caller, 401 otherwise. */
    private static MockResponse im(ExchangeStandIn.Call call, Object data) {
        if (call.user() == null) {
            return fail(401, "not login");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ok", true);
        body.put("data", data);
        return bare(body);
    }

    private static MockResponse fail(int status, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ok", false);
        body.put("code", String.valueOf(status));
        body.put("msg", msg);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}

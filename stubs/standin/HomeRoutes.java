/*
 * The stand-in backend's rules for the start, sign-in and home screens (issue area: start, sign-in and home) (see ExchangeStandIn and Routes).
 * The news-flash service (/flash/api/, read by ProaiHttp) answers bare JSON, not the envelope: its
 * categories and a feed of items, filtered by category and paged by a "ts_id" cursor. The news,
 * notices and disclosures (by infoType) are paged and searched; the home's quick entries are the
 * banners of type AppHomeButton. Their lists answer code 200, as their callers check. The STO
 * application's forms are kept as records and found again by their fields; a new application owes
 * the service fee (payStatus "0"), which the applicant reports paid ("1") to the platform's payee;
 * only the platform confirms that it arrived ("2": no rule sets it; only test code does), and
 * only then is its STO record (comeStoAccount) made, joining the application, its business plan
 * and the applicant, with its documents as small PDFs. A review shows all three together.
 */
package standin;

import static standin.ExchangeStandIn.gson;
import static standin.ExchangeStandIn.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class HomeRoutes {

    /** The flash feed, newest first: each item id, kind, ts (ms), title, body and cats. */
    static final List<Map<String, Object>> flashes = new ArrayList<>();
    static final String[] CATS = {"crypto", "macro", "stock"};
    /** News items by id: infoType 1 advisory, 2 notice, 3 and 103 disclosure. */
    static final Map<String, Map<String, Object>> news = new LinkedHashMap<>();
    /** The STO application's records (comeBase, comeBusinessPlan, comeStoAccount), by table. */
    static final Map<String, List<Map<String, Object>>> stoTables = new LinkedHashMap<>();
    /** The AI assistant's replies waiting to be polled, by session token. */
    static final Map<String, Map<String, Object>> aiReplies = new LinkedHashMap<>();
    /** Each user's chat with the assistant (AiChatHistoryItem), oldest first, by user id. */
    static final Map<Object, List<Map<String, Object>>> aiHistory = new LinkedHashMap<>();
    /** Applications to change an account's phone, kept for review (applyStatus "0"). */
    static final List<Map<String, Object>> mobileLogs = new ArrayList<>();
    /** Reviewers' comments on STO applications, in the order given. */
    static final List<Map<String, Object>> comments = new ArrayList<>();
    /** Applications to review STO applications (insider 1, lawyer 2, accountant 3, regulator 4), by user id. */
    static final Map<String, Map<String, Object>> reviewers = new LinkedHashMap<>();
    static final String[] INSIDER_TYPES = {"Founder", "Director", "Employee", "Investor"};
    static final String[][] REVIEW_COUNTRIES = {{"Lithuania", "370"}, {"China", "86"}, {"Germany", "49"}};
    /** Banners: the home's quick entries (type AppHomeButton, link naming the screen, which the app reads as its linkType). */
    static final List<Map<String, Object>> banners = new ArrayList<>();

    /** The platform's fee for an STO application (CNY), and the custodian banks a plan may name. */
    static final java.math.BigDecimal SERVICE_FEE = new java.math.BigDecimal("5000");
    static final String[][] BANKS = {{"Bank of Vilnius", "BOV"}, {"Baltic Trust Bank", "BTB"}};

    private HomeRoutes() {
    }

    static void install() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 75; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            String cat = CATS[i % CATS.length];
            item.put("id", 1000 - i);
            item.put("kind", "news");
            item.put("ts", now - i * 60_000L);
            item.put("title", cat + " flash " + (1000 - i));
            item.put("body", "News flash number " + (1000 - i) + " in " + cat + ".");
            item.put("cats", Arrays.asList(cat));
            flashes.add(item);
        }
        int[] types = {1, 2, 3, 103};
        for (int i = 0; i < 100; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            int type = types[i % types.length];
            item.put("id", String.valueOf(i + 1));
            item.put("title", "Item " + (i + 1) + " of type " + type);
            item.put("author", "Desk " + type);
            item.put("coinType", i % 2 == 0 ? "BTC" : "ETH");
            item.put("createTime", String.format("2026-01-%02d 10:00:00", 28 - i / 4));
            item.put("description", "Text of item " + (i + 1) + ".");
            item.put("infoType", type);
            news.put(String.valueOf(i + 1), item);
        }
        // each entry's name, then the screen it opens (the programmes' entries are named, having no label in the app)
        for (String[] entry : new String[][]{{"deposit", "deposit"}, {"withdraw", "withdraw"}, {"p2p", "p2p"}, {"invite", "invite"},
                {"ROA", "roa"}, {"Rank", "tcoRank"}, {"Arena", "arena"}, {"Wind", "WIND"}}) {
            banners.add(new LinkedHashMap<>(Map.of("type", "AppHomeButton", "name", entry[0], "link", entry[1])));
        }
        route("banner/appHomeBanner", call -> MarketRoutes.ok200(banners));
        route("userBanner/getPageUserBanner", call -> Map.of("list", banners, "total", banners.size()));
        route("userNewInfo/getPageUserNewInfo", HomeRoutes::newsPage);
        route("userNewInfo/getUserNewInfoById/{id}", call -> {
            Map<String, Object> item = news.get(call.path.substring(call.path.lastIndexOf('/') + 1));
            return item == null ? new ExchangeStandIn.Reply(-1, "no such item", null) : MarketRoutes.ok200(item);
        });
        // the STO application steps: each form is a record of its table, found again by its fields
        route("stoProbe/comeBase/genderstocode", call -> "STO" + (1000 + table("comeBase").size()));
        for (String table : new String[]{"comeBase", "comeBusinessPlan", "comeStoAccount"}) {
            if (!table.equals("comeStoAccount")) {
                route("stoProbe/" + table + "/gender", call -> save(table, call));
            }
            route("stoProbe/" + table + "/updateByPrimaryKeySelective", call -> save(table, call));
            route("stoProbe/" + table + "/query" + Character.toUpperCase(table.charAt(0)) + table.substring(1) + "List",
                    call -> find(table, call));
        }
        route("stoProbe/comeStoAccount/gender", HomeRoutes::createStoAccount);
        route("stoProbe/file/{name}", call -> new MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(new okio.Buffer().write(pdf(call.path.substring(call.path.lastIndexOf('/') + 1)))));
        route("fiatProbe/configBank/queryConfigBankList", call -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            for (String[] bank : BANKS) {
                banks.add(Map.of("bankName", bank[0], "bankCode", bank[1]));
            }
            return banks;
        });
        // the platform's payee for the STO service fee (PayforTypeBean): its operator, as the legal pages name it
        route("fiatProbe/userPayment/getDefaultUserPayment", call -> Map.of("id", "0", "payType", 3,
                "name", "Northwind Trading Co.", "bankName", BANKS[0][0], "accountNo", "LT60 1010 0000 0000 5000",
                "bankAddress", "Gedimino pr. 1, Vilnius"));
        // reviewers: an insider names a company that applied, the others prove their trade; an
        // application waits for review (status 1)
        route("stoReview/sto/review/insideType", call -> {
            List<Map<String, Object>> insiderTypes = new ArrayList<>();
            for (int i = 0; i < INSIDER_TYPES.length; i++) {
                insiderTypes.add(Map.of("id", i + 1, "insiderType", INSIDER_TYPES[i], "insiderTypeEn", INSIDER_TYPES[i]));
            }
            return insiderTypes;
        });
        route("stoReview/sto/review/country", call -> {
            List<Map<String, Object>> countries = new ArrayList<>();
            for (String[] country : REVIEW_COUNTRIES) {
                countries.add(Map.of("countryName", country[0], "countryCode", country[1]));
            }
            return countries;
        });
        route("stoReview/sto/company", call -> {
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Map<String, Object> row : table("comeBase")) {
                Object name = row.get("companyName") == null || "".equals(row.get("companyName")) ? row.get("bandName") : row.get("companyName");
                companies.add(Map.of("companyName", String.valueOf(name), "stoCode", String.valueOf(row.get("stoCode"))));
            }
            return companies;
        });
        route("stoReview/sto/review/apply", call -> {
            Map<String, Object> review = new LinkedHashMap<>(call.params);
            review.put("personChargeName", review.remove("personChanrgeName"));
            review.put("status", 1);
            reviewers.put(call.param("userId"), review);
            return "";
        });
        route("stoReview/sto/review/info", call -> reviewers.get(call.param("userId")));
        // the AI chat: no model can be had here, so the reply only says what it received; it is
        // fetched by polling, as the assistant's answers are
        route("aiChat/message", call -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("request_id", java.util.UUID.randomUUID().toString());
            reply.put("timestamp", System.currentTimeMillis() / 1000.0);
            reply.put("status", "done");
            reply.put("content", "Received: " + call.param("message"));
            reply.put("has_content", true);
            aiReplies.put(String.valueOf(call.token), reply);
            if (call.user() != null) {
                List<Map<String, Object>> chat = aiHistory.computeIfAbsent(call.user().get("id"), k -> new ArrayList<>());
                chat.add(Map.of("role", "user", "content", String.valueOf(call.param("message")), "timestamp", reply.get("timestamp")));
                chat.add(Map.of("role", "assistant", "content", reply.get("content"), "timestamp", reply.get("timestamp")));
            }
            return Map.of("request_id", reply.get("request_id"), "status", "pending", "has_content", false);
        });
        // the user's chat so far, its last limit entries; the assistant never writes first
        route("aiChat/chat/history", call -> {
            List<Map<String, Object>> chat = call.user() == null ? new ArrayList<>()
                    : aiHistory.getOrDefault(call.user().get("id"), new ArrayList<>());
            int limit = call.param("limit") == null ? chat.size() : Integer.parseInt(call.param("limit"));
            return new ArrayList<>(chat.subList(Math.max(0, chat.size() - limit), chat.size()));
        });
        route("aiChat/proactive/unread", call -> Map.of("unread", 0));
        route("aiChat/agent/me", HomeRoutes::agent);
        route("aiChat/poll", call -> {
            Map<String, Object> reply = aiReplies.remove(String.valueOf(call.token));
            return reply != null ? reply : Map.of("status", "pending", "has_content", false);
        });
        // changing the phone: an application for the account of the old number, proved by the
        // code sent to the new one, waits for review
        route("userMobileLog/gender", call -> {
            String code = ExchangeStandIn.codes.get(String.valueOf(call.param("newMobile")));
            if (code == null || !code.equals(call.param("verifyCode"))) {
                return new ExchangeStandIn.Reply(Routes.WRONG_CODE, "wrong verify code", null);
            }
            Map<String, Object> user = ExchangeStandIn.users.get(call.param("oldMobile"));
            if (user == null) {
                return new ExchangeStandIn.Reply(Routes.WRONG_ACCOUNT, "no such account", null);
            }
            ExchangeStandIn.codes.remove(call.param("newMobile"));
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("id", mobileLogs.size() + 1);
            log.put("userId", user.get("id"));
            log.put("oldMobile", call.param("oldMobile"));
            log.put("newMobile", call.param("newMobile"));
            log.put("clientType", call.param("clientType"));
            log.put("applyStatus", "0");
            mobileLogs.add(log);
            return Map.of("userMobileLog", log);
        });
        route("userMobileLog/queryUserMobileLogList", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> log : mobileLogs) {
                if (call.param("id") == null || call.param("id").equals(String.valueOf(log.get("id")))) {
                    found.add(log);
                }
            }
            return found;
        });
        // the review lists: the STO applications, all of them or the signed-in user's own
        route("stoReview/sto/query", call -> stoPage(call, null));
        route("stoReview/sto/query/user", call -> stoPage(call, call.user() == null ? "" : String.valueOf(call.user().get("id"))));
        route("stoReview/sto/info", call -> review(call.param("stoCode")));
        route("stoReview/sto/comment/add", call -> {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", comments.size() + 1);
            comment.put("stoCode", call.param("stoCode"));
            comment.put("userId", call.param("userId"));
            comment.put("comment", call.param("comment"));
            comment.put("nickName", call.user() == null ? "" : call.user().get("name"));
            comment.put("likes", 0);
            comments.add(comment);
            return comment;
        });
        route("stoReview/sto/comment", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> comment : comments) {
                if (String.valueOf(comment.get("stoCode")).equals(call.param("stoCode"))) {
                    found.add(comment);
                }
            }
            return Map.of("pageData", found, "total", found.size());
        });
        // whether this user has commented on the application already
        route("stoReview/sto/comment/check", call -> comments.stream().anyMatch(c ->
                String.valueOf(c.get("stoCode")).equals(call.param("stoCode")) && String.valueOf(c.get("userId")).equals(call.param("userId"))));
        // a forgotten password is reset with the code last sent to the mail box or phone
        route("userUser/resetAccountPwdByEmail", call -> resetPassword(call.param("email"), call));
        route("userUser/resetAccountPwd", call -> resetPassword(call.param("mobile"), call));
        route("userUser/forgetPassword", call -> resetPassword(call.param("mobile"), call));
        route("bootstrap", call -> bare(Map.of("cats", cats(), "quotes", new ArrayList<>())));
        route("q", call -> bare(Map.of("quotes", new ArrayList<>())));
        route("flash", HomeRoutes::flash);
    }

    /** The free AI level's daily chat quota. */
    static final int DAILY_CHATS = 20;

    /** The caller's AI agent (AgentInfoBean): the free level, no PROBE rewards (none are paid out
     * here), and its counts from what the user did: chats (today's too), invited users, orders. */
    private static Object agent(ExchangeStandIn.Call call) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.TOKEN_INVALID, "token invalid", null);
        }
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int chats = 0;
        int todays = 0;
        for (Map<String, Object> entry : aiHistory.getOrDefault(user.get("id"), new ArrayList<>())) {
            if ("user".equals(entry.get("role"))) {
                chats++;
                todays += ((Number) entry.get("timestamp")).doubleValue() >= today ? 1 : 0;
            }
        }
        Map<String, Object> agent = new LinkedHashMap<>();
        agent.put("level", "alpha");
        agent.put("agent_level", 1);
        agent.put("total_conversations", chats);
        agent.put("today_chats_used", todays);
        agent.put("daily_chat_limit", DAILY_CHATS);
        agent.put("invited_count", AccountRoutes.acceptsOf(String.valueOf(user.get("id"))).size());
        agent.put("total_trades", TradeRoutes.orders.stream().filter(o -> o.get("userId").equals(String.valueOf(user.get("id")))).count());
        agent.put("probe_balance", 0);
        return agent;
    }

    private static List<Map<String, Object>> table(String name) {
        return stoTables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Inserts a record (no id yet) or updates the one with its id; the signed-in user owns it. */
    private static synchronized Object save(String name, ExchangeStandIn.Call call) {
        Map<String, Object> record = null;
        for (Map<String, Object> row : table(name)) {
            if (row.get("id").equals(call.param("id"))) {
                record = row;
            }
        }
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("id", String.valueOf(table(name).size() + 1));
            if (name.equals("comeBase")) {
                record.put("serviceFee", SERVICE_FEE);
                record.put("payStatus", "0");
                record.put("comeStatus", "create");
            } else if (name.equals("comeBusinessPlan")) {
                record.put("fiatMoney", "EUR"); // the currency of the application's collectMoney
            }
            table(name).add(record);
        }
        // the application's stage (comeStatus), by which the mine page opens its next step
        Map<String, Object> base = name.equals("comeBusinessPlan") ? first("comeBase", "id", call.param("comeBaseId")) : null;
        if (base != null && "create".equals(base.get("comeStatus"))) {
            base.put("comeStatus", "plan");
        } else if (name.equals("comeBase") && "plan".equals(record.get("comeStatus")) && "1".equals(call.params.get("payStatus"))) {
            record.put("comeStatus", "haspay");
        }
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            // the applicant only reports the fee paid; that it arrived is the platform's to confirm
            boolean payment = param.getKey().equals("payStatus") && name.equals("comeBase");
            if (!param.getKey().equals("id") && (!payment || ("1".equals(param.getValue()) && "0".equals(record.get("payStatus"))))) {
                record.put(param.getKey(), param.getValue());
            }
        }
        if (call.user() != null && !record.containsKey("userId")) {
            record.put("userId", String.valueOf(call.user().get("id")));
        }
        return record;
    }

    static Map<String, Object> first(String table, String field, String value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(field)).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** An application under review (StoReviewInfoBean): the application, its plan's token and
     * price, and its STO record's progress and documents once it has one. */
    private static synchronized Object review(String stoCode) {
        Map<String, Object> base = first("comeBase", "stoCode", stoCode);
        if (base == null) {
            return refused("no such application");
        }
        Map<String, Object> plan = first("comeBusinessPlan", "comeBaseId", String.valueOf(base.get("id")));
        Map<String, Object> record = first("comeStoAccount", "comeBaseId", String.valueOf(base.get("id")));
        Map<String, Object> review = new LinkedHashMap<>(base);
        review.put("issueTotalToken", plan == null ? "0" : plan.get("issuTotalToken"));
        review.put("symbol", plan == null ? "" : plan.get("tokenSymbol"));
        review.put("publicIssuePrice", plan == null ? "0" : plan.get("publicCollectPrice"));
        review.put("fiatMoney", plan == null ? "EUR" : plan.get("fiatMoney"));
        review.put("stoCompanyName", base.get("bandName"));
        review.put("reviewProgess", record == null ? 0 : record.get("reviewProgress"));
        if (record != null) {
            review.put("smartContractUrl", record.get("smartContractPdf"));
            review.put("electronicLicenstUrl", record.get("electronicLicensePdf"));
            review.put("stoFileUrl", record.get("businessPdf"));
        }
        return review;
    }

    /** Creates the STO record of an application whose plan is saved and whose fee the platform
     * confirmed; 8025 when it exists already. */
    private static synchronized Object createStoAccount(ExchangeStandIn.Call call) {
        String baseId = call.param("comeBaseId");
        Map<String, Object> base = first("comeBase", "id", baseId);
        Map<String, Object> plan = first("comeBusinessPlan", "comeBaseId", baseId);
        if (base == null || plan == null) {
            return refused(base == null ? "no such application" : "no business plan");
        }
        if (!"2".equals(base.get("payStatus"))) {
            return refused("0".equals(base.get("payStatus")) ? "service fee not paid" : "service fee not confirmed yet");
        }
        if (first("comeStoAccount", "comeBaseId", baseId) != null) {
            return new ExchangeStandIn.Reply(8025, "created already", null);
        }
        Map<String, Object> record = new LinkedHashMap<>(base);
        record.putAll(plan);
        record.put("id", String.valueOf(table("comeStoAccount").size() + 1));
        record.put("comeBaseId", baseId);
        Map<String, Object> user = call.user();
        record.put("personRealName", user == null ? null : user.get("realName"));
        record.put("personCountryName", base.get("stoCountryName"));
        record.put("stoCompanyName", base.get("bandName")); // the issuer registered under the brand
        record.put("smartAddress", "0x" + String.format("%040x", new java.math.BigInteger(1, String.valueOf(base.get("stoCode")).getBytes())));
        record.put("createTime", java.time.LocalDate.now().toString());
        record.put("reviewProgress", 0);
        for (String[] doc : new String[][]{{"smartContractPdf", "contract"}, {"electronicLicensePdf", "licence"}, {"businessPdf", "plan"}}) {
            record.put(doc[0], "/stoProbe/file/" + base.get("stoCode") + "-" + doc[1] + ".pdf");
        }
        table("comeStoAccount").add(record);
        base.put("comeStatus", "pdfgenerated");
        return record;
    }

    /** A refusal the app shows: code -1 carries its text under "message" too. */
    private static ExchangeStandIn.Reply refused(String text) {
        return new ExchangeStandIn.Reply(-1, text, null).put("message", text);
    }

    /** A one-page PDF whose text is the document's name. */
    static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** A page of STO applications ({pageData,total}), by a part of the code and by owner. */
    private static synchronized Object stoPage(ExchangeStandIn.Call call, String userId) {
        int pageNum = Integer.parseInt(call.params.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(call.params.getOrDefault("pageSize", "20"));
        String code = call.param("stoCode");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table("comeBase")) {
            if ((userId == null || userId.equals(row.get("userId")))
                    && (code == null || code.isEmpty() || String.valueOf(row.get("stoCode")).contains(code))) {
                found.add(row);
            }
        }
        List<Map<String, Object>> page = found.subList(Math.min(found.size(), (pageNum - 1) * pageSize),
                Math.min(found.size(), pageNum * pageSize));
        return Map.of("pageData", page, "total", found.size());
    }

    /** The records whose fields equal every parameter that they hold. */
    private static synchronized Object find(String name, ExchangeStandIn.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(name)) {
            boolean match = true;
            for (Map.Entry<String, String> param : call.params.entrySet()) {
                match &= !row.containsKey(param.getKey()) || String.valueOf(row.get(param.getKey())).equals(param.getValue());
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    private static Object resetPassword(String account, ExchangeStandIn.Call call) {
        String code = account == null ? null : ExchangeStandIn.codes.get(account);
        if (code == null || !code.equals(call.param("verifyCode"))) {
            return new ExchangeStandIn.Reply(Routes.WRONG_CODE, "wrong verify code", null);
        }
        Map<String, Object> user = ExchangeStandIn.users.get(account);
        if (user == null) {
            return new ExchangeStandIn.Reply(Routes.WRONG_ACCOUNT, "no such account", null);
        }
        ExchangeStandIn.codes.remove(account);
        user.put("password", call.secret("password"));
        return Routes.visible(user);
    }

    private static List<Map<String, Object>> cats() {
        List<Map<String, Object>> cats = new ArrayList<>();
        cats.add(Map.of("id", "all", "name", "All", "n", flashes.size()));
        for (String cat : CATS) {
            long n = flashes.stream().filter(f -> ((List<?>) f.get("cats")).contains(cat)).count();
            cats.add(Map.of("id", cat, "name", cat, "n", n));
        }
        return cats;
    }

    /** Items of the category (all when none), older than the cursor "ts_id", at most limit. */
    private static Object flash(ExchangeStandIn.Call call) {
        String cat = call.param("cat");
        String before = call.param("before");
        int limit = call.param("limit") == null ? 30 : Integer.parseInt(call.param("limit"));
        long ts = Long.MAX_VALUE;
        long id = Long.MAX_VALUE;
        if (before != null && before.contains("_")) {
            ts = Long.parseLong(before.substring(0, before.indexOf('_')));
            id = Long.parseLong(before.substring(before.indexOf('_') + 1));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> f : flashes) {
            long fts = (Long) f.get("ts");
            long fid = ((Number) f.get("id")).longValue();
            boolean older = fts < ts || (fts == ts && fid < id);
            if (older && (cat == null || ((List<?>) f.get("cats")).contains(cat)) && items.size() < limit) {
                items.add(f);
            }
        }
        return bare(Map.of("items", items));
    }

    /** A page of news of one infoType, filtered by coinType and a text in the title; the calls with
     * a filter read {list,total}, the plain one a bare list. */
    private static Object newsPage(ExchangeStandIn.Call call) {
        int pageNum = Integer.parseInt(call.params.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(call.params.getOrDefault("pageSize", "20"));
        String text = call.param("searchText") != null ? call.param("searchText") : call.param("title");
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> item : news.values()) {
            if ((call.param("infoType") == null || call.param("infoType").equals(String.valueOf(item.get("infoType"))))
                    && (call.param("coinType") == null || call.param("coinType").equals(item.get("coinType")))
                    && (text == null || ((String) item.get("title")).contains(text))) {
                matched.add(item);
            }
        }
        List<Map<String, Object>> page = matched.subList(Math.min(matched.size(), (pageNum - 1) * pageSize),
                Math.min(matched.size(), pageNum * pageSize));
        boolean filtered = call.param("coinType") != null || text != null || call.param("showType") != null;
        return MarketRoutes.ok200(filtered ? Map.of("list", page, "total", matched.size()) : page);
    }

    private static MockResponse bare(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(body));
    }
}

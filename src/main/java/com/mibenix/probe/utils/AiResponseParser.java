/*
 * Turns raw AI reply text into an AiParsedResponse that carries a type, optional card data, a
 * message and the original content. parse finds the first balanced JSON object in the text, reads
 * its type and message, and hands the root to parseDataByType to build the card data. When the
 * text has no such object, or the object fails to parse, the whole content comes back as a TEXT
 * response. Most card types are mapped directly by Gson from a nested data object. The two
 * confirmation types are instead read field by field, either from a nested data object topped up
 * from the root or from a flat root that holds an intent object.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenix.probe.data.model.ai.AiParsedResponse;
import com.mibenix.probe.data.model.ai.AiResponseType;
import com.mibenix.probe.data.model.ai.FuturesTradingConfirmationData;
import com.mibenix.probe.data.model.ai.MarketCardData;
import com.mibenix.probe.data.model.ai.OrderExecutedData;
import com.mibenix.probe.data.model.ai.PortfolioCardData;
import com.mibenix.probe.data.model.ai.PriceWarningData;
import com.mibenix.probe.data.model.ai.TradingConfirmationData;

/**
 * AI 响应解析器
 */
public class AiResponseParser {

    /**
     * One Gson instance is shared by every card mapping; Gson holds no per-call state, so reusing
     * it across calls and threads is fine.
     */
    private static final Gson gson = new Gson();
    private static final String TAG = "AiResponseParser";

    /**
     * 直接用大括号平衡匹配提取第一个完整的 JSON
     */
    private static String extractJson(String raw) {
        if (raw == null) return null;
        String trimmed = raw.trim();

        // 策略1: 整个文本就是 JSON
        if (trimmed.startsWith("{")) {
            int depth = 0;
            int end = -1;
            for (int i = 0; i < trimmed.length(); i++) {
                if (trimmed.charAt(i) == '{') depth++;
                else if (trimmed.charAt(i) == '}') { depth--; if (depth == 0) { end = i; break; } }
            }
            if (end > 0) return trimmed.substring(0, end + 1);
        }

        // 策略2: 第一个 { 到与之匹配的 } 的范围
        int first = trimmed.indexOf('{');
        if (first >= 0) {
            int depth = 0;
            int end = -1;
            for (int i = first; i < trimmed.length(); i++) {
                if (trimmed.charAt(i) == '{') depth++;
                else if (trimmed.charAt(i) == '}') { depth--; if (depth == 0) { end = i; break; } }
            }
            if (end > first) {
                return trimmed.substring(first, end + 1);
            }
        }
        return null;
    }

    /**
     * 在原始文本中找出 JSON 的起止位置，用于提取 JSON 之后的文本
     */
    private static int[] findJsonIndices(String raw) {
        // Returns inclusive start and end indices of the first balanced object, measured in raw
        // rather than in the trimmed copy, so parse can cut the JSON and the trailing text
        // straight out of the original string.
        if (raw == null) return null;
        String trimmed = raw.trim();
        if (trimmed.isEmpty()) return null;
        // trim removes only leading characters at or below the space code, so the first occurrence
        // of the trimmed text's first character in raw is exactly where trimmed begins; adding
        // this offset maps trimmed indices back to raw.
        int leadingWs = raw.indexOf(trimmed.charAt(0));

        int first = trimmed.indexOf('{');
        if (first < 0) return null;

        int depth = 0;
        int endInTrimmed = -1;
        boolean inString = false;
        // Brace depth counts only braces outside string literals, and a backslash skips the next
        // character so an escaped quote does not end the string; for "{\"a\":\"}\"}" the brace
        // inside the string value is ignored and the match ends at the last brace.
        for (int i = first; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (inString) { if (c == '\\') i++; else if (c == '"') inString = false; }
            else if (c == '"') inString = true;
            else if (c == '{') depth++;
            else if (c == '}') { depth--; if (depth == 0) { endInTrimmed = i; break; } }
        }
        // An opening brace that is never closed leaves endInTrimmed at -1, so text such as "{abc"
        // is treated as having no JSON.
        if (endInTrimmed <= first) return null;

        // Example: for raw "  ok {\"x\":1} tail", trimmed is "ok {\"x\":1} tail", leadingWs is 2
        // and first is 3, so the result is {5, 11}.
        return new int[]{first + leadingWs, endInTrimmed + leadingWs};
    }

    /**
     * 安全获取 double 字段
     */
    private static double getDoubleField(JsonObject obj, String key) {
        // A missing key, a JSON null or a value that cannot be read as a number all give 0.0, so a
        // caller cannot tell an absent price from a real zero.
        if (obj == null || !obj.has(key)) return 0.0;
        JsonElement el = obj.get(key);
        if (el.isJsonNull()) return 0.0;
        try { return el.getAsDouble(); } catch (Exception e) { return 0.0; }
    }

    /**
     * 安全获取 int 字段
     */
    private static int getIntField(JsonObject obj, String key, int defaultValue) {
        // Same fallback rule as getDoubleField, but the caller chooses the default; the
        // confirmation parsers use 1 for leverage and 120 for expires_in.
        if (obj == null || !obj.has(key)) return defaultValue;
        JsonElement el = obj.get(key);
        if (el.isJsonNull()) return defaultValue;
        try { return el.getAsInt(); } catch (Exception e) { return defaultValue; }
    }

    /**
     * 安全获取 string 字段
     */
    private static String getStringField(JsonObject obj, String key) {
        // Missing or JSON-null keys give null, and a numeric value comes back as its text form
        // through getAsString.
        if (obj == null || !obj.has(key)) return null;
        JsonElement el = obj.get(key);
        if (el.isJsonNull()) return null;
        return el.getAsString();
    }

    public static AiParsedResponse parse(String content) {
        // Null or empty input short-circuits to a TEXT response with an empty message, before any
        // JSON search.
        if (TextUtils.isEmpty(content)) {
            return new AiParsedResponse(AiResponseType.TEXT, null, "", content);
        }

        // 第一步：找 JSON 的位置（原始文本中的字符索引）+ 提取 JSON 字符串
        int[] jsonBounds = findJsonIndices(content);
        // Covers content that has no opening brace or no matching closing brace; the full text
        // becomes both the message and the raw content.
        if (jsonBounds == null) {
            // 没有 JSON，整个内容当纯文本
            return new AiParsedResponse(AiResponseType.TEXT, null, content, content);
        }

        // The end index is inclusive, hence the +1 in both substrings.
        String jsonStr = content.substring(jsonBounds[0], jsonBounds[1] + 1);
        // 提取 JSON 之后的文本
        String afterJson = content.substring(jsonBounds[1] + 1).trim();

        // 第二步：尝试从提取的 JSON 字符串解析
        try {
            // getAsJsonObject throws if the balanced text is valid JSON but not an object; that
            // exception, like a syntax error, lands in the catch block below.
            JsonObject root = new JsonParser().parse(jsonStr).getAsJsonObject();

            String typeStr = getStringField(root, "type");
            AiResponseType type = AiResponseType.fromString(typeStr);
            // 支持 message 和 content 两种文本字段名
            String message = getStringField(root, "message");
            // The text may arrive under either "message" or "content"; "message" wins when both
            // are present.
            if (message == null) {
                message = getStringField(root, "content");
            }
            // 如果 JSON 内没有文字说明，将 JSON 之后的文本作为 message
            if ((message == null || message.isEmpty()) && !afterJson.isEmpty()) {
                message = afterJson;
            }

            Object data = parseDataByType(root, type);
            return new AiParsedResponse(type, data, message, content);
        } catch (Exception e) {
            // Any failure in field reading or data building also falls back to plain text, so
            // parse does not throw for malformed replies.
            Log.e(TAG, "Failed to parse AI response: " + e.getMessage());
            // 解析失败时整个内容当纯文本返回
            return new AiParsedResponse(AiResponseType.TEXT, null, content, content);
        }
    }

    /**
     * Builds the type-specific data object, or returns null for TEXT and for any card type whose
     * "data" is missing or not an object.
     */
    private static Object parseDataByType(JsonObject root, AiResponseType type) {
        JsonElement dataElem = root.get("data");

        switch (type) {
            case MARKET_CARD:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return gson.fromJson(dataElem, MarketCardData.class);
                }
                break;

            case PORTFOLIO_CARD:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return gson.fromJson(dataElem, PortfolioCardData.class);
                }
                break;

            // A trading confirmation may arrive with a nested data object or as a flat root with
            // an intent object; when data is not an object, the flat reader is used instead of
            // returning null.
            case TRADING_CONFIRMATION:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return parseTradingConfirmation(dataElem.getAsJsonObject(), root);
                }
                return parseTradingConfirmationFlat(root);

            case FUTURES_CONFIRMATION:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return parseFuturesTradingConfirmation(dataElem.getAsJsonObject(), root);
                }
                return parseFuturesTradingConfirmationFlat(root);

            case PRICE_WARNING_CARD:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return gson.fromJson(dataElem, PriceWarningData.class);
                }
                break;

            case ORDER_EXECUTED:
                if (dataElem != null && dataElem.isJsonObject()) {
                    return gson.fromJson(dataElem, OrderExecutedData.class);
                }
                break;

            case TEXT:
            default:
                return null;
        }

        return null;
    }

    /**
     * 安全解析合约交易确认卡片
     */
    private static FuturesTradingConfirmationData parseFuturesTradingConfirmation(
            JsonObject dataObj,
            JsonObject root) {
        // Fields are read one at a time through the helpers, so a missing or null field leaves a
        // default instead of failing the whole card.
        FuturesTradingConfirmationData data = new FuturesTradingConfirmationData();

        data.confirmation_id = getStringField(dataObj, "confirmation_id");
        data.symbol = getStringField(dataObj, "symbol");
        data.side = getStringField(dataObj, "side");
        data.side_label = getStringField(dataObj, "side_label");
        data.quantity = getDoubleField(dataObj, "quantity");
        data.leverage = getIntField(dataObj, "leverage", 1);
        data.price = getDoubleField(dataObj, "price");
        data.price_type = getStringField(dataObj, "price_type");
        data.price_label = getStringField(dataObj, "price_label");
        data.estimated_margin = getDoubleField(dataObj, "estimated_margin");
        data.expires_in = getIntField(dataObj, "expires_in", 120);

        // 从根级别补充
        if (data.confirmation_id == null && root.has("confirmation_id")) {
            data.confirmation_id = getStringField(root, "confirmation_id");
        }
        // Example: data {"expires_in":0} with root {"expires_in":60} gives 60, and data without
        // the key also takes the root's 60. Data with 30 keeps 30 whatever the root holds.
        if ((data.expires_in == 0 || !dataObj.has("expires_in")) && root.has("expires_in")) {
            data.expires_in = getIntField(root, "expires_in", 120);
        }

        return data;
    }

    private static FuturesTradingConfirmationData parseFuturesTradingConfirmationFlat(
            JsonObject root) {
        FuturesTradingConfirmationData data = new FuturesTradingConfirmationData();

        // In the flat layout the confirmation ID and expiry come from the root and the order
        // details come from root.intent; without an intent object, only these two fields are set.
        data.confirmation_id = getStringField(root, "confirmation_id");
        data.expires_in = getIntField(root, "expires_in", 120);

        JsonElement intentElem = root.get("intent");
        if (intentElem != null && intentElem.isJsonObject()) {
            JsonObject intent = intentElem.getAsJsonObject();
            data.symbol = getStringField(intent, "symbol");
            data.side = getStringField(intent, "side");
            data.side_label = getStringField(intent, "side_label");
            data.quantity = getDoubleField(intent, "quantity");
            data.leverage = getIntField(intent, "leverage", 1);
            data.price = getDoubleField(intent, "price");
            data.price_type = getStringField(intent, "price_type");
            data.price_label = getStringField(intent, "price_label");
            data.estimated_margin = getDoubleField(intent, "estimated_margin");
        }

        return data;
    }

    /**
     * 安全解析交易确认卡片
     */
    private static TradingConfirmationData parseTradingConfirmation(
            JsonObject dataObj,
            JsonObject root) {
        // Mirrors parseFuturesTradingConfirmation, but reads total, fee and price timestamp
        // instead of leverage and margin.
        TradingConfirmationData data = new TradingConfirmationData();

        data.confirmation_id = getStringField(dataObj, "confirmation_id");
        data.symbol = getStringField(dataObj, "symbol");
        data.side = getStringField(dataObj, "side");
        data.quantity = getDoubleField(dataObj, "quantity");
        data.price = getDoubleField(dataObj, "price");
        data.price_type = getStringField(dataObj, "price_type");
        data.price_label = getStringField(dataObj, "price_label");
        data.estimated_total = getDoubleField(dataObj, "estimated_total");
        data.estimated_fee = getDoubleField(dataObj, "estimated_fee");
        data.price_fetched_at = getStringField(dataObj, "price_fetched_at");
        data.expires_in = getIntField(dataObj, "expires_in", 120);

        // 从根级别补充
        if (data.confirmation_id == null && root.has("confirmation_id")) {
            data.confirmation_id = getStringField(root, "confirmation_id");
        }
        // Uses the same root fallback for expiry as the futures card: a zero or absent value in
        // data is replaced by the root's value, with 120 when the root's value cannot be read.
        if ((data.expires_in == 0 || !dataObj.has("expires_in")) && root.has("expires_in")) {
            data.expires_in = getIntField(root, "expires_in", 120);
        }

        return data;
    }

    /**
     * The flat layout uses different keys from the nested one: the side may come as "action", and
     * the price comes from "estimated_price". estimated_total is not read here, so it keeps the
     * object's default.
     */
    private static TradingConfirmationData parseTradingConfirmationFlat(JsonObject root) {
        TradingConfirmationData data = new TradingConfirmationData();

        data.confirmation_id = getStringField(root, "confirmation_id");
        data.expires_in = getIntField(root, "expires_in", 120);

        JsonElement intentElem = root.get("intent");
        if (intentElem != null && intentElem.isJsonObject()) {
            JsonObject intent = intentElem.getAsJsonObject();
            data.symbol = getStringField(intent, "symbol");
            String action = getStringField(intent, "action");
            // "action" takes precedence; "side" is read only when "action" is absent or null.
            if (action != null) {
                data.side = action;
            } else {
                data.side = getStringField(intent, "side");
            }
            data.quantity = getDoubleField(intent, "quantity");
            data.price = getDoubleField(intent, "estimated_price");
            data.price_type = getStringField(intent, "price_type");
            data.price_label = getStringField(intent, "price_label");
            data.estimated_fee = getDoubleField(intent, "estimated_fee");
            data.price_fetched_at = getStringField(intent, "price_fetched_at");
        }

        return data;
    }
}

/*
 * Builds the static option lists the app shows (asset categories, country names, payment
 * currencies) and parses chemical-style formulas into per-element counts. getGoldListData either
 * builds a fresh category list or hands back the list cached in MyApplication. The formula path
 * runs elementParser, then parseFormula, then parseComponent, which recurses once for each
 * parenthesised group. The results go into a TreeMap, so elements come out in alphabetical key
 * order.
 */
package com.mibenix.probe.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.MintTokenEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationDataUtils {
    /**
     * One comma-joined string that getLocationSource splits on every comma, so a name must not
     * contain a comma unless it is meant to become two entries.
     */
    private static final String location = "Algeria,Angola,Benin,Botswana,Burkina Faso,Burundi,Cameroon,Cape Verde," +
            "Central African Republic,Chad,Comoros,Congo,C\u00f4te d'Ivoire,Democratic Republic of the Congo,Djibouti," +
            "Egypt,Equatorial Guinea,Eritrea,Eswatini,Ethiopia,Gabon,Gambia,Ghana,Guinea,Guinea-Bissau,Kenya,Lesotho," +
            "Liberia,Libya,Madagascar,Malawi,Mali,Mauritania,Mauritius,Morocco,Mozambique,Namibia,Niger,Nigeria,Rwanda," +
            "Sao Tome and Principe,Senegal,Seychelles,Sierra Leone,Somalia,South Africa,South Sudan,Sudan,Tanzania," +
            "Togo,Tunisia,Uganda,Zambia,Zimbabwe,Afghanistan,Armenia,Azerbaijan,Bahrain,Bangladesh,Bhutan,Brunei," +
            "Cambodia,China,Cyprus,Georgia,India,Indonesia,Iran,Iraq,Israel,Japan,Jordan,Kazakhstan,North Korea," +
            "South Korea,Kuwait,Kyrgyzstan,Laos,Lebanon,Malaysia,Maldives,Mongolia,Myanmar,Nepal,Oman,Pakistan," +
            "Palestine,Philippines,Qatar,Russia,Saudi Arabia,Singapore,Sri Lanka,Syria,Taiwan,Tajikistan,Thailand," +
            "Timor-Leste,Turkey,Turkmenistan,United Arab Emirates,Uzbekistan,Vietnam,Yemen,Albania,Andorra,Austria," +
            "Belarus,Belgium,Bosnia and Herzegovina,Bulgaria,Croatia,Czech Republic,Denmark,Estonia,Finland,France," +
            "Germany,Greece,Hungary,Iceland,Ireland,Italy,Kosovo,Latvia,Liechtenstein,Lithuania,Luxembourg,Malta," +
            "Moldova,Monaco,Montenegro,Netherlands,North Macedonia,Norway,Poland,Portugal,Romania,Russia,San Marino," +
            "Serbia,Slovakia,Slovenia,Spain,Sweden,Switzerland,Turkey,Ukraine,United Kingdom,Vatican City,Antigua " +
            "and Barbuda,Bahamas,Barbados,Belize,Canada,Costa Rica,Cuba,Dominica,Dominican Republic,El Salvador," +
            "Grenada,Guatemala,Haiti,Honduras,Jamaica,Mexico,Nicaragua,Panama,Saint Kitts and Nevis,Saint Lucia," +
            "Saint Vincent and the Grenadines,Trinidad and Tobago,United States,Australia,Fiji,Kiribati,Marshall " +
            "Islands,Micronesia,Nauru,New Zealand,Palau,Papua New Guinea,Samoa,Solomon Islands,Tonga,Tuvalu,Vanuatu," +
            "Argentina,Bolivia,Brazil,Chile,Colombia,Ecuador,Guyana,Paraguay,Peru,Suriname,Uruguay,Venezuela";

    /**
     * Category codes, matched by index with the display names in getGoldListData, so both lists
     * must keep the same length (18) and order.
     */
    private final static String[] typesAttr = {
            "all", "gold", "elements", "compound", "aio_public",
            "aio_sandbox", "aio_experience", "rwas", "crypto", "agents", "agent_fund",
            "stock", "bond", "land", "mining_rights", "commodities", "infrastructure", "artworks"
    };

    /**
     * Currency codes offered by getCoinPays, in display order.
     */
    private final static String[] coinTypesAttr = {
            "CNY", "USD", "MNT", "SGD", "HKD"
    };

    /**
     * Resolved through the application instance when the class is first initialized, so these
     * strings follow the locale active at that moment; getGoldListData builds its own local array
     * from the caller's context instead.
     */
    private final static String[] typeNames = {
            MyApplication.getInstance().getString(R.string.gold_all),
            MyApplication.getInstance().getString(R.string.gold_gold), MyApplication.getInstance().getString(R.string.gold_elements),
            MyApplication.getInstance().getString(R.string.gold_compound), MyApplication.getInstance().getString(R.string.gold_public),
            MyApplication.getInstance().getString(R.string.gold_sandbox), MyApplication.getInstance().getString(R.string.gold_experience),
            MyApplication.getInstance().getString(R.string.gold_rwas), MyApplication.getInstance().getString(R.string.gold_crypto),
            MyApplication.getInstance().getString(R.string.gold_agents), MyApplication.getInstance().getString(R.string.gold_fund),
            MyApplication.getInstance().getString(R.string.gold_stock), MyApplication.getInstance().getString(R.string.gold_bond),
            MyApplication.getInstance().getString(R.string.gold_land),MyApplication.getInstance().getString(R.string.gold_mining),
            MyApplication.getInstance().getString(R.string.gold_commodities),MyApplication.getInstance().getString(R.string.gold_infrastructure),
            MyApplication.getInstance().getString(R.string.gold_artworks)
    };

    /**
     * When the cache in MyApplication is empty, pairs each typesAttr code with the name at the
     * same index and returns a new list, which is not stored in the cache. Otherwise it returns
     * the cached list itself, not a copy, after forcing its first entry's coinType to "all";
     * callers therefore share and can change that list. The get(0) is reached only when the list
     * is non-empty.
     */
    public static List<GoldEntity> getGoldListData(Context context) {
        if (MyApplication.getGoldEntityList().isEmpty()) {
            String[] typeNames = {
                    context.getString(R.string.gold_all),
                    context.getString(R.string.gold_gold), context.getString(R.string.gold_elements),
                    context.getString(R.string.gold_compound), context.getString(R.string.gold_public),
                    context.getString(R.string.gold_sandbox), context.getString(R.string.gold_experience),
                    context.getString(R.string.gold_rwas), context.getString(R.string.gold_crypto),
                    context.getString(R.string.gold_agents), context.getString(R.string.gold_fund),
                    context.getString(R.string.gold_stock), context.getString(R.string.gold_bond),
                    context.getString(R.string.gold_land), context.getString(R.string.gold_mining),
                    context.getString(R.string.gold_commodities), context.getString(R.string.gold_infrastructure),
                    context.getString(R.string.gold_artworks)
            };
            List<GoldEntity> data = new ArrayList<>();
            for (int i = 0; i < typesAttr.length; i++) {
                GoldEntity entity = new GoldEntity();
                entity.coinType = typesAttr[i];
                entity.name = typeNames[i];
                data.add(entity);
            }
            return data;
        } else {
            // 第一项固定为 "all"
            MyApplication.getGoldEntityList().get(0).coinType = typesAttr[0];
            return MyApplication.getGoldEntityList();
        }
    }


    /**
     * Arrays.asList gives a fixed-size list backed by the split array, so add or remove on the
     * result throws UnsupportedOperationException.
     */
    public static List<String> getLocationSource() {
        return Arrays.asList(location.split(","));
    }

    /**
     * Builds a new list on every call, with each currency code used as both title and content.
     */
    public static List<CommonBean> getCoinPays(){
        List<CommonBean> coinPays = new ArrayList<CommonBean>();
        for (int i = 0; i < coinTypesAttr.length; i++) {
            CommonBean bean = new CommonBean();
            bean.title = coinTypesAttr[i];
            bean.content = coinTypesAttr[i];
            coinPays.add(bean);
        }
        return coinPays;
    }

    
    /**
     * Map.getOrDefault needs API 24, hence the annotation. An element is an uppercase letter, then
     * any lowercase letters, then an optional count. A bracketed group is parsed by a recursive
     * call whose multiplier is the current one times the digits after ')'. Example "Ca(OH)2": Ca
     * adds 1 and index moves to 2; the '(' scan ends at endIndex 6, the group is "OH" and the
     * digit gives 2; the recursion adds O=2 and H=2; index becomes 6+1=7, which ends the loop.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static void parseComponent(String formula, int multiplier, Map<String, Integer> parsedElements) {
        Pattern pattern = Pattern.compile("([A-Z][a-z]*)(\\d*)");
        Matcher matcher = pattern.matcher(formula);

        // The stack only ever holds the multiplier passed in, so peek always returns it; nesting
        // depth is carried by the recursion instead.
        Stack<Integer> multiplierStack = new Stack<>();
        multiplierStack.push(multiplier);

        int index = 0;
        while (index < formula.length()) {
            char currentChar = formula.charAt(index);

            if (currentChar == '(') {
                int endIndex = index + 1;
                int depth = 1;

                // Counts '(' and ')' until they balance, so inner groups such as "(A(B)2)3" stay
                // inside one group; endIndex stops one past the closing ')'.
                while (endIndex < formula.length() && depth > 0) {
                    if (formula.charAt(endIndex) == '(') {
                        depth++;
                    }
                    if (formula.charAt(endIndex) == ')') {
                        depth--;
                    }
                    endIndex++;
                }

                String group = formula.substring(index + 1, endIndex - 1);
                int nestedMultiplier = 1;
                int digitEnd = endIndex;
                if (endIndex < formula.length() && Character.isDigit(formula.charAt(endIndex))) {
                    while (digitEnd < formula.length() && Character.isDigit(formula.charAt(digitEnd))) {
                        digitEnd++;
                    }
                    nestedMultiplier = Integer.parseInt(formula.substring(endIndex, digitEnd));
                }

                parseComponent(group, multiplierStack.peek() * nestedMultiplier, parsedElements);
                // 更新索引，跳过嵌套乘数
                index = digitEnd;
            } else {
                // find(index) searches from index onward, so the match may start after index and
                // any non-element characters before it are skipped when index jumps to
                // matcher.end().
                if (matcher.find(index) && matcher.group(1) != null) {
                    String element = matcher.group(1);
                    // A missing count means 1, and counts add onto earlier entries. "CH3COOH"
                    // gives C=2, H=4, O=2.
                    int count = matcher.group(2).isEmpty() ? 1 : Integer.parseInt(matcher.group(2));
                    parsedElements.put(element, parsedElements.getOrDefault(element, 0) + count * multiplierStack.peek());
                    index = matcher.end();  // 跳过已解析的元素
                } else {
                    index++;  // 跳过非元素字符
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private Map<String, Integer> parseFirstComponent(String formula, int multiplier) {
        Map<String, Integer> parsedElements = new TreeMap<>();
        Pattern pattern = Pattern.compile("([A-Z][a-z]*)(\\d*)");
        Matcher matcher = pattern.matcher(formula);

        Stack<Integer> multiplierStack = new Stack<>();
        multiplierStack.push(multiplier);

        int index = 0;
        matcher.find(index);
        if (matcher.group(1) != null) {
            String element = matcher.group(1);
            int count = matcher.group(2).isEmpty() ? 1 : Integer.parseInt(matcher.group(2));
            parsedElements.put(element, parsedElements.getOrDefault(element, 0) + count * multiplierStack.peek());
            index = matcher.end();  // 跳过已解析的元素
        }
        return parsedElements;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Map<String, Integer> parseFormula(String formula) {
        Map<String, Integer> parsedElements = new TreeMap<>();
        parseComponent(formula, 1, parsedElements);
        return parsedElements;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<MintTokenEntity> elementParser(String formula) {
        List<MintTokenEntity> list = new ArrayList<>();
        Map<String, Integer> tokens;
        String finalFormula = formula;
        if (formula.startsWith("s")) {
            formula = formula.substring(1);
        }
        tokens = parseFormula(formula);
        tokens.forEach((key, value) -> {
            MintTokenEntity entity = new MintTokenEntity();
            entity.nums = value;
            entity.token = (finalFormula.startsWith("s") ? "s" : "") + key;
            list.add(entity);
        });
        return list;
    }

}

package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Test code only: the platform's grant of a lock-up to a user (the stand-in grants none by itself). */
public final class LockUps {

    private LockUps() {
    }

    /** Locks up total of coin for account, released in months equal monthly shares from a start
     * monthsAgo months back; answers the lock-up's transId. */
    public static int grant(String account, String coin, String type, BigDecimal total, int months, int monthsAgo) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -monthsAgo);
        Map<String, Object> lockUp = new LinkedHashMap<>();
        synchronized (AssetsRoutes.lockUps) {
            lockUp.put("transId", AssetsRoutes.lockUps.size() + 1);
            lockUp.put("userId", ExchangeStandIn.users.get(account).get("id"));
            lockUp.put("coin", coin);
            lockUp.put("type", type);
            lockUp.put("total", total);
            lockUp.put("month", String.valueOf(months));
            lockUp.put("startDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(start.getTime()));
            AssetsRoutes.lockUps.add(lockUp);
        }
        return (Integer) lockUp.get("transId");
    }
}

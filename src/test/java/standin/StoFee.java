package standin;

import java.util.Map;

/** Test code only: the platform's confirmation that an applicant's reported STO service fee arrived
 * (the stand-in never confirms a payment by itself). */
public final class StoFee {

    private StoFee() {
    }

    /** Marks the reported ("1") fee of the application stoCode as arrived ("2"); false if none is reported. */
    public static boolean confirm(String stoCode) {
        synchronized (HomeRoutes.class) {
            Map<String, Object> base = HomeRoutes.first("comeBase", "stoCode", stoCode);
            if (base == null || !"1".equals(base.get("payStatus"))) {
                return false;
            }
            base.put("payStatus", "2");
            return true;
        }
    }
}

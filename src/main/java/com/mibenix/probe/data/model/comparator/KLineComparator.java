/*
 * Sorts KLineBean items ascending by getTime() after integer division by 1000.
 */
package com.mibenix.probe.data.model.comparator;

import com.mibenix.probe.data.model.KLineBean;

import java.util.Comparator;

public class KLineComparator implements Comparator<KLineBean> {
    @Override
    public int compare(KLineBean o1, KLineBean o2) {
        // Integer division truncates, so times 2000 and 2999 compare equal (2 - 2 = 0).
        return (int) (o1.getTime() / 1000 - o2.getTime() / 1000);
    }
}

/*
 * Sorts FutureLineBean items ascending by getT() after integer division by 1000.
 */
package com.mibenix.probe.data.model.comparator;

import com.mibenix.probe.data.model.future.FutureLineBean;

import java.util.Comparator;

public class FutureKLineComparator implements Comparator<FutureLineBean> {
    @Override
    public int compare(FutureLineBean o1, FutureLineBean o2) {
        // Example: 1500 against 2999 gives 1 - 2 = -1, while 1000 against 1999 ties at 0.
        return (int) (o1.getT() / 1000 - o2.getT() / 1000);
    }
}

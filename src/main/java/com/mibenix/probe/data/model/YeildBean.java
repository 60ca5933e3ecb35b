/*
 * The yield home of one coin: the available, locked and earned amounts (decimal strings) and the
 * products on offer.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class YeildBean {
    public String available;
    public String locked;
    public String earned;
    public List<YeildListBean> prdList;
}

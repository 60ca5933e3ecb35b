/*
 * The country list the server returns for phone registration.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class CountryBean {
    private List<PhoneFrontBean> list;

    public List<PhoneFrontBean> getList() {
        return list;
    }
}

/*
 * Carries an order id and its list of ContractOrderDetailBean lines, and implements Serializable.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class CreateContractOrderBean implements Serializable {
    String id;
    List<ContractOrderDetailBean> tOrderDetails;

    public String getId() {
        return id;
    }

    public List<ContractOrderDetailBean> gettOrderDetails() {
        return tOrderDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void settOrderDetails(List<ContractOrderDetailBean> tOrderDetails) {
        this.tOrderDetails = tOrderDetails;
    }

    /**
     * Puts the id in single quotes and renders the detail list through the list's own toString. An
     * unset id or list prints as null.
     */
    @Override
    public String toString() {
        return "CreateContractOrderBean{" +
                "id='" + id + '\'' +
                ", tOrderDetails=" + tOrderDetails +
                '}';
    }
}

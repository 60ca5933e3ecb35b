/*
 * One line of a contract order. No caller reads its fields.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class ContractOrderDetailBean implements Serializable {
}

/*
 * Plain public-field holder for an AI trade confirmation's outcome and order id.
 */
package com.mibenix.probe.data.model;

public class AiTradeConfirmResponse {
    public boolean success;
    public String message;
    public String error;
    public String order_id;

}

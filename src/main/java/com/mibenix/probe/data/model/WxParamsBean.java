/*
 * The WeChat Pay parameters of an order; callers only log the object.
 */
package com.mibenix.probe.data.model;

public class WxParamsBean {
}

/*
 * The alliance weight ranking records; callers pass them on without reading their fields.
 */
package com.mibenix.probe.data.model;

public class UserWeightRecordAllBean {
}

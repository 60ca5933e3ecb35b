/*
 * One page of alliance presentation orders; callers pass it on without reading its fields.
 */
package com.mibenix.probe.data.model.alliance;

public class PresentatAllBean {
}

/*
 * The base record of an alliance; callers pass it on without reading its fields.
 */
package com.mibenix.probe.data.model.alliance;

public class AllianceBean {
}

/*
 * An alliance contract parameter set; callers pass it on without reading its fields.
 */
package com.mibenix.probe.data.model.alliance;

public class AllianceContractBean {
}

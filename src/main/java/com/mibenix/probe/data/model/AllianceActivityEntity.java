/*
 * An alliance activity entry; callers pass it on without reading its fields.
 */
package com.mibenix.probe.data.model;

public class AllianceActivityEntity {
}

/*
 * One point of a mining area outline. No caller reads its fields.
 */
package com.mibenix.probe.data.model;

public class CoordinatesBean {
}

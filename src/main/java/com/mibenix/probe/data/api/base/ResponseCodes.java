/*
 * Declares an interface with no members, so it defines no response codes.
 */
package com.mibenix.probe.data.api.base;

public interface ResponseCodes {
}

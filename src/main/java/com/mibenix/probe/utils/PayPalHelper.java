/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mibenix.probe.utils;

public class PayPalHelper {
}

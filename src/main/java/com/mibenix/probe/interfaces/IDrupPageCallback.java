/*
 * Single-method callback that implementers supply to receive drumpToTransact calls.
 */
package com.mibenix.probe.interfaces;

public interface IDrupPageCallback {
    void drumpToTransact();
}

/*
 * Stand-in for the screen-density library's CancelAdapt: marks an Activity whose density is left
 * as the system sets it. Nothing here rescales density, so every screen already is.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

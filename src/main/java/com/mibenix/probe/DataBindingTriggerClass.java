/*
 * An empty class that only carries the BindingBuildInfo annotation and has no members.
 */
package com.mibenix.probe;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

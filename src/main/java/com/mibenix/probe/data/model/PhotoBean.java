/*
 * Serializable holder of a code and a filenames string, with package-private fields and no
 * accessors.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    String code;
    String filenames;
}

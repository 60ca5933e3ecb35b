/*
 * Serializable holder of three public strings, with no accessors or logic.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class TokenFileEntity implements Serializable {

        public String docId;
        public String remarks;
        public String whitePaper;
    }

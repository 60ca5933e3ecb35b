/*
 * Holds app version information: version text, download URL, an intro text, and a force-update
 * flag kept as a string.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class VersionBean implements Serializable {

    String version;
    String url;
    String intro;
    String forceUpdate;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getIntro() {
        return intro;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        // Trims before comparing and ignores case: " TRUE " gives true, while null, "yes" or "1"
        // give false.
        return "true".equalsIgnoreCase(forceUpdate == null ? null : forceUpdate.trim());
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

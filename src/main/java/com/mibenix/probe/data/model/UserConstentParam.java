/*
 * Holds the three token strings a session uses: a secret token, an access token and a refresh
 * token. They are set and read independently with no checks or defaults, and toString prints all
 * three values as stored.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class UserConstentParam implements Serializable {
    private String secretToken;
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSecretToken() {
        return secretToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }

    @Override
    public String toString() {
        return "UserConstentParam{" +
                "secretToken='" + secretToken + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}

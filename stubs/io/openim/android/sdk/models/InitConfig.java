/*
 * Stand-in for the OpenIM SDK's start settings: server addresses, data folder and logging.
 */
package io.openim.android.sdk.models;

public class InitConfig {
    public String apiAddr;
    public String wsAddr;
    public String dataDir;
    public boolean isLogStandardOutput;
    public int logLevel;

    public InitConfig(String apiAddr, String wsAddr, String dataDir) {
        this.apiAddr = apiAddr;
        this.wsAddr = wsAddr;
        this.dataDir = dataDir;
    }
}

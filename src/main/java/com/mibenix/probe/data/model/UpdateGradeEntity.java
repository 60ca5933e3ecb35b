/*
 * Holds upgrade counters and a flag: the current count, a maximum, a waiting count, and whether an
 * upgrade is allowed. Each value is stored independently, so isCanUpgrade is not derived from the
 * counts and can disagree with them.
 */
package com.mibenix.probe.data.model;

public class UpdateGradeEntity {
    private int upgradeCount;
    private int upgradeCountMax;
    private int waitUpgradeCount;
    private boolean isCanUpgrade;

    public int getUpgradeCount() {
        return upgradeCount;
    }

    public int getUpgradeCountMax() {
        return upgradeCountMax;
    }

    public int getWaitUpgradeCount() {
        return waitUpgradeCount;
    }

    public boolean isCanUpgrade() {
        return isCanUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        isCanUpgrade = canUpgrade;
    }

    public void setUpgradeCount(int upgradeCount) {
        this.upgradeCount = upgradeCount;
    }

    public void setUpgradeCountMax(int upgradeCountMax) {
        this.upgradeCountMax = upgradeCountMax;
    }

    public void setWaitUpgradeCount(int waitUpgradeCount) {
        this.waitUpgradeCount = waitUpgradeCount;
    }
}

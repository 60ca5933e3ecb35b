/*
 * Describes the progress of a funds movement as an ordered list of Step entries plus its current
 * state. That state covers the phase, terminal and refunded flags, a failure reason, confirmation
 * counts, an ETA, and network, address, direction, explorer link and update time. All flags and
 * counts are boxed types, so null stands for a missing value and stays distinct from false or 0.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class FundsTimelineFields implements Serializable {

    private List<Step> timeline;
    private String phase;
    /**
     * Boxed Boolean: using getTerminal in an if or with ! unboxes it and throws
     * NullPointerException when it is null.
     */
    private Boolean terminal;        // 终态
    private String failReason;
    private Boolean refunded;

    // 确认进度
    private Integer confirmations;
    /**
     * No relation to confirmations is enforced, so code computing progress must handle null in
     * either field and a zero requirement before dividing.
     */
    private Integer requiredConfirmations;
    private Integer etaMinutes;

    private String networkName;
    private String addressLabel;
    private String direction;
    private String explorerUrl;
    private String updateTime;

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object's
     * timeline.
     */
    public List<Step> getTimeline() { return timeline; }
    public void setTimeline(List<Step> timeline) { this.timeline = timeline; }
    public String getPhase() { return phase; }
    public void setPhase(String phase) { this.phase = phase; }
    public Boolean getTerminal() { return terminal; }
    public void setTerminal(Boolean terminal) { this.terminal = terminal; }
    public String getFailReason() { return failReason; }
    public void setFailReason(String failReason) { this.failReason = failReason; }
    public Boolean getRefunded() { return refunded; }
    public void setRefunded(Boolean refunded) { this.refunded = refunded; }
    public Integer getConfirmations() { return confirmations; }
    public void setConfirmations(Integer confirmations) { this.confirmations = confirmations; }
    public Integer getRequiredConfirmations() { return requiredConfirmations; }
    public void setRequiredConfirmations(Integer requiredConfirmations) { this.requiredConfirmations = requiredConfirmations; }
    public Integer getEtaMinutes() { return etaMinutes; }
    public void setEtaMinutes(Integer etaMinutes) { this.etaMinutes = etaMinutes; }
    public String getNetworkName() { return networkName; }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    public String getAddressLabel() { return addressLabel; }
    public void setAddressLabel(String addressLabel) { this.addressLabel = addressLabel; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getExplorerUrl() { return explorerUrl; }
    public void setExplorerUrl(String explorerUrl) { this.explorerUrl = explorerUrl; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

    /**
     * A static nested class, so a Step needs no enclosing instance. It has getters only, so the
     * five-argument constructor is the only place here that sets its fields; the no-arg
     * constructor leaves them all null.
     */
    public static class Step implements Serializable {
        private String stage;
        private String status;
        private String time;
        /**
         * Stored beside the time string, and neither one is derived from the other.
         */
        private Long timeMs;
        private String note;

        public Step() {}

        public Step(String stage, String status, String time, Long timeMs, String note) {
            this.stage = stage;
            this.status = status;
            this.time = time;
            this.timeMs = timeMs;
            this.note = note;
        }

        public String getNote() {
            return note;
        }

        public String getStage() {
            return stage;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public Long getTimeMs() {
            return timeMs;
        }
    }
}

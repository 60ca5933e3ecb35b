/*
 * Carries a paged result: total is the overall count and list holds the entries of the current
 * page as QuetesChildBean. The child getters do the work for the screen. Name and introduction
 * text can carry two language variants joined by "#@#", and USDTSelectUtils picks one using the
 * app's language type from MyApplication. The image getter falls back between two fields, and the
 * document type gets a default. The isSelect flag is held on each entry for selection state and is
 * not part of the text output.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class QuetesBean implements Serializable {

    private int total;
    private List<QuetesChildBean> list;

    public List<QuetesChildBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<QuetesChildBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "QuetesBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * Non-static inner class, so each entry keeps a hidden reference to its enclosing QuetesBean.
     * Serializing an entry therefore also serializes that outer bean.
     */
    public class QuetesChildBean implements Serializable {

        private String projectName;
        private String img1;
        private String img2;//二选一在img1和img2中
        private String amount;
        private String officialUrl;
        private String whiteUrl;
        private String introduce;
        /**
         * total is numeric (BigDecimal), while amount and transAmount stay as text and are passed
         * through unchanged.
         */
        private BigDecimal total;
        private String transAmount;
        private String coinName;

        /**
         * Read through getWhiteUrlType, which replaces null or empty with a default.
         */
        private String whiteUrlType;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changed only through setSelect and false until set; toString leaves it out.
         */
        private boolean isSelect;

        public String getAmount() {
            return amount;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getImg1() {
            // TextUtils.isEmpty covers both null and "", so either one switches to img2; the
            // result can still be null if img2 is also unset.
            if (TextUtils.isEmpty(img1)) {
                return img2;
            }
            return img1;
        }

        public String getIntroduce() {
            // Null or empty text is returned as it is, before contains is called, so null never
            // reaches the split.
            if (TextUtils.isEmpty(introduce)) {
                return introduce;
            }
            // Only text containing the "#@#" marker is split; any other text is returned whole,
            // whatever the language.
            if (introduce.contains("#@#")) {
                String[] arrayString = USDTSelectUtils.getStringArray(introduce);
                // Language type 0 selects the first part of the split and any other type selects
                // the second, so marked text is expected to hold at least two parts.
                if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                    return arrayString[0];
                }

                return arrayString[1];
            }
            return introduce;
        }

        public String getImg2() {
            return img2;
        }

        public String getOfficialUrl() {
            return officialUrl;
        }

        public String getProjectName() {
            // Same rule as getIntroduce: empty passes through, marked text is split by language
            // type, and other text is returned unchanged.
            if (TextUtils.isEmpty(projectName)) {
                return projectName;
            }
            if (projectName.contains("#@#")) {
                String[] arrayString = USDTSelectUtils.getStringArray(projectName);
                if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                    return arrayString[0];
                }

                return arrayString[1];
            }
            return projectName;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getWhiteUrl() {
            return whiteUrl;
        }

        public String getWhiteUrlType() {
            // Null or "" both become "prospectus"; any other value is returned as stored.
            if (TextUtils.isEmpty(whiteUrlType)) {
                return "prospectus";
            }
            return whiteUrlType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setOfficialUrl(String officialUrl) {
            this.officialUrl = officialUrl;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setWhiteUrl(String whiteUrl) {
            this.whiteUrl = whiteUrl;
        }

        public void setWhiteUrlType(String whiteUrlType) {
            this.whiteUrlType = whiteUrlType;
        }

        @Override
        public String toString() {
            // Leaves out img2, total, whiteUrlType and isSelect, so two entries that differ only
            // in those fields print the same.
            return "QuetesChildBean{" +
                    ", projectName='" + projectName + '\'' +
                    ", img1='" + img1 + '\'' +
                    ", amount=" + amount +
                    ", transAmount=" + transAmount +
                    ", officialUrl='" + officialUrl + '\'' +
                    ", whiteUrl='" + whiteUrl + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", coinName='" + coinName + '\'' +
                    '}';
        }
    }
}

/*
 * Describes one chain with a name, two integer ids, a type code and a select flag, and toString
 * prints all five fields.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class ChainEntity implements Serializable {
    private String chainName;
    /**
     * id and chainId are separate ints and nothing here relates them, so callers must pick the one
     * their lookup needs.
     */
    private int id;
    private int chainId;
    private int chainType;
    /**
     * select starts false and changes only through setSelect.
     */
    private boolean select;

    public int getChainId() {
        return chainId;
    }

    public String getChainName() {
        return chainName;
    }

    public int getChainType() {
        return chainType;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public void setChainType(int chainType) {
        this.chainType = chainType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "ChainEntity{" +
                "chainName='" + chainName + '\'' +
                ", id=" + id +
                ", chainId=" + chainId +
                ", chainType=" + chainType +
                ", select=" + select +
                '}';
    }
}

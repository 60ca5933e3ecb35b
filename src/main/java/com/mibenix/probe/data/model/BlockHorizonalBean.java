/*
 * Groups a list of BlockBookRecordBean records under a block name, id and txhash, with an isSelect
 * flag that starts false.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class BlockHorizonalBean implements Serializable {
    String blockName;
    String id;
    /**
     * getList returns this same list, not a copy, so a caller's changes show up in this bean; it
     * is null if never set.
     */
    List<BlockBookRecordBean> list;
    boolean isSelect;
    String txhash;

    public String getBlockName() {
        return blockName;
    }

    public String getId() {
        return id;
    }

    public List<BlockBookRecordBean> getList() {
        return list;
    }

    public String getTxhash() {
        return txhash;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<BlockBookRecordBean> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTxhash(String txhash) {
        this.txhash = txhash;
    }
}

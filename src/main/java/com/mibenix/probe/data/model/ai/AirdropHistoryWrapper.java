/*
 * Wraps a list of airdrop records; data may be null.
 */
package com.mibenix.probe.data.model.ai;

import java.io.Serializable;
import java.util.List;

/**
 * 空投历史记录
 */
public class AirdropHistoryWrapper implements Serializable {

    public List<AirdropRecordBean> data;

}

package com.mibenix.probe.ui.assets;

/**
 * 资产列表页面与其币种 Fragment 之间的搜索接口：
 * 页面把搜索关键字通过 {@link #onCoinSearch(String)} 透传，Fragment 按币种名称本地过滤列表。
 */
public interface CoinSearchable {

    /**
     * 设置搜索关键字。
     *
     * @param keyword 搜索关键字，空串表示全部
     */
    void onCoinSearch(String keyword);
}

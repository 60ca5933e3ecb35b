/*
 * Defines the two sides of the screen that shows all blocks of one bubble-matrix entry. The
 * presenter sends three requests and the view receives each reply through the matching set
 * callback. getAllBlockInfo is answered by setAllBlockInfoResponse, getVericalList by
 * setVericalListResponse, and getVericalRecoordList by setVericalRecordListResponse.
 */
package com.mibenix.probe.presenter.mining.matrix;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockAllRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalAllBean;
import com.mibenix.probe.data.model.HorizonalBlockBean;

public class BlockAllContract {

    /**
     * In the shown presenter these callbacks run on the main thread, and only for replies that
     * arrive without error.
     */
    public interface View extends IBaseView<Presenter> {
        //泡泡矩阵所有区块接口返回
        void setAllBlockInfoResponse(HttpResultList<HorizonalBlockBean> result);

        //获取横区块区块链列表
        void setVericalListResponse(HttpResult<BlockHorizonalAllBean> result,int type);

        //获取最后的三条链上记录
        void setVericalRecordListResponse(HttpResult<BlockAllRecordBean> result);

    }


    /**
     * For getVericalList, type 1 restarts at the first page, type 2 asks for the next page, and
     * the view gets the same type back.
     */
    public interface Presenter extends IBasePresenter {
        //查询泡泡矩阵所有区块
        void getAllBlockInfo(String blockId);

        //根据区块ID查看区块所有的链
        void getVericalList(String id,int type);

        //获取对应链最后记录的三条链信息
        void getVericalRecoordList(String id);
    }
}

/*
 * Pairs the matrix screen's view callbacks with the presenter requests that feed them. These cover
 * listing blocks and their columns, joining a block, reading chain records, checking a join's
 * on-chain state and listing the user's own blocks. Each presenter method answers through its
 * matching set callback. Both getScrectToken and joinHorizionalBlock end in
 * setJoinHorizionalBlockResponse, because a join first obtains a secret token and then sends the
 * join request.
 */
package com.mibenix.probe.presenter.mining.matrix;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AllBlockAllbean;
import com.mibenix.probe.data.model.BlockAllRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CreateBlockBean;

public class MatrixContract {

    /**
     * In the shown presenter every callback here runs on the main thread, and only for a reply
     * that arrived without error.
     */
    public interface View extends IBaseView<Presenter> {
        //获取泡泡矩阵所有区块
        void setAllBlockList(HttpResult<AllBlockAllbean> result);

        //获取泡泡矩阵竖列列表
        void setHorizionalListResponse(HttpResultList<BlockInfoBean> result);

        //加入区块返回数据
        void setJoinHorizionalBlockResponse(HttpResult<BlockInfoBean> result);

        //获取横区块区块链列表
        void setVericalListResponse(HttpResult<BlockHorizonalAllBean> result,int type);

        //获取最后的三条链上记录
        void setVericalRecordListResponse(HttpResult<BlockAllRecordBean> result);

        //查询参与区块的时候上链情况
        void setQueryJoinBlockRecordResponse(HttpResultList<CreateBlockBean> result);

        //查询我的区块
        void setQueryMyBlockResponse(HttpResultList<BlockInfoBean> result);
    }


    /**
     * getVericalList uses type 1 to restart at page 1 and type 2 for the next page. The map given
     * to getScrectToken becomes the join request body once a token is available.
     */
    public interface Presenter extends IBasePresenter {
        //查询区块链所有区块
        void getAllBlockLists();

        //获取泡泡矩阵所有竖列的区块
        void getHorizionalList(ArrayMap<String, Object> datas);

        //获取screctToken
        void getScrectToken(ArrayMap<String, Object> datas);

        //查看竖区块链列表
        void getVericalList(String id,int type);

        //获取对应链最后记录的三条链信息
        void getVericalRecoordList(String id);

        //加入区块
        void joinHorizionalBlock(String blockId, String userId);

        //查看一个竖链上链情况
        void queryJoinBlockRecord(String userId, String diggingsId);

       //查询我的区块
        void queryMyBlock(int userId);

    }
}

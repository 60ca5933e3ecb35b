/*
 * Defines the map screen's contract. It extends the hot-block operations with block creation,
 * coordinate queries, join-record lookup and avatar upload. Each Presenter method has a View
 * setter that receives its outcome. uploadAvatar alone reports a plain String path instead of an
 * HTTP wrapper.
 */
package com.mibenix.probe.presenter.mining.map;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CreateBlockBean;
import com.mibenix.probe.data.model.CurrentCoordinatesBean;

public class MapContract {
    public interface View extends IBaseView<Presenter> {
        void setHorizionalListResponse(HttpResult<BlockInfoAllBean> response);
        void setCreateHorizonalBlockResponse(HttpResult<BlockInfoBean> response);
        void setJoinHorizionalBlockResponse(HttpResult<BlockInfoBean> response);
        void setQueryCurrentResponse(HttpResult<CurrentCoordinatesBean> response);
        void setQueryMapInfosResponse(HttpResultList<CurrentCoordinatesBean> response);
        void setQueryJoinBlockRecordResponse(HttpResultList<CreateBlockBean> response);
        void setQueryMyBlockResponse(HttpResultList<BlockInfoBean> response);
        /**
         * As MapPresenterlmpl sends it, this receives the uploaded path, an empty string when the
         * upload succeeds without an entity, or the literal "error" on failure.
         */
        void setUploadAvatarResponse(String path);
    }

    public interface Presenter extends IBasePresenter {
        void getHorizionalList();
        /**
         * houseImage is sent to the server under the key roomImage by MapPresenterlmpl.
         */
        void createHorizonalBlock(int createUser, String name,String houseImage, String spaceX,String spaceY );
        void joinHorizionalBlock(String diggingsId, String userId);
        /**
         * As MapPresenterlmpl handles it, type 0 routes datas to block creation and any other
         * value routes it to joining.
         */
        void getScrectToken(ArrayMap<String,Object> datas, int type);
        void queryCurrentPositions(String x,String y,String z);
        void queryMapInfos(String mapX,String mapY);
        void queryJoinBlockRecord(String userId,String diggingsId);
        void queryMyBlock(int userId);
        void uploadAvatar(String imagePath);
    }
}

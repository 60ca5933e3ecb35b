/*
 * Declares how a roadshow screen and its presenter talk to each other. Each Presenter request
 * method has a matching View callback that receives the parsed server reply. The presenter starts
 * requests, and results come back only through the set...Response methods.
 */
package com.mibenix.probe.presenter.roadshow;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CollectAllBean;
import com.mibenix.probe.data.model.CommentAllBean;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.data.model.VedioBean;
import com.mibenix.probe.data.model.VedioPairseAllBean;

public class RoadshowContract {
    public interface Presenter extends IBasePresenter {

        void getRoadshowList();

        /**
         * The implementation uses the int as a switch: a positive value picks one request that
         * sends it, and zero or less picks another that leaves it out.
         */
        void getComtentList(String videoId, int userId);

        void commitShareVedio(String userId, String videoId);

        void getCollectList(int userId, int pullType);

        void getVedioPaiseInfo(String fileId, String userId);


        void getRoadshowVideoInfo(String videoId);
    }

    public interface View extends IBaseView<Presenter> {
        void setRoadshowListResponse(HttpResult<RoadShowAllBean> bean);

        void setComtentListResponse(HttpResult<CommentAllBean> bean);

        void setCommitShareVedioResponse(HttpResult<Object> bean);

        /**
         * type is handed back from getCollectList, so the view can tell a restart at page 1 (type
         * 1) from a following page (type 2).
         */
        void setCollectListResponse(HttpResult<CollectAllBean> bean, int type);

        void setVedioPaiseInfoResponse(HttpResultList<VedioPairseAllBean> bean);


        void setRoadshowVideoInfoResponse(HttpResult<VedioBean> bean);
    }
}

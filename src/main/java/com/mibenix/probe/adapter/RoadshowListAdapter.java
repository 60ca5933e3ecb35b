/*
 * Feeds roadshow videos to a RecyclerView through BaseRecAdapter, which calls onCreateHolder and
 * onHolder. Each item is a full-height page holding a video player. Each bind sets the player
 * source and thumbnail from paths joined to the current base URL and hides the battery, back and
 * fullscreen controls. Playback starts only for position zero. A child-action callback can be
 * registered and is kept in mCallback.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.base.BaseRecAdapter;
import com.mibenix.probe.adapter.base.BaseRecViewHolder;
import com.mibenix.probe.data.model.RoadShowAllBean;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.zhangqie.zqvideolibrary.ZQVideoPlayerStandard;

import java.util.List;

public class RoadshowListAdapter extends BaseRecAdapter<RoadShowAllBean.RoadshowVedioBean, RoadshowListAdapter.VideoViewHolder> {

    private RoadshowChildItemCallback mCallback;

    public RoadshowListAdapter(List<RoadShowAllBean.RoadshowVedioBean> mList) {
        super(mList);
    }

    public void setRoadshowChildItemCallback(RoadshowChildItemCallback mCallback){
        this.mCallback = mCallback;
    }


    @Override
    public VideoViewHolder onCreateHolder() {
        return new VideoViewHolder(getViewByRes(R.layout.road_show_list_item));
    }

    @Override
    public void onHolder(VideoViewHolder holder, RoadShowAllBean.RoadshowVedioBean item, int position) {

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // The existing layout params object is changed in place, so the item fills the parent
        // height.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Video and thumbnail paths are both prefixed with USDTSelectUtils.getCurrentUrl(), so a
        // change of base URL affects both alike.
        holder.videoPlayer.setUp(USDTSelectUtils.getCurrentUrl()+item.getVideoUrl(), 2, "");
        holder.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.videoPlayer.batteryTimeLayout.setVisibility(View.GONE);
        holder.videoPlayer.backButton.setVisibility(View.GONE);
        holder.videoPlayer.batteryLevel.setVisibility(View.GONE);
        holder.videoPlayer.fullscreenButton.setVisibility(View.GONE);

        GlideUtils.glideVisobleImages(context, holder.videoPlayer.thumbImageView,  USDTSelectUtils.getCurrentUrl()+item.getImgUrl());

        // the first item starts playing right away
        if (position == 0) {
            holder.videoPlayer.startVideo();
        }

    }

    /**
     * Wraps the inflated road_show_list_item view and looks up the video player by its id.
     */
    public class VideoViewHolder extends BaseRecViewHolder {

        private ImageView ivCollect;
        private ImageView ivShare;
        public TextView tvCollectNums;
        public TextView tvContentNums;
        public TextView tvDescript;
        public TextView tvShareNums;
        public TextView tvTitle;
        public View rootView;
        public ZQVideoPlayerStandard videoPlayer;

        public VideoViewHolder(View view) {
            super(view);
            rootView = view;
            videoPlayer = view.findViewById(R.id.video_player);
        }
    }

    /**
     * Receives an index and a content value for an action on a child item. It is registered
     * through setRoadshowChildItemCallback.
     */
    public interface RoadshowChildItemCallback {
        void RoadshowAction(int index, int content);
    }

}

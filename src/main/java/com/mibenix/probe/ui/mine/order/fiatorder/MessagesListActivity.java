/*
 * Shows a pull-to-refresh list of P2P messages for the seller or buyer side, chosen by the "type"
 * extra, and opens a chat when a row is tapped. The two toggle buttons switch between the
 * all-messages request (currentType 1) and the plain messages request (currentType 2).
 * getHistoryData clears the shared mList and refills it from whichever request applies, and the
 * adapter renders that same list. A tap first loads the order into mFiatOrder, then fetches the
 * chat credential, and only when both succeed builds the ChatMessageBean handed to ChatActivity.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.P2pMessageAdapter;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.P2pMessageBean;
import com.mibenix.probe.databinding.ActivityMessagesListBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessagesListActivity extends BaseNoModelWhiteActivity<ActivityMessagesListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the "type" extra, defaulting to 0; 0 requests the "seller" lists and any other
     * value requests "buyer", and it also decides the chat partner and userType.
     */
    private int optType = 0;
    private P2pMessageAdapter mP2pMessageAdapter;
    private List<P2pMessageBean> mList;
    /**
     * Starting at 2 means the first load uses messagesList until rtBuy is tapped.
     */
    private int currentType = 2; // 1 = messagesAllList, 2 = messagesList
    /**
     * Stored by getFiatOtcTransById before the credential request, so gotoChatActivity always
     * reads the order fetched for the tapped row.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;
    private int mChatRequestSeq;
    private int mListRequestSeq;


    private void initAdapter(){
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The adapter is given mList itself, so later clear/addAll calls followed by
        // notifyDataSetChanged update the rows without creating a new adapter.
        mP2pMessageAdapter = new P2pMessageAdapter(mList);

        View errorView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // Displayed whenever mList is empty, including after a null or empty response.
        mP2pMessageAdapter.setEmptyView(errorView);

        //设置Swiperefresh的颜色主题
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color)
                , getResources().getColor(R.color.register_marjar_color)
                , getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mP2pMessageAdapter);
        mP2pMessageAdapter.notifyDataSetChanged();

        mP2pMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            P2pMessageBean messageBean = (P2pMessageBean) adapter.getItem(position);
            // A null item means nothing is requested.
            if(messageBean == null) return;
            // 需要先获取订单信息
            getFiatOtcTransById(messageBean.trans_id);
        });
    }

    /**
     * 获取订单
     */
    private void getFiatOtcTransById(String id){
        // A null order ends the chain silently, and no chat opens.
        final int seq = ++mChatRequestSeq;
        HttpsUtils.getFiatOtcTransById(id, fiatOrder -> {
            if(fiatOrder != null && seq == mChatRequestSeq){
                mFiatOrder = fiatOrder;
                // The credential is requested only after the order is stored, so the chat never
                // starts without mFiatOrder.
                getOtcChatCredential(id);
            }
        });
    }

    /**
     * 获取聊天的token
     */
    private void getOtcChatCredential(String id){
        final int seq = mChatRequestSeq;
        HttpsUtils.getOtcChatCredential(id, chatMessageBean -> {
            if(chatMessageBean != null && seq == mChatRequestSeq){
                gotoChatActivity(chatMessageBean);
            }
        });
    }

    /**
     * 跳转
     */
    private void gotoChatActivity(ChatMessageBean credential){
        // A new bean is built rather than reusing the response; only listenKey and listenSecret
        // are copied from credential.
        ChatMessageBean chatInfo = new ChatMessageBean();
        // 1 = 买入
        if(optType == 1){
            // For optType 1 the partner is the sell-side user; every other optType targets the
            // buy-side user.
            chatInfo.toUserId = mFiatOrder.getUserIdSell();
            chatInfo.toUserName = mFiatOrder.getPaymentUserName();
        }else{
            chatInfo.toUserId = mFiatOrder.getUserIdBuy();
            chatInfo.toUserName = mFiatOrder.getPayUserName();
        }

        // userType is the inverse flag: optType 0 gives 1, and any other value gives 0.
        chatInfo.userType = optType == 0 ? 1 : 0;
        // Formats the sum without trailing zeros or exponent, e.g. 100.50 becomes "100.5" and
        // 100.00 becomes "100" rather than "1E+2".
        chatInfo.amount = mFiatOrder.getPaySum() != null ? mFiatOrder.getPaySum().stripTrailingZeros().toPlainString() : "0";
        chatInfo.otcId = mFiatOrder.getId();
        chatInfo.coinName = mFiatOrder.getDisplayName();
        chatInfo.otcTime = mFiatOrder.getOtcTransPayTime();

        chatInfo.listenKey = credential.listenKey;
        chatInfo.listenSecret = credential.listenSecret;

        startActivity(new Intent(MessagesListActivity.this, ChatActivity.class).putExtra("info",chatInfo));
    }

    private void initListener(){
        dataBinding.rtBuy.setOnClickListener(v -> {
            dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(MessagesListActivity.this, R.color.color_green_text));
            dataBinding.rtBuy.setTextColor(ColorUtils.getColor(MessagesListActivity.this,R.color.color_green_text));

            dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(MessagesListActivity.this, R.color.future_text_6));
            dataBinding.rtSell.setTextColor(ColorUtils.getColor(MessagesListActivity.this,R.color.future_text_6));
            // rtBuy highlights itself and greys rtSell, then reloads using the all-messages
            // request.
            currentType = 1;
            getHistoryData();
        });

        dataBinding.rtSell.setOnClickListener(v -> {
            dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(MessagesListActivity.this, R.color.color_green_text));
            dataBinding.rtSell.setTextColor(ColorUtils.getColor(MessagesListActivity.this,R.color.color_green_text));


            dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(MessagesListActivity.this, R.color.future_text_6));
            dataBinding.rtBuy.setTextColor(ColorUtils.getColor(MessagesListActivity.this,R.color.future_text_6));

            // rtSell is the mirror case and returns to the default messages request.
            currentType = 2;
            getHistoryData();
        });
    }

    public void getHistoryData() {
        final int seq = ++mListRequestSeq;
        if(currentType == 1) {
            mList.clear();
            mP2pMessageAdapter.notifyDataSetChanged();
            // mList is cleared before the request, so the list stays empty until the callback
            // arrives.
            HttpsUtils.messagesAllList(optType ==0?"seller":"buyer", p2pMessageBeans -> {
                if (seq != mListRequestSeq) return;
                dataBinding.refreshLayout.setRefreshing(false);
                // A null or empty result leaves mList empty, so the empty view shows; the refresh
                // spinner is stopped in either case.
                if (p2pMessageBeans != null && p2pMessageBeans.size() > 0) mList.addAll(p2pMessageBeans);
                mP2pMessageAdapter.notifyDataSetChanged();
            });
        }else{
            mList.clear();
            mP2pMessageAdapter.notifyDataSetChanged();
            HttpsUtils.messagesList(optType == 0?"seller":"buyer", p2pMessageBeans -> {
                if (seq != mListRequestSeq) return;
                dataBinding.refreshLayout.setRefreshing(false);
                if (p2pMessageBeans != null && p2pMessageBeans.size() > 0) mList.addAll(p2pMessageBeans);
                mP2pMessageAdapter.notifyDataSetChanged();
            });
        }

    }

    @Override
    protected void initData() {
        // Listeners and the adapter must exist before getHistoryData, because its callback calls
        // mP2pMessageAdapter.
        initListener();
        initAdapter();
        setNotState();
        getHistoryData();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.message_list));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> {
            finish();
        });
        // initAdapter and getHistoryData both depend on this list already existing.
        mList = new ArrayList<>();
    }


    @Override
    protected int onCreate() {
        if(getIntent() != null){
            optType = getIntent().getIntExtra("type", 0);
        }
        return R.layout.activity_messages_list;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads whichever list currentType currently selects.
        getHistoryData();
    }
}

/*
 * Shows the chat screen for one order and carries its messages over a single WebSocket registered
 * under the key "chat". onCreate reads the order from the "info" extra, initView sets the key,
 * tradeId and the message list, and initData fills the header and builds the adapter around that
 * list, so initView must run before initData. onResume rebuilds the connection and attaches
 * unifiedSocketListener, and onPause and onDestroy detach it and tear the connection down, so the
 * socket lives only while the screen is visible. Incoming frames either replace the list with the
 * final history chunk or append one text or image message. Typed text, and image URLs returned by
 * the upload, go out as small JSON maps.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.ChatAdapter;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.ChatMessageInfo;
import com.mibenix.probe.databinding.ActivityChatBinding;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.WebsocketUtils;
import com.mibenix.probe.utils.galleryhelper.PhotoSelectHelper;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import top.zibin.luban.Luban;

public class ChatActivity extends BaseNoModelWhiteActivity<ActivityChatBinding> {

    private ChatAdapter mChatAdapter;
    /**
     * Shared with mChatAdapter and changed in place before each notify, so assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<ChatMessageInfo> mList;
    /**
     * May be null when the extra is missing. initView and initData check for that, but
     * initWebSocketConnection then fails inside its try and returns null.
     */
    private ChatMessageBean mChatMessageBean;
    /**
     * Null until initWebSocketConnection succeeds, after a failed init, and after onDestroy; every
     * use checks for null first.
     */
    private WebSocketManager manager;
    private String tradeId;
    /**
     * Set to "chat" in initView and cleared in onDestroy. Once it is null, addCurrentListener and
     * handleConnectionError do nothing.
     */
    private String currentConnectionKey; // 当前连接的唯一标识
    /**
     * Messages asked for while the socket was not connected; onConnected sends them.
     */
    private final List<String[]> pendingMessages = new ArrayList<>();
    /**
     * Runs delayed reconnects; its callbacks are dropped in onPause, and onResume reconnects.
     */
    private final Handler reconnectHandler = new Handler(Looper.getMainLooper());

    // 统一的WebSocket监听器
    private SocketListener unifiedSocketListener = new SimpleListener() {
        @Override
        public void onConnectFailed(Throwable e) {
            // 连接失败时的处理
            handleConnectionError(e);
        }

        @Override
        public void onConnected() {
            getKLineData();
            flushPendingMessages();
        }

        @Override
        public void onDisconnect() {
            handleDisconnection();
        }

        @Override
        public <T> void onMessage(String message, T data) {
            if (TextUtils.isEmpty(message)) return;

            try {
                JSONObject jsonObject = JSON.parseObject(message);
                if (jsonObject.containsKey("type")) {
                    // History arrives in chunks, and only the one flagged isLastChunk is used;
                    // earlier chunks are dropped.
                    if (Objects.equals(jsonObject.getString("type"), "history_chunk")) {
                        if (jsonObject.getBoolean("isLastChunk")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("messages");
                            if (jsonArray != null) {
                                List<ChatMessageInfo> jsonList = jsonArray.toJavaList(ChatMessageInfo.class);
                                // An empty or missing message array leaves the current list in
                                // place instead of clearing it.
                                if (jsonList != null && jsonList.size() > 0) {
                                    mList.clear();
                                    mList.addAll(jsonList);
                                    // The list is reversed before display, so a final chunk of [c, b, a]
                                    // shows as a, b, c, with c scrolled into view at index size - 1.
                                    Collections.reverse(mList);
                                }
                            }
                            mChatAdapter.notifyDataSetChanged();
                            // 定位到最后一个
                            dataBinding.rv.scrollToPosition(mList.size() - 1);
                        }
                    } else if (Objects.equals(jsonObject.getString("type"), "text") || Objects.equals(jsonObject.getString("type"), "image")) {
                        // Text and image frames are mapped onto ChatMessageInfo and appended at
                        // the end; frames of any other type are ignored.
                        ChatMessageInfo chatMessageInfo = jsonObject.toJavaObject(ChatMessageInfo.class);
                        mList.add(chatMessageInfo);
                        mChatAdapter.notifyDataSetChanged();
                        // 定位到最后一个
                        dataBinding.rv.scrollToPosition(mList.size() - 1);
                    }
                }
            } catch (Exception e) {
                // 消息解析失败时忽略
            }
        }

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            // Releases the error response object handed to this callback.
            errorResponse.release();
        }

    };

    private void resubscribeCurrentSymbol() {
        // 重新订阅
        subscribeCurrentSymbol();
    }


    private void addCurrentListener() {
        // The manager is null when initWebSocketConnection failed; in that case no listener is
        // attached and no frames reach the list.
        if (currentConnectionKey != null && manager != null) {
            manager.addListener(unifiedSocketListener);
        }
    }

    /**
     * 异步加载本地图片
     */
    @SuppressLint("CheckResult")
    private void asyTaskLoadImages(final List<String> resultPhoto) {
        // Compresses the picked files with Luban into the app cache directory on an IO thread,
        // then returns to the main thread to upload.
        Flowable.just(resultPhoto)
                .subscribeOn(Schedulers.io())//在IO线程进行压缩
                .map(new Function<List<String>, List<File>>() {//把原路径传入进行转换，将原路径压缩转换为新的地址集合

                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        return Luban.with(ChatActivity.this).load(list).setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())//回到主线程更新UI
                .subscribe(new Consumer<List<File>>() {//订阅者接收
                    @Override
                    public void accept(List<File> photo_path) throws Exception {
                        // Only the first compressed file is uploaded, which matches
                        // selectImage(1). An empty result uploads nothing and sends no message.
                        if (photo_path != null && photo_path.size() > 0) {
                            //上传图片
                            uploadImage(photo_path.get(0).getAbsolutePath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SZToastUtils.showToast(R.string.failure);
                    }
                });
    }


    /**
     * 发送输入的文本
     *
     * @param view
     */
    private void sendInputText(View view) {
        // Trimmed first, so input that is only whitespace is never sent.
        String text = dataBinding.reMessage.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        sendWebsockectParams(text, "text");
        // The field is cleared even when no connection was ready; the text then waits in
        // pendingMessages until onConnected sends it.
        dataBinding.reMessage.setText("");
    }


    /**
     * 调试连接状态
     */
    private void debugAndFixConnectionStatus() {
        if (currentConnectionKey == null) return;

        // Looks the connection up by key in WebSocketHandler instead of trusting the manager
        // field.
        WebSocketManager wsManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (wsManager == null) {
            ensureValidConnection();
            return;
        }

        boolean isConnected = wsManager.isConnect();

        // A registered but closed socket is restarted. An open one gets subscribeCurrentSymbol
        // re-run after 1000 ms on the main looper.
        if (!isConnected) {
            wsManager.start();
        } else {
            // 连接正常，检查订阅状态
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                resubscribeCurrentSymbol();
            }, 1000);
        }
    }

    /**
     * 彻底断开连接和清理
     */
    private void disconnectAndCleanup() {
        // The listener is removed before disconnecting, so the teardown's callbacks no longer
        // reach unifiedSocketListener, whose onConnectFailed would schedule a reconnect.
        removeAllListeners();
        if (manager != null) {
            try {
                manager.disConnect();
            } catch (Exception e) {
                // 断开失败时忽略
            }
        }
        if (currentConnectionKey != null) {
            // Unregistering the key makes the next getWebSocket lookup find nothing, so
            // ensureValidConnection starts fresh on resume.
            WebSocketHandler.removeWebSocket(currentConnectionKey);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        reconnectHandler.removeCallbacksAndMessages(null);
        disconnectAndCleanup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh connection is built on every resume before the listener is attached, because
        // onPause removed the previous one.
        ensureValidConnection();
        addCurrentListener();
    }


    private void onSelectImageClick(View view) {
        getRequest();
    }

    /**
     * 确保连接可用，如果需要会重新连接
     */
    private boolean ensureConnectionBeforeSend() {
        // 连接不存在时重新初始化连接
        if (manager == null) {
            // Rebuilds the connection when onPause or a failed init left no manager.
            ensureValidConnection();
            addCurrentListener();
        }

        // 检查连接状态
        if (manager != null && !manager.isConnect()) {
            // Starts the socket without waiting; this returns false and the caller keeps the
            // message until onConnected.
            manager.start();
        }

        return manager != null && manager.isConnect();
    }

    /**
     * 确保有有效的WebSocket连接
     */
    private void ensureValidConnection() {
        // Any socket still registered under the key is disconnected, given 200 ms, and
        // unregistered. initWebSocketConnection then repeats the same check and finds nothing.
        WebSocketManager existingManager = WebSocketHandler.getWebSocket(currentConnectionKey);
        if (existingManager != null) {
            try {
                existingManager.disConnect();
                Thread.sleep(200); // 给连接断开一点时间
            } catch (Exception e) {
                // 断开失败时忽略
            }
            WebSocketHandler.removeWebSocket(currentConnectionKey);
        }

        // 创建新连接
        manager = initWebSocketConnection(currentConnectionKey);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 打开预览图片
     *
     * @param path
     */
    private void openImagePreview(String path) {
        // Empty paths are skipped. The preview gets the path as "url" plus a type of 1.
        if (!TextUtils.isEmpty(path))
            startActivity(new Intent(this, ViewImageActivity.class).putExtra("url", path).putExtra("type", 1));
    }


    private void initListener() {
        // Send sends the typed text; the icon starts the permission check and image flow.
        dataBinding.rtSend.setOnClickListener(view -> sendInputText(view));
        dataBinding.iv.setOnClickListener(view -> onSelectImageClick(view));
    }


    private String getCurrentTime() {
        // otcTime is in seconds. It is divided by 60 and truncated to two decimals, and trailing
        // zeros are stripped. For example, 1000 gives 16.66 and 900 gives 15.00, which becomes 15;
        // toPlainString keeps the stripped 15 from printing as 1.5E+1. The caller must ensure
        // mChatMessageBean and otcTime are non-null.
        return mChatMessageBean.otcTime.divide(new BigDecimal(60), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    private void getKLineData() {
        if (tradeId == null || TextUtils.isEmpty(tradeId)) return;
    }

    private WebSocketManager initWebSocketConnection(String symbol) {
        try {
            // 检查是否已有该连接，如果有则断开旧连接
            WebSocketManager existingManager = WebSocketHandler.getWebSocket(symbol);
            if (existingManager != null) {
                try {
                    // The old socket is given 1000 ms to close when isOverseasServer is true and
                    // 500 ms otherwise; this sleep blocks the calling thread.
                    existingManager.disConnect();
                    // 等待更长时间确保连接完全释放
                    int waitTime = isOverseasServer() ? 1000 : 500; // 海外服务器给更多时间
                    Thread.sleep(waitTime);
                } catch (Exception e) {
                    // 断开失败时忽略
                }
            }

            // 彻底移除旧的WebSocket实例
            WebSocketHandler.removeWebSocket(symbol);

            // 初始化新的WebSocket连接
            WebSocketManager newManager = WebSocketHandler.initGeneralWebSocket(symbol,
                    WebsocketUtils.getChatWebSocketSetting(mChatMessageBean.listenKey, mChatMessageBean.listenSecret));
            return newManager;
        } catch (Exception e) {
            return null;
        }
    }

    private void initdapter() {
        // The adapter receives the same mList instance the socket callbacks change, which is why
        // mList must already exist here.
        mChatAdapter = new ChatAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mChatAdapter);
        mChatAdapter.notifyDataSetChanged();
        mChatAdapter.setOnItemClickListener((adapter, view, position) -> onChatItemClick(adapter, view, position));
    }


    private boolean isConnectionValid(WebSocketManager wsManager) {
        if (wsManager == null) return false;

        try {
            // Any exception from the status check counts as not connected.
            return wsManager.isConnect();
        } catch (Exception e) {
            return false;
        }
    }


    private boolean isOverseasServer() {
        // Address type 3 is the case that gets the longer wait in initWebSocketConnection.
        return USDTSelectUtils.currentUrlAddressType() == 3;
    }

    private void onChatItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageInfo item = (ChatMessageInfo) adapter.getItem(position);
        if (item == null) return;
        // For image messages the message field holds the image URL. It is downloaded first, and
        // the result is passed to openImagePreview; text items ignore clicks.
        if (Objects.equals(item.type, "image"))
            HttpsUtils.downloadUrl(item.message, this::openImagePreview);
    }

    private void removeAllListeners() {
        // Only the unified listener is removed; the connection itself stays open until
        // disconnectAndCleanup continues.
        if (manager != null) {
            // 移除统一监听器
            manager.removeListener(unifiedSocketListener);
        }
    }

    /**
     * 发送参数
     *
     * @param amount
     */
    private void sendWebsockectParams(String amount, String type) {
        // 每次发送前都确保连接可用
        if (!ensureConnectionBeforeSend()) {
            pendingMessages.add(new String[]{amount, type});
            return;
        }

        try {
            // The payload is a JSON object with "m" for the content and "t" for the kind, so
            // sending "hi" as text produces keys m = hi and t = text.
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("m", amount);
            hashMap.put("t", type);
            String jsonString = JSON.toJSONString(hashMap); // send 方法来给服务器发送数据
            manager.send(jsonString);
        } catch (Exception e) {
            // 发送失败时尝试重新连接
            handleConnectionError(e);
        }
    }


    /**
     * 发送取消订阅参数
     *
     * @param event
     * @param symbol
     */
    private void sendWebsockectUnsubParams(String event, String symbol, String type) {
        // The frame always has event "unsub". "unit" is added only for the getKlines channel, and
        // nothing is sent while disconnected.
        if (TextUtils.isEmpty(symbol)) return;
        try {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("event", "unsub");
            hashMap.put("channel", event);
            hashMap.put("symbol", symbol);
            if ("getKlines".equals(event))
                hashMap.put("unit", type);
            if (manager != null && manager.isConnect()) {
                manager.send(JSON.toJSONString(hashMap)); // send 方法来给服务器发送数据
            }
        } catch (Exception e) {
            // 发送失败时忽略
        }
    }

    private void subscribeCurrentSymbol() {
        // Nothing is subscribed without an order id.
        if (tradeId == null || TextUtils.isEmpty(tradeId)) return;

        // 确保连接已准备就绪
        if (manager != null && manager.isConnect()) {
            getKLineData();
        } else {
            // 等待连接建立后再订阅 - 我们检查管理器是否存在且未连接，而不是我们内部跟踪的状态
            if (manager != null) {
                // When not yet connected, the socket is started, and onConnected later calls
                // getKLineData.
                manager.start();
            }
        }
    }

    private void unsubscribeCurrentSymbol() {
        if (tradeId == null || TextUtils.isEmpty(tradeId)) return;

        try {
            // Unsubscribes the three channels in turn, using the order id as the symbol.
            String currentSymbol = tradeId;
            sendWebsockectUnsubParams("get24HMarket", currentSymbol, ""); // 获取24H市场行情
            sendWebsockectUnsubParams("getOrderBook", currentSymbol, "");     // 获取订单薄
            sendWebsockectUnsubParams("getRealtimeTrades", currentSymbol, ""); // 获取实时的成交数据
        } catch (Exception e) {
            // 取消订阅失败时忽略
        }
    }


    private void uploadImage(String filePath) {
        // The progress dialog is dismissed in both the success and the failure callback.
        showDialog(getString(R.string.pdf_uplod_process));
        new ImageUploadUtils(filePath, Rurl.UPLOAD_USER_AVATAR).setImageCallback(new UploadImageCallback() {
            @Override
            public void faile() {
                dismissDialog();
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }

            @Override
            public void success(String data) {
                dismissDialog();
                // The uploaded image's URL is read from the response's "data" field and sent as an
                // image message.
                String imageUrl = JSON.parseObject(data).getString("data");
                sendWebsockectParams(imageUrl, "image");
            }
        });
    }


    @Override
    protected void initData() {
        // 设置状态标题： 【买入/卖出】[币种名称] ￥[数量]
        if (mChatMessageBean != null) {
            // Builds a header such as buy label + " " + coinName + " ￥" + amount. userType 0 picks
            // the buy label, and any other value picks the sell label.
            dataBinding.tvState.setText(new StringBuilder().append(getString(mChatMessageBean.userType == 0 ? R.string.buy_1 : R.string.sell_1)).append(" ").append(mChatMessageBean.coinName).append(" \uffe5").append(mChatMessageBean.amount).toString());
            // The minutes from getCurrentTime are shown with a "min" suffix, for example
            // "16.66min".
            dataBinding.tvTime.setText(getString(R.string.pay_with_time, getCurrentTime() + "min"));
        }

        // 初始化监听器、适配器
        initListener();
        initdapter();
    }

    @Override
    protected void initView() {
        // Falls back to the generic chat title when no order bean was passed.
        dataBinding.llLayoutIcon.tvTitle.setText(mChatMessageBean != null ? mChatMessageBean.toUserName : getString(R.string.chat));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));

        // 初始化连接标识
        currentConnectionKey = "chat";
        // The order's otcId serves as tradeId, which gates subscribing and unsubscribing.
        tradeId = mChatMessageBean != null ? mChatMessageBean.otcId : null;
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null)
            mChatMessageBean = (ChatMessageBean) getIntent().getSerializableExtra("info");
        return R.layout.activity_chat;
    }

    @Override
    protected void onDestroy() {
        // Clearing the key after teardown makes any later connection error skip scheduling a
        // reconnect.
        disconnectAndCleanup();
        manager = null;
        currentConnectionKey = null;
        super.onDestroy();
    }

    private void handleConnectionError(Throwable e) {
        // Retries only while the key is set and the activity is alive.
        if (currentConnectionKey != null && !isFinishing() && !isDestroyed()) {
            // 延迟重新连接，避免频繁重试
            reconnectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have finished during the 3000 ms wait, so this is checked
                    // again before rebuilding, reattaching the listener and resubscribing.
                    if (!isFinishing() && !isDestroyed()) {
                        ensureValidConnection();
                        addCurrentListener();
                        subscribeCurrentSymbol();
                    }
                }
            }, 3000);
        }
    }

    private void handleDisconnection() {
    }

    private void flushPendingMessages() {
        List<String[]> pending = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (String[] item : pending) {
            sendWebsockectParams(item[0], item[1]);
        }
    }


    public void selectImage(int images_max_count) {
        PhotoSelectHelper selectHelper = new PhotoSelectHelper(this, false, 200);
        selectHelper.openGalleryMulti(images_max_count, 1, new GalleryFinal.OnHanlderResultCallback() {

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // A result is accepted only when its request code equals images_max_count, so
                // selectImage(1) needs a code of 1 and at least one photo.
                if (requestCode == images_max_count && resultList != null && resultList.size() > 0) {//请求多张图片
                    List<String> resultPhoto = new ArrayList<>();
                    for (PhotoInfo photoInfo : resultList) {
                        resultPhoto.add(photoInfo.getPhotoPath());
                    }
                    asyTaskLoadImages(resultPhoto);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {


            }
        });
    }

    // 请求存储权限，成功后选择图片
    private void getRequest() {
        // Both storage permissions are requested. On denial a toast is shown, and on success the
        // gallery opens for a single image.
        final int requestCode = 200;
        ZbPermission.with(this)
                .addRequestCode(requestCode)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }

                    @Override
                    public void permissionSuccess(int requestCode) {
                        selectImage(1);
                    }
                });
    }
}

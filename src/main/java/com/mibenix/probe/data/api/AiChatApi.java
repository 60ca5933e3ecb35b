/*
 * Retrofit declarations for the AI chat backend. Agent info, invite stats, airdrop history and
 * recent chat history come back wrapped in HttpResult. The proactive-message unread and seen calls
 * return a raw ResponseBody, which the caller parses itself. Each call is sent only when its
 * Observable is subscribed.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ai.AgentInfoBean;
import com.mibenix.probe.data.model.ai.AiChatHistoryItem;
import com.mibenix.probe.data.model.ai.AirdropRecordBean;
import com.mibenix.probe.data.model.ai.InviteStatsBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AiChatApi {

    @GET("aiChat/agent/me")
    Observable<HttpResult<AgentInfoBean>> getAgentInfo();

    /**
     * Both proactive calls add the X-Client-Silent header with value 1, and only these two
     * endpoints carry it.
     */
    @Headers("X-Client-Silent: 1")
    @GET("aiChat/proactive/unread")
    Observable<ResponseBody> proactiveUnread();

    @Headers("X-Client-Silent: 1")
    @POST("aiChat/proactive/seen")
    Observable<ResponseBody> proactiveSeen(@Body RequestBody body);

    @GET("aiChat/invite/stats")
    Observable<HttpResult<InviteStatsBean>> getInviteStats();

    @GET("aiChat/airdrop/history")
    Observable<HttpResult<List<AirdropRecordBean>>> getAirdropHistory();

    /**
     * limit goes into the query string as decimal text.
     */
    @GET("aiChat/chat/history")
    Observable<HttpResult<List<AiChatHistoryItem>>> getChatHistory(@Query("limit") int limit);
}

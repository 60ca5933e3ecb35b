/*
 * Draws the messages of one chat into item_im_message rows, oldest first, in the order the chat
 * screen keeps its Items. A row shows a time line when it is the first one or more than five
 * minutes after the previous message, then either a centred notice (recalled messages and
 * notifications) or a bubble beside the sender's avatar: text, picture, video cover, voice
 * (waveform, length, play state and an unheard dot) or file (name, size, download progress).
 * Own messages sit on the right and show the send state under the bubble: progress while sending
 * or uploading, and a tap-to-resend mark after a failure. Taps and long presses go to the
 * Listener; a PAYLOAD_VOICE change rebinds only the voice part. The static helpers read media
 * addresses and names from a message, preferring the local draft of a message just sent.
 */
package com.mibenix.probe.ui.im;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibenix.probe.R;
import com.mibenix.probe.im.ImMedia;
import com.mibenix.probe.im.ImOssMessages;
import com.mibenix.probe.im.ImUtils;
import com.mibenix.probe.im.OpenIMHelper;
import com.mibenix.probe.im.voice.VoiceMessagePlayer;
import com.mibenix.probe.im.voice.VoicePlayedStore;
import com.mibenix.probe.im.voice.VoiceWaveform;
import com.mibenix.probe.im.voice.VoiceWaveformView;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.openim.android.sdk.models.Message;

/**
 * 聊天消息列表适配器：时间分隔 + 通知/撤回居中提示 + 左右气泡（文本/图片/视频/语音/文件）+ 发送状态。
 */
class ImMessageAdapter extends RecyclerView.Adapter<ImMessageAdapter.Holder> {

    /** notifyItemChanged payload that rebinds only a row's voice part. */
    static final Object PAYLOAD_VOICE = new Object();
    /** Gap after which a row shows its time again. */
    private static final long TIME_GAP_MS = 5 * 60 * 1000;
    private static final int CT_TEXT = 101, CT_VOICE = 103, CT_FILE = 105, CT_REVOKED = 2101;

    /** One message and its local state. status: 1 sending, 2 sent, 3 failed. */
    static final class Item {
        Message msg;
        int status;
        /** Upload percent while sending media, -1 otherwise. */
        int progress = -1;
        /** Download percent while a file downloads, -1 otherwise. */
        int download = -1;

        Item(Message msg, int status) {
            this.msg = msg;
            this.status = status;
        }
    }

    interface Listener {
        void onVoiceClick(Item item);

        void onVoiceSeek(Item item, float fraction);

        void onLongClick(Item item, View anchor);

        void onResend(Item item);

        void onFileClick(Item item);

        void onImageClick(Item item);

        void onVideoClick(Item item);
    }

    private final List<Item> data = new ArrayList<>();
    private final Set<String> revoked = new HashSet<>();
    private final boolean group;
    private final Listener listener;
    private String voiceConvKey;

    ImMessageAdapter(boolean group, Listener listener) {
        this.group = group;
        this.listener = listener;
    }

    /** The live list; the chat screen edits it and sends the matching notify call. */
    List<Item> data() {
        return data;
    }

    /** Key under which heard voice messages of this chat are stored. */
    void setVoiceConvKey(String key) {
        voiceConvKey = key;
        notifyDataSetChanged();
    }

    boolean contains(String clientMsgID) {
        return indexOf(clientMsgID) >= 0;
    }

    int indexOf(String clientMsgID) {
        if (clientMsgID == null) return -1;
        for (int i = 0; i < data.size(); i++) {
            Message m = data.get(i).msg;
            if (m != null && clientMsgID.equals(m.getClientMsgID())) return i;
        }
        return -1;
    }

    boolean isRevoked(Message m) {
        return m != null && (m.getContentType() == CT_REVOKED || revoked.contains(m.getClientMsgID()));
    }

    /** Shows the message with this id as recalled from now on. */
    void markRevoked(String clientMsgID) {
        if (clientMsgID == null) return;
        revoked.add(clientMsgID);
        int idx = indexOf(clientMsgID);
        if (idx >= 0) notifyItemChanged(idx);
    }

    // ------------------------- message helpers -------------------------

    private static String oss(Message m, String key) {
        JSONObject o = ImMedia.ossPayload(m);
        return o == null ? null : o.optString(key, null);
    }

    private static boolean isOss(Message m, String type) {
        return type.equals(ImMedia.ossType(m));
    }

    static boolean isVoice(Message m) {
        return m != null && (m.getContentType() == CT_VOICE || isOss(m, ImOssMessages.TYPE_VOICE));
    }

    static boolean isImage(Message m) {
        return m != null && isOss(m, ImOssMessages.TYPE_IMAGE);
    }

    static boolean isVideo(Message m) {
        return m != null && isOss(m, ImOssMessages.TYPE_VIDEO);
    }

    static boolean isFile(Message m) {
        return m != null && (m.getContentType() == CT_FILE || isOss(m, ImOssMessages.TYPE_FILE));
    }

    /** Local draft file of a message sent from this device, when it is still on disk. */
    private static String draftPath(Message m) {
        ImMedia.Draft d = ImMedia.draftOf(m);
        return d == null ? null : d.localPath();
    }

    private static String urlOr(String url, String local) {
        return TextUtils.isEmpty(url) ? local : url;
    }

    static String voiceUrl(Message m) {
        if (m == null) return null;
        if (m.getContentType() == CT_VOICE && m.getSoundElem() != null) {
            return urlOr(m.getSoundElem().getSourceUrl(), m.getSoundElem().getSoundPath());
        }
        return urlOr(oss(m, "url"), draftPath(m));
    }

    /** Picture address; big asks for the full picture, otherwise the local draft is preferred. */
    static String imageUrl(Message m, boolean big) {
        String url = oss(m, "url"), local = draftPath(m);
        if (!big && local != null) return local;
        return urlOr(url, local);
    }

    static String videoUrl(Message m) {
        return urlOr(oss(m, "url"), draftPath(m));
    }

    private static String videoCover(Message m) {
        ImMedia.Draft d = ImMedia.draftOf(m);
        String thumb = d == null ? null : d.localThumb();
        return thumb != null ? thumb : oss(m, "thumb_url");
    }

    static String fileUrl(Message m) {
        return oss(m, "url");
    }

    /** The file of a message sent from this device, when it is still on disk; null otherwise. */
    static String fileLocalPath(Message m) {
        return draftPath(m);
    }

    static String fileName(Message m) {
        if (m == null) return null;
        if (m.getContentType() == CT_FILE && m.getFileElem() != null) return m.getFileElem().getFileName();
        String name = oss(m, "name");
        if (TextUtils.isEmpty(name)) {
            ImMedia.Draft d = ImMedia.draftOf(m);
            if (d != null) name = d.name;
        }
        return name;
    }

    /** Byte size the message announces; 0 when unknown. */
    static long fileSize(Message m) {
        JSONObject o = ImMedia.ossPayload(m);
        if (o != null && o.optLong("size") > 0) return o.optLong("size");
        ImMedia.Draft d = ImMedia.draftOf(m);
        return d == null ? 0 : d.size;
    }

    /** Voice length in seconds: the sound element's, or the payload's milliseconds. */
    private static long voiceSeconds(Message m) {
        if (m.getContentType() == CT_VOICE && m.getSoundElem() != null) return m.getSoundElem().getDuration();
        JSONObject o = ImMedia.ossPayload(m);
        return o == null ? 0 : Math.round(o.optLong("duration") / 1000.0);
    }

    private static long timeOf(Message m) {
        if (m == null) return 0;
        return m.getSendTime() > 0 ? m.getSendTime() : m.getCreateTime();
    }

    // ------------------------- binding -------------------------

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position, @NonNull List<Object> payloads) {
        if (payloads.contains(PAYLOAD_VOICE) && position < data.size()) {
            Item item = data.get(position);
            if (isVoice(item.msg) && !isRevoked(item.msg)) {
                bindVoice(h, item);
                return;
            }
        }
        super.onBindViewHolder(h, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        Context c = h.itemView.getContext();
        Item item = data.get(position);
        Message m = item.msg;
        long time = timeOf(m);
        boolean showTime = position == 0 || time - timeOf(data.get(position - 1).msg) > TIME_GAP_MS;
        h.time.setVisibility(showTime && time > 0 ? View.VISIBLE : View.GONE);
        h.time.setText(ImUtils.formatTime(time));

        boolean notice = m == null || isRevoked(m) || ImUtils.isNotification(m);
        h.notice.setVisibility(notice ? View.VISIBLE : View.GONE);
        h.row.setVisibility(notice ? View.GONE : View.VISIBLE);
        if (notice) {
            h.notice.setText(m == null ? "" : isRevoked(m) ? c.getString(R.string.im_msg_revoked) : ImUtils.summary(c, m));
            return;
        }

        boolean self = TextUtils.equals(m.getSendID(), OpenIMHelper.getCurrentUserID());
        // Own rows are mirrored, so the avatar and bubble line up from the right.
        h.row.setLayoutDirection(self ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        String name = ImUtils.displayName(m.getSenderNickname(), m.getSendID());
        ImViews.bindAvatar(h.avatarText, h.avatarImage, name, m.getSenderFaceUrl());
        h.name.setVisibility(group && !self ? View.VISIBLE : View.GONE);
        h.name.setText(name);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(10 * c.getResources().getDisplayMetrics().density);
        bubble.setColor(ContextCompat.getColor(c, self ? R.color.all_main_color_light : R.color.future_im_bg));
        h.bubble.setBackground(bubble);

        h.text.setVisibility(View.GONE);
        h.image.setVisibility(View.GONE);
        h.voice.setVisibility(View.GONE);
        h.file.setVisibility(View.GONE);
        h.bubble.setOnClickListener(null);
        h.bubble.setOnLongClickListener(v -> {
            listener.onLongClick(item, v);
            return true;
        });

        if (isVoice(m)) {
            h.voice.setVisibility(View.VISIBLE);
            h.bubble.setOnClickListener(v -> listener.onVoiceClick(item));
            h.wave.setOnSeekListener(f -> listener.onVoiceSeek(item, f));
            bindVoice(h, item);
        } else if (isImage(m) || isVideo(m)) {
            boolean video = isVideo(m);
            String src = video ? videoCover(m) : imageUrl(m, false);
            h.image.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(src)) {
                Glide.with(c).clear(h.image);
                h.image.setImageDrawable(null);
            } else {
                Glide.with(c).load(src.startsWith("http") ? src : new File(src)).into(h.image);
            }
            if (video) {
                h.text.setVisibility(View.VISIBLE);
                JSONObject o = ImMedia.ossPayload(m);
                long sec = o == null ? 0 : Math.round(o.optLong("duration") / 1000.0);
                h.text.setText(c.getString(R.string.im_msg_video) + " " + ImMedia.formatDuration(sec));
            }
            h.bubble.setOnClickListener(v -> {
                if (video) listener.onVideoClick(item);
                else listener.onImageClick(item);
            });
        } else if (isFile(m)) {
            h.file.setVisibility(View.VISIBLE);
            String size = ImMedia.formatSize(fileSize(m));
            String line = c.getString(R.string.im_msg_file) + " " + nonNull(fileName(m));
            if (!TextUtils.isEmpty(size)) line += "\n" + size;
            if (item.download >= 0) line += "  " + item.download + "%";
            h.file.setText(line);
            h.bubble.setOnClickListener(v -> listener.onFileClick(item));
        } else {
            h.text.setVisibility(View.VISIBLE);
            String quote = ImUtils.quoteLine(c, m);
            String body = m.getContentType() == CT_TEXT && m.getTextElem() != null
                    ? nonNull(m.getTextElem().getContent()) : ImUtils.summary(c, m);
            h.text.setText(quote == null ? body : body + "\n「" + quote + "」");
        }

        // Send state of own messages: progress or an ellipsis while sending, a resend mark after a failure.
        h.status.setOnClickListener(null);
        if (self && item.status == 1) {
            h.status.setVisibility(View.VISIBLE);
            h.status.setTextColor(ContextCompat.getColor(c, R.color.ui_ink_2));
            h.status.setText(item.progress >= 0 ? item.progress + "%" : "…");
        } else if (self && item.status == 3) {
            h.status.setVisibility(View.VISIBLE);
            h.status.setTextColor(ContextCompat.getColor(c, R.color.ui_down_text));
            h.status.setText("! " + c.getString(R.string.im_send_failed));
            h.status.setOnClickListener(v -> listener.onResend(item));
        } else {
            h.status.setVisibility(View.GONE);
        }
    }

    /** Length, waveform and progress of the one voice message the shared player may be playing. */
    private void bindVoice(Holder h, Item item) {
        Context c = h.itemView.getContext();
        Message m = item.msg;
        String id = m.getClientMsgID();
        VoiceMessagePlayer player = VoiceMessagePlayer.get(c);
        boolean current = TextUtils.equals(player.getCurrentId(), id);
        int state = current ? player.getStateFor(id) : VoiceMessagePlayer.STATE_IDLE;
        boolean playing = state == VoiceMessagePlayer.STATE_PLAYING || state == VoiceMessagePlayer.STATE_LOADING;
        h.voiceState.setText(playing ? "❚❚" : "▶");
        h.voiceDuration.setText(ImMedia.formatDuration(voiceSeconds(m)));
        h.wave.setBars(VoiceWaveform.fromHex(VoiceWaveform.extractWf(m.getEx()), VoiceWaveform.BARS));
        h.wave.setColors(ContextCompat.getColor(c, R.color.all_main_color), 0x66999999);
        long duration = current ? player.getDurationMs() : 0;
        h.wave.setProgress(duration > 0 ? Math.min(1f, player.getPositionMs() / (float) duration) : 0f);
        h.wave.setSeekEnabled(current && playing);
        boolean self = TextUtils.equals(m.getSendID(), OpenIMHelper.getCurrentUserID());
        boolean heard = self || voiceConvKey == null || VoicePlayedStore.isPlayed(c, voiceConvKey, id);
        h.unheard.setVisibility(heard ? View.GONE : View.VISIBLE);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView time, notice, avatarText, name, text, file, status, voiceState, voiceDuration;
        final LinearLayout row, bubble, voice;
        final ImageView avatarImage, image;
        final VoiceWaveformView wave;
        final View unheard;

        Holder(View v) {
            super(v);
            time = v.findViewById(R.id.tv_time);
            notice = v.findViewById(R.id.tv_notice);
            row = v.findViewById(R.id.ll_row);
            avatarText = v.findViewById(R.id.tv_avatar);
            avatarImage = v.findViewById(R.id.iv_avatar);
            name = v.findViewById(R.id.tv_name);
            bubble = v.findViewById(R.id.ll_bubble);
            text = v.findViewById(R.id.tv_text);
            image = v.findViewById(R.id.iv_image);
            voice = v.findViewById(R.id.ll_voice);
            voiceState = v.findViewById(R.id.tv_voice_state);
            wave = v.findViewById(R.id.v_wave);
            voiceDuration = v.findViewById(R.id.tv_voice_duration);
            unheard = v.findViewById(R.id.v_unheard);
            file = v.findViewById(R.id.tv_file);
            status = v.findViewById(R.id.tv_status);
        }
    }
}

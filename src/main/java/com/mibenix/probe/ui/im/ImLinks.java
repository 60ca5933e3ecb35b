/*
 * Turns chat message text into clickable links and decides where a tapped link leads. setText asks
 * ChatLinks for link ranges, wraps each one in a LinkSpan, and installs a touch listener that
 * detects short taps itself and hit-tests them through spanAt; a hit calls open. open has
 * ChatLinks classify the URL into in-app destinations or web pages, and anything else goes to
 * confirmExternal, which offers to open only http or https links outside the app, after a dialog.
 */
package com.mibenix.probe.ui.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.ui.agents.ProAgentRouter;
import com.mibenix.probe.ui.prosocial.ArenaActivity;
import com.mibenix.probe.ui.prosocial.ArenaMatchActivity;
import com.mibenix.probe.utils.ChatLinks;

import java.util.List;

/**
 * 聊天消息里链接的打开方式，以及把链接渲染成可点击文字的便捷方法。
 */
public final class ImLinks {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ImLinks() {}

    /**
     * 把 {@code text} 里的可识别链接渲染成可点击文字并设到 {@code view}，链接染成 {@code textColor} 并加下划线。
     * <p>不含任何链接的消息直接走普通 {@link TextView#setText}，并清掉触摸监听；
     * 只有真含链接才装 {@link LinkSpan} 与触摸监听。
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setText(TextView view, CharSequence text, int textColor) {
        List<ChatLinks.Span> spans = ChatLinks.find(text);
        if (spans.isEmpty()) {                          // 无链接：普通文字原样显示
            view.setText(text);
            // Clearing the listener matters because a reused TextView could still hold the
            // listener set for an earlier message that had links.
            view.setOnTouchListener(null);
            return;
        }
        SpannableString out = new SpannableString(text);
        for (ChatLinks.Span s : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            out.setSpan(new LinkSpan(s.url, textColor), s.start, s.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(out);
        // 自行区分单击与长按：单击命中链接时打开；始终返回 false，触摸仍交给 TextView 处理。
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Holds the down coordinates between ACTION_DOWN and ACTION_UP; it is an array so the
        // lambda can write to it.
        final float[] down = new float[2];
        view.setOnTouchListener((v, ev) -> {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down[0] = ev.getX();
                    down[1] = ev.getY();
                    break;
                case MotionEvent.ACTION_UP: {
                    // A tap counts only if it is shorter than the long-press timeout and moved at
                    // most touchSlop on each axis; with a slop of 16 px, a 20 px drag is not a
                    // click, so long presses stay with the TextView.
                    boolean isClick = ev.getEventTime() - ev.getDownTime() < ViewConfiguration.getLongPressTimeout()
                            && Math.abs(ev.getX() - down[0]) <= touchSlop
                            && Math.abs(ev.getY() - down[1]) <= touchSlop;
                    if (isClick) {
                        LinkSpan l = spanAt((TextView) v, ev.getX(), ev.getY());
                        if (l != null) {
                            l.onClick(v);
                            return false;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        });
    }

    /** 命中点 (x,y·TextView 坐标) 处的 LinkSpan；未命中返回 null。 */
    private static LinkSpan spanAt(TextView tv, float x, float y) {
        Layout layout = tv.getLayout();
        if (layout == null || !(tv.getText() instanceof Spanned)) return null;
        // Converts view coordinates to layout coordinates by removing total padding and adding
        // scroll.
        float lx = x - tv.getTotalPaddingLeft() + tv.getScrollX();
        float ly = y - tv.getTotalPaddingTop() + tv.getScrollY();
        // Taps above or below the text block miss.
        if (ly < 0 || ly > layout.getHeight()) return null;
        int line = layout.getLineForVertical((int) ly);
        // Taps past either end of the line's text miss, so blank space after a short line does not
        // open a link that ends there.
        if (lx < layout.getLineLeft(line) || lx > layout.getLineRight(line)) return null;
        int off = layout.getOffsetForHorizontal(line, lx);
        // A zero-length range returns the spans covering that offset; the first one wins if
        // several overlap.
        LinkSpan[] links = ((Spanned) tv.getText()).getSpans(off, off, LinkSpan.class);
        return links.length > 0 ? links[0] : null;
    }

    /** 点链接：识别出的站内链接走站内路由，其余 http(s) 外链先弹框确认。 */
    public static void open(Context ctx, String url) {
        if (ctx == null) return;
        // ARENA_MATCH passes the match code; WEB_SESSION and WEB both open inside the app and
        // differ only in the boolean flag.
        ChatLinks.Target t = ChatLinks.classify(url);
        switch (t.kind) {
            case ARENA_MATCH: ArenaMatchActivity.start(ctx, t.code); break;
            case ARENA_HOME:  ArenaActivity.openHome(ctx); break;
            case WEB_SESSION: ProAgentRouter.openUrl(ctx, t.url, ctx.getString(R.string.app_name), true); break;
            case WEB:         ProAgentRouter.openUrl(ctx, t.url, ctx.getString(R.string.app_name), false); break;
            default:          confirmExternal(ctx, t.url); break;
        }
    }

    /** 外链离开应用前的一次确认；只处理 http(s)，且仅在未结束的 Activity 上弹框。 */
    private static void confirmExternal(Context ctx, String url) {
        final Uri uri;
        try {
            // If parsing throws, the link is dropped silently.
            uri = Uri.parse(url);
        } catch (Exception e) {
            return;
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))) {
            return;
        }
        // Any exception from startActivity, such as no app able to handle the link, is swallowed.
        final Runnable go = () -> {
            try {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {}
        };
        // Contexts that are not Activities and finishing activities get no dialog, so the link is
        // not opened at all.
        if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
            return;
        }
        // The message embeds the full URL so the user sees the destination before leaving.
        CustomDialog dialog = new CustomDialog(ctx,
                ctx.getString(R.string.im_link_leave_title),
                ctx.getString(R.string.im_link_leave_msg, url),
                0,
                ctx.getString(R.string.cancel),
                ctx.getString(R.string.im_link_open),
                true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onCancelClick() {}

            @Override
            public void onConfirmClick() { go.run(); }
        });
        dialog.show();
    }

    /** 轻量可点击 span：只更新颜色 + 下划线；点击交给 {@link #open}。 */
    private static final class LinkSpan extends ClickableSpan {
        final String url;
        final int color;

        LinkSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            open(widget.getContext(), url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only color and underline are changed; every other paint property is left as the
            // TextView set it.
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }
}

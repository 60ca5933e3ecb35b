/*
 * Builds a bottom-sheet dialog with a title, the share text plus URL and a preview image above a
 * grid of share targets. A tap sends to the clipboard, an explicit app, a web share link or the
 * system chooser. When the sheet is built, a background thread downloads the image and turns it
 * into a content URI. Every send except copy waits for that fetch through whenImageReady, so the
 * outgoing intent carries the picture whenever it is available. The mutable fields are written
 * only on the main looper, and a successful delivery asks the server for a reward once per sheet.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;
import com.mibenix.probe.utils.ArenaHttp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * 分享弹框: 宫格分发 ── Telegram/X/WhatsApp/Facebook/
 * Instagram/KakaoTalk/LINE(显式投递) + 复制链接(复制即领) + More(系统选择器)。
 * 素材卡 PNG 异步就绪;分享领币=尽力而为,成功 Toast 并回调 onShared。
 *
 * 投递纪律: startActivity 成功才算"已投递"。显式 Intent 目标没装 →
 * 由 {@link #start} 统一吞掉异常并降级。
 */
final class ArenaShareSheet {

    /**
     * getUriForFile throws when no provider is configured for this authority. The catch in
     * fetchImage then leaves the image null, and sharing stays text-only.
     */
    private static final String AUTHORITY = "com.mibenix.probe.fileProvider";

    /** 宫格: key,名,图标底色,徽标 (null=复制链接/More,无底色) */
    private static final String[][] TARGETS = {
            {"telegram", "Telegram", "#37AEE2", "T"},
            {"x", "X", "#000000", "X"},
            {"whatsapp", "WhatsApp", "#25D366", "W"},
            {"facebook", "Facebook", "#1877F2", "f"},
            {"instagram", "Instagram", "#DD2A7B", "I"},
            {"kakao", "KakaoTalk", "#F7C600", "K"},
            {"line", "LINE", "#06C755", "L"},
            {"copy", null, null, null},
            {"more", null, null, null},
    };

    private final Activity activity;
    private final BottomSheetDialog dialog;
    private final String text;
    private final String url;
    private final String imageUrl;
    private final String fileName;
    private final Runnable onShared;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Content URI of the cached image, or null when the fetch failed. It only means something once
     * imageFetched is true.
     */
    private Uri image;
    private boolean imageFetched;
    /**
     * Holds at most one deferred send. A second tap before the fetch finishes replaces the first,
     * so only the latest target is used.
     */
    private Runnable pending;
    /**
     * Set before the reward request and never cleared, so a sheet asks for the reward at most
     * once, even if that request fails.
     */
    private boolean verifying;

    private ArenaShareSheet(Activity activity, String title, String text, String url,
                            String imageUrl, String fileName, Runnable onShared) {
        this.activity = activity;
        this.text = text;
        this.url = url;
        this.imageUrl = imageUrl;
        this.fileName = fileName;
        this.onShared = onShared;
        dialog = new BottomSheetDialog(activity, R.style.ArenaSheet);
        View v = activity.getLayoutInflater().inflate(R.layout.sheet_arena_share, null);
        dialog.setContentView(v);
        // With skipCollapsed, a downward drag hides the sheet instead of stopping at a half-open
        // state.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);

        ((TextView) v.findViewById(R.id.tv_title)).setText(title);
        ((TextView) v.findViewById(R.id.tv_text)).setText(text + "\n" + url);
        ImageView preview = v.findViewById(R.id.iv_preview);
        try {
            Glide.with(activity).load(imageUrl).into(preview); // 预览失败不影响弹框
        } catch (Exception ignore) {
        }

        // 宫格: 3 行 × 4 列(权重平分,不足补空位)
        LinearLayout grid = v.findViewById(R.id.ll_targets);
        LinearLayout row = null;
        // Twelve slots, with a new row at every multiple of four. Indices 0–3 and 4–7 fill two
        // rows, and row three holds index 8 ("more") plus spacers for slots 9–11, because TARGETS
        // has nine entries.
        for (int i = 0; i < 12; i++) {
            if (i % 4 == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            row.addView(i < TARGETS.length ? cell(activity, TARGETS[i]) : spacer(activity));
        }

        // Started once the views exist, so the download runs while the user is still choosing;
        // taps wait on it rather than blocking the UI.
        fetchImage();
    }

    static void show(Activity activity, String title, String text, String url,
                     String imageUrl, String fileName, Runnable onShared) {
        // Returns silently for a null or finishing activity, so no dialog is attached to a window
        // that is going away.
        if (activity == null || activity.isFinishing()) return;
        new ArenaShareSheet(activity, title, text, url, imageUrl, fileName, onShared).dialog.show();
    }

    /**
     * 宫格一格: 上图标/徽标下字标(80dp 高),外圈细描边。整格可点。字标 11sp。
     */
    private View cell(Context c, String[] t) {
        LinearLayout cell = new LinearLayout(c);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.arena_btn_outline);
        // Zero width with weight 1 splits every row into four equal columns, whatever the label
        // length.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ArenaUi.dp(c, 80), 1);
        lp.setMargins(ArenaUi.dp(c, 4), ArenaUi.dp(c, 8), ArenaUi.dp(c, 4), 0);
        cell.setLayoutParams(lp);

        int badge = ArenaUi.dp(c, 26);
        String label;
        // Only entries with a colour in column 2 get a letter badge; copy and more have null
        // colour, label and badge, and take their text from string resources.
        if (t[2] != null) { // 品牌色圆徽标 + 白字标 (KakaoTalk 黄底用深字)
            TextView iv = new TextView(c);
            iv.setText(t[3]);
            iv.setGravity(Gravity.CENTER);
            iv.setTextColor("kakao".equals(t[0]) ? 0xFF3C1E1E : 0xFFFFFFFF);
            iv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            iv.setTypeface(Typeface.DEFAULT_BOLD);
            iv.setIncludeFontPadding(false);
            iv.setBackground(ArenaUi.box(c, Color.parseColor(t[2]), 999, 0, 0f));
            cell.addView(iv, new LinearLayout.LayoutParams(badge, badge));
            label = t[1];
        } else { // 复制链接 / More 用线性图标
            boolean copy = "copy".equals(t[0]);
            ImageView iv = new ImageView(c);
            iv.setImageDrawable(ArenaUi.icon(c,
                    copy ? R.drawable.ic_arena_link : R.drawable.ic_arena_share,
                    ArenaUi.col(c, copy ? R.color.arena_gold_text : R.color.ui_ink), 22));
            cell.addView(iv, new LinearLayout.LayoutParams(badge, badge));
            label = c.getString(copy ? R.string.arena_x_copy_link : R.string.arena_share_more);
        }
        TextView tv = new TextView(c);
        tv.setText(label);
        tv.setTextColor(ArenaUi.col(c, R.color.ui_ink));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setGravity(Gravity.CENTER);
        tv.setIncludeFontPadding(false);
        tv.setPadding(ArenaUi.dp(c, 4), 0, ArenaUi.dp(c, 4), 0);
        // Two lines with an end ellipsis keep long localized labels inside the fixed 80dp cell
        // height.
        tv.setMaxLines(2);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tlp.topMargin = ArenaUi.dp(c, 6);
        cell.addView(tv, tlp);

        // The key in column 0 is the only value share dispatches on.
        cell.setOnClickListener(v -> share(t[0]));
        return cell;
    }

    private void fetchImage() {
        Context app = activity.getApplicationContext();
        // Runs off the main thread because submit().get() blocks; the 10-second timeout bounds how
        // long taps can stay deferred.
        new Thread(() -> {
            Uri uri = null;
            try {
                // 下载素材图并拷到 cache/share,失败回退为仅投递文字+链接
                File src = Glide.with(app).asFile().load(imageUrl)
                        .submit().get(10, TimeUnit.SECONDS);
                File dir = new File(app.getCacheDir(), "share");
                if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("mkdir"); // 失败也走回退
                // Reusing fileName overwrites any earlier copy with the same name in cache/share.
                File dst = new File(dir, fileName);
                try (FileInputStream in = new FileInputStream(src);
                     FileOutputStream out = new FileOutputStream(dst)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of file.
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                uri = FileProvider.getUriForFile(app, AUTHORITY, dst);
            } catch (Throwable t) {
                uri = null; // 回退: 仅 URL 投递
            }
            final Uri ready = uri;
            // The result is published on the main looper, so image, imageFetched and pending are
            // only touched on one thread. A parked send runs here once and is cleared before
            // running.
            main.post(() -> {
                image = ready;
                imageFetched = true;
                Runnable r = pending;
                if (r != null) {
                    pending = null;
                    r.run();
                }
            });
        }, "arena-share-image").start();
    }

    private void whenImageReady(Runnable r) {
        // After the fetch completes, every send runs at once; before that, the request is parked
        // until the block posted by fetchImage runs it.
        if (imageFetched) r.run();
        else pending = r;
    }

    private void share(String key) {
        // Copy needs no image, so it skips the wait and counts as delivered right away.
        if ("copy".equals(key)) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
            if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("PRO Arena", text + " " + url));
            SZToastUtils.showToast(activity.getString(R.string.arena_x_link_copied));
            reward();
            return;
        }
        // Deferred so that sendIntent reads the final value of image.
        whenImageReady(() -> shareToTarget(key));
    }

    /**
     * 投递顺序: 显式目标 App(先 resolve) → 网页分享链接 → 系统选择器兜底。
     * 任一步启动成功即尝试领币。
     */
    private void shareToTarget(String key) {
        // The fetch may finish after the activity has started finishing, and then nothing is
        // launched.
        if (activity.isFinishing()) return;
        // A null package skips straight to the chooser. A key whose package is not installed fails
        // the resolve check, then tries the web URL if ArenaLogic gives one, and only then opens
        // the chooser.
        String pkg = ArenaLogic.sharePackage(key);
        boolean delivered = pkg != null && start(sendIntent().setPackage(pkg), true); // resolve: 没装直接返回 false
        if (!delivered && pkg != null) {
            String webUrl = ArenaLogic.webShareUrl(key, text, url);
            if (webUrl != null) delivered = start(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), false);
        }
        if (!delivered) {
            // 系统选择器兜底
            Intent chooser = Intent.createChooser(sendIntent(), activity.getString(R.string.arena_x_share));
            delivered = start(chooser, false);
        }
        // Only a successful launch counts as delivery; it does not confirm that the user actually
        // posted.
        if (delivered) reward();
    }

    /** 首次成功投递 → 请求领币,成功发 Toast + 回调 onShared;每个弹框只请求一次 */
    private void reward() {
        // Logged-out users send no request and leave verifying false.
        if (verifying || !ArenaUi.loggedIn()) return;
        verifying = true;
        ArenaHttp.shared(new ArenaHttp.Callback<ArenaModels.Shared>() {
            @Override
            public void onOk(ArenaModels.Shared r) {
                // When zero coins are granted, the user sees nothing and onShared is not called;
                // onFail is silent as well.
                if (r.granted > 0) {
                    SZToastUtils.showToast(activity.getString(R.string.arena_share_reward,
                            String.valueOf(r.granted)));
                    // The finishing check keeps the caller's callback from running against an
                    // activity that is closing.
                    if (onShared != null && !activity.isFinishing()) onShared.run();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Built fresh for each attempt, so the explicit-package and chooser paths each get their own
     * intent with the same text, URL and optional image.
     */
    private Intent sendIntent() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        if (image != null) {
            i.setType("image/png");
            i.putExtra(Intent.EXTRA_STREAM, image);
            i.setClipData(ClipData.newRawUri("PRO Arena", image)); // 随 ClipData 一起授权读取
            // Without the read grant, the receiving app cannot open the FileProvider content URI.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            i.setType("text/plain"); // 图未就绪/失败: 投递文字+链接,不带图
        }
        return i;
    }

    /**
     * @return 是否成功启动; resolve 为 true 时先确认有可处理的 Activity
     */
    private boolean start(Intent i, boolean resolve) {
        try {
            // resolve is true only for the explicit-package intent; the web and chooser paths rely
            // on the catch instead.
            if (resolve && i.resolveActivity(activity.getPackageManager()) == null) {
                return false;
            }
            activity.startActivity(i);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /**
     * Uses the same weight and side margins as a cell, so the lone item on the last row keeps the
     * width of the cells above it.
     */
    private static View spacer(Context c) {
        View v = new View(c);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 1, 1);
        lp.setMargins(ArenaUi.dp(c, 4), 0, ArenaUi.dp(c, 4), 0);
        v.setLayoutParams(lp);
        return v;
    }
}

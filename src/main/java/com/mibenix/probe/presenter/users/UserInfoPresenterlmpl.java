/*
 * Runs the account screen's requests and hands each answer to the view. User loads and profile
 * changes go through the user API on the io scheduler and reach the view on the main thread; a
 * profile change first gets the secret token when the session needs a fresh one. selectImage lets
 * the user pick a photo, compresses it with Luban into the app cache and uploads it as the avatar;
 * the upload's reply text (or "error") reaches setUploadAvatarResponse on the main thread.
 * unsubscribe cancels pending requests and drops the view.
 */
package com.mibenix.probe.presenter.users;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.mibenix.probe.utils.galleryhelper.PhotoSelectHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;

/**
 * Runs the account screen's requests and routes every answer back to the view. Each RxJava
 * subscription goes into one CompositeDisposable, and upload results travel through a main-looper
 * Handler. Because of that, unsubscribe can cancel pending work, drop queued upload posts and null
 * the view. Every view call checks mView first, so answers arriving after unsubscribe are dropped.
 * A profile change runs in two steps when a token must be fetched first; update carries out the
 * second step in either case.
 */
public class UserInfoPresenterlmpl implements UserInfoContract.Presenter {
    private UserInfoContract.View mView;
    private Context mContext;
    /**
     * Collects the subscriptions of the user, token and profile requests and of the compression
     * chain. Calling clear() rather than dispose() cancels them but still lets the presenter
     * accept new ones later.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * ImageUploadUtils may call back on any thread. Posting through this handler moves
     * setUploadAvatarResponse onto the main thread, and unsubscribe can remove posts that have not
     * run yet.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UserInfoPresenterlmpl(UserInfoContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void queryUserInfo(int userId) {
        ApiBase.getInstance().getUserApi().getUserInfo(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        // The null check matters because unsubscribe sets mView to null while a
                        // reply can still be in flight.
                        if (mView != null) {
                            mView.setUserInfoResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the user sees only a toast and the view receives no
                        // response.
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void modifyUserInfo(UserRequestBody body) {
        // The id is always sent, while name and headIcon are sent only when non-empty. For
        // example, nickName "Ann" with an empty headIcon gives {id, name:"Ann"}, so the avatar is
        // left out of the change.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", body.getId());
        if (!TextUtils.isEmpty(body.getNickName())) params.put("name", body.getNickName());
        if (!TextUtils.isEmpty(body.getHeadIcon())) params.put("headIcon", body.getHeadIcon());
        // When isScrete() is false, the token already held by the application is used and the
        // extra request is skipped.
        if (!MyApplication.getInstance().isScrete()) {
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The token is accepted only when three things hold: the result code is
                        // SUCCESS, the data is a String, and that String is non-empty. In any
                        // other case the change is not sent and the view gets no answer.
                        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode() && result.getData() instanceof String
                                && !TextUtils.isEmpty((String) result.getData())) {
                            update(params, (String) result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both branches of modifyUserInfo end here, so the view always receives the reply through
     * setModifyUserInfoResponse.
     */
    private void update(ArrayMap<String, Object> params, String secretToken) {
        ApiBase.getInstance().getUserApi().modifyUserInfo(params, secretToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        if (mView != null) {
                            mView.setModifyUserInfoResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void selectImage(final int code) {
        new PhotoSelectHelper(mContext, false, 200).openGallerySingle(code, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // A result whose request code differs from the one passed in is ignored. An empty
                // selection is also ignored, so nothing is compressed or uploaded.
                if (requestCode == code && resultList != null && resultList.size() > 0) {
                    List<String> paths = new ArrayList<>();
                    for (PhotoInfo photoInfo : resultList) {
                        paths.add(photoInfo.getPhotoPath());
                    }
                    // Every selected path is compressed, but only the first compressed file is
                    // uploaded.
                    compressAndUpload(paths);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    private void compressAndUpload(final List<String> paths) {
        // Copying mContext here keeps the map step from reading a field that unsubscribe may set
        // to null mid-run.
        final Context context = mContext;
        // Luban's get() compresses synchronously, so the map step runs on the io scheduler. The
        // compressed files are written to the application's cache directory.
        compositeDisposable.add(Flowable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(list -> Luban.with(context)
                        .load(list)
                        .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                        .get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    if (files != null && files.size() > 0) {
                        upload(files.get(0));
                    }
                }, e -> {
                    // A compression failure reaches the view as "error", the same text a failed
                    // upload produces.
                    e.printStackTrace();
                    deliverUpload("error");
                }));
    }

    private void upload(File file) {
        // The file is sent to Rurl.UPLOAD_USER_AVATAR. Whatever the server returns arrives in
        // success and is handed to the view unchanged.
        ImageUploadUtils imageUploadUtils = new ImageUploadUtils(file.getAbsolutePath(), Rurl.UPLOAD_USER_AVATAR);
        imageUploadUtils.setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String result) {
                deliverUpload(result);
            }

            @Override
            public void faile() {
                deliverUpload("error");
            }
        });
    }

    private void deliverUpload(String result) {
        // The view receives upload results only on the main thread, whichever thread the callback
        // came from.
        mMainHandler.post(() -> {
            if (mView != null) {
                mView.setUploadAvatarResponse(result);
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Pending requests are cancelled first, then queued upload posts are removed, and only
        // then are the view and context released. After this no callback can reach the old view.
        compositeDisposable.clear();
        mMainHandler.removeCallbacksAndMessages(null);
        mView = null;
        mContext = null;
    }
}

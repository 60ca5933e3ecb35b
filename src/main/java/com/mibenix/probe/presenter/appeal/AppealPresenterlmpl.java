/*
 * commitAppealInfo posts a new appeal, and updateState changes an appeal's status once a secret
 * token is available. selectImage drives a chain that picks an image, compresses it and uploads
 * it, reporting first the file and then its server path to the View. Network calls run on the IO
 * scheduler and return on the main thread, with their Disposables kept in one CompositeDisposable
 * for unsubscribe. The image chain uses mContext directly, so it must still be set while it runs;
 * after unsubscribe its results no longer reach the View.
 */
package com.mibenix.probe.presenter.appeal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.mibenix.baseframe.utils.FilePathUtils;
import com.mibenix.baseframe.utils.ImageUpload2Utils;
import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.interfaces.UploadImage2Callback;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.mibenix.probe.utils.galleryhelper.PhotoSelectHelper;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

/***
 *@desc 申诉
 */

public class AppealPresenterlmpl implements AppealContract.Presenter {

    private AppealContract.View mView;
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AppealPresenterlmpl(AppealContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        mView = null;
        // After this, selectImage and the compression step have no Context, so they are only
        // usable before unsubscribe.
        mContext=null;
    }
    @Override
    public void subscribe() {

    }


    /**
     * Builds the appeal body and always includes the first five fields, even when they are null.
     * remark is left out when it is null or empty, so remark "" gives five keys and remark "late"
     * gives six.
     */
    private HashMap<String, Object> createMap(int complainType, String orderNo, String transOrderId, String reason, String image, String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("complainType", complainType);
        params.put("orderNo", orderNo);
        params.put("transOrderId", transOrderId);
        params.put("reason", reason);
        params.put("image", image);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        return params;
    }


    @Override
    public void commitAppealInfo(int complainType, String orderNo, String transOrderId, String reason, String image, String remark) {
        HashMap<String, Object> params = createMap(complainType, orderNo, transOrderId, reason, image, remark);
        // Only a successful emission reaches the View; a failed submit shows a toast instead of
        // a View callback.
        ApiBase.getInstance().getAssetsApi().commiAppeal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AppealAllBean.AppealBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<AppealAllBean.AppealBean> result) {
                        if (mView != null) {
                            mView.setCommitAppealInfoResponse(result);
                        }
                    }
                });
    }

    /**
     * Sends the status map together with the secret; the raw result goes to setUpdateStateResponse
     * without its code being checked.
     */
    private void update(ArrayMap<String, Object> map, String secret) {
        ApiBase.getInstance().getAssetsApi().updateStateAppeal(map, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<Object> result) {
                        if (mView != null) {
                            mView.setUpdateStateResponse(result);
                        }
                    }
                });
    }


    @Override
    public void getScrectToken(ArrayMap<String, Object> params) {
        // When isScrete() returns false, the stored token from getConstentParam is used with no
        // extra request. Otherwise a token is fetched first and update runs only inside that
        // callback, so the status change always waits for the token.
        if (!MyApplication.getInstance().isScrete()) {
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            ApiBase.getInstance().getUserApi().getScrectToken("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull HttpResult<Object> screcetResponse) {
                            // Only result code 1 continues; any other code, or an error, ends here
                            // with no update and no View callback. Code 1 with null or empty data
                            // shows a toast instead of updating.
                            if (ApiBase.ErrorCode.SUCCESS == screcetResponse.getResultCode()) {
                                String secret = (String) screcetResponse.getData();
                                if (!TextUtils.isEmpty(secret)) {
                                    update(params, secret);
                                } else {
                                    SZToastUtils.showToast("Screct token 为空");
                                }
                            }
                        }
                    });
        }
    }


    @Override
    public void selectImage(int code) {
        PhotoSelectHelper selectHelper = new PhotoSelectHelper(mContext, false, 200);
        selectHelper.openGalleryMulti(code, 1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // A result carrying a different request code is ignored, and a null or empty list
                // does nothing.
                if (reqeustCode == code) {
                    if (resultList != null && resultList.size() > 0) {
                        List<String> paths = new ArrayList<>();
                        for (PhotoInfo info : resultList) {
                            info.getPhotoPath();
                            paths.add(info.getPhotoPath());
                        }
                        // Paths are collected in picker order; compression and upload continue
                        // asynchronously from here.
                        asyTaskLoadImages(paths);
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }


    @Override
    public void uploadAvatar(String path) {
        // This uploads one file path to the user-avatar endpoint through
        // uploadToAvatarUrl.
        uploadToAvatarUrl(path);
    }

    @SuppressLint("CheckResult")
    private void asyTaskLoadImages(List<String> paths) {
        // Luban's blocking get() runs inside map on the IO scheduler and writes the compressed
        // files to the app cache directory. The function reads the captured paths, which is the
        // same list Flowable.just emitted.
        Flowable.just(paths).subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.annotations.NonNull List<String> list) throws Exception {
                        return Luban.with(mContext)
                                .load(paths)
                                .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<File> files) throws Exception {
                        // Only the first compressed file is used: the View receives the File
                        // first, then its absolute path is uploaded. An empty result does nothing.
                        if (files != null && files.size() > 0 && mView != null) {
                            mView.getSelectImageData(files.get(0));
                            String debugInfo = "-----压缩后的路径：" + files.get(0).getAbsolutePath() + "," + "压缩后的大小：" + FilePathUtils.getDataSize(files.get(0).length());
                            uploadAvatar(files.get(0).getAbsolutePath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        SZToastUtils.showToast(R.string.failure);
                    }
                });

    }


    /**
     * Uploads to the image server URL and reports the path from the returned entity. It reports an
     * empty string when the entity is null and "error" on failure.
     */
    private void uploadToImageServer(String file) {
        new ImageUpload2Utils(file, Rurl.UPLOAD_IMAGE_SERVER_URL, 1).setImageCallback(new UploadImage2Callback() {
            @Override
            public void faile() {
                mView.setUploadAvatarResponse("error");
            }

            @Override
            public void success(ImageUploadEntity response) {
                if (response != null) {
                    mView.setUploadAvatarResponse(response.getPath());
                } else {
                    mView.setUploadAvatarResponse("");
                }
            }
        });
    }

    /**
     * Reports the returned path unchanged, or the literal "error" on failure, so the View tells
     * success from failure by the value alone.
     */
    private void uploadToAvatarUrl(String file) {
        new ImageUploadUtils(file, Rurl.UPLOAD_USER_AVATAR).setImageCallback(new UploadImageCallback() {
            @Override
            public void faile() {
                if (mView != null) {
                    mView.setUploadAvatarResponse("error");
                }
            }

            @Override
            public void success(String path) {
                if (mView != null) {
                    mView.setUploadAvatarResponse(path);
                }
            }
        });
    }

    @Override
    public void updateState(String id, int complainStatus) {
        // Packs the id and new status into the map that getScrectToken forwards to the update
        // request; for example, updateState("7", 2) sends {id=7, complainStatus=2} along with the
        // secret.
        ArrayMap params = new ArrayMap();
        params.put("id", id);
        params.put("complainStatus", complainStatus);
        getScrectToken(params);
    }
}

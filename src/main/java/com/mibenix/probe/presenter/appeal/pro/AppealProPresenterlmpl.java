/*
 * Drives the appeal screen by building request maps, calling the appeal API on an IO thread and
 * handing results to the View on the main thread. A state update first obtains a secret token,
 * either fetched from the server or read from stored app parameters, and only then sends the
 * update. Image handling is a chain: selectImage opens the gallery, Luban compresses the picked
 * paths, and the first compressed file is previewed and then uploaded through one of two
 * uploaders. Network subscriptions share one CompositeDisposable, which unsubscribe clears before
 * dropping the View and Context.
 */
package com.mibenix.probe.presenter.appeal.pro;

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

public class AppealProPresenterlmpl implements AppealProContract.Presenter {
    private AppealProContract.View mView;
    private Context mContext;
    /**
     * Holds the network subscriptions so unsubscribe can cancel them together; clear leaves the
     * container reusable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AppealProPresenterlmpl(AppealProContract.View mView, Context mContext) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Disposing first stops pending network callbacks before the View and Context are nulled.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> datas) {
        // Chooses the token source: when isScrete is true a token is requested from the server,
        // otherwise the stored secret token is used at once; either way update sends the map with
        // it.
        if (MyApplication.getInstance().isScrete()) {
            ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(HttpResult<Object> response) {
                    // Only result code 1 counts as success; any other code, like any error, ends
                    // without calling the View.
                    if (ApiBase.ErrorCode.SUCCESS == response.getResultCode()) {
                        // The payload is cast to String, so a non-string data value throws
                        // ClassCastException here.
                        String data = (String) response.getData();
                        if (!TextUtils.isEmpty(data)) {
                            update(datas, data);
                        } else {
                            SZToastUtils.showToast("Screct token 为空");
                        }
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
        } else {
            String token = MyApplication.getInstance().getConstentParam().getSecretToken();
            update(datas, token);
        }

    }

    /**
     * "id": 0,
     * "complainStatus": 0
     */
    @Override
    public void updateState(String productProcessId, int state) {
        // For example productProcessId "42" and state 2 produce {id: "42", complainStatus: 2},
        // with the id kept as a String.
        ArrayMap<String, Object> datas = new ArrayMap<String, Object>();
        datas.put("id", productProcessId);
        datas.put("complainStatus", state);
        getScrectToken(datas);
    }

    @Override
    public void commitAppealInfo(String orderNo, String orderId, String reason, String image, String remark) {
        // createMap drops remark when it is null or empty, so the request body has four or five
        // keys.
        HashMap<String, Object> datas = createMap(orderNo, orderId, reason, image, remark);

        ApiBase.getInstance().getAssetsProApi().commiAppeal(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AppealAllBean.AppealBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<AppealAllBean.AppealBean> response) {
                        // Guards against a response that arrives after unsubscribe has nulled the
                        // View.
                        if (mView != null) {
                            mView.setCommitAppealInfoResponse(response);
                        }
                    }

                    // A failed request ends here with a toast; the View gets no callback.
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
    public void selectImage(int requestCode) {
        PhotoSelectHelper photoSelectHelper = new PhotoSelectHelper(mContext, false, 200);
        photoSelectHelper.openGalleryMulti(requestCode, 1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                // A result is accepted only when its code matches the requestCode captured by this
                // call; other codes are ignored.
                if (i == requestCode) {
                    if (list != null && list.size() > 0) {
                        List<String> imgPaths = new ArrayList<>();
                        for (PhotoInfo photo : list) {
                            final String photoPath = photo.getPhotoPath();
                            imgPaths.add(photo.getPhotoPath());

                        }
                        // A null or empty selection stops before this call; otherwise every picked
                        // path goes to compression.
                        asyTaskLoadImages(imgPaths);
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    @Override
    public void uploadAvatar(String imagePath) {
        // isImageNew picks the uploader: true uses uploadToImageServer with UPLOAD_IMAGE_SERVER_URL,
        // false uses uploadToAvatarUrl with UPLOAD_USER_AVATAR, and both report through
        // setUploadAvatarResponse.
        boolean uploadImageNew = MyApplication.getInstance().isImageNew();
        if (uploadImageNew) {
            uploadToImageServer(imagePath);
            return;
        }
        uploadToAvatarUrl(imagePath);
    }

    private void asyTaskLoadImages(final List<String> paths) {
        // Compression runs on an IO thread because Luban's get() returns the files synchronously;
        // observeOn moves the result to the main thread before the View is touched.
        compositeDisposable.add(Flowable.just(paths).subscribeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
            @Override
            public List<File> apply(List<String> pathList) throws Exception {
                // Compresses the captured paths list, the same list as pathList, into the app's cache
                // directory.
                return Luban.with(mContext)
                        .load(paths)
                        .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                        .get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> paths) throws Exception {
                if (mView != null && paths != null && paths.size() > 0) {
                    // Only the first compressed file is previewed and uploaded; any further files
                    // are not used.
                    mView.getSelectImageData(paths.get(0));
                    String info = "-----压缩后的路径：" + paths.get(0).getAbsolutePath() + ",压缩后的大小：" + FilePathUtils.getDataSize(paths.get(0).length());
                    uploadAvatar(paths.get(0).getAbsolutePath());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                SZToastUtils.showToast(R.string.failure);
            }
        }));
    }

    private HashMap<String, Object> createMap(String orderNo, String orderId, String reason, String image, String remark) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("orderNo", orderNo);
        datas.put("orderId", orderId);
        datas.put("reason", reason);
        datas.put("image", image);
        // A null or empty remark leaves the key out entirely, whereas the other four fields are
        // always put, even when null.
        if (!TextUtils.isEmpty(remark)) {
            datas.put("remark", remark);
        }
        return datas;
    }

    private void update(ArrayMap<String, Object> datas, String token) {
        // The map goes as the request data and the token as a separate argument to
        // updateStateAppeal.
        ApiBase.getInstance().getAssetsProApi().updateStateAppeal(datas, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> response) {
                if (mView != null) {
                    mView.setUpdateStateResponse(response);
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

    private void uploadToImageServer(String imagePath) {
        new ImageUpload2Utils(imagePath, Rurl.UPLOAD_IMAGE_SERVER_URL, 1).setImageCallback(new UploadImage2Callback() {
            @Override
            public void success(ImageUploadEntity imageUploadEntity) {
                // A null entity is reported as an empty path, which keeps it distinct from the
                // "error" string sent on failure.
                if (mView == null) {
                    return;
                }
                if (imageUploadEntity != null) {
                    mView.setUploadAvatarResponse(imageUploadEntity.getPath());
                } else {
                    mView.setUploadAvatarResponse("");
                }
            }

            @Override
            public void faile() {
                if (mView != null) {
                    mView.setUploadAvatarResponse("error");
                }
            }
        });
    }

    private void uploadToAvatarUrl(String imagePath) {
        new ImageUploadUtils(imagePath, Rurl.UPLOAD_USER_AVATAR).setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String imageUrl) {

                // The older uploader returns the image URL directly, and it is passed on
                // unchanged.
                if (mView != null) {
                    mView.setUploadAvatarResponse(imageUrl);
                }
            }

            @Override
            public void faile() {
                if (mView != null) {
                    mView.setUploadAvatarResponse("error");
                }
            }
        });
    }
}

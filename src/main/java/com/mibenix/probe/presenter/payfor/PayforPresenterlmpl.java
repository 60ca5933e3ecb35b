/*
 * Drives the payment method screen through three kinds of flow. In the image flow, selectImage
 * opens the gallery, then asyTaskLoadImages compresses the chosen photos off the main thread,
 * gives the first file to the view and passes its path to uploadAvatar. The list, add and delete
 * calls each make one request whose reply goes to one view setter, and each subscription is kept
 * in a CompositeDisposable that unsubscribe clears. Default and modify both go through
 * getScrectToken, which takes a stored token or fetches a fresh one and then calls update, whose
 * type argument picks the view setter for the reply.
 */
package com.mibenix.probe.presenter.payfor;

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
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.data.model.PayforTypeBean;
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
import java.util.List;

import top.zibin.luban.Luban;

public class PayforPresenterlmpl implements PayforContract.Presenter {
    private PayforContract.View mView;
    private Context mContext;
    /**
     * Holds the disposable of each Observer-based request so unsubscribe can cancel it. The
     * compression pipeline in asyTaskLoadImages is not added here.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PayforPresenterlmpl(PayforContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
        this.mContext = null;
        this.mView = null;
    }

    @Override
    public void uploadAvatar(String path) {
        // Hands off to uploadToAvatarUrl, which uses ImageUploadUtils with Rurl.UPLOAD_USER_AVATAR. The
        // view then receives the returned path or "error".
        uploadToAvatarUrl(path);
    }

    @SuppressLint("CheckResult")
    private void asyTaskLoadImages(List<String> resultList) {
        // Flowable.just emits the whole path list as one item. Luban's blocking get() runs in the
        // map step on the IO thread and writes the compressed files into the directory from
        // initCacheDirPath().
        Flowable.just(resultList).subscribeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
            @Override
            public List<File> apply(List<String> list) throws Exception {
                return Luban.with(mContext)
                        .load(resultList)
                        .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                        .get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Exception {
                // A null or empty result ends here, so neither the view nor the upload is reached.
                if (mView == null || files == null || files.size() <= 0) {
                    return;
                }
                // Only the first compressed file is shown and uploaded, even if several paths were
                // passed in.
                mView.getSelectImageData(files.get(0));


                new StringBuilder()
                        .append("-----")
                        .append("压缩后的路径：")
                        .append(files.get(0).getAbsolutePath())
                        .append(",压缩后的大小：")
                        .append(FilePathUtils.getDataSize(files.get(0).length()))
                        .toString();

                // The compressed copy in the cache directory is uploaded, not the original photo.
                uploadAvatar(files.get(0).getAbsolutePath());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    private void uploadToAvatarUrl(String path) {
        // On success the callback passes the server's path to the view. On failure it passes the
        // literal "error", so the view must treat that value as a failure marker and not as a
        // path.
        ImageUploadUtils fileUpload = new ImageUploadUtils(path, Rurl.UPLOAD_USER_AVATAR);
        fileUpload.setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String path) {
                if (mView != null) {
                    mView.setUploadAvatarResponse(path);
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

    @Override
    public void getBankList() {
        // Requests the bank list with the fixed argument "1" and passes the reply unchanged to the
        // view while it is attached.
        ApiBase.getInstance().getAssetsApi().getBankList("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<BankBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<BankBean> value) {
                if (mView != null) {
                    mView.setBankListResponse(value);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getPayforTypeList() {
        // Reads the user id from MyApplication's getSignedInUser() at call time, so a user must be
        // loaded before this runs.
        ApiBase.getInstance().getAssetsApi().getPayforList(MyApplication.getInstance().getSignedInUser().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResultList<PayforTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResultList<PayforTypeBean> value) {
                if (mView != null) {
                    mView.setPayforTypeListResponse(value);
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
    public void addPayforType(ArrayMap<String, Object> map) {
        // Forwards the caller's map unchanged. Unlike modify and default, adding needs no secret
        // token.
        ApiBase.getInstance().getAssetsApi().addPayforType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> value) {
                if (mView != null) {
                    mView.setPayforType(value);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deletePayforType(String id) {
        // Sends only the id to deleteDefaultType, also without a secret token.
        ApiBase.getInstance().getAssetsApi().deleteDefaultType(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> value) {
                if (mView != null) {
                    mView.setDeletePayforTypeResponse(value);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void defaultPayforType(String id, String isDefault) {
        // Builds the two-field map and routes it with type 0, so the reply comes back through
        // setDefaultPayforTypeResponse.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("isDefault", isDefault);
        getScrectToken(params, 0);
    }

    @Override
    public void getScrectToken(ArrayMap<String, Object> params, int type) {
        // Without a secret requirement the stored token is used directly
        if (!MyApplication.getInstance().isScrete()) {
            // The stored token from getConstentParam() is used as it is. Only a freshly fetched
            // token is checked for emptiness.
            update(params, MyApplication.getInstance().getConstentParam().getSecretToken(), type);
            return;
        }
        // Otherwise a token is requested from the user API first. update runs only inside that
        // reply, so the change is never sent before a token exists.
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                // Only result code 1 proceeds, and any other code ends here with no view call. The
                // data is cast to String, so a non-empty string token is required before update
                // runs.
                if (ApiBase.ErrorCode.SUCCESS == objectHttpResult.getResultCode()) {
                    String screctToken = (String) objectHttpResult.getData();
                    if (!TextUtils.isEmpty(screctToken)) {
                        update(params, screctToken, type);
                    } else {
                        // An empty token shows a toast and the change is not sent.
                        SZToastUtils.showToast("Screct token 为空");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void update(ArrayMap<String, Object> params, String screctToken, int type) {
        // Default and modify both call updatePayforType with the same map and token; only the view
        // callback differs.
        ApiBase.getInstance().getAssetsApi().updatePayforType(params, screctToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(HttpResult<Object> value) {
                if (mView != null) {
                    // Type 0 comes from defaultPayforType and 1 from modifyPayforType. For
                    // example, modifyPayforType(map) ends in setModifyPayforTypeResponse.
                    if (type == 0) {
                        mView.setDefaultPayforTypeResponse(value);
                    } else {
                        mView.setModifyPayforTypeResponse(value);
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
    }

    @Override
    public void modifyPayforType(ArrayMap<String, Object> params) {
        // Routes with type 1 so the reply reaches setModifyPayforTypeResponse after the token
        // step.
        getScrectToken(params, 1);
    }

    @Override
    public void selectImage(final int requestCode) {
        // The helper is built on mContext, which unsubscribe sets to null, so selection must start
        // while the presenter is still attached.
        PhotoSelectHelper photoSelectHelper = new PhotoSelectHelper(mContext, false, 200);
        photoSelectHelper.openGalleryMulti(requestCode, 1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The callback's request code must equal the one passed in, and at least one photo
                // must come back. Otherwise nothing is compressed or uploaded.
                if (reqeustCode == requestCode
                        && resultList != null
                        && resultList.size() > 0) {
                    List<String> list = new ArrayList<>();
                    // Collects the photo paths in the order returned, for the compression step.
                    for (PhotoInfo info : resultList) {
                        info.getPhotoPath();
                        list.add(info.getPhotoPath());
                    }
                    asyTaskLoadImages(list);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    private void uploadToImageServer(String path) {
        ImageUpload2Utils fileUpload = new ImageUpload2Utils(path, Rurl.UPLOAD_IMAGE_SERVER_URL, 1);
        fileUpload.setImageCallback(new UploadImage2Callback() {
            @Override
            public void success(ImageUploadEntity imageUploadEntity) {
                if (imageUploadEntity != null) {
                    mView.setUploadAvatarResponse(imageUploadEntity.getPath());
                } else {
                    mView.setUploadAvatarResponse("");
                }
            }

            @Override
            public void faile() {
                mView.setUploadAvatarResponse("error");
            }
        });
    }
}

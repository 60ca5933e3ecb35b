/*
 * Drives an image flow. selectImage opens a single-photo gallery picker, and asyTaskLoadImages
 * compresses the chosen files with Luban into the application cache directory off the main thread.
 * The view is then shown the first compressed file, and uploadAvatar sends it through one of two
 * upload helpers chosen by an application flag. The same presenter submits a ReviewRequest and
 * loads review regions through ApiBase, with each request run on an IO thread and observed on the
 * main thread. Request disposables share one CompositeDisposable, and unsubscribe clears it and
 * drops both the view and the Context.
 */
package com.mibenix.probe.presenter.mainpage.review;

import android.content.Context;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.mibenix.baseframe.utils.FilePathUtils;
import com.mibenix.baseframe.utils.ImageUpload2Utils;
import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.interfaces.UploadImage2Callback;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;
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

public class LawyerPresenterlmpl implements LawyerContract.Presenter {

    private LawyerContract.View mView;
    /**
     * Needed by the gallery picker and by Luban. It is cleared in unsubscribe together with the
     * view.
     */
    private Context mContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LawyerPresenterlmpl(LawyerContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }



    /**
     * Emits the picked paths as one list item and compresses them on an IO thread. On the main
     * thread it shows and uploads only the first compressed file, so with three picked paths all
     * three are compressed but only the first reaches the view. An empty or null result does
     * nothing.
     */
    private void asyTaskLoadImages(final List<String> paths) {
        Flowable.just(paths)
                .subscribeOn(Schedulers.io())//在后台线程中开始执行
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> strings) throws Exception {
                        // The lambda reads the captured paths rather than its argument; both are
                        // the same list because Flowable.just emits it unchanged. get() compresses
                        // synchronously, which is why it runs inside map on the IO scheduler.
                        return Luban.with(mContext).load(paths).setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath()).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())// 在主线程显示结果
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        if (mView != null && files != null && files.size() > 0) {
                            // The view receives the local compressed file before the upload
                            // starts, so it can preview the image while the server path is still
                            // pending.
                            mView.getSelectImageData(files.get(0));
                            String zipLog = "-----压缩后的路径：" + files.get(0).getAbsolutePath() + ",压缩后的大小：" + FilePathUtils.getDataSize(files.get(0).length());
                            uploadAvatar(files.get(0).getAbsolutePath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * Upload route taken when isImageNew is true. It posts to UPLOAD_IMAGE_SERVER_URL with the
     * argument 2 and reports the entity's path, an empty string when the entity is null, or
     * "error" on failure.
     */
    private void uploadToImageServer(final String filePath) {
        new ImageUpload2Utils(filePath, Rurl.UPLOAD_IMAGE_SERVER_URL, 2)
                .setImageCallback(new UploadImage2Callback() {
                    @Override
                    public void faile() {
                        if (mView != null) {
                            mView.setUploadAvatarResponse("error");
                        }
                    }

                    @Override
                    public void success(ImageUploadEntity entity) {
                        if (mView == null) {
                            return;
                        }
                        if (entity != null) {
                            mView.setUploadAvatarResponse(entity.getPath());
                        } else {
                            mView.setUploadAvatarResponse("");
                        }
                    }
                });
    }

    /**
     * Upload route taken otherwise. It posts to UPLOAD_USER_AVATAR and reports the returned path
     * as is, or "error" on failure.
     */
    private void uploadToAvatarUrl(final String filePath) {
        new ImageUploadUtils(filePath, Rurl.UPLOAD_USER_AVATAR)
                .setImageCallback(new UploadImageCallback() {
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
    public void addInsider(ReviewRequest request) {

        // The call runs on the IO thread and the view is updated on the main thread. The
        // disposable is kept so unsubscribe can cancel the request.
        ApiBase.getInstance().getStoApi().addInsider(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (mView != null) {
                            mView.setAddInsiderResponse(response);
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
    public void getReviewCountryList() {
        // Region list request. The argument 1 is passed unchanged, as in the other presenters of
        // this package.
        ApiBase.getInstance().getStoApi().getReviewCountry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PhoneFrontBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PhoneFrontBean> response) {
                        if (mView != null) {
                            mView.setReviewCountry(response);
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
    public void selectImage(final int code) {
        PhotoSelectHelper photoSelectHelper = new PhotoSelectHelper(mContext, false, 200);
        // Lets the user pick one photo. The callback repeats the request code it was opened with.
        photoSelectHelper.openGallerySingle(code, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Results carrying another request code are ignored, so two pickers opened with
                // different codes do not feed each other's upload.
                if (requestCode == code) {
                    if (resultList != null && resultList.size() > 0) {
                        // Paths are collected from every result, even though only the first
                        // compressed file is used afterwards.
                        List<String> paths = new ArrayList<>();
                        for (PhotoInfo photoInfo : resultList) {
                            photoInfo.getPhotoPath();
                            paths.add(photoInfo.getPhotoPath());
                        }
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
    public void unsubscribe() {
        // Cancels pending ApiBase requests, then drops the view and Context references this
        // presenter holds.
        compositeDisposable.clear();
        mView = null;
        mContext = null;
    }

    @Override
    public void uploadAvatar(String filePath) {
        // The application flag picks the upload helper. Both helpers report through
        // setUploadAvatarResponse and send "error" on failure.
        if (MyApplication.getInstance().isImageNew()) {
            uploadToImageServer(filePath);
        } else {
            uploadToAvatarUrl(filePath);
        }
    }

    @Override
    public void subscribe() {

    }
}

/*
 * Implements the verification presenter by running each request on the Rx io scheduler and
 * delivering the response to the view on the Android main thread. Photo selection flows through
 * the gallery helper, then Luban compression, then an upload. The upload path is chosen by an
 * application-wide flag, and the result reaches the view as a single path string. Submitting with
 * a non-zero id goes through getScrectToken before the update request runs. Every Rx subscription
 * registers in one CompositeDisposable, so unsubscribe can cancel all in-flight network calls and
 * then drop the view and context.
 */
package com.mibenix.probe.presenter.users.authenticat;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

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
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;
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

public class AuthenticationPresenterlmpl implements AuthenticationContract.Presenter {


    /**
     * Set to null by unsubscribe; the network observers check it before delivering a result.
     */
    private AuthenticationContract.View mView;

    private Context mContext;
    /**
     * Opens the gallery or camera for selectImage.
     */
    private PhotoSelectHelper helper;


    /**
     * Each network observer adds its Disposable here in onSubscribe. clear() in unsubscribe
     * cancels them all while leaving the container reusable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AuthenticationPresenterlmpl(AuthenticationContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
        helper = new PhotoSelectHelper(mContext, false, 200);
    }





    /**
     * Builds the request parameters for updating an existing verification record.
     *
     * @param id
     * @param realName
     * @param idcardNo
     * @param cardPhotoFront
     * @param cardPhotoBackground
     * @param cardPhotoHand
     */
    private ArrayMap<String,Object> createMaps(int id, String realName, String idcardNo, String cardPhotoFront, String cardPhotoBackground, String cardPhotoHand) {
        // The userId comes from the application's current user, not from a parameter. realStatus
        // is always sent as the string "0".
        ArrayMap<String,Object> map = new ArrayMap<>();

        map.put("id",id);
        map.put("userId",MyApplication.getInstance().getSignedInUser().getId());
        map.put("realName",realName);
        map.put("idcardNo",idcardNo);

        map.put("cardPhotoFront",cardPhotoFront);
        map.put("cardPhotoBackground",cardPhotoBackground);
        map.put("cardPhotoHand",cardPhotoHand);
        map.put("realStatus","0");


        return  map;
    }

    /**
     * Sends the update with the token obtained by getScrectToken. The response goes to the same
     * view setter as a new submission, so the view handles both cases alike.
     */
    private void update(ArrayMap<String,Object> map,String token) {

        ApiBase.getInstance().getUserApi()
               .updateUserVertify(map,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registered so that unsubscribe cancels this request if the screen goes
                        // away first.
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> value) {

                        // The view may already have been detached by unsubscribe before the
                        // main-thread delivery runs.
                        if(mView != null){
                            mView.setCommitAuthenticationResponse(value);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        commitFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Uploads through ImageUpload2Utils to the image server URL. A null entity reports an empty
     * string, and a failure reports "error". For example, an entity whose getPath() is "a/b.jpg"
     * reaches the view as "a/b.jpg".
     */
    private void uploadToImageServer(String avatarPath) {

        new ImageUpload2Utils(avatarPath, Rurl.UPLOAD_IMAGE_SERVER_URL, 3).setImageCallback(new UploadImage2Callback() {
            @Override
            public void success(ImageUploadEntity entity) {
                if(mView == null){
                    return;
                }
                if(entity != null){
                    mView.setUploadAvatarResponse(entity.getPath());
                }else {
                    mView.setUploadAvatarResponse("");
                }
            }

            @Override
            public void faile() {
                if(mView != null){
                    mView.setUploadAvatarResponse("error");
                }
            }
        });


    }

    /**
     * Uploads through ImageUploadUtils to the avatar URL and passes the returned path straight
     * through; failure reports "error".
     */
    private void uploadToAvatarUrl(String avatarPath) {

        new ImageUploadUtils(avatarPath, Rurl.UPLOAD_USER_AVATAR).setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String path) {
                if(mView != null){
                    mView.setUploadAvatarResponse(path);
                }
            }

            @Override
            public void faile() {
                if(mView != null){
                    mView.setUploadAvatarResponse("error");
                }
            }
        });

    }

    /**
     * Compresses the chosen images off the main thread, then hands the first compressed file to
     * the view and uploads it. If three paths come in, only photos.get(0) is shown and uploaded.
     * An empty or null result list does nothing.
     */
    public void asyTaskLoadImages(final List<String> imagePathList) {


        compositeDisposable.add(Flowable.just(imagePathList)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override public List<File> apply(List<String> list) throws Exception {
                        // Luban writes the compressed copies into the application cache directory.
                        // get() blocks, which is why it runs inside the io-scheduled map step.
                        return Luban.with(mContext)
                                .load(imagePathList)
                                .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override public void accept(List<File> photos) {


                        if(mView!=null&&photos!=null&&photos.size()>0){

                            mView.getSelectImageData(photos.get(0));


                            String size="-----压缩后的路径："+photos.get(0).getAbsolutePath()+",压缩后的大小："+ FilePathUtils.getDataSize(photos.get(0) .length());

                            // The compressed copy's path is uploaded, not the original gallery
                            // path.
                            uploadAvatar(photos.get(0).getAbsolutePath());




                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        SZToastUtils.showToast(R.string.failure);
                    }
                }));
    }

    /**
     * A submission that meets a network failure shows the error and hands the view a failed
     * reply, so the view ends the submission as for a refused one.
     */
    private void commitFailed() {
        SZToastUtils.showToast(R.string.netwrod_error);
        mView.setCommitAuthenticationResponse(new HttpResult<>());
    }




    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancelling first stops pending network observers from reaching onNext. The view and
        // context are released afterwards.
        compositeDisposable.clear();
        mView = null;
        mContext = null;

    }

    @Override
    public void commitAuthenticationDetail(int id,String realName, String idcardNo, String cardPhotoFront, String cardPhotoBackground, String cardPhotoHand) {

        // Example: id 0 posts a new record through commitUserVertify using the current user's id.
        // An id of 15 instead builds the parameter map and continues through getScrectToken to
        // update().
        if(0==id){
            ApiBase.getInstance().getUserApi()
                    .commitUserVertify(MyApplication.getInstance().getSignedInUser().getId(), realName, idcardNo,cardPhotoFront,cardPhotoBackground,cardPhotoHand)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<UserBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                            compositeDisposable.add(d);

                        }

                        @Override
                        public void onNext(HttpResult<UserBean> value) {

                            if(mView != null){
                                mView.setCommitAuthenticationResponse(value);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            commitFailed();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            ArrayMap<String,Object> map = createMaps( id,realName,idcardNo,cardPhotoFront,cardPhotoBackground,cardPhotoHand);
            // update() needs a token, so the map is passed on and sent only once a token is
            // available.
            getScrectToken(map);

        }





    }

    @Override
    public void getForeignUserAuthInfo(int userId) {

        // Queries by the given userId rather than the current user's id, unlike the other requests
        // here.
        ApiBase.getInstance().getUserApi()
                .getUserVertifyBeanInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<UserVertifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResultList<UserVertifyBean> value) {

                        if(mView != null){
                            mView.setForeignUserAuthInfoResponse(value);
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
    public void getOsssToken(int type) {

        // Always requests for the current user's id.
        ApiBase.getInstance().getUserApi()
                .getOssToken(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OssBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResult<OssBean> value) {

                        if(mView != null){
                            mView.setOsssTokenResponse(value);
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
    public void getScrectToken(ArrayMap<String,Object>  datas) {

        // When isScrete() is false, the token already held in the constant params is used
        // immediately and no token request is made.
        if(!MyApplication.getInstance().isScrete()){
            update(datas,MyApplication.getInstance().getConstentParam().getSecretToken());

        }else {
            ApiBase.getInstance().getUserApi()
                   .getScrectToken("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                            compositeDisposable.add(d);

                        }

                        @Override
                        public void onNext(HttpResult<Object> value) {

                                // Only a result code of 1 continues; any other code ends the flow
                                // silently. The data is cast to String and used as the token.
                                if (ApiBase.ErrorCode.SUCCESS == value.getResultCode()) {
                                    String secret_token = (String) value.getData();
                                    // A null or empty token shows a toast and skips the update, so
                                    // the view gets no commit response.
                                    if(!TextUtils.isEmpty(secret_token)){
                                        update(datas,secret_token);
                                    }else {
                                        SZToastUtils.showToast("Screct token 为空");

                                    }

                                }




                        }

                        @Override
                        public void onError(Throwable e) {
                            commitFailed();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }




    }

    @Override
    public void selectImage(final int code, int type) {

        // A type of 0 opens the single-photo gallery; any other value opens the camera.
        if (type == 0) {


        helper.openGallerySingle(code, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Results carrying a different request code are ignored, so only the selection
                // started by this call is processed.
                if (reqeustCode == code) {
                    if(resultList!=null&&resultList.size()>0){

                        // Paths are collected into a list because asyTaskLoadImages compresses a
                        // list, although a single-selection gallery yields one entry.
                        List<String> imagePathList = new ArrayList<>();
                        for (int i = 0; i < resultList.size(); i++) {

                            resultList.get(i).getPhotoPath();
                            imagePathList.add(resultList.get(i).getPhotoPath());


                        }


                        asyTaskLoadImages(imagePathList);



                    }


                }

            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });


        }else {
            helper.openCamera( code,new GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderSuccess(final int reqeustCode, List<PhotoInfo> resultList) {

                    String first = "------->>>1"+resultList.get(0).getPhotoPath();
                    if (reqeustCode == code) {
                        String second = "------->>>2"+resultList.get(0).getPhotoPath();
                    }

                }

                @Override
                public void onHanlderFailure(int requestCode, String errorMsg) {

                }
            });
        }


    }

    @Override
    public void updateFaceCheckResult(int type) {

        // Reports the face-check result for the current user; the response is passed to the view
        // unchanged.
        ApiBase.getInstance().getUserApi()
                .updateFaceResult(MyApplication.getInstance().getSignedInUser().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {


                        if(mView != null){
                            mView.setUpdateFaceCheckResult(value);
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
    public void uploadAvatar(String avatarPath) {

        // The application-wide flag picks the uploader. Both branches end in
        // setUploadAvatarResponse, so the view sees one result format either way.
        if (MyApplication.getInstance().isImageNew()) {

            uploadToImageServer(avatarPath);

        } else {

            uploadToAvatarUrl(avatarPath);
        }


    }

    @Override
    public void commitAuthenticationDetail(String realName, String idcardNo) {

        // Uses commitUserVertifyOld with the current user's id, name and ID number only. Its
        // response goes to the same setter as the photo-based submission.
        ApiBase.getInstance().getUserApi()
                .commitUserVertifyOld(MyApplication.getInstance().getSignedInUser().getId(), realName, idcardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> value) {

                        if(mView != null){
                            mView.setCommitAuthenticationResponse(value);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        commitFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}

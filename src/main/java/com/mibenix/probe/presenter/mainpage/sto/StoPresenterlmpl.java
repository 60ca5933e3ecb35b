/*
 * Drives the STO screen: it loads country lists and existing STO basic info, submits or updates
 * that info, requests an STO code, and picks, compresses and uploads an image. Submissions first
 * obtain a secret token, either from cached constant params or from the server, depending on the
 * application's isScrete flag. Only then do they go on to addBaseInfo or generateStoCode. Network calls run
 * on the IO scheduler, deliver on the main thread, and register their Disposable in the shared
 * compositeDisposable. Results go to the view's setter callbacks, and errors are dropped silently.
 * unsubscribe() ends the cycle by cancelling pending requests and releasing the view and context.
 */
package com.mibenix.probe.presenter.mainpage.sto;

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
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoCommitBean;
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

import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class StoPresenterlmpl implements StoContract.Presenter {
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;
    private StoContract.View mView;
    private Context mContext;
    /**
     * Every network observer adds its Disposable here in onSubscribe. unsubscribe() can then
     * cancel all in-flight requests at once. clear() rather than dispose() leaves the container
     * usable if the presenter subscribes again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public StoPresenterlmpl(StoContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancelling first stops pending observers from delivering results. The mView null checks
        // in those observers cover responses racing with this teardown.
        compositeDisposable.clear();
        this.mView = null;
        this.mContext = null;
    }

    @Override
    public void uploadAvatar(String images) {
        // The application flag picks the upload route. uploadToImageServer posts to
        // UPLOAD_IMAGE_SERVER_URL through ImageUpload2Utils, and uploadToAvatarUrl posts to
        // UPLOAD_USER_AVATAR through ImageUploadUtils. Both report back through
        // setUploadAvatarResponse.
        if(MyApplication.getInstance().isImageNew()){
            this.uploadToImageServer(images);
        }else{
            this.uploadToAvatarUrl(images);
        }

    }

    @Override
    public void getScrectToken(StoCommitBean bean) {
        // When the flag is false, the cached token is used and the submission starts immediately,
        // with no token request. Otherwise the token is fetched with argument "1" and the
        // submission waits for the reply.
        if(!MyApplication.getInstance().isScrete()){
            addBaseInfo(bean,MyApplication.getInstance().getConstentParam().getSecretToken());
            return;
        }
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
                    public void onNext(HttpResult<Object> entity) {
                        // Only result code 1 counts as success. Any other code, or a network
                        // error, ends the flow with no submission and no message to the view.
                        if(1==entity.getResultCode()){
                            // The payload is treated as the token string. An empty one shows a
                            // toast instead of submitting.
                            String secretToken=(String)entity.getData();
                            if(!TextUtils.isEmpty(secretToken)){
                                addBaseInfo(bean,secretToken);
                            }else{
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


    @Override
    public void getScrectToken(ArrayMap<String,Object> map,int type) {
        // This is the same token step as the StoCommitBean overload. Here the continuation is
        // generateStoCode(map, token, type), so the map and type are carried through unchanged to the
        // follow-up request.
        if(!MyApplication.getInstance().isScrete()){
            generateStoCode(map,MyApplication.getInstance().getConstentParam().getSecretToken(),type);
            return;
        }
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
                    public void onNext(HttpResult<Object> entity) {
                        if(1==entity.getResultCode()){
                            String secretToken=(String)entity.getData();
                            if(!TextUtils.isEmpty(secretToken)){
                                generateStoCode(map,secretToken,type);
                            }else{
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

    @Override
    public void getCurrentCountryList() {
        // The country list request is sent with an empty body built without any parameters.
        RequestBody requestParams = new RequestBodyBuilder().build();
        ApiBase.getInstance().getUserApi()
                .getCountryCodeList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<PhoneFrontBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<PhoneFrontBean> entity) {
                        // The view may already have been released by unsubscribe, so the response
                        // is delivered only while a view is attached.
                        if (mView != null) {
                            mView.setCurrentCountryListResponse(entity);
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
    public void getStoBasicInfo(StoCommitBean bean,final int type) {
        // type is not used for the request itself. It is handed back unchanged with the response,
        // so the view can tell which call the reply answers.
        ArrayMap<String,Object> map=queryStoBasicInfo(bean);
        ApiBase.getInstance().getStoApi()
                .getStoBasicInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<StoBasicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<StoBasicBean> entity) {
                        if (mView != null) {
                            mView.setStoBasicInfoResponse(entity,type);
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
    public void commitStoInfo(StoCommitBean bean) {
         // Committing always passes through the token step. The actual create or update request is
         // sent by addBaseInfo once a token is available.
         getScrectToken(bean);
    }

    private void addBaseInfo(StoCommitBean bean,String secretToken){
        ArrayMap<String,Object> map=this.createMaps(bean);
        // An empty id means a new record and calls commitStoInfo. A non-empty id calls
        // updateStoInfo. For example, id "" creates and id "12" updates, and for "12" createMaps
        // also puts "id" into the map. Both branches report through setCommitStoInfo.
        if(TextUtils.isEmpty(bean.getId())){
            ApiBase.getInstance().getStoApi()
                    .commitStoInfo(map,secretToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<StoBasicBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<StoBasicBean> entity) {
                            if (mView != null) {
                                mView.setCommitStoInfo(entity);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }else{
            ApiBase.getInstance().getStoApi()
                    .updateStoInfo(map,secretToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<StoBasicBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<StoBasicBean> entity) {
                            if (mView != null) {
                                mView.setCommitStoInfo(entity);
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

    }



    /**
     * The map is built with the server's field names taken from the bean. Note that the bean's
     * getStoCountry feeds "stoCountryName" and getMoney feeds "collectMoney".
     */
    private  ArrayMap<String,Object> createMaps(StoCommitBean bean){
        ArrayMap<String,Object> commitMaps=new ArrayMap<>();
        commitMaps.put("userId",bean.getUserId());
        commitMaps.put("bandName",bean.getBandName());
        commitMaps.put("stoCountryName",bean.getStoCountry());
        commitMaps.put("stoCode",bean.getStoCode());
        commitMaps.put("collectMoney",bean.getMoney());
        // "hasCompany" is sent from getHasCompanyType, while the branch below is chosen by the
        // separate boolean isHasCompany.
        commitMaps.put("hasCompany",bean.getHasCompanyType());
        if(bean.isHasCompany()){
            commitMaps.put("countryName",bean.getCountry());
            commitMaps.put("companyName",bean.getCompany());
            commitMaps.put("infoImgList",bean.getCompanyImage());
        }else{
            commitMaps.put("countryName","");
            commitMaps.put("companyName","");
            commitMaps.put("infoImgList","");
        }
        // "id" is present only for an update. Its absence is what distinguishes a create in the
        // map sent to the server.
        if(!TextUtils.isEmpty(bean.getId())){
            commitMaps.put("id",bean.getId());
        }
        return commitMaps;
    }

    /**
     * Filters are added only when set: userId must be positive and bandName non-empty. If neither
     * holds, the query is sent with an empty map.
     */
    private ArrayMap<String,Object> queryStoBasicInfo(StoCommitBean bean){
        ArrayMap<String,Object> params=new ArrayMap<>();
        if(bean.getUserId()>0) {
            params.put("userId", bean.getUserId());
        }
        if(!TextUtils.isEmpty(bean.getBandName())) {
            params.put("bandName", bean.getBandName());
        }
        return params;
    }


    @Override
    public void getStoCode() {
        // The request starts with an empty map and type 0. generateStoCode then adds id 1 before calling
        // getStoCode.
        getScrectToken(new ArrayMap<String,Object>(),0);
    }

    /**
     * Only type 0 triggers a request. Any other type does nothing, with no callback to the view.
     * The caller's map is modified in place by the put below.
     */
    private void generateStoCode(ArrayMap<String,Object> map,String secretToken,int type){
        if(0==type) {
            map.put("id", 1);
            ApiBase.getInstance().getStoApi()
                    .getStoCode(map, secretToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> entity) {
                            if (mView != null) {
                                mView.setStoCodeResponse(entity);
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
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void selectImage(int requestCode) {
        // This needs mContext, so it must be called before unsubscribe clears the context.
        PhotoSelectHelper photoSelectHelper = new PhotoSelectHelper(mContext,false,200);
        photoSelectHelper.openGallerySingle(requestCode, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int callbackRequestCode, List<PhotoInfo> resultList) {
                // Results tagged with a request code other than the one this call opened the
                // gallery with are ignored.
                if(callbackRequestCode!=requestCode){
                    return;
                }
                // A null or empty selection does nothing, so no compression or upload starts.
                if (resultList != null && resultList.size() > 0) {
                    List<String> selectedPaths = new ArrayList<>();
                    for (PhotoInfo photoInfo : resultList) {
                        String photoPath = photoInfo.getPhotoPath();
                        selectedPaths.add(photoInfo.getPhotoPath());
                    }
                    asyTaskLoadImages(selectedPaths);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * 异步线程加载
     */
    private void asyTaskLoadImages(List<String> list) {
        // Compression with Luban runs on the IO thread and writes into the application's cache
        // directory. Results come back on the main thread. This subscription is not added to
        // compositeDisposable.
        Flowable.just(list)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> strings) throws Exception {
                        return  Luban.with(mContext)
                                .load(list).setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath()).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> resultFiles) throws Exception {
                        // Only the first compressed file is used. It is passed to the view for
                        // display and then uploaded through uploadAvatar, which picks the upload
                        // route.
                        if (mView != null && resultFiles != null && resultFiles.size() > 0) {
                            mView.getSelectImageData(resultFiles.get(0));
                            String info =
                                    "-----压缩后的路径：" + resultFiles.get(0).getAbsolutePath() + "," +
                                            "压缩后的大小：" + FilePathUtils.getDataSize(resultFiles.get(0).length());
                            uploadAvatar(resultFiles.get(0).getAbsolutePath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void uploadToImageServer(String path){
        // A missing entity on success is reported as an empty string, and a failure as the literal
        // "error". The view therefore has to tell these two values apart from a real path.
        ImageUpload2Utils imageUpload2Utils = new ImageUpload2Utils(path, Rurl.UPLOAD_IMAGE_SERVER_URL,2);
        imageUpload2Utils.setImageCallback(new UploadImage2Callback() {
            @Override
            public void success(ImageUploadEntity entity) {
                if(mView == null){
                    return;
                }
                if(entity != null){
                    mView.setUploadAvatarResponse(entity.getPath());
                }else{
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

    private void uploadToAvatarUrl(String path){
        // The success string is passed to the view as returned. A failure is reported as the
        // literal "error", the same marker the other route uses.
        ImageUploadUtils uploadUtils = new ImageUploadUtils(path, Rurl.UPLOAD_USER_AVATAR);
        uploadUtils.setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String url) {
                if(mView != null){
                    mView.setUploadAvatarResponse(url);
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

}

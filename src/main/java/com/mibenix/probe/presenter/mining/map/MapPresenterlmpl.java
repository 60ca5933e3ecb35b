/*
 * Backs the map screen. It issues RxJava requests against ApiBase's block and user APIs for
 * listing, creating and joining blocks, for coordinate-based map lookups and for join records, and
 * hands every response to the view on the Android main thread. Creating and joining share one
 * token step. createHorizonalBlock and joinHorizionalBlock build a request map and call
 * getScrectToken with type 0 or 1. getScrectToken resolves a secret token locally or from the
 * server, and then createBlock or joinBlock sends the request. Avatar uploads bypass RxJava and go
 * through one of two upload helpers, chosen by MyApplication.isImageNew(). All Rx subscriptions
 * share one CompositeDisposable, which unsubscribe() clears.
 */
package com.mibenix.probe.presenter.mining.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mibenix.baseframe.utils.ImageUpload2Utils;
import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CreateBlockBean;
import com.mibenix.probe.data.model.CurrentCoordinatesBean;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.interfaces.UploadImage2Callback;
import com.mibenix.probe.interfaces.UploadImageCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MapPresenterlmpl implements MapContract.Presenter {
    /**
     * Set in the constructor and nulled by unsubscribe(). Each Rx onNext handler checks it before
     * delivering a result.
     */
    private MapContract.View mView;
    /**
     * Holds every Rx request's Disposable, added in onSubscribe, so unsubscribe() can cancel them
     * together. The image-upload helpers are not part of it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept from the constructor and released in unsubscribe().
     */
    private Context mContext;
    public MapPresenterlmpl(MapContract.View mView, Context context) {
        this.mView = mView;
        mContext = context;
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void getHorizionalList() {
        // No creator filter is ever added here, so the request always asks for page 1 with 10
        // entries.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("pageNum",1);
        map.put("pageSize",10);
        ApiBase.getInstance().getStoApi().getHotHorizonalList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<BlockInfoAllBean> result) {
                        if(mView != null)
                        {
                            mView.setHorizionalListResponse(result);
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
    public void queryCurrentPositions(String x, String y, String z) {
        // The three coordinate strings go straight to the API without parsing, so any format
        // checks rest with the caller or the server.
        ApiBase.getInstance().getStoApi().getMapInfosByCurrent(x,y,z).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CurrentCoordinatesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<CurrentCoordinatesBean> result) {
                        if(null != mView){
                            mView.setQueryCurrentResponse(result);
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
    public void queryJoinBlockRecord(String userId, String diggingsId) {
        // Both ids go into a map under the keys userId and diggingsId. The records come back in a
        // list wrapper of CreateBlockBean.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("userId",userId);
        map.put("diggingsId",diggingsId);
        ApiBase.getInstance().getStoApi().queryJoinBlockInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CreateBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<CreateBlockBean> result) {
                        if(null != mView){
                            mView.setQueryJoinBlockRecordResponse(result);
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
    public void queryMapInfos(String mapX, String mapY) {
        // Looks up map entries for the given map coordinates. The results arrive as a list and are
        // delivered through setQueryMapInfosResponse.
        ApiBase.getInstance().getStoApi().getMapInfos(mapX,mapY).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<CurrentCoordinatesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<CurrentCoordinatesBean> result) {
                        if(null != mView){
                            mView.setQueryMapInfosResponse(result);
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

    /**
     * Last step of block creation, reached only through getScrectToken with type 0 once a token is
     * in hand. The map carries createUser, name, roomImage, spaceX and spaceY.
     */
    private void createBlock(ArrayMap<String,Object> map,String token){
        ApiBase.getInstance().getStoApi().createBlockName(map,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockInfoBean> result) {
                        if(mView != null)
                        {
                            mView.setCreateHorizonalBlockResponse(result);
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
    /**
     * Last step of joining, reached through getScrectToken with a nonzero type. Its map carries
     * diggingsId and userId.
     */
    private void joinBlock(ArrayMap<String,Object> map,String token){
        ApiBase.getInstance().getStoApi().joinHorizionalBlock(map,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<BlockInfoBean> result) {
                        if(mView != null)
                        {
                            mView.setJoinHorizionalBlockResponse(result);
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
    public void uploadAvatar(String imagePath) {
        // isImageNew() true selects uploadToImageServer, which uses ImageUpload2Utils. False selects
        // uploadToAvatarUrl, which uses ImageUploadUtils. Both report through setUploadAvatarResponse.
        if(MyApplication.getInstance().isImageNew()){
            uploadToImageServer(imagePath);
        }else{
            uploadToAvatarUrl(imagePath);
        }
    }

    private void uploadToImageServer(String imagePath){
        // The helper is built with the image path, Rurl.UPLOAD_IMAGE_SERVER_URL and the argument
        // 4. The outcome arrives only through the callback registered below.
        ImageUpload2Utils imageUpload2Utils = new ImageUpload2Utils(imagePath, Rurl.UPLOAD_IMAGE_SERVER_URL, 4);
        imageUpload2Utils.setImageCallback(new UploadImage2Callback() {
            @Override
            public void success(ImageUploadEntity entity) {
                if(null == mView){
                    return;
                }
                // A null entity still counts as success and yields an empty path, so the view sees
                // "" rather than "error".
                if(null != entity){
                    mView.setUploadAvatarResponse(entity.getPath());
                }else {
                    mView.setUploadAvatarResponse("");
                }
            }

            @Override
            public void faile() {
                // Failure is signalled in-band with the string "error", so the view has to compare
                // the returned path against it.
                if(null != mView){
                    mView.setUploadAvatarResponse("error");
                }
            }
        });
    }
    private void uploadToAvatarUrl(String imagePath){
        // This route targets Rurl.UPLOAD_USER_AVATAR and receives the path as a plain String,
        // which is passed to the view unchanged.
        ImageUploadUtils imageUploadUtils = new ImageUploadUtils(imagePath,Rurl.UPLOAD_USER_AVATAR);
        imageUploadUtils.setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String path) {
                if(null != mView){
                    mView.setUploadAvatarResponse(path);
                }
            }

            @Override
            public void faile() {
                if(null != mView){
                    mView.setUploadAvatarResponse("error");
                }
            }
        });
    }

    /**
     * Each argument is stored under its own key, the image under roomImage. The map goes to
     * getScrectToken with type 0, so it ends in createBlock.
     */
    @Override
    public void createHorizonalBlock(int createUser, String name,String roomImage, String spaceX,String spaceY ) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("createUser",createUser);
        map.put("name",name);
        map.put("roomImage",roomImage);
        map.put("spaceX",spaceX);
        map.put("spaceY",spaceY);
        getScrectToken(map,0);
    }
    @Override
    public void getScrectToken(ArrayMap<String, Object> datas,int type) {
        // When isScrete() is false, the stored secret token from MyApplication's parameters is
        // used at once and no token request goes out. Type 0 creates a block; any other value
        // joins one.
        if(!MyApplication.getInstance().isScrete())
        {
            if(type == 0){
                createBlock(datas,MyApplication.getInstance().getConstentParam().getSecretToken());
            }else{
                joinBlock(datas,MyApplication.getInstance().getConstentParam().getSecretToken());
            }
            return;
        }
        // Otherwise the token comes from the user API. The datas map and type are captured by the
        // observer and used when the response arrives.
        ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only result code 1 proceeds. With any other code, neither createBlock
                        // nor joinBlock runs and the view receives nothing.
                        if(ApiBase.ErrorCode.SUCCESS == result.getResultCode()){
                            String token = (String)result.getData();
                            // A null or empty token stops the chain and shows a toast. For
                            // example, a code-1 response with empty data never reaches
                            // createBlock.
                            if(!TextUtils.isEmpty(token)){
                                if(type == 0){
                                    createBlock(datas,token);
                                }else{
                                    joinBlock(datas,token);
                                }
                            }else {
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
    }
    @Override
    public void joinHorizionalBlock(String diggingsId, String userId) {
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("diggingsId",diggingsId);
        map.put("userId",userId);
        // Type 1 routes the map to joinBlock after the token is resolved. Any other nonzero type
        // would do the same.
        getScrectToken(map,1);
    }
    @Override
    public void queryMyBlock(int userId){
        // The user's blocks arrive in an HttpResultList and are forwarded to
        // setQueryMyBlockResponse.
        ApiBase.getInstance().getStoApi().getMyBlockList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<BlockInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(HttpResultList<BlockInfoBean> result) {
                        if(null !=mView)
                        {
                            mView.setQueryMyBlockResponse(result);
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
    public void unsubscribe() {
        // clear() cancels pending requests, including a token request in the middle of a chain,
        // and leaves the composite reusable. Image uploads are not part of it.
        compositeDisposable.clear();
        mView=null;
        mContext=null;
    }
}

/*
 * Presenter that fetches block data for a BlockAllContract.View and pushes each successful server
 * reply back to it. Every request runs on the RxJava IO scheduler and is observed on the Android
 * main thread. Each request adds its Disposable to one shared CompositeDisposable, so unsubscribe
 * can cancel everything in flight. getVericalList keeps paging state in mPageIndex and mIsLastPage
 * between calls, so a caller starts a list with type 1 before asking for more with type 2. The
 * view is called only from onNext.
 */
package com.mibenix.probe.presenter.mining.matrix;

import android.util.ArrayMap;

import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockAllRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalAllBean;
import com.mibenix.probe.data.model.HorizonalBlockBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BlockAllPresenterlmpl implements BlockAllContract.Presenter {
    /**
     * Holds every request subscription. It is emptied with clear() rather than dispose(), so it
     * can still take new subscriptions afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in the constructor and set to null by unsubscribe. Every callback checks it, so no reply
     * reaches a detached view.
     */
    private BlockAllContract.View mView;

    public BlockAllPresenterlmpl(BlockAllContract.View view) {
        mView = view;
    }

    @Override
    public void getAllBlockInfo(String blockId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The block id is sent under the key txhash.
        params.put("txhash", blockId);
        // Network work runs on an IO thread and the reply is observed on the main thread, so the
        // view can update its widgets directly.
        ApiBase.getInstance().getStoApi().getAllBlockLists(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<HorizonalBlockBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets unsubscribe cancel the request if
                        // the screen goes away before the reply arrives.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResultList<HorizonalBlockBean> data) {
                        if(mView!=null){
                            mView.setAllBlockInfoResponse(data);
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
    public void getVericalList(String id,int type) {
        // The page size of 20 is sent to the server and reused in onNext to judge whether the
        // reply was the final page.
        final int mPageSize = 20;
        // Type 1 restarts at page 1, type 2 moves one page forward, and any other value requests
        // the current page again. Example: calls with 1, 2, 2 request pages 1, 2 and 3.
        switch (type) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                // The index moves forward before the request is sent and steps back if that
                // request fails.
                mPageIndex++;
                break;
            default:
                break;
        }
        ApiBase.getInstance().getStoApi().getHorizoanlListByBlockId(id,mPageIndex,mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockHorizonalAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockHorizonalAllBean> data) {
                        // A reply shorter than one page, including an empty one, marks the end.
                        // With 7 or zero items against a page size of 20 the flag becomes true,
                        // while exactly 20 items leave it false.
                        if (data.getData().getList().size() < mPageSize) {
                            mIsLastPage = true;
                        } else {
                            mIsLastPage = false;
                        }
                        // The flag is updated before the view callback, so the view can read
                        // isLastPage() while it handles this reply.
                        if(mView!=null){
                            mView.setVericalListResponse(data,type);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 2) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    @Override
    public void getVericalRecoordList(String id) {
        // Always requests page 1 with size 3, so at most three records come back.
        ApiBase.getInstance().getStoApi().getVerizonalRecordList(id,1,3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BlockAllRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<BlockAllRecordBean> data) {
                        if(mView!=null){
                            mView.setVericalRecordListResponse(data);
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
     * Paging state shared by all getVericalList calls. It is not tied to the id, so a new id
     * should begin with type 1.
     */
    private int mPageIndex = 1;
    private boolean mIsLastPage = false;

    /**
     * Reflects the latest getVericalList reply and is false until the first one arrives.
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests and detaches the view, so no later reply is delivered.
        compositeDisposable.clear();
        mView = null;
    }
}

/*
 * Sends the login-screen requests to the user API and passes each answer to the view. Every
 * request method follows one pattern: it builds an Observer, runs the API call on the io
 * scheduler, observes on the Android main thread and adds its Disposable to one shared
 * CompositeDisposable. unsubscribe clears that container and nulls mView and mContext, which is
 * why every callback checks mView first. The SMS countdown stands apart and holds no network
 * state.
 */
package com.mibenix.probe.presenter.login;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.TextView;

import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.GoogleAuthVO;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenterlmpl  implements LoginContract.Presenter {

    private LoginContract.View mView;
    private Context mContext;
    /**
     * All requests share this container, so unsubscribe can cancel every call still in flight with
     * a single clear().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTimeUtils mCountDownTimeUtils;

    public LoginPresenterlmpl(LoginContract.View view,Context context) {
        mView =  view;
        mContext = context;
    }





    @Override
    public void checkSmsCode(String name,String code, String areaCode){

        // Maps the arguments to server field names: name becomes "mobile", code becomes
        // "verifyCode" and areaCode becomes "countryCode".
        ArrayMap<String,Object> paramsMap = new ArrayMap<>();
        paramsMap.put("verifyCode",code);
        paramsMap.put("mobile",name);
        paramsMap.put("countryCode",areaCode);

        Observer<HttpResult<UserBean>> observer = new Observer<HttpResult<UserBean>>() {
            // Any error from the stream ends here, and the view gets only a bare ResponseError
            // with no message.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.ResponseError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering here, before any result arrives, is what lets unsubscribe cancel
                // this request.
                compositeDisposable.add(d);

            }

            // The wrapper is forwarded unchecked, so reading any status inside it is left to the
            // view.
            @Override
            public void onNext(HttpResult<UserBean> httpResult) {
                if (mView != null) {
                    mView.setUserSmsCheckResponse(httpResult);
                }
            }

            // Nothing to do on completion, because the single onNext already forwarded the result.
            @Override
            public void onComplete() {

            }
        };

        // The network call runs on the io scheduler, and the callbacks run on the main thread so
        // the view can touch widgets directly.
        ApiBase.getInstance().getUserApi().userSmsLogin2(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }



    @Override
    public void downTimeOperate(TextView textView, int phoneType) {
        // Builds a fresh timer bound to the given TextView on every call; the 60000 total is sixty
        // times the 1000 step. Each call cancels the earlier instance, then creates and starts a
        // new one.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(textView,60000,1000);
        mCountDownTimeUtils = countDownTimeUtils;
        // phoneType 0 gives tip type 0; every other value, negatives included, gives 1.
        if (phoneType==0){
            countDownTimeUtils.setTipType(0);
        }else {
            countDownTimeUtils.setTipType(1);

        }
        // Passes the presenter's current mContext, which is null after unsubscribe.
        countDownTimeUtils.setContext(mContext);

        countDownTimeUtils.start();
    }

    @Override
    public void getGoogleLoginUrl() {
        Observer<HttpResult<String>> observer = new Observer<HttpResult<String>>() {
            // Unlike the phone-based calls, the Google calls pass the error message, possibly
            // null, to onGoogleLoginError.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onGoogleLoginError(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (mView != null) {
                    mView.setGoogleLoginUrlResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // The call takes no arguments, and the view receives the URL inside an HttpResult<String>.
        ApiBase.getInstance().getUserApi().getGoogleLoginUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void getPhoneCode(String phone, String areaCode) {

        // Errors report ResponseError, as in checkSmsCode. The countdown is not tied to this
        // request and has to be started separately through downTimeOperate.
        Observer<HttpResult<Object>> observer = new Observer<HttpResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.ResponseError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<Object> httpResult) {
                if (mView != null) {
                    mView.setPhoneCodeResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        ApiBase.getInstance().getUserApi().getSMSCode(phone,areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void googleLogin(String code, String state) {
        // code and state are wrapped in one GoogleAuthVO, which is the single argument to
        // googleLogin.
        GoogleAuthVO googleAuthVO = new GoogleAuthVO(code,state);
        Observer<HttpResult<UserBean>> observer = new Observer<HttpResult<UserBean>>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onGoogleLoginError(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResult<UserBean> httpResult) {
                if (mView != null) {
                    mView.setGoogleLoginResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        ApiBase.getInstance().getUserApi().googleLogin(googleAuthVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void queryUserByPhone(String phone, String areaCode) {

        // Answers arrive as an HttpResultList and reach the view unfiltered.
        Observer<HttpResultList<UserBean>> observer = new Observer<HttpResultList<UserBean>>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.ResponseError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResultList<UserBean> httpResult) {
                if (mView != null) {
                    mView.setQueryUserByPhoneResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // phone and areaCode go as separate arguments here, not in a map as in checkSmsCode.
        ApiBase.getInstance().getUserApi().queryUserByPhoneNums(phone,areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void queryUserIsManager(int userId) {
        Observer<HttpResultList<UserBean>> observer = new Observer<HttpResultList<UserBean>>() {
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.ResponseError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(HttpResultList<UserBean> httpResult) {
                if (mView != null) {
                    mView.setQueryUserIsManagerResponse(httpResult);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // The int userId is passed straight to the API, with no check for zero or negative values.
        ApiBase.getInstance().getUserApi().queryUserIsManager(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void loginUser(String name, String password, String areaCode) {

    }
    
   


    /**
     * Nothing starts on subscribe; each request begins only from its own explicit call.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear() cancels the tracked calls but leaves the container usable. A request made after
        // this point still runs and is tracked, but its result is dropped because mView is null.
        compositeDisposable.clear();
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        mView = null;
        mContext = null;
    }
}

/*
 * Lets the user change their nickname. Submit rejects a blank name, then builds a request body
 * from the cached user's id and the typed name. It then needs a secret token: when isScrete() is
 * false it uses the one held on the application, otherwise it fetches a fresh one from the server.
 * It posts the fields with that token, and the screen closes when the server answers with result
 * code 1. Both requests run on the IO scheduler and deliver their results on the main thread.
 */
package com.mibenix.probe.ui.mine.account;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityModifyNicknameBinding;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.jaltanor.basic.base.BaseNoModelActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModifyNicknameActivity extends BaseNoModelActivity<ActivityModifyNicknameBinding> {
   /**
    * Blankness is checked on the trimmed text, but the untrimmed text is what gets sent, so any
    * surrounding spaces reach the server.
    */
   private void submitNickname(View v) {

      if (TextUtils.isEmpty(dataBinding.etName.getText().toString().trim())) {
         SZToastUtils.showToast(getString(R.string.enter_nn));
         return;
      }

      UserRequestBody requestBody = new UserRequestBody();
      requestBody.setId(MyApplication.getInstance().getSignedInUser().getId());
      requestBody.setNickName(dataBinding.etName.getText().toString());
      getScrectToken(requestBody);
   }

   /**
    * Only result code 1 closes the screen; other codes leave it open, and errors show the network
    * error toast.
    */
   private void commitEditNickname(UserRequestBody requestBody, String ticketToken) {
      ArrayMap<String, Object> map = userInfoPareMap(requestBody);

      ApiBase.getInstance().getUserApi().modifyUserInfo(map, ticketToken)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<HttpResult<UserBean>>() {
                 @Override
                 public void onSubscribe(Disposable d) {
                 }

                 @Override
                 public void onNext(HttpResult<UserBean> result) {
                    if (1 == result.getResultCode()) {
                       finish();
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
    * The id is always put in the map, and every other field is added only when it is non-empty;
    * the nickname goes under the key "name". submitNickname sets only the id and the nickname on
    * the body.
    */
   private ArrayMap<String, Object> userInfoPareMap(UserRequestBody requestBody) {

      ArrayMap<String, Object> map = new ArrayMap<>();
      map.put("id", requestBody.getId());

      if (!TextUtils.isEmpty(requestBody.getNickName())) {
         map.put("name", requestBody.getNickName());
      }

      if (!TextUtils.isEmpty(requestBody.getHeadIcon())) {
         map.put("headIcon", requestBody.getHeadIcon());
      }

      if (!TextUtils.isEmpty(requestBody.getEmail())) {
         map.put("email", requestBody.getEmail());
      }

      if (!TextUtils.isEmpty(requestBody.getVerifyCode())) {
         map.put("verifyCode", requestBody.getVerifyCode());
      }

      if (!TextUtils.isEmpty(requestBody.getMobile())) {
         map.put("mobile", requestBody.getMobile());
      }

      return map;
   }

   /**
    * Skips the token request when isScrete() is false and passes the application's stored token
    * straight to commitEditNickname.
    */
   public void getScrectToken(UserRequestBody requestBody) {
      if (!MyApplication.getInstance().isScrete()) {
         commitEditNickname(requestBody, MyApplication.getInstance().getConstentParam().getSecretToken());
         return;
      }
      ApiBase.getInstance().getUserApi().getScrectToken("1")
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<HttpResult<Object>>() {
                             @Override
                             public void onSubscribe(Disposable d) {

                             }

                             @Override
                             public void onNext(HttpResult<Object> result) {
                                if (1 == result.getResultCode()) {
                                   // An empty or non-string token shows a toast and no modify
                                   // request is sent.
                                   String ticketToken = result.getData() instanceof String ? (String) result.getData() : null;
                                   if (!TextUtils.isEmpty(ticketToken)) {
                                      commitEditNickname(requestBody, ticketToken);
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
                          }
              );
   }

   @Override
   protected void initData() {

      // The confirm button is the only entry point into the submit flow.
      dataBinding.tvSure.setOnClickListener(v -> submitNickname(v));

   }

   @Override
   protected void initView() {

   }

   @Override
   protected int onCreate() {
      return R.layout.activity_modify_nickname;
   }
}

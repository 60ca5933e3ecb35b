/*
 * Drives the invite-friends screen. It shows the signed-in user's own invite code, share link and
 * a QR image of that link, lists the users they invited, and fills three per-coin commission
 * slots. It also lets the user bind an inviter by typing or scanning a code. Inviter status comes
 * from HttpsUtils.findParent, whose callback showInvitationInfo locks the code field once a
 * binding exists; accepting a code, a successful update and a swipe refresh all re-run that
 * lookup. List and commission data arrive through the InvitationContract.View callbacks from the
 * presenter. initData fixes the call order, and onDestroy unsubscribes the presenter.
 */
package com.mibenix.probe.ui.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.dialogs.InvitationCheckDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.InvitateRecord2Adapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.databinding.ActivityInvitationReturnBinding;
import com.mibenix.probe.presenter.invitation.InvitationContract;
import com.mibenix.probe.presenter.invitation.InvitationPresenterlmpl;
import com.mibenix.probe.ui.mine.invitation.CommissionFlowActivity;
import com.mibenix.probe.ui.mine.invitation.InvitationRecordActivity;
import com.mibenix.probe.ui.mine.invitation.ScanQrCodeActivity;
import com.mibenix.probe.ui.mine.invitation.SharePostActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts both as the presenter's view and as the swipe-refresh listener; initData hands this
 * activity to the binding as its model, and the public onClickView dispatches clicks by an integer
 * id.
 */
public class InvitationReturnActivity extends BaseNoModelWhiteActivity<ActivityInvitationReturnBinding> implements InvitationContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Override
    protected int onCreate() {
        // Supplies the layout resource that the base activity inflates into dataBinding.
        return R.layout.activity_invitation_return;
    }
    /**
     * Created in initData and used by every request method here; it must exist before getData or
     * bindInviter run, and onDestroy dereferences it.
     */
    private InvitationPresenterlmpl mPresenterlmpl;

    /**
     * Ties the scanner launch in getRequest to the result check in onActivityResult; the two must
     * stay equal or scanned codes are dropped.
     */
    private static final int REQUEST_CODE = 100;
    private InvitateRecordBean.InvitateRecord mBean;
    //临时用户，用来存储要绑定的用户
    private UserBean invitatUser;
    /**
     * Current inviter binding, written by showInvitationInfo and setInvitationInfoResponse and
     * read by bindInviter; while it is null, binding is refused with a toast.
     */
    private InvitationBean invitationBean;

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops presenter callbacks from touching views of a
        // destroyed activity.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    private int imageHeight = 300;
    /**
     * Decimal places for every amount shown; values are truncated with RoundingMode.DOWN, so
     * 12.3456 shows as "12.34" and 1.999 as "1.99".
     */
    private int decimalPlaces = 2;

    /**
     * Runs when the user confirms the dialog from commitInviterInfo. It sends the current
     * binding's id together with the chosen user's name and invite code, and the answer comes back
     * in setUpdateInvitateInfoResponse.
     */
    private void bindInviter(UserBean userBean) {
        if (invitationBean == null) {
            SZToastUtils.showToast(R.string.reffier_infomation);
            return;
        }


        mPresenterlmpl.updateInvitateInfo(invitationBean.getId(), userBean.getName(), userBean.getInviteCode());

    }

    /**
     * Callback for findParent. It stops the refresh spinner first so the spinner ends even when
     * there is no data. A null result or an empty id returns early and keeps any earlier binding.
     */
    private void showInvitationInfo(InvitationBean loaded) {
        {
            dataBinding.refreshLayout.setRefreshing(false);
            if (loaded == null) {
                return;
            }
            if (TextUtils.isEmpty(loaded.getId())) {
                return;
            }
            // Stored so bindInviter has an id to send; this happens only after the id check above.
            invitationBean=loaded;

            dataBinding.tvRecomenId.setText(invitationBean.getId()+"");
            dataBinding.etRecommentCode.setText(invitationBean.getInviteCode());
            // Once an inviter is shown, the code field is frozen and the scan and submit controls
            // are hidden, so a bound user cannot submit a second code from this screen.
            dataBinding.etRecommentCode.setEnabled(false);
            dataBinding.imQr.setVisibility(View.GONE);
            dataBinding.tvCommitInvitation.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog shows the found user's code and id, and binding happens only on confirm;
     * dismissing it leaves the state unchanged.
     */
    private void commitInviterInfo(UserBean userBean) {
        InvitationCheckDialog dialog = new InvitationCheckDialog(this);
        dialog.setInfo(userBean.getInviteCode(), userBean.getId() + "");
        dialog.setOnCommonDialogClickListener(() -> bindInviter(userBean));
        dialog.show();
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Asynchronous lookup of the current inviter; every refresh path goes through here and ends in
     * showInvitationInfo.
     */
    private void findParent() {
        HttpsUtils.findParent(this::showInvitationInfo);
    }

    /**
     * The response body is ignored; success is followed by re-reading the inviter so the UI locks
     * with fresh data.
     */
    private void onInviteAccepted(Object response) {
        findParent();
    }

    /**
     * Requests the invited-user list for the signed-in user; getSignedInUser() is dereferenced without a
     * null check, so a user must be present. The answer fills mList, so initAdapter must run
     * first.
     */
    private void getData() {
        mPresenterlmpl.getInvitateUserRecordList(MyApplication.getInstance().getSignedInUser().getId());
    }

    private void getRequest() {
        // Camera access is asked with its own request code 200, separate from REQUEST_CODE. On
        // success the scanner opens for a result; on failure only a toast is shown.
        ZbPermission.with(this).addRequestCode(200)
                .permissions(Manifest.permission.CAMERA)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int i) {
                        Intent intent = new Intent(InvitationReturnActivity.this, ScanQrCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void permissionFail(int i) {
                        SZToastUtils.showToast(R.string.request_cancel);
                    }
                });

    }

    /**
     * Backing list shared by reference with mAdapter; it is cleared and refilled in place so the
     * adapter sees the changes.
     */
    private List<UserInvitateListBean> mList;
    private InvitateRecord2Adapter mAdapter;

    /**
     * Creates mList, so it must run before any list response arrives, which is why initData calls
     * it before getData.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mList = new ArrayList<>();
        mAdapter = new InvitateRecord2Adapter(R.layout.invitat_record_item2, mList);
        // The empty view is shown by the adapter whenever mList has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        dataBinding.rv.setLayoutManager(layoutManager);
        // Adds a one-dp divider between rows, converted to pixels for the screen density.
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default));
        dataBinding.rv.addItemDecoration(recyclerViewDivider);
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Commission totals per coin. Only result code 1 with a non-empty list updates the slots; any
     * other answer leaves the previous values on screen, while the spinner is always stopped.
     */
    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> response) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == response.getResultCode()) {
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {

                List<InvitateRecordBean.InvitateRecord> list = response.getData().getList();
                initCoinDatas(list);

            }
        }

    }

    /**
     * Maps the commission records onto three fixed slots. The known coins are DAO, USDT and EURC;
     * a USDT row gets no "≈" value because it is already in USDT. Example: one DAO record with
     * total 3.5 at price 0.2 gives slot 1 "3.50" and "≈ 0.70USDT", with EURC and USDT shown as
     * zero in slots 2 and 3.
     */
    private void initCoinDatas(List<InvitateRecordBean.InvitateRecord> list) {
        // With one record, the first slot takes it and the other two slots get the remaining coin
        // names as zero placeholders. A coin name outside the three known ones matches no branch
        // and updates nothing.
        if (list.size() == 1) {
            if ("DAO".equals(list.get(0).getCoinName())) {
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal() != null) {
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                    CoinBean coinBean = USDTSelectUtils.getCoinInfo("DAO");
                    if (coinBean != null && coinBean.getPriceUsdt() != null) {
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinBean.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");
                    } else {
                        dataBinding.tvCoinT1.setText("≈ 0.00 USDT");
                    }

                } else {
                    dataBinding.tvCoinT1.setText("≈ 0.00 USDT");

                }
                dataBinding.tvCoinName2.setText("EURC");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ 0.00 USDT");
                dataBinding.tvCoinName3.setText("USDT");
                dataBinding.tvCoinNum3.setText("0.00");

            } else if ("USDT".equals(list.get(0).getCoinName())) {
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal() != null) {
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                }
                dataBinding.tvCoinName2.setText("EURC");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ 0.00 USDT");
                dataBinding.tvCoinName3.setText("DAO");

                dataBinding.tvCoinNum3.setText("0.00");
                dataBinding.tvCoinT3.setText("≈ 0.00 USDT");

            } else if ("EURC".equals(list.get(0).getCoinName())) {
                dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
                if (list.get(0).getTotal() != null) {
                    dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                    CoinBean coinBean = USDTSelectUtils.getCoinInfo("EURC");
                    if (coinBean != null && coinBean.getPriceUsdt() != null) {
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinBean.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT1.setText("≈ 0.00 USDT");

                    }

                } else {
                    dataBinding.tvCoinT1.setText("≈ 0.00 USDT");

                }
                dataBinding.tvCoinName2.setText("DAO");
                dataBinding.tvCoinNum2.setText("0.00");
                dataBinding.tvCoinT2.setText("≈ 0.00 USDT");
                dataBinding.tvCoinName3.setText("USDT");
                dataBinding.tvCoinNum3.setText("0.00");
            }
        } else if (list.size() == 2) {
            // Sorts in place by InvitateRecord's own ordering, which also reorders the caller's
            // list; the order decides which coin lands in slots 1 and 2.
            Collections.sort(list);
            dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
            if (list.get(0).getTotal() != null) {
                dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                // Non-USDT coins are converted with the price from USDTSelectUtils; a missing coin
                // or price shows "≈ 0.00 USDT".
                if (!list.get(0).getCoinName().equals("USDT")) {
                    CoinBean coinBean0 = USDTSelectUtils.getCoinInfo(list.get(0).getCoinName());
                    if (coinBean0 != null && coinBean0.getPriceUsdt() != null) {
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinBean0.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT1.setText("≈ 0.00 USDT");

                    }
                }


            }
            dataBinding.tvCoinName2.setText(list.get(1).getCoinName());
            if (list.get(1).getTotal() != null) {
                dataBinding.tvCoinNum2.setText(list.get(1).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(1).getCoinName().equals("USDT")) {
                    CoinBean coinBean1 = USDTSelectUtils.getCoinInfo(list.get(1).getCoinName());
                    if (coinBean1 != null && coinBean1.getPriceUsdt() != null) {
                        dataBinding.tvCoinT2.setText("≈ " + list.get(1).getTotal().multiply(coinBean1.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT2.setText("≈ 0.00 USDT");

                    }
                }


            }
            // the third slot shows the first known coin missing from the list
            String[] friends = {"DAO", "USDT", "EURC"};
            String coinName = "";
            // Example: records for USDT and EURC leave DAO unmatched, so slot 3 becomes DAO with
            // zeros. If every name were already present, coinName would stay empty.
            for (int j = 0; j < 3; j++) {
                if (!queryEntityCoin(friends[j], list)) {
                    coinName = friends[j];
                    break;
                }

            }
            dataBinding.tvCoinName3.setText(coinName);

            dataBinding.tvCoinNum3.setText("0.00");
            // USDT needs no conversion line, so the slot's "≈" text is left as it was.
            if (!"USDT".equals(coinName)) {
                dataBinding.tvCoinT3.setText("≈ 0.00 USDT");

            }


        } else {
            // Reached with three or more records, because the caller rejects empty lists. Only the
            // first three after sorting are displayed; any further rows still count in the total
            // below.
            Collections.sort(list);
            dataBinding.tvCoinName1.setText(list.get(0).getCoinName());
            if (list.get(0).getTotal() != null) {
                dataBinding.tvCoinNum1.setText(list.get(0).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(0).getCoinName().equals("USDT")) {
                    CoinBean coinBean0 = USDTSelectUtils.getCoinInfo(list.get(0).getCoinName());
                    if (coinBean0 != null && coinBean0.getPriceUsdt() != null) {
                        dataBinding.tvCoinT1.setText("≈ " + list.get(0).getTotal().multiply(coinBean0.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT1.setText("≈ 0.00 USDT");

                    }
                }


            }
            dataBinding.tvCoinName2.setText(list.get(1).getCoinName());
            if (list.get(1).getTotal() != null) {
                dataBinding.tvCoinNum2.setText(list.get(1).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(1).getCoinName().equals("USDT")) {
                    CoinBean coinBean1 = USDTSelectUtils.getCoinInfo(list.get(1).getCoinName());
                    if (coinBean1 != null && coinBean1.getPriceUsdt() != null) {
                        dataBinding.tvCoinT2.setText("≈ " + list.get(1).getTotal().multiply(coinBean1.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT2.setText("≈ 0.00 USDT");

                    }
                }


            }
            dataBinding.tvCoinName3.setText(list.get(2).getCoinName());

            if (list.get(2).getTotal() != null) {
                dataBinding.tvCoinNum3.setText(list.get(2).getTotal().setScale(decimalPlaces, RoundingMode.DOWN).toPlainString());
                if (!list.get(2).getCoinName().equals("USDT")) {
                    CoinBean coinBean2 = USDTSelectUtils.getCoinInfo(list.get(2).getCoinName());
                    if (coinBean2 != null && coinBean2.getPriceUsdt() != null) {
                        dataBinding.tvCoinT3.setText("≈ " + list.get(2).getTotal().multiply(coinBean2.getPriceUsdt()).setScale(decimalPlaces, RoundingMode.DOWN).toPlainString() + "USDT");

                    } else {
                        dataBinding.tvCoinT3.setText("≈ 0.00 USDT");

                    }
                }


            }
        }
        // Sums every record as a USDT value: USDT totals are added as they are, other coins are
        // multiplied by their price, and coins without a price are skipped. Example: 10 USDT plus
        // 5 DAO at price 2 gives 20.
        BigDecimal finalNum = BigDecimal.ZERO;
        for (InvitateRecordBean.InvitateRecord record : list) {
            if (record.getTotal() == null) {
                continue;
            }
            if ("USDT".equals(record.getCoinName())) {
                finalNum = finalNum.add(record.getTotal());
            } else {
                CoinBean coinBean = USDTSelectUtils.getCoinInfo(record.getCoinName());
                if (coinBean != null && coinBean.getPriceUsdt() != null) {
                    finalNum = finalNum.add(record.getTotal().multiply(coinBean.getPriceUsdt()));
                }

            }
        }
    }

    /**
     * Stops the spinner, then stores whatever data came back, even null, before checking it. The
     * UI locks only when the inviter's user id is positive and an invite code is present.
     */
    @Override
    public void setInvitationInfoResponse(HttpResult<InvitationBean> invitationInfoBean) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == invitationInfoBean.getResultCode()) {
            invitationBean = invitationInfoBean.getData();
            if (invitationBean != null) {
                if (invitationBean.getUserId() > 0 && !TextUtils.isEmpty(invitationBean.getInviteCode())) {
                    dataBinding.tvRecomenId.setText(invitationBean.getUserId()+"");
                    dataBinding.etRecommentCode.setText(invitationBean.getInviteCode());
                    dataBinding.etRecommentCode.setEnabled(false);
                    dataBinding.imQr.setVisibility(View.GONE);
                    dataBinding.tvCommitInvitation.setVisibility(View.GONE);


                }
            }

        }
    }

    /**
     * Clears and refills the shared list, then reattaches the adapter and notifies it so the rows
     * or the empty view redraw.
     */
    @Override
    public void setInvitateRecordUserListResponse(HttpResultList<UserInvitateListBean> response) {
        if (1 == response.getResultCode()) {
            mList.clear();
            if (response.getData() != null) {
                mList.addAll(response.getData());
            }
            dataBinding.rv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The count text changes only for a non-empty result, so an empty answer leaves the
            // previous count shown.
            if (response.getData() != null && response.getData().size() > 0) {
                dataBinding.tvInvateNums.setText(response.getData().size() + "");
            }

        }
    }

    /**
     * Takes the first user matching the entered code as the inviter to confirm; a null first entry
     * or an empty list shows the invalid-code toast. Other result codes do nothing.
     */
    @Override
    public void setQueryUserByInvitatCodeResponse(HttpResultList<UserBean> userBean) {
        if (1 == userBean.getResultCode()) {
            List<UserBean> userBeanList = userBean.getData();
            if (userBeanList != null && userBeanList.size() > 0) {
                // Kept in a field as well as passed on, so the chosen user outlives this callback.
                invitatUser = userBeanList.get(0);
                if (invitatUser != null) {
                    commitInviterInfo(invitatUser);
                } else {
                    SZToastUtils.showToast(R.string.invitation_code_invalidate);
                }
            } else {
                SZToastUtils.showToast(R.string.invitation_code_invalidate);
            }
        }
    }

    /**
     * On success the binding is re-read, so the locked state reflects what the server now holds.
     */
    @Override
    public void setUpdateInvitateInfoResponse(HttpResult<Object> response) {
        if (1 == response.getResultCode()) {
            findParent();
        }
    }

    /**
     * Linear search by coin name; coinName.equals is used so records with a null name simply do
     * not match.
     */
    private boolean queryEntityCoin(String coinName, List<InvitateRecordBean.InvitateRecord> list) {
        boolean isHas = false;
        Iterator<InvitateRecordBean.InvitateRecord> itr = list.iterator();
        while (itr.hasNext()) {
            InvitateRecordBean.InvitateRecord coin = itr.next();
            if (coinName.equals(coin.getCoinName())) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * The order matters: the presenter is built before any request, the user header is filled, the
     * inviter lookup starts, and the adapter with mList exists before getData can answer into it.
     */
    @Override
    protected void initData() {
        dataBinding.setModel(this);
        mPresenterlmpl = new InvitationPresenterlmpl(this);
        initUserInfo();
        findParent();
        initAdapter();
        getData();

    }

    /**
     * Skipped entirely when no user is stored, leaving the code, link and QR views empty.
     */
    private void initUserInfo() {
        UserBean userBean = MyApplication.getInstance().getSignedInUser();
        if (userBean != null) {
            dataBinding.tvCode.setText(userBean.getInviteCode());
            // Reads the code back from the view, so the link and QR use exactly the text that is
            // displayed.
            String code = dataBinding.tvCode.getText().toString();
            String shareLink = Rurl.INVITATION_LINK + code;
            dataBinding.tvShareLink.setText(shareLink);
            // The QR payload adds "&inviter_id=" and the user's id to the link, unlike the
            // share-link text above; the image is 400 by 400 with the app logo drawn in.
            Bitmap bitmap = CodeUtils.createImage(Rurl.INVITATION_LINK + code + "&inviter_id=" + userBean.getId(), 400, 400,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo_2));
            dataBinding.imInvaeteCode.setImageBitmap(bitmap);
        }
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.invite_friends_1));
        dataBinding.toolbarView.imBack.setOnClickListener(this::closeActivity);
        // Tints the scan icon with the main theme color.
        dataBinding.imQr.setColorFilter(getResources().getColor(R.color.all_main_color));
    }


    /**
     * Only the scanner request is handled here. A result of type 1 with a non-empty string fills
     * the code field but does not submit it; the user still taps submit. super always runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");

                    if (!TextUtils.isEmpty(result)) {
                        dataBinding.etRecommentCode.setText(result);
                    }


                } else if (bundle.getInt("result_type") == 2) {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches clicks by id: 0 copies the invite code; 2 submits the entered code; 3 opens
     * invitation records; 4 copies the full link with inviter id; 6 starts scanning; 7 copies the
     * share link; 8 opens the share poster; 9 opens commission flow. Any other id does nothing.
     */
    public void onClickView(View view, int anInt) {
        switch (anInt) {
            case 0:
                // An empty code shows the nothing-to-copy toast instead of putting blank text on
                // the clipboard.
                String inviteCode = dataBinding.tvCode.getText().toString();
                if (!TextUtils.isEmpty(inviteCode)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(inviteCode);
                    SZToastUtils.showToast(R.string.copied);
                } else {
                    SZToastUtils.showToast(R.string.no_content_copy);
                }


                break;
            case 2:
                String code = dataBinding.etRecommentCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(R.string.input_invitation_code);
                    return;
                }

                // The entered code is trimmed first; on success onInviteAccepted re-reads the
                // inviter.
                HttpsUtils.userAcceptInvite("1", code, this::onInviteAccepted);


                break;
            case 3:
                goToActivity(InvitationRecordActivity.class);
                break;
            case 4:
                // Builds the same link the QR encodes; getSignedInUser() must be non-null here, since
                // nothing checks it.
                String linkCode = dataBinding.tvCode.getText().toString();
                String inviteLink = Rurl.INVITATION_LINK + linkCode + "&inviter_id=" + MyApplication.getInstance().getSignedInUser().getId();
                ClipboardManager clipboardManager2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager2.setText(inviteLink);
                SZToastUtils.showToast(getString(R.string.copied));

                break;
            case 6:
                getRequest();
                break;
            case 7:
                // Copies the share-link text as displayed, which lacks the inviter id that cases 4
                // and 8 add.
                String shareLink = dataBinding.tvShareLink.getText().toString();
                if (!TextUtils.isEmpty(shareLink)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(shareLink);
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;
            case 8:
                String posterCode = dataBinding.tvCode.getText().toString();
                String posterLink = Rurl.INVITATION_LINK + posterCode + "&inviter_id=" + MyApplication.getInstance().getSignedInUser().getId();
                // The poster screen receives the full link with inviter id under the "code" extra.
                startActivity(new Intent(this, SharePostActivity.class).putExtra("code", posterLink));
                break;
            case 9:
                goToActivity(CommissionFlowActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * A swipe re-reads only the inviter; the spinner is stopped by showInvitationInfo, and the
     * lists are not reloaded.
     */
    @Override
    public void onRefresh() {
        findParent();
    }
}

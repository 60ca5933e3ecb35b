/*
 * Lets the user pick a dialing code from a server list and hands the choice back to the screen
 * that opened it. initView reads the caller's source type from the "type" extra. initData binds
 * mList to the adapter and then fetches the list, and the fetch callback refills mList in place. A
 * tapped row is tagged with that source type, posted on PHONE_FRONT_KEY of the LiveDataBus, and
 * the activity closes. Listeners such as RegisterActivity compare the type so they keep only picks
 * they asked for.
 */
package com.mibenix.probe.ui.login;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.PhoneFrontAdapter;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.ActivityPhoneFrontBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PhoneFrontActivity extends BaseNoModelWhiteActivity<ActivityPhoneFrontBinding> {
  /**
   * Shared by reference with mPhoneFrontAdapter. It is refilled in place and never replaced, so
   * the adapter keeps seeing the same list object.
   */
  private List<PhoneFrontBean> mList = new ArrayList<>();
  private PhoneFrontAdapter mPhoneFrontAdapter;
  /**
   * Caller tag taken from the "type" extra, 0 when the extra is absent; RegisterActivity passes 6.
   */
  private int sourceType;

  /**
   * 获取到区号列表的网络回调
   *
   * @param countryList
   */
  private void refreshCountryList(List<PhoneFrontBean> countryList) {
    // The list is cleared first, so a null or empty reply leaves an empty list instead of the old
    // rows.
    mList.clear();
    if (countryList != null && countryList.size() > 0) {
      mList.addAll(countryList);
    }
    mPhoneFrontAdapter.notifyDataSetChanged();
  }



  private void onBackClicked(View view) {
    finish();
  }

  /**
   * 发起获取区号的网络请求
   */
  private void getCountryCodeListData() {
    HttpsUtils.getCountryCodeList(countryList -> refreshCountryList(countryList));
  }


  /**
   * 初始化列表数据
   */
  private void initListData() {
    // The adapter is built in initListData, which initData calls before getCountryCodeListData, so
    // the callback finds it already set.
    mPhoneFrontAdapter = new PhoneFrontAdapter(R.layout.phone_front_item, mList);
    dataBinding.rvPhoneList.setAdapter(mPhoneFrontAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    dataBinding.rvPhoneList.setLayoutManager(layoutManager);
    dataBinding.rvPhoneList.addItemDecoration(new RecyclerViewDivider(
        PhoneFrontActivity.this,
        0,
        DensityUtil.dip2px(PhoneFrontActivity.this, 1.0F),
        getResources().getColor(R.color.color_bg_default)));

    mPhoneFrontAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhoneFrontBean bean = (PhoneFrontBean) adapter.getItem(position);
        // A null item is ignored: nothing is posted and the page stays open.
        if (bean != null) {
          bean.setSourceType(sourceType);
          LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY).postValue(bean);
          finish();
        }

      }
    });

  }



  @Override
  protected int onCreate() {
    return R.layout.activity_phone_front;
  }

  @Override
  protected void initData() {
    initListData();
    getCountryCodeListData();
  }

  @Override
  protected void initView() {
    setStatusBarView(R.id.view_status_bar);
    sourceType = getIntent().getIntExtra("type", 0);
    dataBinding.toolbarView.tvTitle.setText(getString(R.string.select_area_code));
    dataBinding.toolbarView.imBack.setOnClickListener(view -> onBackClicked(view));
  }
}

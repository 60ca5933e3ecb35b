/*
 * Tests the notices list (NewsActivity), the disclosures list (DisclosureActivity) and the
 * InformationDetailActivity they open. Each list test waits until the RecyclerView's adapter holds
 * the first page: 20 notices or 10 disclosures. It then reads the beans back through the
 * BaseQuickAdapter and lays the list out so rows exist. Where a row is clicked, it checks the
 * started detail intent. The last test makes the news-page route fail once and runs RxJava on the
 * trampoline scheduler so each presenter call finishes inline. It restores the schedulers and the
 * route in finally.
 */
package com.mibenix.probe.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.Poll;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.NewsBean;
import com.mibenix.probe.databinding.ActivityInformationDetailBinding;
import com.mibenix.probe.presenter.mainpage.news.NewsPresenterlmpl;
import com.mibenix.probe.ui.mainpage.news.DisclosureActivity;
import com.mibenix.probe.ui.mainpage.news.InformationDetailActivity;
import com.mibenix.probe.ui.mainpage.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import standin.ExchangeStandIn;

/** The notices and disclosures lists and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void noticesListOpensAnItemsDetail() throws Exception {
        Activity list = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The adapter may be set only after the first response, so both the null check and the
        // count of 20, one page, are polled.
        assertTrue(Poll.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20));
        @SuppressWarnings("unchecked")
        List<NewsBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<NewsBean, ?>) rv.getAdapter()).getData();
        for (NewsBean bean : shown) {
            // Every notice on the page must carry info type 2; any other type means the wrong list
            // reached the adapter.
            assertEquals(2, bean.getInfoType());
        }
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would be null; 720 by 4000 pixels leaves room for the first rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 4000);
        rv.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail title comes from the list that opened it: platform_announcement for notices.
        assertEquals(list.getString(R.string.platform_announcement), intent.getStringExtra("title"));

        Activity detail = Robolectric.buildActivity(InformationDetailActivity.class, intent).setup().get();
        // The inflated layout is the first child of android.R.id.content; binding it gives typed
        // access to the detail views.
        ActivityInformationDetailBinding view = DataBindingUtil.bind(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(Poll.until(() -> shown.get(0).getTitle().equals(view.tvTitle.getText().toString())));
        // The content must be "Text of item <id>." for the first row's id, which ties the loaded
        // detail to the clicked bean.
        assertEquals("Text of item " + shown.get(0).getId() + ".", view.tvContent.getText().toString());
    }

    @Test
    public void disclosuresListShowsItsRowsWithTheirCoins() throws Exception {
        Activity list = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10));
        @SuppressWarnings("unchecked")
        List<NewsBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<NewsBean, ?>) rv.getAdapter()).getData();
        // Disclosures carry info type 3, against 2 for notices.
        assertEquals(3, shown.get(0).getInfoType());
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 4000);
        android.view.View row = rv.getChildAt(0);
        assertEquals(shown.get(0).getTitle(), ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup coins = row.findViewById(R.id.ll_coins);
        // The first view in the row's ll_coins container shows the bean's coin type in its
        // tv_content.
        assertEquals(shown.get(0).getCoinType(), ((android.widget.TextView) coins.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Disclosures open the same detail activity, titled with information_disclosure_3.
        assertEquals(list.getString(R.string.information_disclosure_3), intent.getStringExtra("title"));
    }

    @Test
    public void aSearchFiltersTheDisclosures() throws Exception {
        Activity list = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10));
        ((android.widget.EditText) list.findViewById(R.id.et)).setText("Item 11 of");
        list.findViewById(R.id.iv_search).performClick();
        assertTrue(Poll.until(() -> rv.getAdapter().getItemCount() == 1));
    }

    /** A load-more that fails leaves its page to the next load-more: notices 21-25 still come. */
    @Test
    public void aFailedLoadMoreIsNotSkipped() throws Exception {
        NewsActivity list = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(Poll.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20));
        String path = "userNewInfo/getPageUserNewInfo";
        // The current route is kept so the failing route can delegate to it and so finally can put
        // it back.
        ExchangeStandIn.Route news = ExchangeStandIn.route(path);
        AtomicInteger calls = new AtomicInteger();
        // Only the first request at this path gets a 500; each later one is answered by the saved
        // route.
        ExchangeStandIn.route(path, call -> calls.getAndIncrement() == 0 ? new MockResponse().setResponseCode(500) : news.answer(call));
        // each request runs and answers before the call returns
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // A new presenter bound to the same activity, whose adapter already holds the first 20
            // notices.
            NewsPresenterlmpl presenter = new NewsPresenterlmpl(list);
            // The same call is made twice: the first reaches the 500, the second the saved route.
            presenter.getAdvisoryList(2, 2);
            presenter.getAdvisoryList(2, 2);
        } finally {
            // Reset in finally so the trampoline schedulers and the failing route don't carry into
            // other tests, even if a call throws.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            ExchangeStandIn.route(path, news);
        }
        // Two requests prove the second call was sent after the failure.
        assertEquals(2, calls.get());
        // 25 = the first page of 20 plus notices 21-25 from the successful second call.
        assertEquals(25, rv.getAdapter().getItemCount());
    }
}

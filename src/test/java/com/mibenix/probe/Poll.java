package com.mibenix.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ExchangeStandIn;

/** Waits up to five seconds for the stand-in's answer to reach the main thread, the main
 * looper's clock moving on with it; and lets a test fail one of the stand-in's paths for a while. */
public final class Poll {

    /** The stand-in's server error, as a route. */
    public static final ExchangeStandIn.Route SERVER_ERROR = call -> new MockResponse().setResponseCode(500);

    private Poll() {
    }

    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public interface Action {
        void run() throws Exception;
    }

    /** Runs action while the stand-in fails path with a server error, then gives the path its route back. */
    public static void failing(String path, Action action) throws Exception {
        answering(path, SERVER_ERROR, action);
    }

    /** Runs action while the stand-in answers path with answer, then gives the path its route back. */
    public static void answering(String path, ExchangeStandIn.Route answer, Action action) throws Exception {
        ExchangeStandIn.Route route = ExchangeStandIn.route(path);
        ExchangeStandIn.route(path, answer);
        try {
            action.run();
        } finally {
            ExchangeStandIn.route(path, route);
        }
    }

    /** Pulls a list to refresh while the stand-in answers path with answer: its spinner stops and toast shows. */
    public static void refreshEnds(String path, ExchangeStandIn.Route answer, String toast,
                                   SwipeRefreshLayout refresh, SwipeRefreshLayout.OnRefreshListener list) throws Exception {
        answering(path, answer, () -> {
            refresh.setRefreshing(true);
            list.onRefresh();
            until(() -> !refresh.isRefreshing() && toast.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(refresh.isRefreshing());
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        });
    }

    /** The same while the stand-in fails path with a server error: the network error shows. */
    public static void aFailedRefreshEnds(String path, SwipeRefreshLayout refresh, SwipeRefreshLayout.OnRefreshListener list) throws Exception {
        refreshEnds(path, SERVER_ERROR, RuntimeEnvironment.getApplication().getString(R.string.netwrod_error), refresh, list);
    }
}

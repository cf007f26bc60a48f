/*
 * Opens the order history screen the way the drawer does and checks what it shows for a fresh
 * buyer. Each test signs in a new user through TestBackend, so earlier tests' orders never show
 * up. Paid orders are set up over plain HTTP with the user's token: an order is created, the
 * server marks it paid, and verifyPay confirms it. The screen is then opened and the main looper
 * idled until the list's loading footer goes away, after which the rows or the empty view are
 * checked.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppContext;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannebex.apps.R;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.adapters.HistoryListAdapter;
import com.lannebex.apps.model.UserInfo;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening the order history as the drawer and the VIP center start it, against the backend
 * stand-in: the empty view for a buyer with no paid order, the rows of the paid ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class OrderHistoryActivityTest {
    private BackendServer server;
    private UserInfo user;

    /**
     * A new user for each test keeps this test's history apart from others on the shared server.
     */
    @Before
    public void signIn() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
        user = TestBackend.signIn();
    }

    /** Test data: an order the buyer paid and the server verified, set up over plain HTTP. */
    private void buy(int shopId) throws Exception {
        JsonObject created = post("abox/shopOrder/create", "{\"shopOrder\":{\"payType\":2,\"shopId\":" + shopId + "}}");
        // The new order's id comes back as a string under data.order.id.
        String orderId = created.getAsJsonObject("data").getAsJsonObject("order").get("id").getAsString();
        // The order is marked paid on the server before verification, which the history needs for
        // it to be listed.
        server.markPaid(Integer.parseInt(orderId));
        // A code of 200 in the reply body means the payment was verified.
        assertEquals(200, post("abox/shopOrder/verifyPay", "{\"verifyShopOrder\":{\"id\":\"" + orderId + "\"}}").get("code").getAsInt());
    }

    private JsonObject post(String path, String json) throws Exception {
        // The token header carries the session of the user who signed in for this test.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", user.getToken())
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // try-with-resources closes the response, and the body is parsed as a JSON object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static OrderHistoryActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)
                .putExtra("entryType", OrderHistoryActivity.ENTRY_DRAWER_MENU);
        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HistoryListAdapter adapter = (HistoryListAdapter) list.getAdapter();
        // Loading shows a footer row until the answer arrives and the footer goes.
        for (int i = 0; i < 200 && adapter.hasFooterLayout(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs the updates posted after the footer went, so the rows or the empty
        // view are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void noPaidOrderShowsTheEmptyView() throws Exception {
        // An order that was never paid is not in the history.
        post("abox/shopOrder/create", "{\"shopOrder\":{\"payType\":2,\"shopId\":1}}");
        OrderHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, ((HistoryListAdapter) list.getAdapter()).getData().size());
        TextView empty = activity.findViewById(R.id.empty_text);
        assertEquals("No orders yet", empty.getText().toString());
        assertTrue(empty.isShown());
    }

    @Test
    public void paidOrdersAreListed() throws Exception {
        // Two paid orders; the rows are expected in the order bought, shop 1 first and shop 3
        // second.
        buy(1);
        buy(3);
        OrderHistoryActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, ((HistoryListAdapter) list.getAdapter()).getData().size());
        // Both rows are actually laid out as child views, not just present in the adapter data.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("30 days", ((TextView) first.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("$4.99", ((TextView) first.findViewById(R.id.tvPrice)).getText().toString());
        View second = list.getChildAt(1);
        assertEquals("Lifetime", ((TextView) second.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("$49.99", ((TextView) second.findViewById(R.id.tvPrice)).getText().toString());
        // Only the prefix is checked, because the order number comes from the server.
        assertTrue(((TextView) first.findViewById(R.id.tvOrderNo)).getText().toString().startsWith("Order No. "));
    }
}

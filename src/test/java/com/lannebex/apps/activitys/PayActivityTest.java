package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import app.UserAccountManager;
import app.resources.AppContext;
import app.resources.OrderCreatorFactory;
import app.resources.PaymentMethods;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.CreateOrderReq;
import com.lannebex.apps.model.OrderResult;
import com.lannebex.apps.model.ShopOrder;
import com.lannebex.apps.model.UserInfo;
import com.paypal.android.checkout.PayPalWebCheckout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import o.PayCallback;

/**
 * Paying for a product through PayActivity as its callers start it (shop id extras), against the
 * backend stand-in and the PayPal web checkout stand-in (this build's channel is not googlePlay).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PayActivityTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
        TestBackend.signIn();
    }

    private static PayActivity startPay(int shopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        if (shopId > 0) {
            intent.putExtra(PayActivity.SHOP_ID_KEY, shopId);
            intent.putExtra(PayActivity.GOOGLE_SHOP_ID_KEY, "vip_" + shopId);
        }
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the pay screen has set its result and finished. */
    private static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the pay screen did not finish", activity.isFinishing());
    }

    @Test
    public void unpaidOrderFailsAndThePaidOneMakesTheUserVip() throws Exception {
        // The buyer approves the checkout, but the payment never reaches the server.
        PayPalWebCheckout.approveNext();
        PayActivity unpaid = startPay(1);
        awaitFinish(unpaid);
        assertEquals(202, shadowOf(unpaid).getResultCode());
        assertEquals("order not paid", shadowOf(unpaid).getResultIntent().getStringExtra(PayActivity.MESSAGE_KEY));
        assertFalse(UserAccountManager.INSTANCE.isVip());

        // Now the provider confirms the new order to the server before the app verifies it.
        int before = server.lastOrderId();
        PayPalWebCheckout.approveNext();
        PayActivity paid = startPay(2);
        for (int i = 0; i < 400 && server.lastOrderId() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.markPaid(server.lastOrderId());
        awaitFinish(paid);
        assertEquals(200, shadowOf(paid).getResultCode());
        UserInfo user = shadowOf(paid).getResultIntent().getParcelableExtra(PayActivity.USER_INFO_KEY);
        assertTrue(user.isVip());
        // What the store screens do with the result: the session is the VIP user.
        UserAccountManager.INSTANCE.updateUserInfo(user);
        assertTrue(UserAccountManager.INSTANCE.isVip());
    }

    @Test
    public void canceledOrRefusedOrdersReturnTheirResults() throws Exception {
        // Checkout canceled by the buyer: 201 without a message.
        PayActivity canceled = startPay(1);
        awaitFinish(canceled);
        assertEquals(201, shadowOf(canceled).getResultCode());
        assertNull(shadowOf(canceled).getResultIntent());

        // No product: the server refuses to create the order, 202 with its message.
        PayActivity noProduct = startPay(-1);
        awaitFinish(noProduct);
        assertEquals(202, shadowOf(noProduct).getResultCode());
        assertEquals("no such product", shadowOf(noProduct).getResultIntent().getStringExtra(PayActivity.MESSAGE_KEY));

        // Signed out (a session without a token): the server refuses the order.
        UserAccountManager.INSTANCE.save(new UserInfo());
        PayActivity signedOut = startPay(1);
        awaitFinish(signedOut);
        assertEquals(202, shadowOf(signedOut).getResultCode());
        assertEquals("not logged in", shadowOf(signedOut).getResultIntent().getStringExtra(PayActivity.MESSAGE_KEY));
    }

    @Test
    public void playBillingUnavailableCreatesNoOrder() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int before = server.lastOrderId();
        List<Integer> failedStages = new ArrayList<>();
        OrderCreatorFactory.INSTANCE.create(PaymentMethods.GOOGLE).createOrder(activity,
                new CreateOrderReq(new ShopOrder(3, 1, "vip_1", null)), new PayCallback<OrderResult>() {
                    @Override
                    public void onFailed(int code, String msg, int stage) {
                        failedStages.add(stage);
                    }
                });
        for (int i = 0; i < 400 && failedStages.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The unconsumed-purchase query cannot reach Play Billing: stage 103, before any order.
        assertEquals(List.of(103), failedStages);
        assertEquals(before, server.lastOrderId());
    }
}

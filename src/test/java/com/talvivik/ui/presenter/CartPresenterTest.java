/*
 * Runs the purchase flow against the test backend. A helper signs in a user and adds package 52
 * through PrimePresenter, then CartPresenter reads the cart and applies coupons. A shared fake
 * ICartView receives every cart callback, while payment and my-packages use fakes of their own.
 * Each test signs in with a different mobile number.
 */
package com.talvivik.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.talvivik.TestBackend;
import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.model.PackageItem;
import com.talvivik.ui.view.ICartView;
import com.talvivik.ui.view.IMyPackageView;
import com.talvivik.ui.view.IPaymentView;
import com.talvivik.ui.view.IPrimeView;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buy a package through the cart with a coupon; a reported payment opens nothing by itself. */
@RunWith(RobolectricTestRunner.class)
public class CartPresenterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run for each test instance, so every test starts with a fresh fake and
     * presenter wired together.
     */
    private final TestBackend.Fake<ICartView> fake = new TestBackend.Fake<>(ICartView.class);
    private final CartPresenter presenter = new CartPresenter();

    {
        presenter.setView(fake.view);
    }

    /** Package 52 (offer price 2999) added as MyCartActivity's Buy button does. */
    private String userWithPackageInCart(String mobile) {
        String user = TestBackend.signIn(mobile);
        TestBackend.Fake<IPrimeView> prime = new TestBackend.Fake<>(IPrimeView.class);
        PrimePresenter primePresenter = new PrimePresenter();
        primePresenter.setView(prime.view);
        primePresenter.addItemCart(ctx, Constants.ACCESS_TOKEN, user, "52", "0", "0", "0", "0", "");
        // Waiting for the add callback means the cart holds the package before the caller reads
        // it.
        prime.await("addCartSuccess");
        return user;
    }

    @Test
    public void cartHoldsThePackageAndACouponLowersThePrice() {
        String user = userWithPackageInCart("9600000001");
        presenter.getCartData(ctx, Constants.ACCESS_TOKEN, user);
        MyCartData cart = (MyCartData) fake.await("onCartSuccess")[0];
        assertEquals("52", cart.getCarts().get(0).getDlbPkgId());
        // Totals come back as strings. WELCOME500 takes 500 off, so 2999 becomes 2499.
        assertEquals("2999", cart.getTotalPay());
        presenter.applyCoupon(ctx, Constants.ACCESS_TOKEN, user, "WELCOME500");
        assertEquals("2499", ((AddCouponData) fake.await("onAddCouponSuccess")[0]).getTotalPrice());
    }

    @Test
    public void unknownCouponIsRefusedWithTheServerMessage() {
        String user = userWithPackageInCart("9600000002");
        presenter.applyCoupon(ctx, Constants.ACCESS_TOKEN, user, "NOSUCHCODE");
        // The first argument of the error callback is the server's message text.
        assertEquals("Invalid coupon code", fake.await("onError")[0]);
    }

    @Test
    public void reportedPaymentIsSavedButOpensNoPaidCourse() {
        String user = userWithPackageInCart("9600000003");
        TestBackend.Fake<IPaymentView> pay = new TestBackend.Fake<>(IPaymentView.class);
        PaymentPresenter payment = new PaymentPresenter();
        payment.setView(pay.view);
        // As MyCartActivity reports the payment gateway's success: user, address, transaction, order, "success", amount.
        payment.savePaymentInfo(ctx, Constants.ACCESS_TOKEN, user, "", "pay_1", "order_1", "success", "");
        pay.await("onPaySuccess");
        TestBackend.Fake<IMyPackageView> mine = new TestBackend.Fake<>(IMyPackageView.class);
        MyPackagePresenter packages = new MyPackagePresenter();
        packages.setView(mine.view);
        packages.getMyPackageData(ctx, false, Constants.ACCESS_TOKEN, user);
        // Passes when the user owns nothing at all; it fails only if 52 shows up.
        for (PackageItem p : ((PackageData) mine.await("onMyPackageSuccess")[0]).getMypackage())
            assertNotEquals("52", p.getPackId());
    }
}

/*
 * Runs the checkout screen for one course package passed in the launching intent, from choosing
 * package parts through coupons, shipping address and a Razorpay payment. setData fills the bill
 * from the package's per-part status and price, and the checkbox listeners keep totalItemPrice,
 * totalAmount and the labels in step as parts are toggled. Submitting or applying a coupon first
 * adds the cart through PrimePresenter. addCartSuccess then uses cartStatus to either apply the
 * coupon or save the shipping address. A saved address leads to onAddAddressSuccess, which either
 * records a free order at once or creates a Razorpay order on a worker thread and opens checkout.
 * The payment, failure and back-press callbacks report the outcome through paytmpresenter and the
 * last-failed-payment preference.
 */
package com.talvivik.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.databinding.ActivityMyCartNewBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.CouponAdapter;
import com.talvivik.ui.fragments.dialogs.CancelPaymentDialog;
import com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser;
import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.Checksum;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.RemoveCouponData;
import com.talvivik.ui.model.ResponseUser;
import com.talvivik.ui.presenter.CartPresenter;
import com.talvivik.ui.presenter.MyProfilePresenter;
import com.talvivik.ui.presenter.PaymentPresenter;
import com.talvivik.ui.presenter.PrimePresenter;
import com.talvivik.ui.view.ICartView;
import com.talvivik.ui.view.IPaymentView;
import com.talvivik.ui.view.IPrimeView;
import com.talvivik.ui.view.IProfileUpdateView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.FirebaseEvents;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.extra.RequestGenerator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyCartNewActivity extends BaseActivity implements IPrimeView, ICartView, IPaymentView, PaymentResultListener, IProfileUpdateView, CouponAdapter.OnCouponClickListener {
    /**
     * Cart presenter used for shipping address and coupon calls; its callbacks land in
     * addCartSuccess, onAddCouponSuccess and onAddAddressSuccess.
     */
    CartPresenter presenter;
    ActivityMyCartNewBinding binding;
    /**
     * Running sum of the prices of the checked, not yet purchased parts; setAmountData seeds it
     * and setDataOnChecked adjusts it on every toggle.
     */
    float totalItemPrice = 0;
    /**
     * Difference between totalItemPrice and the payable total last reported by setData or a coupon
     * callback.
     */
    float discount = 0;
    PrimePresenter primePresenter;
    /**
     * applyFromList and applyCouponCustom tell whether the active coupon came from the list or was
     * typed; onAddCouponSuccess reads applyCouponCustom to choose the promo field state.
     */
    boolean applyFromList = false;
    boolean applyCouponCustom = false;
    /**
     * Code sent by addCartSuccess when cartStatus is true; set by the Apply button or by a list
     * coupon click.
     */
    String couponCode = "";
    /**
     * JSON text of the shipping address, built on submit and reused in every payment report; it
     * stays null until an address has been built.
     */
    String shippingAddress;
    /**
     * True once a coupon flow has added the cart, so addCartSuccess applies the coupon and a later
     * submit goes straight to saving the address.
     */
    boolean cartStatus;
    CouponAdapter couponAdapter;
    List<CouponList> couponList;
    OtsItem otsItem;
    PaymentPresenter paytmpresenter;
    /**
     * True while the printed-notes part needs a delivery address; submit then insists on
     * validateAddress.
     */
    boolean fillAddress = false;
    /**
     * Payment reference sent with a successful payment: the Razorpay payment id, or orderId for a
     * free order.
     */
    String transactionId;
    String orderId;
    /**
     * Payable amount as a string, sent to the server and to Razorpay; it is the truncated item
     * total, or the coupon total after onAddCouponSuccess.
     */
    String totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cart_new);

        // Warms up the Razorpay checkout ahead of time so startRazorPayment can open it without
        // the first-load delay.
        Checkout.preload(getApplicationContext());

        setStatusBarIconLite(true);
        setStatusBarColor(getResources().getColor(R.color.colorBackgroundSuit));

        primePresenter = new PrimePresenter();
        primePresenter.setView(this);

        presenter = new CartPresenter();
        presenter.setView(this);

        primePresenter = new PrimePresenter();
        primePresenter.setView(this);

        paytmpresenter = new PaymentPresenter();
        paytmpresenter.setView(this);

        // The rest of onCreate, setData and onResume dereference otsItem, so the launching intent
        // must carry the comobPkg extra.
        if (getIntent() != null && getIntent().hasExtra("comobPkg"))
            otsItem = getIntent().getParcelableExtra("comobPkg");

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The coupon list is fetched for this user and the package's group, exam and package
            // ids; the answer arrives in onGetCouponList.
            primePresenter.getCouponList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()),
                    otsItem.getDlbGrpId(), otsItem.getDlbXmId(), otsItem.getDlbPkgId());
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
        }

        // setData must run after otsItem is read, because it builds every price row and attaches
        // the checkbox listeners from it.
        setData();

        binding.navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The address step: once every required field passes, the fields are locked, the pay
        // button replaces Next, and the entered address is stored in preferences so setData can
        // prefill it next time.
        binding.address.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAddress()) {
                    EnableEdTxt(false);
                    binding.address.etAddress.setVisibility(View.VISIBLE);
                    binding.address.btnNext.setVisibility(View.GONE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    // Uses totalAmount, so any coupon total already applied is shown on the pay
                    // button.
                    binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + SystemUtility.getCurrencyFormattedPrice(totalAmount));
                    AppPreferenceManager.setUserPinCode(MyCartNewActivity.this, binding.address.etPincode.getText().toString());
                    AppPreferenceManager.setUserHno(MyCartNewActivity.this, binding.address.etHn.getText().toString());
                    AppPreferenceManager.setPrefUserStreet(MyCartNewActivity.this, binding.address.etSn.getText().toString());
                    AppPreferenceManager.setPrefUserLandmark(MyCartNewActivity.this, binding.address.etLandmark.getText().toString());
                    AppPreferenceManager.setUserCity(MyCartNewActivity.this, binding.address.etCity.getText().toString());
                    AppPreferenceManager.setUserState(MyCartNewActivity.this, binding.address.etState.getText().toString());
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no address is needed the validation is skipped; otherwise any invalid field
                // stops the submit and validateAddress marks the errors.
                if (!fillAddress || validateAddress()) {

                    // A total of zero or less means no purchasable part is checked, so nothing is
                    // sent.
                    if (totalItemPrice > 0) {
                        // After a coupon flow the cart is already on the server, so only the
                        // address is saved here; otherwise the cart is added first and
                        // addCartSuccess saves the address.
                        if (cartStatus) {
                            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                                try {
                                    // The address is wrapped as {"address": {...}} with the
                                    // trimmed field values; the same shape is built in
                                    // addCartSuccess.
                                    JSONObject jsonParams = new JSONObject();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("fname", binding.address.etName.getText().toString().trim());
                                    jsonObject.put("email", binding.address.etEmail.getText().toString().trim());
                                    jsonObject.put("phone", binding.address.etMobile.getText().toString().trim());
                                    jsonObject.put("zipcode", binding.address.etPincode.getText().toString().trim());
                                    jsonObject.put("hn", binding.address.etHn.getText().toString().trim());
                                    jsonObject.put("sn", binding.address.etSn.getText().toString().trim());
                                    jsonObject.put("lm", binding.address.etLandmark.getText().toString().trim());
                                    jsonObject.put("city", binding.address.etCity.getText().toString().trim());
                                    jsonObject.put("state", binding.address.etState.getText().toString().trim());
                                    jsonObject.put("country", binding.address.etCountry.getText().toString().trim());
                                    jsonParams.put("address", jsonObject);
                                    shippingAddress = jsonParams.toString();
                                    // The server replies through onAddAddressSuccess, which starts
                                    // the payment.
                                    presenter.addShippingAddress(MyCartNewActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), shippingAddress, totalAmount);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
                            }

                        } else {
                            if (NetworkAlertUtility.isConnectingToInternet(MyCartNewActivity.this)) {
                                callAddCartAPI(primePresenter);
                            } else {
                                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
                            }
                            // Keeps addCartSuccess on its shipping-address branch for this submit.
                            cartStatus = false;
                        }
                    } else {
                        Toast.makeText(mMyApp, "Please Select Any Package", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * Reports the screen view and the payment-page event for this package each time the screen
     * comes to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyCart Screen");
        FirebaseEvents.INSTANCE.openPaymentPage(otsItem.getDlbPkgTitle(), AppPreferenceManager.getUserId(getApplicationContext()));
    }

    /**
     * Prefills the address form from stored profile values, then builds the four part rows, the
     * free extras, the address panel and the totals before attaching any listener.
     */
    private void setData() {
        binding.address.etName.setText(AppPreferenceManager.getUserName(getApplicationContext()));
        binding.address.etEmail.setText(AppPreferenceManager.getUserEmail(getApplicationContext()));
        binding.address.etMobile.setText(AppPreferenceManager.getUserPhone(getApplicationContext()));
        binding.address.etCity.setText(AppPreferenceManager.getUserCity(getApplicationContext()));
        binding.address.etState.setText(AppPreferenceManager.getUserState(getApplicationContext()));
        binding.address.etPincode.setText(AppPreferenceManager.getPrefUserPincode(getApplicationContext()));
        binding.address.etHn.setText(AppPreferenceManager.getPrefUserHno(getApplicationContext()));
        binding.address.etSn.setText(AppPreferenceManager.getPrefUserStreet(getApplicationContext()));
        binding.address.etLandmark.setText(AppPreferenceManager.getPrefUserLandmark(getApplicationContext()));

        // Shows only the text before the first space of the package discount value.
        binding.tvPerDiscount.setText(otsItem.getPkgDiscount().toString().split(" ")[0]);
        binding.tvCourseName.setText(otsItem.getDlbPkgTitle());

        // Each call adds its part price to totalItemPrice only when the part status is 1; for
        // example video 1 at "1000", test 2, notes 0 and e-notes 1 at "500" give 1500.
        setAmountData(otsItem.getDlbPkgPrice(), binding.cbVideo, binding.videoPrice, binding.videoPriceLl,
                otsItem.getUpgradeVideo(), binding.cbVideo, otsItem.getVideoText());
        setAmountData(otsItem.getDlbTestPrice(), binding.cbTest, binding.testPrice, binding.testPriceLl,
                otsItem.getUpgradeTest(), binding.cbTest, otsItem.getTestText());
        setAmountData(otsItem.getDlbBookPrice(), binding.cbNotes, binding.notesPrice, binding.notesPriceLl,
                otsItem.getUpgradePenddrive(), binding.cbNotes, otsItem.getPnotesText());
        setAmountData(otsItem.getDlbNotesPrice(), binding.cbENotes, binding.enotesPrice, binding.enotesPriceLl,
                otsItem.getUpgradeNotes(), binding.cbENotes, otsItem.getEnotesText());

        // Runs after setAmountData so the enabled flags it sets override the ones setAmountData
        // gave each checkbox.
        setCheckBoxEnableOrNot(otsItem);

        // The extras rows are display only: both checkboxes are always disabled and are ticked
        // only when the video part status is not 0.
        if (otsItem.getShowExta() == 1) {
            binding.prePaperPriceLl.setVisibility(View.VISIBLE);
            binding.counselingPriceLl.setVisibility(View.VISIBLE);

            binding.cbPrePaper.setText(otsItem.getPyp());
            binding.cbCounceling.setText(otsItem.getFreeSession());
            binding.prePaperPrice.setText("Free");
            binding.counsellingPrice.setText("Free");

            if (otsItem.getUpgradeVideo() != 0) {
                binding.cbPrePaper.setChecked(true);
                binding.cbPrePaper.setEnabled(false);

                binding.cbCounceling.setChecked(true);
                binding.cbCounceling.setEnabled(false);
            } else {
                binding.cbPrePaper.setChecked(false);
                binding.cbPrePaper.setEnabled(false);

                binding.cbCounceling.setChecked(false);
                binding.cbCounceling.setEnabled(false);
            }
        } else {
            binding.prePaperPriceLl.setVisibility(View.GONE);
            binding.counselingPriceLl.setVisibility(View.GONE);
        }


        // The address panel appears only when printed notes are checked and either they are to be
        // bought now (status 1) or the package upgrade flag is 0 while notes are already owned
        // (status 2).
        if (binding.cbNotes.isChecked()) {
            if ((otsItem.getUpgrade() == 0 && otsItem.getUpgradePenddrive() == 2) || otsItem.getUpgradePenddrive() == 1) {
                binding.address.layoutAddress.setVisibility(View.VISIBLE);
                fillAddress = true;
                binding.btnSubmit.setVisibility(View.GONE);
            } else {
                binding.address.layoutAddress.setVisibility(View.GONE);
                fillAddress = false;
                binding.btnSubmit.setVisibility(View.VISIBLE);
            }
        }

        binding.tvItemTotal.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
        // The initial discount is the full item total minus the package offer price; for a total
        // of 1500 and an offer price of "1200" it shows 300.00.
        discount = (totalItemPrice) - (Float.parseFloat(otsItem.getDlbPkgOfferprice()));
        binding.tvDiscount.setText(getString(R.string.rs) + String.format("%.2f", discount));
        // The cast drops the fraction, so a total of 1499.99 becomes "1499".
        totalAmount = String.valueOf((int) totalItemPrice);
        binding.tvNetAmount.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + String.format("%.2f", totalItemPrice));

        // These listeners are attached after setAmountData has ticked the boxes, so that initial
        // ticking does not add the prices a second time.
        binding.cbVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The free extras follow the video part, so they are ticked and cleared together
                // with it.
                if (isChecked) {
                    binding.cbPrePaper.setChecked(true);
                    binding.cbCounceling.setChecked(true);
                } else {
                    binding.cbPrePaper.setChecked(false);
                    binding.cbCounceling.setChecked(false);
                }
                setDataOnChecked(otsItem.getDlbPkgPrice(), isChecked);
            }
        });

        binding.cbTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDataOnChecked(otsItem.getDlbTestPrice(), isChecked);
            }
        });

        binding.cbNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same address rule as in the initial setup; unchecking always hides the panel
                    // and clears fillAddress.
                    if ((otsItem.getUpgrade() == 0 && otsItem.getUpgradePenddrive() == 2) || otsItem.getUpgradePenddrive() == 1) {
                        binding.address.layoutAddress.setVisibility(View.VISIBLE);
                        fillAddress = true;
                        binding.btnSubmit.setVisibility(View.GONE);
                    } else {
                        binding.address.layoutAddress.setVisibility(View.GONE);
                        fillAddress = false;
                        binding.btnSubmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.address.layoutAddress.setVisibility(View.GONE);
                    fillAddress = false;
                }
                setDataOnChecked(otsItem.getDlbBookPrice(), isChecked);
            }
        });

        binding.cbENotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDataOnChecked(otsItem.getDlbNotesPrice(), isChecked);
            }
        });

        // The button label doubles as state: "Apply" sends the typed code, any other label removes
        // the current coupon locally.
        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvApply.getText().toString().equalsIgnoreCase("Apply")) {

                    // A blank or whitespace-only code is refused with a toast and no request.
                    if (binding.etPromoCode.getText().toString() != null && !binding.etPromoCode.getText().toString().trim().equalsIgnoreCase("")) {

                        if (NetworkAlertUtility.isConnectingToInternet(MyCartNewActivity.this)) {
                            couponCode = binding.etPromoCode.getText().toString().trim();
                            // A typed code replaces any list coupon, so every list row loses its
                            // applied mark first.
                            removeAllCouponStatus();
                            applyCouponCustom = true;
                            applyFromList = false;
                            callAddCartAPI(primePresenter);
                            // addCartSuccess checks this flag to take the coupon branch instead of
                            // the shipping-address branch.
                            cartStatus = true;
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
                        }
                    } else {
                        toast(MyCartNewActivity.this, "Please Enter Coupon Code");
                    }
                } else {
                    // Removal makes no server call: a local result with the truncated item total
                    // resets the discount, the field and the label.
                    applyCouponCustom = false;
                    applyFromList = false;
                    RemoveCouponData removeCouponData = new RemoveCouponData();
                    removeCouponData.setSaved("0");
                    removeCouponData.setTotalPrice(String.valueOf((int) totalItemPrice));
                    onRemoveCouponSuccess(removeCouponData);
                }
            }
        });
    }

    /**
     * Sends the cart with one flag per part: "0" when unchecked, "2" when the part is already
     * purchased, "1" when it is being bought now; the flags go in the order video, printed notes,
     * test, e-notes.
     */
    private void callAddCartAPI(PrimePresenter primePresenter) {
        // The add-to-cart event carries totalAmount as it stands before the request.
        FirebaseEvents.INSTANCE.addToCartPage(otsItem.getDlbPkgTitle(), AppPreferenceManager.getUserId(getApplicationContext()), totalAmount);
        String mVideo, mENotes, mTest, mNotes;
        if (binding.cbVideo.isChecked()) {
            if (otsItem.getUpgradeVideo() == 2)
                mVideo = "2";
            else
                mVideo = "1";
        } else {
            mVideo = "0";
        }

        if (binding.cbNotes.isChecked()) {
            if (otsItem.getUpgradePenddrive() == 2)
                mNotes = "2";
            else
                mNotes = "1";
        } else {
            mNotes = "0";
        }

        if (binding.cbTest.isChecked()) {
            if (otsItem.getUpgradeTest() == 2)
                mTest = "2";
            else
                mTest = "1";
        } else {
            mTest = "0";
        }

        if (binding.cbENotes.isChecked()) {
            if (otsItem.getUpgradeNotes() == 2)
                mENotes = "2";
            else
                mENotes = "1";
        } else {
            mENotes = "0";
        }

        String mainCatId = AppPreferenceManager.getMainCatId(getContext());

        primePresenter.addItemCart(MyCartNewActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(MyCartNewActivity.this),
                "" + otsItem.getDlbPkgId(), mVideo, mNotes, mTest, mENotes, mainCatId);

    }

    // A single purchasable item cannot be unchecked; already purchased items stay locked.
    private void setCheckBoxEnableOrNot(OtsItem otsItem) {

        // Counts the parts whose status is 1, meaning still to buy.
        int enableCount = 0;
        if (otsItem.getUpgradeVideo() == 1)
            enableCount = enableCount + 1;
        if (otsItem.getUpgradeTest() == 1)
            enableCount = enableCount + 1;
        if (otsItem.getUpgradeNotes() == 1)
            enableCount = enableCount + 1;
        if (otsItem.getUpgradePenddrive() == 1)
            enableCount = enableCount + 1;

        if (enableCount == 1)
            setAllCheckBoxEnableDisable(false);
        else
            setAllCheckBoxEnableDisable(true);

        // Owned parts (status 2) are always locked, whatever the count above decided.
        if (otsItem.getUpgradeVideo() == 2)
            binding.cbVideo.setEnabled(false);

        if (otsItem.getUpgradeTest() == 2)
            binding.cbTest.setEnabled(false);

        if (otsItem.getUpgradeNotes() == 2)
            binding.cbENotes.setEnabled(false);

        if (otsItem.getUpgradePenddrive() == 2)
            binding.cbNotes.setEnabled(false);

    }

    /**
     * Sets the enabled state of all four part checkboxes to the same value.
     */
    private void setAllCheckBoxEnableDisable(boolean status) {
        binding.cbVideo.setEnabled(status);
        binding.cbNotes.setEnabled(status);
        binding.cbENotes.setEnabled(status);
        binding.cbTest.setEnabled(status);
    }

    /**
     * Sets up one part row from its status: 1 shows it ticked and enabled and adds its price, 0
     * hides it, 2 shows it ticked and locked as already purchased without adding a price. A null
     * or empty price at status 1 shows 0 and adds nothing. Any other status leaves the row
     * untouched.
     */
    private void setAmountData(String dlbPkgPrice, CheckBox checkBox, TextView textView, RelativeLayout layout,
                               int status, CheckBox cbChecked, String text) {
        if (status == 1) {
            layout.setVisibility(View.VISIBLE);
            if (dlbPkgPrice != null && !TextUtils.isEmpty(dlbPkgPrice)) {
                // A price string that is not a number throws here and stops setData.
                float price = Float.parseFloat(dlbPkgPrice);
                totalItemPrice = totalItemPrice + price;
                textView.setText((getResources().getString(R.string.rs) + dlbPkgPrice));
            } else {
                textView.setText(getResources().getString(R.string.rs) + "0");
            }
            cbChecked.setText(text);
            checkBox.setEnabled(true);
            checkBox.setChecked(true);
        } else if (status == 0) {
            layout.setVisibility(View.GONE);
        } else if (status == 2) {
            layout.setVisibility(View.VISIBLE);
            textView.setText("Already Purchase");
            cbChecked.setText(text);
            checkBox.setEnabled(false);
            checkBox.setChecked(true);
        }
    }

    /**
     * Checks every required field without stopping at the first failure, so each invalid field
     * shows its own error and each valid one has its error cleared. Street, landmark and country
     * are not checked.
     */
    public boolean validateAddress() {

        boolean isValid = true;
        if (!StringUtility.validateEditText(binding.address.etName)) {
            setFieldError(binding.address.tilName, getString(R.string.error_name));
            isValid = false;
        } else {
            setFieldError(binding.address.tilName, null);
        }

        // Email and mobile fail first on being empty, then on format, each with its own message.
        if (!StringUtility.validateEditText(binding.address.etEmail)) {
            setFieldError(binding.address.tilEmail, getString(R.string.error_email));
            isValid = false;
        } else if (!StringUtility.validateEmail(binding.address.etEmail.getText().toString())) {
            setFieldError(binding.address.tilEmail, getString(R.string.error_valid_email));
            isValid = false;
        } else {
            setFieldError(binding.address.tilEmail, null);
        }

        if (!StringUtility.validateEditText(binding.address.etMobile)) {
            setFieldError(binding.address.tilMobile, getString(R.string.error_mobile));
            isValid = false;
        } else if (!StringUtility.isValidPhoneNumber(binding.address.etMobile.getText().toString())) {
            setFieldError(binding.address.tilMobile, getString(R.string.error_valid_mobile));
            isValid = false;
        } else {
            setFieldError(binding.address.tilMobile, null);
        }

        if (!StringUtility.validateEditText(binding.address.etPincode)) {
            setFieldError(binding.address.tilPincode, getString(R.string.error_pinCode));
            isValid = false;
        } else if (!StringUtility.isValidPinCode(binding.address.etPincode.getText().toString())) {
            setFieldError(binding.address.tilPincode, getString(R.string.error_valid_pincode));
            isValid = false;
        } else {
            setFieldError(binding.address.tilPincode, null);
        }

        if (!StringUtility.validateEditText(binding.address.etHn)) {
            setFieldError(binding.address.tilHn, getString(R.string.error_house_detail));
            isValid = false;
        } else {
            setFieldError(binding.address.tilHn, null);
        }

        if (!StringUtility.validateEditText(binding.address.etCity)) {
            setFieldError(binding.address.tilCity, getString(R.string.error_city));
            isValid = false;
        } else {
            setFieldError(binding.address.tilCity, null);
        }

        if (!StringUtility.validateEditText(binding.address.etState)) {
            setFieldError(binding.address.tilState, getString(R.string.error_state));
            isValid = false;
        } else {
            setFieldError(binding.address.tilState, null);
        }

        return isValid;
    }

    /**
     * Locks or unlocks every address field at once; the Next button locks them once the address is
     * accepted.
     */
    void EnableEdTxt(boolean enable) {
        binding.address.etName.setEnabled(enable);
        binding.address.etEmail.setEnabled(enable);
        binding.address.etMobile.setEnabled(enable);
        binding.address.etPincode.setEnabled(enable);
        binding.address.etHn.setEnabled(enable);
        binding.address.etSn.setEnabled(enable);
        binding.address.etLandmark.setEnabled(enable);
        binding.address.etCity.setEnabled(enable);
        binding.address.etState.setEnabled(enable);
        binding.address.etCountry.setEnabled(enable);
    }

    /**
     * Serves as the Context for the presenters and the network alerts.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Required by ICartView; this screen does nothing with it.
     */
    @Override
    public void onCartSuccess(MyCartData data) {

    }

    /**
     * Required by one of the view interfaces; this screen does nothing with it.
     */
    @Override
    public void updateMobileNumber(String Mobile) {

    }

    /**
     * Required by ICartView; this screen does nothing with it.
     */
    @Override
    public void onRemoveItemSuccess(String message) {

    }

    /**
     * Back never leaves the screen directly: it records the package as the last failed payment and
     * shows the cancel dialog, whose callbacks decide what happens next.
     */
    @Override
    public void onBackPressed() {
        // The stored JSON is cleared only in onPaySuccess.
        AppPreferenceManager.setLASTFAILEDPAYMENT(this, new Gson().toJson(otsItem));
        CancelPaymentDialog cancelPaymentDialog = new CancelPaymentDialog();
        cancelPaymentDialog.setPkgTitle(otsItem.getDlbPkgTitle());
        cancelPaymentDialog.show(getSupportFragmentManager(), "PaymentCancelDialog");
        cancelPaymentDialog.setDismissCallback(new CancelPaymentDialog.DismissDialog() {
            @Override
            public void onDismiss(boolean isDismiss) {
                // Calls the base back handling directly, so this override and its dialog are not
                // run again and the screen closes.
                MyCartNewActivity.super.onBackPressed();
            }

            @Override
            public void onRequestCall(boolean isUpdate) {
                // With isUpdate the profile is sent first and onProfilePostSuccess records a
                // "failure"; otherwise a "Call-Request" is recorded at once.
                if (isUpdate) {
                    setUpdateProfile();
                } else {
                    addPaymentInfoServer("Call-Request");
                }
            }
        });
    }

    /**
     * Sends the stored profile values to the profile endpoint; the result comes back in
     * onProfilePostSuccess.
     */
    private void setUpdateProfile() {
        MyProfilePresenter presenter = new MyProfilePresenter();
        presenter.setView(this);

        String prefProfileId = AppPreferenceManager.getUserId(getContext());
        String prefName = AppPreferenceManager.getUserName(getContext());
        String prefEmail = AppPreferenceManager.getUserEmail(getContext());
        String prefPhone = AppPreferenceManager.getUserPhone(getContext());
        String prefGender = AppPreferenceManager.getUserGender(getContext());
        String prefDob = AppPreferenceManager.getUserBirthday(getContext());
        String prefCity = AppPreferenceManager.getUserCity(getContext());
        String prefState = AppPreferenceManager.getUserState(getContext());

        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            presenter.profileUpdate(getContext(), Constants.ACCESS_TOKEN, prefProfileId, prefName, prefPhone, prefEmail,
                    prefGender, prefCity, prefState, "", "", "", "", prefDob);
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
        }
    }

    /**
     * Any part toggle drops the applied coupon first, because its total was for the old selection,
     * then adds or removes the part price. For example a total of 1500 minus an unchecked "500"
     * gives 1000 and totalAmount "1000"; totals at or below zero display as 0.00.
     */
    private void setDataOnChecked(String dlbPkgPrice, boolean isChecked) {

        // This resets totalAmount to the old total; the branches below overwrite it only when the
        // price is non-empty.
        removeApplyCoupoun();

        if (dlbPkgPrice != null && !dlbPkgPrice.equalsIgnoreCase("")) {
            try {
                if (isChecked) {
                    totalItemPrice = totalItemPrice + Float.parseFloat(dlbPkgPrice);
                    binding.tvItemTotal.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                    totalAmount = String.valueOf((int) totalItemPrice);
                    if (totalItemPrice > 0) {
                        binding.tvNetAmount.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                    } else {
                        binding.tvNetAmount.setText(getString(R.string.rs) + String.format("%.2f", 0.00));
                        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + String.format("%.2f", 0.00));
                    }
                } else {
                    totalItemPrice = totalItemPrice - Float.parseFloat(dlbPkgPrice);
                    totalAmount = String.valueOf((int) totalItemPrice);
                    binding.tvItemTotal.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                    if (totalItemPrice > 0) {
                        binding.tvNetAmount.setText(getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + String.format("%.2f", totalItemPrice));
                    } else {
                        binding.tvNetAmount.setText(getString(R.string.rs) + String.format("%.2f", 0.00));
                        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + String.format("%.2f", 0.00));
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the coupon locally with a zero saving and the truncated current item total; no
     * request is sent.
     */
    private void removeApplyCoupoun() {
        RemoveCouponData removeCouponData = new RemoveCouponData();
        removeCouponData.setSaved("0");
        removeCouponData.setTotalPrice(String.valueOf((int) totalItemPrice));
        onRemoveCouponSuccess(removeCouponData);
    }

    /**
     * Reply to the cart request. With cartStatus true the stored couponCode is applied, and an
     * empty code only shows an error; with cartStatus false the address is built and saved just as
     * on submit.
     */
    @Override
    public void addCartSuccess(String message, String cartId) {
        if (cartStatus) {
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                if (!TextUtils.isEmpty(couponCode)) {
                    presenter.applyCoupon(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), couponCode);
                } else {
                    toast(this, getResources().getString(R.string.text_something_wrong));
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
            }
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                try {
                    JSONObject jsonParams = new JSONObject();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fname", binding.address.etName.getText().toString().trim());
                    jsonObject.put("email", binding.address.etEmail.getText().toString().trim());
                    jsonObject.put("phone", binding.address.etMobile.getText().toString().trim());
                    jsonObject.put("zipcode", binding.address.etPincode.getText().toString().trim());
                    jsonObject.put("hn", binding.address.etHn.getText().toString().trim());
                    jsonObject.put("sn", binding.address.etSn.getText().toString().trim());
                    jsonObject.put("lm", binding.address.etLandmark.getText().toString().trim());
                    jsonObject.put("city", binding.address.etCity.getText().toString().trim());
                    jsonObject.put("state", binding.address.etState.getText().toString().trim());
                    jsonObject.put("country", binding.address.etCountry.getText().toString().trim());
                    jsonParams.put("address", jsonObject);
                    shippingAddress = jsonParams.toString();
                    presenter.addShippingAddress(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), shippingAddress, totalAmount);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // This branch uses the older network alert with the application context.
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }
    }

    /**
     * Replaces the stored list; a null or empty list hides the coupon section and creates no
     * adapter.
     */
    @Override
    public void onGetCouponList(List<CouponList> data) {
        couponList = data;
        if (couponList != null && couponList.size() > 0) {
            binding.rlCouponList.setVisibility(View.VISIBLE);
            binding.rvCouponList.setHasFixedSize(true);
            binding.rvCouponList.setLayoutManager(new LinearLayoutManager(this));
            // This activity is the click listener, so row taps reach onCouponApplyClick.
            couponAdapter = new CouponAdapter(this, couponList, this);
            binding.rvCouponList.setAdapter(couponAdapter);
        } else
            binding.rlCouponList.setVisibility(View.GONE);
    }

    @Override
    public void onAddCouponSuccess(AddCouponData data) {
        binding.llDiscount.setVisibility(View.VISIBLE);
        // The server total defines the saving; for a total of 1500 and a coupon total of "1200"
        // the discount is 300.00.
        discount = (totalItemPrice) - (Float.parseFloat(data.getTotalPrice()));
        binding.tvDiscount.setText(getString(R.string.rs) + String.format("%.2f", discount));
        // A typed coupon locks the promo field and turns the button into "Remove"; a list coupon
        // leaves the field empty and editable.
        if (applyCouponCustom) {
            binding.etPromoCode.setEnabled(false);
            binding.tvApply.setText("Remove");
        } else {
            binding.etPromoCode.setEnabled(true);
            binding.etPromoCode.setText("");
            binding.tvApply.setText("Apply");
        }
        // From here the payable amount is the server's coupon total, which may carry decimals.
        totalAmount = data.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + SystemUtility.getCurrencyFormattedPrice(data.getTotalPrice()));
        binding.tvNetAmount.setText(getString(R.string.rs) + totalAmount);
    }

    /**
     * Also used as the local reset when a coupon is removed or a part is toggled.
     */
    @Override
    public void onRemoveCouponSuccess(RemoveCouponData data) {
        binding.llDiscount.setVisibility(View.GONE);
        // With a total equal to the item total the discount becomes 0.00 and its row is hidden.
        discount = (totalItemPrice) - (Float.parseFloat(data.getTotalPrice()));
        binding.tvDiscount.setText(getString(R.string.rs) + String.format("%.2f", discount));
        binding.etPromoCode.setEnabled(true);
        binding.etPromoCode.setText("");
        binding.tvApply.setText("Apply");
        totalAmount = data.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.text_payment) + " " + getResources().getString(R.string.rs) + SystemUtility.getCurrencyFormattedPrice(data.getTotalPrice()));
        binding.tvNetAmount.setText(getString(R.string.rs) + totalAmount);
    }

    @Override
    public void onAddAddressSuccess(String message) {
        // The request id is cut to its first 20 characters, and the same value is used as the
        // payment receipt.
        orderId = RequestGenerator.getNewRequestId(getApplicationContext());
        if (orderId.length() > 20)
            orderId = orderId.substring(0, 20);

        // An amount that rounds to zero or less skips Razorpay: the order id doubles as the
        // transaction id and success is recorded at once. For example "0.4" rounds to 0. An empty
        // amount goes to Razorpay.
        if (!TextUtils.isEmpty(totalAmount) && Math.round(Float.parseFloat(totalAmount)) <= 0) {
            transactionId = orderId;
            addPaymentInfoServer("success");
        } else {
            FirebaseEvents.INSTANCE.clickOnPurchasePage(otsItem.getDlbPkgTitle(), AppPreferenceManager.getUserId(getApplicationContext()),
                    totalAmount, orderId);
            startRazorPayment();
        }
    }

    /**
     * Reports a payment outcome: "failure" and "Call-Request" store the package as the last failed
     * payment and send orderId as both ids. Any other status sends transactionId with orderId.
     * Call-Request goes through CallPaymentInfo, the rest through savePaymentInfo.
     */
    private void addPaymentInfoServer(String status) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (status.equals("failure")) {
                AppPreferenceManager.setLASTFAILEDPAYMENT(this, new Gson().toJson(otsItem));
                paytmpresenter.savePaymentInfo(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        shippingAddress == null ? "" : shippingAddress, orderId, orderId, status, totalAmount);
            } else if (status.equals("Call-Request")) {
                AppPreferenceManager.setLASTFAILEDPAYMENT(this, new Gson().toJson(otsItem));
                paytmpresenter.CallPaymentInfo(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        shippingAddress == null ? "" : shippingAddress, orderId, orderId, status, totalAmount);
            } else {
                paytmpresenter.savePaymentInfo(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        shippingAddress == null ? "" : shippingAddress, transactionId, orderId, status, totalAmount);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
        }

    }

    @Override
    public void onChecksumSuccess(Checksum gerCheckSum) {
        Map<String, String> mParams = new HashMap<String, String>();

        mParams.put("MID", "YOUR_PAYTM_MID");
        mParams.put("ORDER_ID", orderId);
        mParams.put("CUST_ID", AppPreferenceManager.getUserId(this));
        mParams.put("INDUSTRY_TYPE_ID", "Retail120");
        mParams.put("CHANNEL_ID", "WAP");
        mParams.put("WEBSITE", "DLBINWAP");
        mParams.put("TXN_AMOUNT", totalAmount);
        mParams.put("EMAIL", AppPreferenceManager.getUserEmail(getApplicationContext()));
        mParams.put("MOBILE_NO", AppPreferenceManager.getUserPhone(getApplicationContext()));
        mParams.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        mParams.put("CHECKSUMHASH", gerCheckSum.getCHECKSUMHASH());

        enableLoadingBar(this, true, getString(R.string.message_verifying_payment));

    }

    /**
     * A successful report clears the last-failed record, asks the dashboard to refresh, and
     * restarts the home screen in a fresh task, flagged to open the user's packages.
     */
    @Override
    public void onPaySuccess(String message) {
        AppPreferenceManager.setLASTFAILEDPAYMENT(this, "");
        AppPreferenceManager.setNeedToRefreshDashboard(getContext(), true);
        toast(this, message);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MyPackage", true);
        startActivity(intent);
        finish();
    }

    /**
     * Required by IPaymentView; this screen does nothing with it.
     */
    @Override
    public void onPayFailure(String message) {

    }

    /**
     * Creates a Razorpay order on a worker thread with the stored key pair, then opens checkout
     * with that order id. The result returns through onPaymentSuccess or onPaymentError.
     */
    public void startRazorPayment() {

        // A one-element array lets the anonymous Runnable and its handler share the order created
        // on the worker thread.
        final Order[] order = {null};
        Checkout checkout = new Checkout();

        String KeyId = AppPreferenceManager.getKeyID(this);
        String KeySecret = AppPreferenceManager.getKeySecret(this);

        try {
            // The handler field is set when this Runnable is constructed, on the thread that calls
            // startRazorPayment, so handleMessage runs on that thread's looper while run()
            // executes on the new thread.
            new Thread(new Runnable() {

                // Opens the Razorpay checkout on the main thread once the order has been created.
                private final Handler handler2 = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Only threadMsg puts a "message" string in the bundle; the empty message
                        // sent from the catch block reads null here and shows the error toast.
                        String aResponse = msg.getData().getString("message");

                        if ((aResponse != null)) {
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", otsItem.getDlbPkgTitle());
                                options.put("description", "Online Course Purchase");
                                options.put("currency", "INR");
                                // The cast binds before the multiplication, so the fraction is
                                // dropped before converting to paise: "499.50" becomes 499 and
                                // then 49900.
                                options.put("amount", "" + (int) Float.parseFloat(totalAmount) * 100);
                                options.put("payment_capture", 1);
                                // Links checkout to the order created in run(), which is set
                                // before the message is sent.
                                options.put("order_id", order[0].get("id"));

                                JSONObject preFill = new JSONObject();
                                preFill.put("email", AppPreferenceManager.getUserEmail(getApplicationContext()));
                                preFill.put("contact", AppPreferenceManager.getUserPhone(getApplicationContext()));
                                options.put("prefill", preFill);

                                JSONObject extra = new JSONObject();
                                extra.put("examId", otsItem.getDlbXmId());
                                extra.put("packageId", otsItem.getDlbPkgId());
                                extra.put("userId", AppPreferenceManager.getUserId(getApplicationContext()));
                                extra.put("groupId", AppPreferenceManager.getUserId(getApplicationContext()));
                                extra.put("appType", getString(R.string.app_name));
                                options.put("notes", extra);

                                checkout.setImage(R.mipmap.ic_launcher);
                                checkout.setKeyID(KeyId);
                                // This activity is the PaymentResultListener, so the checkout
                                // outcome arrives in onPaymentSuccess or onPaymentError.
                                checkout.open(MyCartNewActivity.this, options);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            toast(MyCartNewActivity.this, "Not Got Response From Server.");
                        }
                    }
                };

                @Override
                public void run() {
                    try {
                        // The order is created here, off the UI thread, with the same amount in
                        // paise as the checkout options and orderId as the receipt.
                        RazorpayClient razorpayClient = new RazorpayClient(KeyId, KeySecret);
                        JSONObject options = new JSONObject();
                        options.put("amount", "" + (int) Float.parseFloat(totalAmount) * 100);
                        options.put("currency", "INR");
                        options.put("receipt", orderId);
                        options.put("payment_capture", true);
                        order[0] = razorpayClient.Orders.create(options);
                        threadMsg(order[0]);
                    } catch (Throwable th) {
                        // Any error, including a missing or malformed totalAmount, ends with the
                        // empty message that triggers the error toast.
                        Log.i("RazorPay Error", "Thread  exception " + th);
                        th.printStackTrace();
                        handler2.sendEmptyMessage(0);
                    }
                }

                // Sends the created order's string form under "message" so handleMessage takes the
                // checkout branch.
                private void threadMsg(Order order) {

                    if (!order.equals(null) && !order.equals("")) {
                        Message msg = handler2.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("message", order.toString());
                        msg.setData(bundle);
                        handler2.sendMessage(msg);
                    }
                }
            }).start();
        } catch (Exception e) {
            toast(this, "Error in payment: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The string is the Razorpay payment id; it becomes the transaction id in the success report.
     */
    @Override
    public void onPaymentSuccess(String s) {
        try {
            transactionId = s;
            addPaymentInfoServer("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed or dismissed checkout shows the cancel dialog. Closing it leaves the screen; a call
     * request either updates the profile first (onProfilePostSuccess then records the failure) or
     * records "failure" at once.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            CancelPaymentDialogByUser cancelPaymentDialogByUser = new CancelPaymentDialogByUser();
            cancelPaymentDialogByUser.setPkgTitle(otsItem.getDlbPkgTitle());
            cancelPaymentDialogByUser.show(getSupportFragmentManager(), "PaymentCancelDialog");
            cancelPaymentDialogByUser.setDismissCallback(new CancelPaymentDialogByUser.DismissDialog() {
                @Override
                public void onDismiss(boolean isDismiss) {
                    MyCartNewActivity.super.onBackPressed();
                }

                @Override
                public void onRequestCall(boolean isUpdate) {
                    if (isUpdate) {
                        setUpdateProfile();
                    } else {
                        addPaymentInfoServer("failure");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by IProfileUpdateView; this screen does nothing with it.
     */
    @Override
    public void onProfileGetSuccess(ResponseUser responseUser) {

    }

    /**
     * Completes the call-request path from both cancel dialogs by recording the payment as failed.
     */
    @Override
    public void onProfilePostSuccess(String message) {
        addPaymentInfoServer("failure");
    }

    /**
     * A list Apply marks the chosen row "1" and every other row "0"; any other status clears every
     * mark. The coupon is then applied or removed for the clicked row's code.
     */
    @Override
    public void onCouponApplyClick(View view, int position, CouponList couponList1, String status) {
        if (status.equalsIgnoreCase("Apply")) {
            for (int i = 0; i < couponList.size(); i++) {
                if (i == position)
                    couponList.get(i).setStatus("1");
                else
                    couponList.get(i).setStatus("0");
            }
        } else {
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setStatus("");
            }
        }

        couponAdapter.notifyDataSetChanged();
        applyCoupon(couponList1.getCode(), status);
    }

    /**
     * Applying from the list goes through the cart request with cartStatus true, so addCartSuccess
     * applies couponCode. Removal is local and resets the totals with no request.
     */
    private void applyCoupon(String code, String status) {
        couponCode = code;
        if (status.equalsIgnoreCase("Apply")) {
            applyFromList = true;
            applyCouponCustom = false;
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                callAddCartAPI(primePresenter);
                cartStatus = true;
            } else {
                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
            }

        } else {
            applyFromList = false;
            applyCouponCustom = false;

            RemoveCouponData data = new RemoveCouponData();
            data.setSaved("0");
            data.setTotalPrice(String.valueOf((int) totalItemPrice));
            onRemoveCouponSuccess(data);

        }
    }

    /**
     * Clears every list mark when a typed code takes over; the size check also guarantees the
     * adapter exists, since onGetCouponList creates it only for a non-empty list.
     */
    private void removeAllCouponStatus() {
        if (couponList != null && couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setStatus("");
            }
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only logs the string extras returned by a started activity; nothing on the screen changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("Payment", "API Response : ");

        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Non-string values read as null and are skipped.
                for (String key : bundle.keySet()) {
                    if (bundle.getString(key) != null) {
                        Log.d("Payment", key + " : " + bundle.getString(key));
                    }
                }
            }
        }
    }
}

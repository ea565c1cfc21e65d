/*
 * Runs checkout for one package passed in through the intent. It shows the package price, an
 * optional pendrive add-on with a shipping-address form, a coupon toggle and a checkout button
 * whose label is rewritten whenever totalAmount changes. Three presenters send their results back
 * to this activity through the view interfaces, so control moves from a click to a server request
 * to a callback such as addCartSuccess, onAddAddressSuccess or onPaySuccess. The fields
 * cartStatus, totalAmount, orderId, transactionId and shippingAddress carry state across those
 * steps. A paid purchase runs addItemCart, addShippingAddress, Razorpay order creation and
 * checkout, then savePaymentInfo, and finally returns to HomeActivity.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.databinding.ActivityCartDetailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.MyCartAdapter;
import com.talvivik.ui.adapter.MyCartAdapter.OnItemClickListener;
import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.Checksum;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.MyCartItem;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.RemoveCouponData;
import com.talvivik.ui.presenter.CartPresenter;
import com.talvivik.ui.presenter.PaymentPresenter;
import com.talvivik.ui.presenter.PrimePresenter;
import com.talvivik.ui.view.ICartView;
import com.talvivik.ui.view.IPaymentView;
import com.talvivik.ui.view.IPrimeView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.extra.RequestGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the three presenter view interfaces, the adapter's item-click listener and Razorpay's
 * payment-result and external-wallet listeners, so every callback below arrives on this one
 * instance.
 */
public class MyCartActivity extends BaseActivity implements ICartView, IPaymentView, IPrimeView, OnItemClickListener<MyCartItem>, PaymentResultListener, ExternalWalletListener {
    ActivityCartDetailBinding binding;
    CartPresenter presenter;
    PaymentPresenter paytmpresenter;
    PrimePresenter primePresenter;
    /**
     * Backing list shared with MyCartAdapter. onCartSuccess clears and refills it in place, and
     * assigns a new list only when it is null, so the adapter keeps looking at the same object.
     */
    List<MyCartItem> listCart;
    MyCartAdapter adapter;
    /**
     * Set to true when btnCartBuy queues an add-to-cart, which makes addCartSuccess apply the
     * typed coupon. When it is false, addCartSuccess posts the shipping address instead. Toggling
     * the pendrive box and the non-cart submit path both reset it to false.
     */
    boolean cartStatus;
    /**
     * totalAmount is the payable amount as a decimal string. It starts as the offer price and is
     * overwritten by the pendrive sum, the server cart total and the coupon totals. orderId is
     * regenerated on each address success, and transactionId is the gateway payment id or, for a
     * zero total, the orderId.
     */
    String totalAmount, orderId, transactionId;
    /**
     * Price and membership values copied from the parcelled package; onCreate sets three of them
     * to "" first. screen comes straight from the intent.
     */
    String dlbPkgId, dlbPkgPrice, dlbPkgMembership, dlbPkgOfferprice, screen;
    String selectedMedia;
    /**
     * Package parcelled in under "comobPkg". setData and the checkout notes dereference it, so the
     * activity relies on the caller sending it.
     */
    OtsItem mOtscomobPkgObject;
    /**
     * Pendrive add-on price taken from the intent as a string. When it is empty, the add-on
     * checkbox row is hidden in setData.
     */
    String dlb_pen_price;
    String dlbPkgTitle = "";
    String fromScreen = "";
    String group_name = "";
    String pendriveTitle = "";
    /**
     * JSON text of the address form, built just before each addShippingAddress call.
     * savePaymentInfo later sends it, or "" if it was never built.
     */
    String shippingAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        setAppTheme();
        binding =   DataBindingUtil.setContentView(this, R.layout.activity_cart_detail);
        binding.setActivity(this);
        // These "" defaults keep the later concatenations and the trim() check in setData from
        // seeing null when an extra is absent.
        dlbPkgMembership = "";
        dlbPkgOfferprice = "";
        dlbPkgPrice = "";
        dlb_pen_price = "";
        // Preloads Razorpay's checkout resources so that the later co.open in startRazorPayment
        // has less to load.
        Checkout.preload(getApplicationContext());
        if (getIntent() != null) {
            // This must be read first. The dlb* keys below only act as flags, and their values
            // come from this package object, not from the intent.
            if (getIntent().hasExtra("comobPkg")) {
                mOtscomobPkgObject = getIntent().getParcelableExtra("comobPkg");
            }
            if (getIntent().hasExtra("selectedMedia")) {
                selectedMedia = getIntent().getStringExtra("selectedMedia");
            }
            if (getIntent().hasExtra("dlbPkgId")) {
                dlbPkgId = mOtscomobPkgObject.getDlbPkgId();
            }
            if (getIntent().hasExtra("dlbPkgPrice")) {
                dlbPkgPrice = mOtscomobPkgObject.getDlbPkgPrice();
            }
            if (getIntent().hasExtra("dlbPkgOfferprice")) {
                dlbPkgOfferprice = mOtscomobPkgObject.getDlbPkgOfferprice();
                // The offer price is the starting total. The pendrive toggle, the cart load and
                // the coupon callbacks overwrite it later.
                totalAmount = dlbPkgOfferprice;
            }
            if (getIntent().hasExtra("dlbPkgMembership")) {
                dlbPkgMembership =mOtscomobPkgObject.getDlbPkgMembership();
            }
            if (getIntent().hasExtra("dlb_pen_price")) {
                dlb_pen_price = getIntent().getStringExtra("dlb_pen_price");
            }
            if (getIntent().hasExtra("dlbPkgTitle")) {
                dlbPkgTitle =  mOtscomobPkgObject.getDlbPkgTitle();
            }
            if (getIntent().hasExtra("from_screen")) {
                fromScreen =  getIntent().getStringExtra("from_screen");
            }
            if (getIntent().hasExtra("group_name")) {
                group_name =  mOtscomobPkgObject.getDlbXmName();
            }

            if(getIntent().hasExtra("screen")){
                screen = getIntent().getStringExtra("screen");
            }

        }
        configureToolBar(binding.mToolbar.toolbar);
        // setData reads every value filled in above, so it runs only after the intent has been
        // unpacked.
        setData();
    }

    /**
     * Wires views and listeners and fills them from the intent values and saved preferences. It
     * also creates the presenters, the list and the adapter, so every later callback depends on it
     * having run.
     */
    void setData() {
        // The "book" screen hides the feature layout; any other or missing screen value leaves it
        // visible.
        if(!TextUtils.isEmpty(screen) && screen.equalsIgnoreCase("book")){
            binding.featureLayour.setVisibility(View.GONE);
        }
        binding.contactText.setText(Html.fromHtml("For any query, Call/WhatsApp:<b> 70000-00001</b>"));
        binding.contactTextOne.setText(Html.fromHtml("For any query, Call/WhatsApp:<b> 80000-00002</b>"));
        binding.contactTextSec.setText(Html.fromHtml("For any query, Call/WhatsApp:<b> 79000-00003</b>"));

        // Prefills the address form with values that an earlier successful Next click saved to
        // preferences.
        binding.address.etName.setText(AppPreferenceManager.getUserName(getApplicationContext()));
        binding.address.etEmail.setText(AppPreferenceManager.getUserEmail(getApplicationContext()));
        binding.address.etMobile.setText(AppPreferenceManager.getUserPhone(getApplicationContext()));
        binding.address.etCity.setText(AppPreferenceManager.getUserCity(getApplicationContext()));
        binding.address.etState.setText(AppPreferenceManager.getUserState(getApplicationContext()));
        binding.address.etPincode.setText(AppPreferenceManager.getPrefUserPincode(getApplicationContext()));
        binding.address.etHn.setText(AppPreferenceManager.getPrefUserHno(getApplicationContext()));
        binding.address.etSn.setText(AppPreferenceManager.getPrefUserStreet(getApplicationContext()));
        binding.address.etLandmark.setText(AppPreferenceManager.getPrefUserLandmark(getApplicationContext()));
        // Each presenter gets this activity as its view, so its results come back through the
        // interface methods below.
        presenter = new CartPresenter();
        presenter.setView(this);
        paytmpresenter = new PaymentPresenter();
        paytmpresenter.setView(this);
        primePresenter = new PrimePresenter();
        primePresenter.setView(this);
        listCart = new ArrayList<>();
        adapter = new MyCartAdapter(getApplicationContext(), listCart, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());

        binding.recycler.setAdapter(adapter);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        binding.address.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateAddress checks every field and marks all errors at once. Only when all
                // checks pass is the form locked, the summary shown and the checkout button
                // labelled with the current total.
                boolean result=validateAddress();
                if(result) {
                    EnableEdTxt(false);
                    binding.address.etAddress.setVisibility(View.VISIBLE);
                    binding.address.btnNext.setVisibility(View.GONE);
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees) + SystemUtility.getCurrencyFormattedPrice(totalAmount));
                    // Saving the address fields lets the next visit prefill them in setData. Name,
                    // email and mobile are not saved here.
                    AppPreferenceManager.setUserPinCode(MyCartActivity.this,binding.address.etPincode.getText().toString());
                    AppPreferenceManager.setUserHno(MyCartActivity.this,binding.address.etHn.getText().toString());
                    AppPreferenceManager.setPrefUserStreet(MyCartActivity.this,binding.address.etSn.getText().toString());
                    AppPreferenceManager.setPrefUserLandmark(MyCartActivity.this,binding.address.etLandmark.getText().toString());
                    AppPreferenceManager.setUserCity(MyCartActivity.this,binding.address.etCity.getText().toString());
                    AppPreferenceManager.setUserState(MyCartActivity.this,binding.address.etState.getText().toString());
                }
            }
        });

        binding.couponInfo.setVisibility(View.GONE);
        binding.couponMsgOuter.setVisibility(View.GONE);
        // This only shows or hides the coupon entry area. The coupon is actually applied in
        // addCartSuccess when cartStatus is true.
        binding.cbCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.couponInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.couponInfo.setVisibility(View.GONE);

                }

            }
        });


        // With no pendrive price there is no add-on to offer, so its checkbox row is hidden.
        if(dlb_pen_price.trim().length()==0){
            binding.cartviewLyaout.cbLayout.setVisibility(View.GONE);
        }

        binding.cartviewLyaout.note.setVisibility(View.GONE);
        // Integer.parseInt needs dlbPkgOfferprice to be an integer string at this point; the ""
        // default from onCreate would throw. This means the offer price has to arrive with the
        // package.
        binding.cartviewLyaout.note.setText("Notes:- If you will purchase the " + AppPreferenceManager.getSelectedExamName(this) + " group online test series in " + getString(R.string.title_txt_rupees) + Integer.parseInt(dlbPkgOfferprice) + " , Then all " + AppPreferenceManager.getSelectedExamName(this) + " exams Test series will be actived for " + dlbPkgMembership + " " + getString(R.string.title_days) + ".");

        // The strike-through flag is added to the existing paint flags, so the list price shows
        // crossed out beside the offer price.
        binding.cartviewLyaout.price.setPaintFlags(binding.cartviewLyaout.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.cartviewLyaout.title.setText(dlbPkgTitle);
        binding.cartviewLyaout.price.setText(getString(R.string.title_txt_rupees) + dlbPkgPrice);
        binding.cartviewLyaout.offerprice.setText(getString(R.string.title_txt_rupees) + dlbPkgOfferprice);
        binding.cartviewLyaout.membership.setText(getString(R.string.title_validity) + ": " +dlbPkgMembership);

        // Pen type "1" starts with the address form and Next button visible and the checkout
        // button hidden until the address passes validation.
        if (!TextUtils.isEmpty(mOtscomobPkgObject.getDlb_pen_type()) && mOtscomobPkgObject.getDlb_pen_type().equalsIgnoreCase("1") ) {
            binding.address.layoutAddress.setVisibility(View.VISIBLE);
            binding.address.btnNext.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.bottom.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }


        String pendrive_price;

        // If the package has no pendrive title, the checkbox label starts directly with " : ("
        // followed by the price.
        if(!TextUtils.isEmpty(mOtscomobPkgObject.getPendriveTitle())){
            pendrive_price = mOtscomobPkgObject.getPendriveTitle();
        }else {
            pendrive_price ="";
        }

        binding.cartviewLyaout.cbPendrive.setText(pendrive_price + " : (" + getString(R.string.title_txt_rupees) + dlb_pen_price + " " + getString(R.string.title_only) + ")");
        Drawable addressEditDrawable = SystemUtility.DrawableChange(getApplicationContext(), R.drawable.ic_icon_feather_feather_edit, R.color.black);
        binding.address.etAddress.setCompoundDrawablesWithIntrinsicBounds(addressEditDrawable, null, null, null);
        // Tapping the locked address summary unlocks the form and hides checkout until Next
        // validates the address again.
        binding.address.etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnableEdTxt(true);
                binding.address.etAddress.setVisibility(View.GONE);
                binding.bottom.setVisibility(View.GONE);
                binding.address.btnNext.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
            }
        });
        //check visibility address&price Lyaout
        binding.cartviewLyaout.cbPendrive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any pendrive change clears cartStatus, so the next submit goes through
                // addItemCart again with the new pendrive flag.
                cartStatus = false;
                if (isChecked) {

                      if(mOtscomobPkgObject.getDlb_pen_type().equalsIgnoreCase("1")){
                          binding.address.layoutAddress.setVisibility(View.VISIBLE);
                      }else{
                          binding.address.layoutAddress.setVisibility(View.GONE);
                      }


                    binding.address.btnNext.setVisibility(View.VISIBLE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    // Example: list "999", offer "499" and pendrive "200" show 1199 and 699, and
                    // totalAmount becomes "699".
                    binding.cartviewLyaout.price.setText(getString(R.string.title_txt_rupees) +(Integer.parseInt(dlbPkgPrice) + Integer.parseInt(dlb_pen_price)));
                    binding.cartviewLyaout.offerprice.setText(getString(R.string.title_txt_rupees) +(Integer.parseInt(dlbPkgOfferprice) + Integer.parseInt(dlb_pen_price)));
                    totalAmount = String.valueOf(Integer.parseInt(dlbPkgOfferprice) + Integer.parseInt(dlb_pen_price));
                    binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees) +SystemUtility.getCurrencyFormattedPrice(totalAmount));
                }else {

                    if(mOtscomobPkgObject.getDlb_pen_type().equalsIgnoreCase("1")){
                        binding.address.layoutAddress.setVisibility(View.VISIBLE);
                    }else{
                        binding.address.layoutAddress.setVisibility(View.GONE);
                    }

                    binding.address.etAddress.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                    // Unchecking restores the package-only prices, so with offer "499" totalAmount
                    // returns to "499".
                    binding.cartviewLyaout.price.setText(getString(R.string.title_txt_rupees)+ dlbPkgPrice);
                    binding.cartviewLyaout.offerprice.setText(getString(R.string.title_txt_rupees) + Integer.parseInt(dlbPkgOfferprice));
                    totalAmount = String.valueOf(Integer.parseInt(dlbPkgOfferprice));

                    binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees) + SystemUtility.getCurrencyFormattedPrice(totalAmount));
                }

            }
        });

        // Initial label. totalAmount here is the offer price from onCreate, or still null if no
        // offer price extra arrived.
        binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees)+SystemUtility.getCurrencyFormattedPrice(totalAmount));

    }

    /**
     * Shared click handler for the screen's buttons. The keyboard is hidden first so it does not
     * cover the next step.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(MyCartActivity.this);
        switch (v.getId()) {
            case R.id.contactUs:
                SystemUtility.openWhatsApp(this,"917000000001");
                break;
            case R.id.contactUsOne:
                SystemUtility.openWhatsApp(this,"918000000002");
                break;

            case R.id.contactUsSec:
                SystemUtility.openWhatsApp(this,"917900000003");
                break;
            case R.id.tv_Email:
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The subject
                // and body are URI-encoded so that spaces and the newline survive.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]
                        {AppPreferenceManager.getUserEmail(this)});
                emailIntent.setData(Uri.parse("mailto:support@studyhub.example"
                        +"?cc=&subject=" + Uri.encode("Studyhub Support Email")+"&body=" + Uri.encode("write your query :- \n ")));
                startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 100);
                break;


            // There are two paths. If cartStatus is true the item is already in the cart, so the
            // address is posted at once. Otherwise the item is added first and addCartSuccess
            // posts the address.
            case R.id.btnSubmit:
                if (cartStatus) {
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        try {
                            JSONObject mainJson = new JSONObject();
                            JSONObject shippingInfo = new JSONObject();
                            shippingInfo.put("fname", binding.address.etName.getText().toString().trim());
                            shippingInfo.put("email", binding.address.etEmail.getText().toString().trim());
                            shippingInfo.put("phone", binding.address.etMobile.getText().toString().trim());
                            shippingInfo.put("zipcode", binding.address.etPincode.getText().toString().trim());
                            shippingInfo.put("hn", binding.address.etHn.getText().toString().trim());
                            shippingInfo.put("sn", binding.address.etSn.getText().toString().trim());
                            shippingInfo.put("lm", binding.address.etLandmark.getText().toString().trim());
                            shippingInfo.put("city", binding.address.etCity.getText().toString().trim());
                            shippingInfo.put("state", binding.address.etState.getText().toString().trim());
                            shippingInfo.put("country", binding.address.etCountry.getText().toString().trim());
                            // Produces {"address":{"fname":...,"country":...}}, the same shape
                            // that addCartSuccess builds.
                            mainJson.put("address", shippingInfo);

                            shippingAddress = mainJson.toString();
                            // The reply arrives in onAddAddressSuccess, which creates the order id
                            // and starts payment.
                            presenter.addShippingAddress(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), shippingAddress, totalAmount);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(MyCartActivity.this)) {
                        // The pendrive argument is "1" when the checkbox is ticked and "0"
                        // otherwise; the remaining arguments are fixed.
                        primePresenter.addItemCart(MyCartActivity.this, Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(MyCartActivity.this),
                                "" + dlbPkgId, binding.cartviewLyaout.cbPendrive.isChecked() ? "1" : "0","0","0","0","");

                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(MyCartActivity.this);
                    }
                    // This is reset even when offline, so any addCartSuccess that arrives takes
                    // the shipping-address branch.
                    cartStatus = false;
                }
                break;
            // Adds the package to the cart and sets cartStatus, so that addCartSuccess applies the
            // typed coupon instead of posting the address.
            case R.id.btnCartBuy:
                if (NetworkAlertUtility.isConnectingToInternet(MyCartActivity.this)) {
                    primePresenter.addItemCart(MyCartActivity.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(MyCartActivity.this),
                            "" + dlbPkgId, binding.cartviewLyaout.cbPendrive.isChecked() ? "1" : "0","0","0","0","");
                    cartStatus = true;
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(MyCartActivity.this);
                }




                break;

            case R.id.btnRemove:

                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Removes the coupon for this user id; the reply arrives in
                    // onRemoveCouponSuccess.
                    presenter.removeCoupon(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;
        }


    }
    /**
     * Loads the cart from the server. When offline it shows the network layout instead, whose
     * retry button calls this method again.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            presenter.getCartData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Runs every check without stopping early, so each failing field shows its own error and each
     * passing field has its error cleared. The name check runs first, so its assignment sets the
     * starting value, and each later check can only lower result to false. Street, landmark and
     * country are not checked.
     */
    public boolean validateAddress(){
        boolean result =true;
        if (!StringUtility.validateEditText(binding.address.etName)) {
            setFieldError(binding.address.tilName, getString(R.string.title_validate_name));
            result=false;
        }else {
            setFieldError(binding.address.tilName, null);
            result=true;
        }
        if (!StringUtility.validateEditText(binding.address.etEmail)) {
            setFieldError(binding.address.tilEmail, getString(R.string.title_validate_email));
            result=false;
        } else if (!StringUtility.validateEmail(binding.address.etEmail.getText().toString())) {
            setFieldError(binding.address.tilEmail, getString(R.string.title_validate_valid_email));
            result=false;
        } else {
            setFieldError(binding.address.tilEmail, null);
        }

        if (!StringUtility.validateEditText(binding.address.etMobile)) {
            setFieldError(binding.address.tilMobile, getString(R.string.title_validate_mobile));
            result=false;
        } else if (!StringUtility.isValidPhoneNumber(binding.address.etMobile.getText().toString())) {
            setFieldError(binding.address.tilMobile, getString(R.string.title_validate_enter_valid_mobile));
            result=false;
        } else {
            setFieldError(binding.address.tilMobile, null);
        }

        if (!StringUtility.validateEditText(binding.address.etPincode)) {
            setFieldError(binding.address.tilPincode, getString(R.string.title_validate_pincode));
            result=false;
        } else if (!StringUtility.isValidPinCode(binding.address.etPincode.getText().toString())) {
            setFieldError(binding.address.tilPincode, getString(R.string.title_validate_enter_valid_pincode));
            result=false;
        } else {
            setFieldError(binding.address.tilPincode, null);
        }
        if (!StringUtility.validateEditText(binding.address.etHn)) {
            setFieldError(binding.address.tilHn, getString(R.string.title_validate_valid_hn));
            result=false;
        } else {
            setFieldError(binding.address.tilHn, null);
        }
        if (!StringUtility.validateEditText(binding.address.etCity)) {
            setFieldError(binding.address.tilCity, getString(R.string.title_validate_city));
            result=false;
        } else {
            setFieldError(binding.address.tilCity, null);
        }
        if (!StringUtility.validateEditText(binding.address.etState)) {
            setFieldError(binding.address.tilState, getString(R.string.title_validate_state));
            result=false;
        } else {
            setFieldError(binding.address.tilState, null);
        }

        return result;
    }

    @Override
    public void onCartSuccess(MyCartData response) {
        // The list is cleared and refilled in place so the adapter's reference stays valid.
        if (listCart == null) {
            listCart = new ArrayList<>();
        }
        listCart.clear();
        if (response.getCarts() != null && response.getCarts().size() > 0) {
            binding.cartviewLyaout.dataOuter.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listCart.addAll(response.getCarts());
            adapter.notifyDataSetChanged();
            // The server's total replaces any locally computed amount, including a pendrive sum.
            totalAmount = response.getTotalPay();
            binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees) +SystemUtility.getCurrencyFormattedPrice(response.getTotalPay()));

            // couponApply "1" shows the coupon message and ticks cbCoupon, whose listener then
            // shows couponInfo.
            if (!TextUtils.isEmpty(response.getCouponApply()) && response.getCouponApply().equals("1")) {
                    binding.coupon.setText("");
                    binding.couponMsgOuter.setVisibility(View.VISIBLE);
                    binding.couponInfo.setVisibility(View.VISIBLE);
                    binding.cbCoupon.setChecked(true);
            }


        }else{
            // A null or empty carts list shows the empty state with the no-data text.
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.description.setText(getResources().getString(R.string.title_no_data_found));
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onGetCouponList(List<CouponList> listCoupon) {

    }

    @Override
    public void onAddCouponSuccess(AddCouponData response) {
        binding.coupon.setText("");
        binding.couponMsgOuter.setVisibility(View.VISIBLE);
        binding.couponInfo.setVisibility(View.VISIBLE);
        totalAmount = response.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees)+SystemUtility.getCurrencyFormattedPrice(response.getTotalPrice()));

    }

    @Override
    public void onRemoveCouponSuccess(RemoveCouponData response) {
            binding.coupon.setText("");
        binding.couponInfo.setVisibility(View.GONE);
        binding.couponMsgOuter.setVisibility(View.GONE);
        // Unticking cbCoupon also fires its listener, which hides couponInfo again.
        binding.cbCoupon.setChecked(false);
            totalAmount = response.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.title_checkout) + " " + getResources().getString(R.string.title_txt_rupees)+SystemUtility.getCurrencyFormattedPrice(response.getTotalPrice()));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view each time the activity resumes, not only on first creation.
        Class24App.getInstance().trackScreenView("MyCart Screen");
    }
    @Override
    public void onRemoveItemSuccess(String msg) {
        // Reloads the cart after a removal so that the list and the total match the server.
        getData();
    }


    @Override
    public void onAddAddressSuccess(String response) {
        // A fresh orderId is made for each address submission and cut to at most 20 characters; a
        // 26-character id keeps its first 20.
        orderId = RequestGenerator.getNewRequestId(getApplicationContext());
        if (orderId.length() > 20) {
            orderId = orderId.substring(0, 20);
        }
        // A total of zero or less skips the gateway: orderId doubles as the transaction id and the
        // payment is recorded as success at once. An empty total goes to the gateway. parseInt
        // needs an integer string here.
        if(!TextUtils.isEmpty(totalAmount) && Integer.parseInt(totalAmount) <= 0){
            transactionId = orderId;
            addPaymentInfoServer("success");
        }else {
            startRazorPayment();
        }
    }

    @Override
    public void onItemClick(View view, int position, MyCartItem mcoureObject) {
        switch (view.getId()) {
            case R.id.btnRemove:
                // The bounds check guards against a stale position. The item is removed locally
                // before the server call, and onRemoveItemSuccess reloads the whole cart
                // afterwards.
                if (listCart.size() > position) {
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        listCart.remove(position);
                        presenter.removeCartItem(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), mcoureObject.getDlbPkgId());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                }
                break;
        }

    }

    /**
     * Locks or unlocks all address fields together, including the country field that
     * validateAddress does not check.
     */
    void EnableEdTxt(boolean value){
        binding.address.etName.setEnabled(value);
        binding.address.etEmail.setEnabled(value);
        binding.address.etMobile.setEnabled(value);
        binding.address.etPincode.setEnabled(value);
        binding.address.etHn.setEnabled(value);
        binding.address.etSn.setEnabled(value);
        binding.address.etLandmark.setEnabled(value);
        binding.address.etCity.setEnabled(value);
        binding.address.etState.setEnabled(value);
        binding.address.etCountry.setEnabled(value);
    }

    public void startRazorPayment() {

        // A one-element array lets the worker thread store the created order and the handler read
        // it later, because captured locals must be final.
        final Order[] order_ids = {null};
        final Activity activity = this;

        final Checkout co = new Checkout();
        // The key pair comes from preferences. The id is also passed to the checkout through
        // setKeyID.
        final String KeyId=AppPreferenceManager.getKeyID(this);
        final String KeySecret=AppPreferenceManager.getKeySecret(this);
        try {
            //Thread to generate order id
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        // Creating the order is a blocking network call, which Android does not
                        // allow on the main thread.
                        RazorpayClient razorpay = new RazorpayClient(KeyId,KeySecret);
                        final JSONObject orderRequest = new JSONObject();
                        //Amount is sent in paise, hence the appended "00".
                        orderRequest.put("amount", totalAmount + "00");
                        orderRequest.put("currency", "INR");
                        // The receipt links the gateway order to this purchase's orderId.
                        orderRequest.put("receipt", orderId);
                        orderRequest.put("payment_capture", true);
                        order_ids[0] = razorpay.Orders.create(orderRequest);
                        //Create order id for checkout

                        threadMsg(order_ids[0]);



                    } catch (Throwable t) {
                        // Any failure sends an empty message. Its bundle has no "message" key, so
                        // handleMessage falls through to the no-response toast.
                        Log.i("Animation", "Thread  exception " + t);
                        handler.sendEmptyMessage(0);
                    }
                }

                @SuppressLint("HandlerLeak")
                private final Handler handler = new Handler() {
                    public void handleMessage(Message msg) {
                        // Only the presence of the key is checked. The order id itself is read
                        // from order_ids[0], which the worker set before posting.
                        if (msg.getData().getString("message") != null) {
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", dlbPkgTitle);
                                options.put("description", "Online Course Purchase");
                                options.put("currency", "INR");
                                // Example: totalAmount "699" becomes "69900". This only gives the
                                // right figure when the total has no decimal part.
                                options.put("amount", totalAmount + "00");
                                options.put("payment_capture", 1);
                                options.put("order_id",order_ids[0].get("id"));
                                JSONObject preFill = new JSONObject();
                                preFill.put("email", AppPreferenceManager.getUserEmail(getApplicationContext()));
                                preFill.put("contact", AppPreferenceManager.getUserPhone(getApplicationContext()));
                                options.put("prefill", preFill);

                                JSONObject notes = new JSONObject();
                                // The notes travel with the payment, so gateway records carry the
                                // exam, package, user and app identifiers.
                                notes.put("examId", mOtscomobPkgObject.getDlbXmId());
                                notes.put("packageId", mOtscomobPkgObject.getDlbPkgId());
                                notes.put("userId", AppPreferenceManager.getUserId(getApplicationContext()));
                                notes.put("groupId", AppPreferenceManager.getUserId(getApplicationContext()));
                                notes.put("appType", getString(R.string.app_name));
                                options.put("notes",notes);
                                co.setImage(R.drawable.app_logo);
                                co.setKeyID(KeyId);
                                // Opens the checkout; the outcome comes back through
                                // onPaymentSuccess or onPaymentError.
                                co.open(activity, options);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            toast(MyCartActivity.this, "Not Got Response From Server.");
                        }
                    }

                };

                // Posts the order's string form under "message" so the handler knows order
                // creation succeeded.
                private void threadMsg(Order order) {
                    if (!order.equals(null) && !order.equals("")) {
                        Message msg = handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putString("message", order.toString());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            });
            // The method returns right away; the checkout opens later from the handler.
            thread.start();

        } catch (Exception e) {
            // This only covers building and starting the thread. Failures inside run() are caught
            // there and reported through the handler.
            toast(this,"Error in payment: " + e.getMessage());
            e.printStackTrace();
        }

    }

    public void startPaytmPayment() {
        // Posted to the UI thread so the checksum request runs there, whichever thread invoked
        // this. The result arrives in onChecksumSuccess.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    paytmpresenter.getChecksum(MyCartActivity.this, orderId, "YOUR_PAYTM_MERCHANT_ID", AppPreferenceManager.getUserId(MyCartActivity.this), "WAP", "Retail120", "DLBINWAP", totalAmount, AppPreferenceManager.getUserEmail(getApplicationContext()),
                            AppPreferenceManager.getUserPhone(getApplicationContext()),
                            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        // Only the external wallet named "paytm" switches to the checksum flow; any other wallet
        // name does nothing here.
        if (s.equals("paytm")) {
            String paymentId = paymentData.getPaymentId();
            String signature = paymentData.getSignature();
            String order_id = paymentData.getOrderId();
            startPaytmPayment();
        }
    }

    @Override
    public void onChecksumSuccess(Checksum response) {
        // Repeats the values sent with the checksum request, adds the returned CHECKSUMHASH, then
        // shows the loading bar.
        Map paramMap = new HashMap();
        paramMap.put("MID", "YOUR_PAYTM_MERCHANT_ID");
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", AppPreferenceManager.getUserId(MyCartActivity.this));
        paramMap.put("INDUSTRY_TYPE_ID", "Retail120");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("WEBSITE", "DLBINWAP");
        paramMap.put("TXN_AMOUNT", totalAmount);
        paramMap.put("EMAIL", AppPreferenceManager.getUserEmail(getApplicationContext()));
        paramMap.put("MOBILE_NO", AppPreferenceManager.getUserPhone(getApplicationContext()));
        paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        paramMap.put("CHECKSUMHASH", response.getCHECKSUMHASH());
        enableLoadingBar(MyCartActivity.this, true, getString(R.string.title_please_wait));
    }

    @Override
    public void onPaySuccess(String msg) {

        toast(this, msg);
        // Clears the back stack and opens HomeActivity with the MyPackage extra, then finishes so
        // back does not return to the cart.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MyPackage",true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFailure(String msg) {
        // Only a toast is shown; the user stays on this screen with the current state.
        toast(this, msg);
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            // The gateway's payment id becomes transactionId before the payment is recorded as
            // success.
            transactionId = s;
            addPaymentInfoServer("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int code, String s) {
    }

    private void addPaymentInfoServer(String mode) {
        if (NetworkAlertUtility.isConnectingToInternet(MyCartActivity.this)) {
            // Mode "failure" sends orderId in the transaction-id slot; any other mode sends
            // transactionId. A missing shipping address is sent as "".
            if (mode.equals("failure")){
                paytmpresenter.savePaymentInfo(this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(MyCartActivity.this),
                        shippingAddress==null?"":shippingAddress,orderId,orderId,mode,"");

            }else {
                paytmpresenter.savePaymentInfo(this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(MyCartActivity.this),
                        shippingAddress==null?"":shippingAddress,transactionId,orderId,mode,"");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MyCartActivity.this);
        }
    }

    @Override
    public void addCartSuccess(String msg, String pkgStatus) {

        if(cartStatus) {
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                if (!TextUtils.isEmpty(binding.coupon.getText().toString().trim())) {
                   presenter.applyCoupon(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), binding.coupon.getText().toString().trim());
                } else {
                    toast(MyCartActivity.this, getResources().getString(R.string.title_validate_coupon));
                }

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {

                try {
                    JSONObject mainJson = new JSONObject();
                    JSONObject shippingInfo = new JSONObject();
                    shippingInfo.put("fname", binding.address.etName.getText().toString().trim());
                    shippingInfo.put("email", binding.address.etEmail.getText().toString().trim());
                    shippingInfo.put("phone", binding.address.etMobile.getText().toString().trim());
                    shippingInfo.put("zipcode", binding.address.etPincode.getText().toString().trim());
                    shippingInfo.put("hn", binding.address.etHn.getText().toString().trim());
                    shippingInfo.put("sn", binding.address.etSn.getText().toString().trim());
                    shippingInfo.put("lm", binding.address.etLandmark.getText().toString().trim());
                    shippingInfo.put("city", binding.address.etCity.getText().toString().trim());
                    shippingInfo.put("state", binding.address.etState.getText().toString().trim());
                    shippingInfo.put("country", binding.address.etCountry.getText().toString().trim());
                    mainJson.put("address", shippingInfo);
                    shippingAddress = mainJson.toString();
                    // Sends the current totalAmount along with the address; onAddAddressSuccess
                    // reads it again when deciding whether to skip the gateway.
                    presenter.addShippingAddress(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()),shippingAddress, totalAmount);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }

    }
}

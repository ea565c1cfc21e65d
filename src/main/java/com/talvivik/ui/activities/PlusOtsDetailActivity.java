/*
 * Shows the tests inside one online test package and sends the user on to take a test, see its
 * result or buy the package. onCreate reads the package from the intent and wires a RecyclerView
 * adapter to listItem. getData then asks PlusOtsDetailPresenter for the tests, and the presenter
 * answers through the IPlusOtsDetailView callbacks onSuccess, onFailure and onCourseSuccess. Item
 * taps go through onItemClick, which picks the next screen from the test type. Purchase requests
 * go through buyPackages and showBuyAlert to MyCartActivity. mOtsObject must be set before any of
 * this, since nearly every path reads its ids.
 */
package com.talvivik.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.R;
import com.talvivik.databinding.ActivityPlusOtsDetailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.PlusOtsDetailAdapter;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusOtsItem;
import com.talvivik.ui.presenter.PlusOtsDetailPresenter;
import com.talvivik.ui.view.IPlusOtsDetailView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class PlusOtsDetailActivity extends BaseActivity implements IPlusOtsDetailView, PlusOtsDetailAdapter.OnItemClickListener<PlusOtsItem> {

    ActivityPlusOtsDetailBinding binding;
    /**
     * Same list instance the adapter was built with; onSuccess refills it in place so the adapter
     * keeps seeing it.
     */
    List<PlusOtsItem> listItem;
    PlusOtsDetailAdapter mAdapter;
    LinearLayoutManager dataLayoutManager;

    PlusOtsDetailPresenter presenter;
    /**
     * Both are read only when the intent has an "object" extra; the combo package is forwarded
     * unchanged to MyCartActivity on every purchase path.
     */
    OtsItem mOtsObject,mOtscomobPkgObject;
    /**
     * Optional extra, null when absent, passed through unchanged to TestInstructionActivity.
     */
    String NeetPaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_ots_detail);
        binding.setActivity(this);
        presenter = new PlusOtsDetailPresenter();
        presenter.setView(this);
        if (getIntent() != null) {

            if (getIntent().hasExtra("object")) {
                mOtsObject = getIntent().getParcelableExtra("object");
                mOtscomobPkgObject=getIntent().getParcelableExtra("comobPkg");
                // Binds the package to the layout's item variable.
                binding.setItem(mOtsObject);
            }

            if (getIntent().hasExtra("NeetPaper")) {
                NeetPaper = getIntent().getStringExtra("NeetPaper");
            }
        }

        binding.buyNowCard.BackMethod(this.getResources().getColor(R.color.blue_button_18B8E1),getResources().getColor(R.color.blue_EBEBF4));
        binding.buyNowCard.setCornerRadius(100);
        // The buy card is styled but starts hidden, and nothing in this class shows it again.
        binding.buyNowCard.setVisibility(View.GONE);
        listItem = new ArrayList<>();
        // The adapter gets the package's activation status, and getData sends the same status to
        // the presenter.
        mAdapter = new PlusOtsDetailAdapter(PlusOtsDetailActivity.this,listItem,this,mOtsObject.getActivstatus());
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(dataLayoutManager);
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerList.setAdapter(mAdapter);

        getData();
    }

    /**
     * Both the close icon and the about text fetch course details for this package, but only when
     * online; offline the click does nothing. The result arrives in onCourseSuccess. buy_now goes
     * straight to the cart without a confirmation prompt.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buy_now:
                buyPackages(false);
                    break;
            case R.id.close_detail_iv:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.getCourseDetails(PlusOtsDetailActivity.this, mOtsObject.getDlbPkgId());
                }
                break;
            case R.id.textAbout00:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.getCourseDetails(PlusOtsDetailActivity.this, mOtsObject.getDlbPkgId());
                }
                break;

            case R.id.back:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View v, int position, PlusOtsItem item) {
        if (v.getId() == R.id.play_test) {
            switch (item.getDlbTestType()) {
                case 0:
                    showSnackBar(getResources().getString(R.string.oops_something_wrong), null, null);
                    break;
                case 1:
                    // Type 1 opens the result view for this test with testType fixed to "1" and an
                    // empty source and category. This activity finishes so that back does not
                    // return here.
                    Intent resultIntent = new Intent(PlusOtsDetailActivity.this, TestResultActivity.class);
                    resultIntent.putExtra("fromScreen", "");
                    resultIntent.putExtra("testId", item.getDlbTeId());
                    resultIntent.putExtra("title", item.getDlbTeName());
                    resultIntent.putExtra("category_id", "");
                    resultIntent.putExtra("testType", "1");
                    startActivity(resultIntent);
                    finish();
                    break;
                case 2:
                case 3:
                    // Starting a test needs a connection; offline, only a snackbar is shown and
                    // the user stays on the list.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        Intent intent = new Intent(PlusOtsDetailActivity.this, TestInstructionActivity.class);
                        intent.putExtra("TestId", item.getDlbTeId());
                        intent.putExtra("TestName", item.getDlbTeName());
                        intent.putExtra("testType", "" + item.getDlbTestType());
                        intent.putExtra("teType", item.getDlbTeType());
                        intent.putExtra("total_time", item.getDlbTeDuration());
                        intent.putExtra("total_ques", item.getDlbTeNumberofquestion());
                        intent.putExtra("total_qmarks", item.getDlbTeMarks());
                        // Besides the test's own duration, question count and marks, the
                        // instructions screen gets this package's id and the NeetPaper value from
                        // the launch intent.
                        intent.putExtra("pkgId", mOtsObject.getDlbPkgId());
                        intent.putExtra("NeetPaper", NeetPaper);
                        startActivity(intent);
                        finish();
                    } else {
                        showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
                    }
                    break;
                case 4:
                    showSnackBar(getResources().getString(R.string.oops_something_wrong), null, null);
                    // Type 4 shows the error snackbar and then the purchase dialog, because
                    // showMsg is passed as true.
                    buyPackages(true);
                    break;
                default:
                    showSnackBar(getResources().getString(R.string.oops_something_wrong), null, null);
                    break;
            }

        }
    }

    /**
     * When online, this hides the fallback text, shows the list and asks the presenter for this
     * package's tests. The request uses the stored user id and the package's content id, package
     * id and status. When offline, it does the reverse and offers a Retry action that simply calls
     * getData again, so each retry repeats the connectivity check.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            binding.text.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
            presenter.getPlusOtsDetailList(true, PlusOtsDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(PlusOtsDetailActivity.this), mOtsObject.getDlbCntId(),  mOtsObject.getDlbPkgId(), mOtsObject.getActivstatus());
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.recyclerList.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.no_internet_connection), getResources().getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    /**
     * Fills showBuyAlert from mOtsObject with source "ots", isNew false and an empty pen price.
     * Passing data as true shows a confirmation dialog first, while false opens the cart at once.
     */
    public void buyPackages(boolean data){
        showBuyAlert(PlusOtsDetailActivity.this, data, mOtsObject.getDlbXmId(), mOtsObject.getDlbXmName(), mOtsObject.getDlbXmSlug(), mOtsObject.getDlbXmImage(), mOtsObject.getDlbCntId(), "ots",false, mOtsObject.getDlbPkgId(),mOtsObject.getDlbPkgPrice(), mOtsObject.getDlbPkgOfferprice(), mOtsObject.getDlbPkgMembership(),"", mOtsObject.getDlbPkgTitle());
    }

    public void showBuyAlert(Context context, boolean showMsg, String group_id,
                             String group_name, String group_slug,
                             String groupLogo, String cnt_id,String fromScreen,boolean isNew,
                             String dlbPkgId, String dlbPkgPrice, String dlbPkgOfferprice,String
                                     dlbPkgMembership,String dlb_pen_price,String dlbPkgTitle) {
        // Both branches send the same package extras to MyCartActivity, but only the dialog branch
        // adds has_new.
        if (showMsg) {
            final AlertDialog.Builder secondDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            // The title is built as HTML so the greeting with the user's name renders in a colored
            // font.
            secondDialogBuilder.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(context) + "</font>"));
            secondDialogBuilder.setCancelable(true);
            secondDialogBuilder.setMessage(context.getResources().getString(R.string.purchase_alert));
            secondDialogBuilder.setPositiveButton(context.getResources().getString(R.string.buy_now),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(context, MyCartActivity.class);
                            intent.putExtra("dlb_xm_image", groupLogo);
                            intent.putExtra("packages", "packages");
                            intent.putExtra("dlb_xm_id", group_id);
                            intent.putExtra("dlb_xm_slug", group_slug);
                            intent.putExtra("group_name", group_name);
                            intent.putExtra("dlb_cnt_id", cnt_id);
                            intent.putExtra("from_screen", fromScreen);
                            intent.putExtra("has_new",isNew);
                            intent.putExtra("dlbPkgId",dlbPkgId);
                            intent.putExtra("dlbPkgPrice",dlbPkgPrice);
                            intent.putExtra("dlbPkgOfferprice",dlbPkgOfferprice);
                            intent.putExtra("dlbPkgMembership",dlbPkgMembership);
                            intent.putExtra("dlb_pen_price",dlb_pen_price);
                            intent.putExtra("dlbPkgTitle",dlbPkgTitle);
                            intent.putExtra("comobPkg",mOtscomobPkgObject);
                            context.startActivity(intent);
                        }
                    });
            final AlertDialog alertDialogAndroid = secondDialogBuilder.create();
            // Dialog buttons exist only once the dialog is shown, so the positive button is
            // restyled in the show listener rather than right after create().
            alertDialogAndroid.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    Button btnPositive = alertDialogAndroid.getButton(AlertDialog.BUTTON_POSITIVE);
                    btnPositive.setTextColor(Color.WHITE);
                    btnPositive.setBackgroundResource(R.drawable.button_border_faculty);
                }
            });
            alertDialogAndroid.show();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", groupLogo);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", group_id);
            intent.putExtra("dlb_xm_slug", group_slug);
            intent.putExtra("group_name", group_name);
            intent.putExtra("dlb_cnt_id", cnt_id);
            intent.putExtra("from_screen", fromScreen);
            intent.putExtra("dlbPkgId",dlbPkgId);
            intent.putExtra("dlbPkgPrice",dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice",dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership",dlbPkgMembership);
            intent.putExtra("dlb_pen_price",dlb_pen_price);
            intent.putExtra("dlbPkgTitle",dlbPkgTitle);
            intent.putExtra("comobPkg",mOtscomobPkgObject);
            context.startActivity(intent);
        }
    }

    /**
     * The action text and listener are attached only when listener is non-null, so callers pass
     * null for both to get a plain message, as the error cases do.
     */
    public void showSnackBar(String msg, String btnText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btnText, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(List<PlusOtsItem> otsList, String currentDate) {
        // The list is cleared and refilled rather than reassigned because the adapter holds this
        // same object; the date from the response is then handed to the adapter.
        if (listItem!=null && listItem.size() > 0) {
            listItem.clear();
        }
        listItem.addAll(otsList);
        mAdapter.setCurrentDate(currentDate);
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onCourseSuccess(CourseDetails model) {
        Intent intent = new Intent(getApplicationContext(), AboutCourseFragment.class);
        intent.putExtra("Screen", "About_course");
        intent.putExtra("model", model);
        intent.putExtra("promotionUrl", model.getUrl());
        intent.putExtra("course_details", model.getDescription());
        startActivity(intent);
    }
}

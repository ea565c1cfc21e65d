/*
 * Shows the combo items of one package in a pull-to-refresh RecyclerView. The items are fetched
 * through ComboPackagePresenter and come back through the IComboPackageView callback
 * onComboPackage. Launch arguments read in onCreate (category id, OTS package model, end date,
 * active status, source screen) feed both the request built in getData and the extras passed to
 * ComboOtsActivity when an item is tapped. onActivityCreated must run before getData, because it
 * creates the presenter, the adapter and the list they share. The fragment expects OtherActivity
 * as its host, which supplies the swipe colours, the buy button and the expiry-date display.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentComboPackageBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.ComboOtsActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.ComboPackageAdapter;
import com.talvivik.ui.model.ComboList;
import com.talvivik.ui.model.ComboPackageModel;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.ComboPackagePresenter;
import com.talvivik.ui.view.IComboPackageView;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

import live.hms.roomkit.R;

public class ComboPackageFragment extends BaseFragment implements  IComboPackageView,ComboPackageAdapter.OnItemClickListener<ComboList>,SwipeRefreshLayout.OnRefreshListener{
     FragmentComboPackageBinding binding;
     ComboPackagePresenter presenter;
     ComboPackageAdapter adapter;
     List<ComboList> listCombo;
    OtsItem otsItem;
     String catId;
     String endDate,color;
     String fromScreen = "";
     /**
      * Defaults to 0 and keeps the argument value only when fromScreen is "OTSFragment";
      * onActivityCreated forces it to 1 for every other source.
      */
     int activeStatus = 0;

     /**
      * Copies each optional argument only when its key is present, so missing keys leave the field
      * defaults: null for the strings and the model, "" for fromScreen and 0 for activeStatus.
      */
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          if (getArguments() != null) {
               if (getArguments().containsKey("catID")) {
                    catId = getArguments().getString("catID");
               }
               if (getArguments().containsKey("model")) {
                    otsItem = getArguments().getParcelable("model");
               }
               if (getArguments().containsKey("KeyendDate")) {
                    endDate = getArguments().getString("KeyendDate");
               }

               if (getArguments().containsKey("KeyActiveStatus")) {
                    activeStatus = getArguments().getInt("KeyActiveStatus",0);
               }

               if (getArguments().containsKey("fromScreen")) {
                    fromScreen = getArguments().getString("fromScreen");
               }
               if (getArguments().containsKey("color")) {
                    color = getArguments().getString("color");
               }
          }
          // Needed so that onCreateOptionsMenu below is called and the refund-policy entry
          // appears.
          setHasOptionsMenu(true);
     }

     @Nullable
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          binding = DataBindingUtil.inflate(inflater, R.layout.fragment_combo_package,container,false);
          binding.setFragment(this);
          return  binding.getRoot();

     }


     @Override
     public void onActivityCreated(@Nullable Bundle savedInstanceState) {
          super.onActivityCreated(savedInstanceState);
          presenter = new ComboPackagePresenter();
          // The presenter reports back through this view, so it must be attached before getData
          // runs further down.
          presenter.setView(this);


          listCombo = new ArrayList<>();
          // The adapter receives this same list object; onComboPackage clears and refills it in
          // place before notifying the adapter.
          adapter = new ComboPackageAdapter(getActivity(),listCombo,this);


          LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
          binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
          binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
          binding.recyclerOnlineTest.setAdapter(adapter);



          binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    getData();
               }
          });

          // Both calls dereference getParentActivity(), which is null unless the host is an
          // OtherActivity.
          getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
          binding.swipeRefreshLayout.setOnRefreshListener(this);

          if (!fromScreen.equals("OTSFragment"))
          {
               // Only the OTS screen passes its own active status; elsewhere the package counts as active
               activeStatus = 1;
          }
          getData();


          // Replaces the host's buy-button listener so that a tap only shows a prompt toast.
          getParentActivity().getBuyButton().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    toast("Please Buy this Package");

               }
          });

     }


     public void onClick(View view) {
          int id = view.getId();



    }

    /**
     * Picks one of two screen states. With a connection it shows the data area, hides the offline
     * and empty layouts, then requests the data. Without one it shows the offline layout, whose
     * retry button calls back here, plus a snackbar. A null catId and a missing OTS model are both
     * sent as empty strings, so the presenter never receives null for those two values.
     */
    public void getData() {
          if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
               binding.network.layoutNetwork.setVisibility(View.GONE);
               binding.dataOuter.setVisibility(View.VISIBLE);
               binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

               presenter.getComboData(getActivity(),catId == null ? "": catId,
                       AppPreferenceManager.getUserId(getActivity()),otsItem != null ? otsItem.getDlbPkgId() : "");

          } else {
               binding.network.layoutNetwork.setVisibility(View.VISIBLE);
               binding.dataOuter.setVisibility(View.GONE);
               binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
               binding.swipeRefreshLayout.setRefreshing(false);
               showSnackBar(getResources().getString(R.string.no_internet_message), null, null);
          }
     }

     /**
      * Builds a long snackbar on the coordinator layout with white text. A yellow action is added
      * only when onClickListener is non-null, so actionName is ignored otherwise, as in the
      * offline call above that passes two nulls.
      */
     public void showSnackBar(String msg, String actionName, View.OnClickListener onClickListener) {
          Snackbar snackbar = Snackbar
                  .make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
          View sbView = snackbar.getView();
          TextView textView = sbView.findViewById(R.id.snackbar_text);
          textView.setTextColor(Color.WHITE);
          if (onClickListener != null) {
               snackbar.setAction(actionName, onClickListener);
               snackbar.setActionTextColor(Color.YELLOW);
          }
          snackbar.show();
    }

    /**
     * Returns null for any other host; the callers in this class use the result without checking
     * it.
     */
    public OtherActivity getParentActivity() {
          if (getActivity() instanceof OtherActivity) {
               return (OtherActivity) getActivity();
          }
          return null;
    }

     @Override
     public void onResume() {
          super.onResume();
          Class24App.getInstance().trackScreenView("MyPackage Screen");
    }


     @Override
     public void onComboPackage(ComboPackageModel packageModel) {
          binding.swipeRefreshLayout.setRefreshing(false);
          if (listCombo == null)
               listCombo = new ArrayList<>();

          listCombo.clear();
          if (packageModel != null && packageModel.getList() != null) {

               // The response end date goes to the host only when no end date came in through the
               // arguments, so an argument value is never overridden.
               if (TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(packageModel.getEndDate())) {
                    getParentActivity().setExpiryDate(packageModel.getEndDate());
               }

               listCombo.addAll(packageModel.getList());
               adapter.notifyDataSetChanged();
          } else {
               binding.dataOuter.setVisibility(View.GONE);
               binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
               binding.network.layoutNetwork.setVisibility(View.GONE);
          }

     }

     @Override
     public void onItemClick(View v, int pos, ComboList item, int currentColorIndex) {

          if(v.getId() == R.id.layoutRoot) {
               if (item.getDlbCntId() != null && item.getDlbCntId().length() > 0) {
                    Intent intent = new Intent(getActivity(), ComboOtsActivity.class);
                    intent.putExtra("model", item);
                    intent.putExtra("ots",otsItem);
                    intent.putExtra("color",currentColorIndex);
                    intent.putExtra("KeyActiveStatus",activeStatus);
                    intent.putExtra("fromScreen",fromScreen);
                    intent.putExtra("endDate",endDate);
                    startActivity(intent);
               } else {
                    // getResources needs the fragment to be attached to a context, which isAdded
                    // confirms.
                    if (isAdded())
                         onInfo(getResources().getString(R.string.no_ots_text));
               }
          }
     }

     @Override
     public void onRefresh() {
          // Sets the spinner before getData, so enableLoadingBar sees a refresh in progress and
          // skips its own indicator.
          binding.swipeRefreshLayout.setRefreshing(true);
          getData();
     }

     @Override
     public void enableLoadingBar(Context mContext, boolean enable, String message) {
          if (!binding.swipeRefreshLayout.isRefreshing())
               super.enableLoadingBar(mContext,enable,message);
     }

     @Override
     public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
          menuInflater.inflate(R.menu.other_menu, menu);
          MenuItem item = menu.findItem(R.id.menu_item_privacy);
          item.setTitle(R.string.refund_policy);

          MenuItem item5 = menu.findItem(R.id.menu_item_what_is_new);
          item5.setTitle("Features");
          item5.setVisible(false);
          MenuItem item4 = menu.findItem(R.id.menu_item_rate);
          item4.setVisible(false);
          MenuItem item1 = menu.findItem(R.id.menu_item_share);
          item1.setVisible(false);

          super.onCreateOptionsMenu(menu, menuInflater);
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
          if (item.getItemId() == R.id.menu_item_privacy) {

               Intent intent = new Intent(getActivity(), WebViewActivity.class);

               String theme = AppPreferenceManager.getAppTheme(getActivity());
               if(theme.equalsIgnoreCase("night")){
                    intent.putExtra("URL","file:///android_asset/Refund-Policy-night.html");
               }else{
                    intent.putExtra("URL","file:///android_asset/Refund-Policy.html");
               }

               intent.putExtra("TITLE",getResources().getString(R.string.refund_policy));
               startActivity(intent);

          }
          return super.onOptionsItemSelected(item);
     }

     @Override
     public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v, @Nullable ContextMenu.ContextMenuInfo menuInfo) {
          super.onCreateContextMenu(menu, v, menuInfo);
     }
}

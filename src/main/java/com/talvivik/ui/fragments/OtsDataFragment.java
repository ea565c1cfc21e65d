/*
 * Lists the items of one tab from package details supplied as a parcelable argument and routes
 * taps to the right screen. newInstance stores the data, tab name, active status and package id,
 * and onCreate reads them back. onActivityCreated builds the adapter over listData and fills it
 * through onDataSuccess, which keeps only groups whose tab equals selectedTab. onItemClick sends
 * mock and sectional tests to a result or instruction screen by test type. Other items open a PDF
 * viewer or show a purchase prompt.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.FragmentOtsDataBinding;
import com.talvivik.ui.activities.ConceptOTSActivity;
import com.talvivik.ui.activities.OtsDetailActivity;
import com.talvivik.ui.activities.TestInstructionActivity;
import com.talvivik.ui.activities.TestResultActivity;
import com.talvivik.ui.adapter.OTSDetailDataAdapter;
import com.talvivik.ui.model.OtsDetailData;
import com.talvivik.ui.model.OtsPackageItem;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class OtsDataFragment extends BaseFragment implements OTSDetailDataAdapter.OnItemClickListener<OtsPackageItem> {

    OTSDetailDataAdapter adapter;
    LinearLayoutManager layoutManager;
    FragmentOtsDataBinding binding;
    /**
     * The adapter holds this same list instance, so onDataSuccess clears and refills it rather
     * than replacing it; a new list would leave the adapter showing the old one.
     */
    ArrayList<OtsPackageItem> listData;
    OtsDetailData otsData;
    int index = 0;
    String selectedTab;
    /**
     * Stays 0 when the argument is missing; it is passed to the adapter.
     */
    int activeStatus;

    String dlbPkgId;

    /**
     * Keys written here must match those read in onCreate.
     */
    public static OtsDataFragment newInstance(OtsDetailData list, String data, int activeStatus, String packageId) {
        OtsDataFragment fragment = new OtsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("questionData", list);
        bundle.putString("selectedTab", data);
        bundle.putString("dlbPkgId", packageId);
        bundle.putInt("KeyActiveStatus", activeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so a missing one leaves the field at its default: null
        // for the strings and data, 0 for the status.
        if (getArguments() != null) {
            if (getArguments().containsKey("questionData")) {
                this.otsData = getArguments().getParcelable("questionData");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                this.activeStatus = getArguments().getInt("KeyActiveStatus");
            }

            if (getArguments().containsKey("dlbPkgId")) {
                this.dlbPkgId = getArguments().getString("dlbPkgId");
            }
            if (getArguments().containsKey("selectedTab")) {
                this.selectedTab = getArguments().getString("selectedTab");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ots_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listData = new ArrayList<>();
        // The adapter also receives selectedTab and activeStatus, so both must be set in onCreate
        // before this runs.
        adapter = new OTSDetailDataAdapter(getActivity(), listData, this, selectedTab, activeStatus);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);


        // Without package data the "no content" message is shown instead of an empty list.
        if (otsData != null) {
            onDataSuccess(otsData);
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(this.getResources().getString(R.string.no_content));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Manually calling onResume covers a tab becoming visible after it was already resumed, as
        // happens in a pager.
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
    }

    /**
     * Returns null when hosted elsewhere; callers check for null before calling isFromPrep.
     */
    public OtsDetailActivity getParentActivity() {
        if (getActivity() instanceof OtsDetailActivity)
            return (OtsDetailActivity) getActivity();
        else return null;
    }

    /**
     * Concatenates the lists of every group whose tab equals selectedTab; the match is exact and
     * case-sensitive. For groups "Mock test" and "Sectional Test" with selectedTab "Mock test",
     * only the first group's items are kept. If no group matches, the empty message is shown.
     */
    public void onDataSuccess(OtsDetailData list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.clear();
        if (list.getPackageDetails() != null && list.getPackageDetails().size() > 0) {
            for (int i = 0; i < list.getPackageDetails().size(); i++) {
                if (list.getPackageDetails().get(i).getTab().equals(selectedTab)) {
                    listData.addAll(list.getPackageDetails().get(i).getList());
                }
            }
        }
        if (listData != null && listData.size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.emptyTextView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(this.getResources().getString(R.string.no_content));
        }
    }

    @Override
    public void onItemClick(View v, int pos, OtsPackageItem item) {
        // Only taps on the start control are handled; other views in the row are ignored.
        if (v.getId() == R.id.linearStart) {

            // The tab match here ignores case, unlike the filter in onDataSuccess. The null check
            // also guards unboxing of the test type in the switch.
            if ((selectedTab.equalsIgnoreCase("Mock test") || selectedTab.equalsIgnoreCase("Sectional Test")) && item.getDlbTestType() != null) {
                switch (item.getDlbTestType()) {
                    // Type 1 opens the result screen and finishes the host activity, so back does
                    // not return here.
                    case 1: {
                        Intent intent1 = new Intent(getActivity(), TestResultActivity.class);
                        intent1.putExtra("fromScreen", "");
                        intent1.putExtra("testId", item.getDlbTeId());
                        intent1.putExtra("title", item.getDlbTeName());
                        intent1.putExtra("category_id", "");
                        intent1.putExtra("testType", "" + item.getDlbTestType());
                        getActivity().startActivity(intent1);
                        getActivity().finish();
                    }
                    break;
                    // Types 2 and 3 need a connection. They pass duration, question count, marks
                    // and package id to the instruction screen, using the key spellings that
                    // screen expects, e.g. "TestId" rather than "testId".
                    case 2:
                    case 3:
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            Intent intent1 = new Intent(getActivity(), TestInstructionActivity.class);
                            intent1.putExtra("TestId", item.getDlbTeId());
                            intent1.putExtra("TestName", item.getDlbTeName());
                            intent1.putExtra("testType", "" + item.getDlbTestType());
                            intent1.putExtra("teType", item.getDlbTeType());
                            intent1.putExtra("total_time", item.getDlbTeDuration());
                            intent1.putExtra("total_ques", item.getDlbTeNumberofquestion());
                            intent1.putExtra("total_qmarks", item.getDlbTeMarks());
                            intent1.putExtra("pkgId", dlbPkgId);
                            getActivity().startActivity(intent1);
                            getActivity().finish();
                        } else {
                            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
                        }
                        break;
                    // Type 4 shows the purchase prompt, only when hosted in OtsDetailActivity; any
                    // other type value does nothing.
                    case 4:
                        if (getParentActivity() != null) {
                            if (getParentActivity().isFromPrep()) {
                                toast("Please Buy this Package");
                            } else {
                                toast("Please Buy this Package");
                            }
                        }
                        break;
                }
            } else {
                // Either a paper type of 0 or an sp type of 0 makes the item open as a PDF; null
                // values count as no match.
                if ((item.getDlbPaperType() != null && item.getDlbPaperType() == 0) || (item.getDlbSpType() != null && item.getDlbSpType() == 0)) {
                    Intent intent = new Intent(getActivity(), ConceptOTSActivity.class);
                    // Empty or null URLs are sent as "" so the viewer always gets a non-null
                    // string.
                    intent.putExtra("pdfUrlE", !TextUtils.isEmpty(item.getDlbPypPdfE()) ? item.getDlbPypPdfE() : "");
                    intent.putExtra("pdfUrlH", !TextUtils.isEmpty(item.getDlbPypPdfH()) ? item.getDlbPypPdfH() : "");
                    intent.putExtra("pdfTitle", item.getDlbPypTitle());
                    getActivity().startActivity(intent);
                } else {
                    // Items that do not open as a PDF get the purchase prompt, again only inside
                    // OtsDetailActivity.
                    if (getParentActivity() != null) {
                        if (getParentActivity().isFromPrep()) {
                            toast("Please Buy this Package");
                        } else {
                            toast("Please Buy this Package");
                        }
                    }
                }
            }
        }
    }

    public void showSnackBar(String msg, String btn, View.OnClickListener listener) {
        // Anchored on the coordinator layout; the action is added only when a listener is
        // supplied.
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        // Changing message text color
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btn, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }


}

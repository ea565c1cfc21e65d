/*
 * Shows the credit entries of a test in a centred AlertDialog. onCreate reads testId and
 * testCredits from the arguments, and onCreateDialog inflates the data-bound layout into the
 * dialog. onActivityCreated wires the presenter, list and adapter, then requests the credits when
 * online. onCreditsSuccess switches between the filled list and the empty text, and onStart sizes
 * and dims the window each time the dialog starts.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentTestCreditBinding;
import com.talvivik.ui.adapter.TestCreditAdapter;
import com.talvivik.ui.model.TestCreditData;
import com.talvivik.ui.model.TestCreditItem;
import com.talvivik.ui.presenter.TestCreditPresenter;
import com.talvivik.ui.view.ITestCreditView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class TestCreditDialogFragment extends BaseDialogFragment implements ITestCreditView, TestCreditAdapter.OnItemClickListener<TestCreditItem> {

    DialogFragmentTestCreditBinding binding;
    List<TestCreditItem> list;
    TestCreditPresenter presenter;
    String testId, testCredits;
    TestCreditAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it is
        // in onCreate.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("testId"))
                testId = getArguments().getString("testId");
            if (getArguments().containsKey("testCredits"))
                testCredits = getArguments().getString("testCredits");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_test_credit, null, false);
        // setFragment gives the layout's binding expressions this fragment, so img_back_account
        // can reach onClick.
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so binding already exists when the recycler view is set up
        // here.
        presenter = new TestCreditPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        adapter = new TestCreditAdapter(getActivity(), list, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recylerView.setLayoutManager(mLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        // When offline only a toast appears, and the progress bar and list keep the visibility set
        // in the layout, because onCreditsSuccess never runs.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            presenter.getCreditsName(getActivity(), testId, testCredits);
        else
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
    }


    public void onClick(View v) {

        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.img_back_account:
                dismiss();
                break;
        }

    }

    @Override
    public void onCreditsSuccess(TestCreditData data) {
        // A null response, a null credit list or an empty credit list all hide the progress bar
        // and show noText instead of the list.
        if (data != null && data.getTestCredits() != null && data.getTestCredits().size() > 0) {
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.noText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            // New items are appended to the existing list, so a second successful response adds
            // its entries after the first.
            list.addAll(data.getTestCredits());
            adapter.notifyDataSetChanged();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.recylerView.setVisibility(View.GONE);
            binding.noText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, TestCreditItem object) {
        switch (view.getId()) {

        }
    }

    /**
     * The window exists only once the dialog has started, so it is sized here; with a 720 px
     * display, the width becomes 650 px, centred, with 0.6 dimming behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            @SuppressWarnings("deprecation") int width = display.getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(getDialog().getWindow().getAttributes());
            layoutParams.width = width - 70;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.6f;
            // This transparent background replaces the null background set above, so the layout's
            // own background is what shows.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }
}

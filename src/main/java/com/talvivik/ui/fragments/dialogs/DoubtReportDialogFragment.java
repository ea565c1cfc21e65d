/*
 * onCreate reads the arguments, which must happen before onCreateDialog binds reportType to the
 * layout and attaches the presenter. The layout's buttons call onClick: Cancel closes the dialog,
 * while Submit takes the checked option's text as the reason, checks for a connection and sends
 * the report through the presenter. The presenter reports back through onReportSuccess, which
 * shows its message and closes the dialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentDoubtReportBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.presenter.ReportDialogPresenter;
import com.talvivik.ui.view.IReportQuestionView;
import com.talvivik.utils.NetworkAlertUtility;

/**
 * Reports a doubt answer ("reportType" "0") or a comment on one ("1"), "posted_id" being its id,
 * with the reason picked from the two options.
 */
public class DoubtReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {
    DialogFragmentDoubtReportBinding binding;
    ReportDialogPresenter presenter;
    String postedId, reportType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null and are sent to the presenter unchanged.
        if (getArguments() != null) {
            postedId = getArguments().getString("posted_id");
            reportType = getArguments().getString("reportType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_doubt_report, null, false);
        binding.setFragment(this);
        // The layout receives the raw report type, "0" or "1".
        binding.setMessge(reportType);
        presenter = new ReportDialogPresenter();
        presenter.setView(this);
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            dismiss();
        } else if (view.getId() == R.id.btnSubmit) {
            // btn1 is tested first; when neither is checked the result is null.
            RadioButton checked = binding.btn1.isChecked() ? binding.btn1 : binding.btn2.isChecked() ? binding.btn2 : null;
            if (checked == null) {
                // With no reason picked nothing is sent and the dialog stays open.
                toast(getResources().getString(R.string.err_invalid_selection));
            } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                // The report type goes in the test id field, so answer and comment ids stay apart.
                presenter.reportDobubtAnswer(getContext(), AppPreferenceManager.getUserId(getActivity()), reportType,
                        postedId, checked.getText().toString());
            } else {
                // Offline, only the alert is shown and the dialog stays open for another try.
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }

    @Override
    public void onReportSuccess(String message) {
        // The answer can come after the dialog has left its activity; then it neither shows a
        // toast nor closes anything.
        if (getActivity() != null && isAdded()) {
            toast(message);
            dismiss();
        }
    }
}

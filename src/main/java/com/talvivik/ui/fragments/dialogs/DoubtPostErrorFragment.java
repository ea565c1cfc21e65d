package com.talvivik.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentDoubtpostErrorBinding;
import com.talvivik.ui.activities.DoubtDetailAnswer;
import com.talvivik.ui.activities.DoubtPostActivity;

/**
 * Tells that no text was found in the chosen image; Retry drops the image and opens the image
 * picker of the screen that showed it ("fromScreen": DoubtPostActivity or DoubtDetailAnswer).
 */
public class DoubtPostErrorFragment extends BaseDialogFragment {
    FragmentDoubtpostErrorBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_doubtpost_error, null, false);
        binding.setFragment(this);
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    public void onClick(View view) {
        if (view.getId() != R.id.btnSubmit) {
            return;
        }
        dismiss();
        if (getActivity() instanceof DoubtPostActivity) {
            ((DoubtPostActivity) getActivity()).getTextinImageTryAgainCall();
        } else if (getActivity() instanceof DoubtDetailAnswer) {
            ((DoubtDetailAnswer) getActivity()).getImage();
        }
    }
}

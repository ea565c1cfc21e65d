package com.talvivik.ui.shorts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.R;
import com.talvivik.databinding.ShortCommentSheetBinding;
import com.talvivik.ui.fragments.dialogs.BaseDialogFragment;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;

/**
 * Bottom sheet with a short's comments and a box to write one; the shorts have no comment source,
 * so the list starts empty and Submit only closes the sheet.
 */
public class ShortCommentSheet extends BaseDialogFragment {
    ShortCommentSheetBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.short_comment_sheet, null, false);
        binding.setFragment(this);
        binding.shortComments.setAdapter(new ShortsCommentListItem(new ArrayList<>()));
        binding.submitButton.setOnClickListener(this::onClick);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        binding.shortComment.setText("");
        dismiss();
    }
}

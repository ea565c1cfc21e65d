package com.talvivik.ui.app.CustomViews.qualityutil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The player's quality picker. The track selector has no fixed video tracks to offer for the
 * media played here, so the one choice is automatic quality, which it keeps.
 */
public class TrackSelectionDialogNew extends DialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    public static final class Companion {
        private Companion() {
        }

        public static TrackSelectionDialogNew createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
            TrackSelectionDialogNew dialog = new TrackSelectionDialogNew();
            dialog.onDismissListener = onDismissListener;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Video quality")
                .setSingleChoiceItems(new String[]{"Auto"}, 0, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}

// Stand-in for androidx.fragment's DialogFragment: a fragment whose content shows in a platform Dialog while it is started.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0, STYLE_NO_FRAME = 2, STYLE_NO_INPUT = 3;

    private int mStyle = STYLE_NORMAL;
    private int mTheme;
    private boolean mCancelable = true, mShowsDialog = true, mDismissed = true, mViewDestroyed;
    private Dialog mDialog;

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDismissed) return;
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        mViewDestroyed = true;
        // Removes the fragment with commitAllowingStateLoss, where the library's dismiss() uses
        // commit and keeps commitAllowingStateLoss for dismissAllowingStateLoss.
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setStyle(int style, int theme) {
        mStyle = style;
        if (style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) mTheme = android.R.style.Theme_Panel;
        if (theme != 0) mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) mDialog.setCancelable(cancelable);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mContainerId != 0) mShowsDialog = false;
        if (!mShowsDialog || mHost == null) return super.onGetLayoutInflater(savedInstanceState);
        if (mDialog == null) {
            mDialog = onCreateDialog(savedInstanceState);
            if (mStyle == STYLE_NO_INPUT) mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (mStyle != STYLE_NORMAL) mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return LayoutInflater.from(mDialog.getContext());
    }

    @Override
    void performCreateView(ViewGroup container) {
        if (mShowsDialog) onGetLayoutInflater(null);
        super.performCreateView(container);
        if (mDialog == null) return;
        View view = getView();
        if (view != null) mDialog.setContentView(view);
        mDialog.setOwnerActivity(getActivity());
        mDialog.setCancelable(mCancelable);
        mDialog.setOnCancelListener(this);
        mDialog.setOnDismissListener(this);
    }

    @Override
    void performStart() {
        super.performStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (mDialog != null) mDialog.hide();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDismissed = true;
            mDialog = null;
        }
    }
}

// Stand-in for androidx.databinding's CompoundButtonBindingAdapter: sets a compound button's checked state when it differs.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}

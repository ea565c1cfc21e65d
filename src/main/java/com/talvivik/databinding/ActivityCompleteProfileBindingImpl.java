/*
 * Binds the profile-completion layout: it finds seventeen views once, hands them to the typed base
 * class, and on each full rebind applies fonts to seven of them from string resources. mapBindings
 * locates the views in one of two ways. Slots 0–7 are found through their binding tags, and slots
 * 8–16 through the id-to-slot table. State lives in mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets a bit, requestRebind schedules a pass, and executeBindings consumes the bits.
 * The activity reference is stored but never read here.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.activities.CompleteProfileActivity;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding  {

    /**
     * No included layouts, so mapBindings receives null and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. For example, the view with id
        // R.id.bottomContainer lands in slot 9 and is passed as the first CardView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerOuter, 8);
        sViewsWithIds.put(R.id.bottomContainer, 9);
        sViewsWithIds.put(R.id.rlState, 10);
        sViewsWithIds.put(R.id.spStateName, 11);
        sViewsWithIds.put(R.id.imgArrow, 12);
        sViewsWithIds.put(R.id.rlCity, 13);
        sViewsWithIds.put(R.id.spCityName, 14);
        sViewsWithIds.put(R.id.imgCityArrow, 15);
        sViewsWithIds.put(R.id.cvLogin, 16);
    }

    public ActivityCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: 0–7 come from tags and 8–16 from sViewsWithIds. The filled array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: nothing observable is registered. The casts fix which slot
        // becomes which typed field, so reordering them would swap views.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (TextView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (CardView) bindings[16]
            , (AppCompatEditText) bindings[4]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (Spinner) bindings[14]
            , (Spinner) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find slots 0–7, so these views no
        // longer carry binding markers.
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.etName.setTag(null);
        this.llEmail.setTag(null);
        this.llPhone.setTag(null);
        this.title.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvStateTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so setting it reapplies all seven
                // fonts. The assignment replaces rather than ORs, so it also overwrites the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised. Any other id returns false and changes nothing, which tells the
        // caller the variable does not belong to this layout.
        if (2 == variableId) {
            setActivity((CompleteProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(CompleteProfileActivity Activity) {
        // Stores the reference without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so changing it triggers no view updates.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing can change in a way that dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change that arrives during the
        // pass therefore sets a fresh bit and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero, and all seven
        // setFont calls run; with flags 0 none of them run. btnSubmit and title each use their own
        // string resource, and the other five share a third.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.etName, this.etName.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.llEmail, this.llEmail.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.llPhone, this.llPhone.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.tvCityTitle, this.tvCityTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvStateTitle, this.tvStateTitle.getResources().getString(R.string.font_sans_regular));
        }
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

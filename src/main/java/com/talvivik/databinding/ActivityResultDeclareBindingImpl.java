/*
 * Binds the result-declare screen's two clickable text views to a ResultDeclareActivity.
 * setActivity stores the activity, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * points one shared OnClickListenerImpl at that activity and installs it on both views.
 * invalidateAll sets bit 0x2, so the listeners are applied once even before any activity is given.
 * mDirtyFlags is the state shared by the setters and executeBindings, and every read or write of
 * it holds this object's lock.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityResultDeclareBindingImpl extends ActivityResultDeclareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id declare is looked up by id. It lands in slot 3 of the four-slot
        // bindings array, while slots 1 and 2 hold the two views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.declare, 3);
    }
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityResultDeclareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResultDeclareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.goHome.setTag(null);
        this.seeRanking.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable does not belong here.
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.ResultDeclareActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.ResultDeclareActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this bind
        // marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.activities.ResultDeclareActivity activity = mActivity;
        OnClickListenerImpl activityOnClick = null;
        // Mask 0x3 covers the activity bit and the invalidateAll bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch runs even when no activity has been
        // set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // The listener object is created lazily and then reused, so each rebind only
                // repoints it at the current activity.
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            // With a null activity, activityOnClick stays null and both views lose their click
            // listener.
            this.seeRanking.setOnClickListener(activityOnClick);
            this.goHome.setOnClickListener(activityOnClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.ResultDeclareActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.ResultDeclareActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the views' listener rather
            // than install one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The activity receives the clicked view, because both views share this single
            // listener.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a downloaded-course row: the course name goes into a TextView, while the listener and
 * index are only stored in the base class fields. The setters mark bits 0x1 (name), 0x2 (listener)
 * and 0x4 (index) and request a rebind, while invalidateAll marks 0x8. executeBindings clears the
 * bits under the lock and rewrites the text only when 0x1 or 0x8 was set.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class CourseItemDownloadedvideoBindingImpl extends CourseItemDownloadedvideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the marker view is found by id, in slot 2; the root container (slot 0) and the name
        // text (slot 1) are found through their layout tags.
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CourseItemDownloadedvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseItemDownloadedvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used, so they no longer hold layout markers.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit sits above the three variable bits, so the first pass
                // always writes the name.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setCourseName((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setListener((com.talvivik.ui.adapter.DownloadCourseAdapter.CourseClick) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            // Ids other than the three handled here return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseName(@Nullable java.lang.String CourseName) {
        this.mCourseName = CourseName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable com.talvivik.ui.adapter.DownloadCourseAdapter.CourseClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // A null Integer becomes index 0.
        this.mIndex = safeUnbox(Index);
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = mCourseName;

        // Example: setCourseName("Physics") sets 0x1 and the next pass shows "Physics";
        // setIndex(3) alone sets 0x4, so the text is left as it was.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

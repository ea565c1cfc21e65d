/*
 * Binds the notes screen, whose layout carries no binding expressions. mapBindings locates the
 * root NestedScrollView and the two image views, and executeBindings only clears the dirty bits.
 * The fragment variable is accepted through setVariable and stored without triggering a rebind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.fragments.NotesFragment;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // books and ebooks are found by id and placed in slots 1 and 2; slot 0 is the root, which
        // gives the three-slot array requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.books, 1);
        sViewsWithIds.put(R.id.ebooks, 2);
    }

    // views
    @NonNull
    private final NestedScrollView nestedScrollView;

    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long dirtyFlags = -1L;

    public FragmentNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks a pending pass; executeBindings clears it without updating any view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.fragment is rejected with false.
        if (BR.fragment == variableId) {
            setFragment((NotesFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable NotesFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds one admin row of the support chat to a ChatUserModel. setUser stores the model, sets bit
 * 0x1, notifies property 70 and requests a rebind, while invalidateAll sets 0x2. On either bit,
 * executeBindings reads the user's name and image and passes them to the text and profile-image
 * adapters. The constructor maps three tagged views (root, image and name) with no id lookups and
 * then clears their tags.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Admin row of the support chat: the user name and image come from the bound ChatUserModel.
 */
public class AdminListItemBindingImpl extends AdminListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdminListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the circular image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdminListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imgUser.setTag(null);
        this.llParent.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first bind, so the
        // row is drawn even before a user is set.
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
        // Id 70 is the only variable accepted; a value of another type under that id fails the
        // ChatUserModel cast.
        if (70 == variableId) {
            setUser((com.talvivik.supportChat.model.ChatUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.talvivik.supportChat.model.ChatUserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
        com.talvivik.supportChat.model.ChatUserModel user = mUser;
        java.lang.String userUserName = null;
        java.lang.String userUserImage = null;

        // Either bit triggers the same work, because both fields come from one object. After
        // setUser the flags are 0x1, and 0x1 & 0x3 is not zero.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // For a null user, both values stay null and are still passed on, so the row shows
            // empty text and whatever the image adapter does with a null URL.
            if (user != null) {
                // read user.userName
                userUserName = user.getUserName();
                // read user.userImage
                userUserImage = user.getUserImage();
            }
            // Image and text are set together on every bind; neither is skipped when only one of
            // them changed.
            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.imgUser, userUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

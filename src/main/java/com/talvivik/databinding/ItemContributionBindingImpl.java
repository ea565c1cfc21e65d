/*
 * Binds a blog contribution row. The blog's title fills userName in a semibold font, its image URL
 * goes to userProfile, and a click on the RelativeLayout root calls onBlogClick with the view,
 * index and blog. The bit layout differs from the sibling rows: 0x1 index, 0x2 blog, 0x4 listener,
 * 0x8 full invalidation. Setters raise their bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then uses 0x8 for one-time setup and 0xa for blog changes, while
 * the click handler reads the fields at tap time.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ItemContributionBindingImpl extends ItemContributionBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chew_right has no binding expression; it is found by id and put in slot 3. Slots 0 to 2
        // come from binding tags.
        sViewsWithIds.put(R.id.chew_right, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag-mapped views lose their layout tag so it is free for ordinary use; chewRight
        // keeps its own.
        this.userName.setTag(null);
        this.userProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (28 == variableId) {
            // Here the index is checked first, unlike the other rows. A null Integer throws
            // NullPointerException on unboxing.
            setIndex((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBlog((com.talvivik.ui.dashboard_new.model.Blog) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.AdapterControibutions.OnBlogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Example: 0x1 fails both the 0x8 and the 0xa tests, so the views are untouched; the
            // new index is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setBlog(@Nullable com.talvivik.ui.dashboard_new.model.Blog Blog) {
        this.mBlog = Blog;
        synchronized(this) {
            // 0x2 & 0xa is nonzero, so the next pass reloads the title and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.AdapterControibutions.OnBlogClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock, so a setter that races with this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // blog
        com.talvivik.ui.dashboard_new.model.Blog blog = mBlog;
        // blog.img
        java.lang.String blogImg = null;
        // blog.title
        java.lang.String blogTitle = null;

        // 0xa matches the blog bit or a full invalidation. A null blog passes a null title and
        // image on to the adapters.
        if ((dirtyFlags & 0xaL) != 0 && blog != null) {
            blogImg = blog.getImg();
            blogTitle = blog.getTitle();
        }

        // The listener and the font depend on no variable, so only the full pass sets them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback108);
            com.talvivik.binding.DataBindingAdapter.setFont(this.userName, this.userName.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, blogTitle);
                com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.userProfile, blogImg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Index
        int idx = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.AdapterControibutions.OnBlogClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // blog
        com.talvivik.ui.dashboard_new.model.Blog blog = mBlog;

        // Without a listener the click is dropped. sourceId is ignored because only callback 1
        // exists.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onBlogClick(callbackArg_0, idx, blog);
        }
    }
}

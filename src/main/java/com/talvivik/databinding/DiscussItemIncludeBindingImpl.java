/*
 * Concrete binding for the discussion item include layout that only locates views. It maps 28
 * slots and passes them to the superclass, and it keeps a dirty flag. executeBindings only clears
 * that flag, so no values, listeners or fonts are ever applied. Slot 0 is the LinearLayout root,
 * passed on as lyrInclude, and slots 1 to 27 are found by id through sViewsWithIds.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class DiscussItemIncludeBindingImpl extends DiscussItemIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is id-mapped: 27 entries covering indices 1 to 27. The lookup therefore
     * depends on each id being present in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyrLikescount, 1);
        sViewsWithIds.put(R.id.likecount, 2);
        sViewsWithIds.put(R.id.commentcount, 3);
        sViewsWithIds.put(R.id.lyrLikes, 4);
        sViewsWithIds.put(R.id.likeButton, 5);
        sViewsWithIds.put(R.id.CommentButton, 6);
        sViewsWithIds.put(R.id.ShareButtton, 7);
        sViewsWithIds.put(R.id.lyrComment, 8);
        sViewsWithIds.put(R.id.lyrShowComment, 9);
        sViewsWithIds.put(R.id.moreOptionDelete, 10);
        sViewsWithIds.put(R.id.disComment, 11);
        sViewsWithIds.put(R.id.uerlayput, 12);
        sViewsWithIds.put(R.id.commentUserImage, 13);
        sViewsWithIds.put(R.id.roundColorComment, 14);
        sViewsWithIds.put(R.id.lastcommentImageName, 15);
        sViewsWithIds.put(R.id.txtUserNamePlusComment, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
        sViewsWithIds.put(R.id.userComment, 18);
        sViewsWithIds.put(R.id.txtLikes, 19);
        sViewsWithIds.put(R.id.txtReply, 20);
        sViewsWithIds.put(R.id.txtViewMoreComment, 21);
        sViewsWithIds.put(R.id.lyrCommentLayout, 22);
        sViewsWithIds.put(R.id.commentUserImageImage, 23);
        sViewsWithIds.put(R.id.imgCameraImage, 24);
        sViewsWithIds.put(R.id.emojiBtn, 25);
        sViewsWithIds.put(R.id.edtComment, 26);
        sViewsWithIds.put(R.id.imgPostComment, 27);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public DiscussItemIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27; this count must stay above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DiscussItemIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's actual type and the superclass parameter position.
        // For example, bindings[0] is passed in the sixteenth position, which becomes lyrInclude.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.talvivik.customviews.RoundedCornerLayout) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[18]
        );
        // Only the root's tag is cleared, because every other view was found by id rather than by
        // tag.
        lyrInclude.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass, whose only effect is to reset the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. Nothing reads it except hasPendingBindings, since
            // executeBindings has no branch on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the superclass received a count of 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, zeroing the flags is the whole pass, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

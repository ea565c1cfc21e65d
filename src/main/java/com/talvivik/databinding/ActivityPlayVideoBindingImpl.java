/*
 * Binds the video-playback screen's layout. The constructor maps the inflated view tree into a
 * 15-slot array, hands the typed views to the parent binding and schedules a first pass. That pass
 * runs through executeBindings once requestRebind fires, and it only applies fixed styling: a thin
 * divider on the list and a semibold font on two text views. The activity variable is stored, but
 * no binding reads it, so the only dirty bit ever used is 0x2 from invalidateAll.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding-array slots. Slots 0 to 3 are not listed here; they are
        // filled from views carrying data-binding tags, which is why those four are the ones whose
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoOuter, 4);
        sViewsWithIds.put(R.id.videoIcon, 5);
        sViewsWithIds.put(R.id.videoOuter, 6);
        sViewsWithIds.put(R.id.localOuter, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.mediaController, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.onlineOuter, 11);
        sViewsWithIds.put(R.id.playerView, 12);
        sViewsWithIds.put(R.id.toolbar1, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }

    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the ids above use slots 4 to 14 and the tagged views use 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.talvivik.videoplayInterface.UniversalMediaController) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvivik.videoplayInterface.UniversalVideoView) bindings[8]
            );
        // Clears the tags on the four tagged views once they have been mapped, then gives the root
        // the binding's own tag.
        this.coordinator.setTag(null);
        this.recyclerViewList.setTag(null);
        this.totalVideo.setTag(null);
        this.videoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 is the only flag this binding has; it marks
                // the static styling for a rerun.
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
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PlayVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity. It neither sets a dirty bit, notifies observers nor requests a
     * rebind, and executeBindings never reads the value.
     */
    public void setActivity(@Nullable com.talvivik.ui.activities.PlayVideoActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that a flag set while binding is
            // running is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Right after construction dirtyFlags is 0x2, so this block runs and sets the divider
            // and both fonts. Nothing else sets a bit, so later passes only do work after another
            // invalidateAll.
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerViewList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerViewList.getContext(), R.drawable.divider_thin));
            com.talvivik.binding.DataBindingAdapter.setFont(this.totalVideo, this.totalVideo.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.videoName, this.videoName.getResources().getString(R.string.font_sans_semibold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the reply screen and wires the camera and send images to the activity's click handler.
 * mapBindings fills a seven-slot array from the toolbar include table and id map. Afterwards,
 * setActivity and invalidateAll set dirty bits under the object lock. executeBindings reads those
 * bits to decide whether to reattach the listeners, then forwards the pass to the toolbar child.
 * One cached OnClickListenerImpl is repointed at whichever activity is current.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReplyBindingImpl extends ActivityReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts the toolbar include at slot 3. The two images are tagged views
        // in slots 1 and 2, and the id map fills 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {com.talvivik.R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.recylerView, 4);
        sViewsWithIds.put(com.talvivik.R.id.emptyText, 5);
        sViewsWithIds.put(com.talvivik.R.id.etComment, 6);
    }
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags on the two images, the only views this binding updates itself.
        this.imgCam.setTag(null);
        this.imgSend.setTag(null);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the listener branch in the next pass, and the toolbar child is
            // invalidated too.
            mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.ReplyCommentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.ReplyCommentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2: the constructor's invalidateAll leaves 0x2, so a setActivity
            // before the first pass makes it 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one activity even if setActivity runs
        // meanwhile.
        com.talvivik.ui.activities.ReplyCommentActivity activity = mActivity;
        OnClickListenerImpl activityOnClick = null;
        // Bit 0x1 (activity set) or 0x2 (full rebind) means the listeners may be stale; a snapshot
        // of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, so both images lose their click
            // handler.
            if (activity != null) {
                // The listener is created once and reused. After setActivity(a) then
                // setActivity(b), the same object is simply repointed at b.
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            // Both images share one listener, each passing itself as the view argument to the
            // activity's onClick.
            this.imgCam.setOnClickListener(activityOnClick);
            this.imgSend.setOnClickListener(activityOnClick);
        }
        // The child pass runs after the listeners, whether or not they changed.
        executeBindingsOn(mToolbar);
    }

    /**
     * Forwards each click to the ReplyCommentActivity last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.ReplyCommentActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.ReplyCommentActivity value) {
            this.value = value;
            // Returns null for a null target, so callers attach no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

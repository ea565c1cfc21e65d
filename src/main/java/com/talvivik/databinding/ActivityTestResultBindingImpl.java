/*
 * Binds the test result layout. At construction it maps the inflated view tree into a slot array,
 * casts each slot to its field, clears the layout tags, registers the two nested bindings and
 * schedules a first full pass. A long bit mask records what needs rebinding: bit 0x8 means
 * everything, while 0x1 and 0x2 mean a whole-object change reported by the header or the toolbar
 * binding. executeBindings takes and clears that mask under the object's lock and applies fonts
 * and list dividers only when the full bit is set. It then always lets both nested bindings run
 * their own pending work. The activity variable is stored, but no binding reads it.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    /**
     * Describes the layouts included inside slot 1, the collapsing toolbar: the header and toolbar
     * layouts are inflated there, and their bindings land in slots 24 and 25 of the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are found by id rather than by a binding tag to slots 26
     * to 49, so mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count: slots 0 to 23 are tagged views, 24 and 25 are nested
        // bindings, and 26 to 49 are id-mapped views. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"item_result_header", "tool_bar_trans"},
            new int[] {24, 25},
            new int[] {com.talvivik.R.layout.item_result_header,
                com.talvivik.R.layout.tool_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTab, 26);
        sViewsWithIds.put(R.id.graphLayout, 27);
        sViewsWithIds.put(R.id.llScore, 28);
        sViewsWithIds.put(R.id.scorepicker, 29);
        sViewsWithIds.put(R.id.chartScore, 30);
        sViewsWithIds.put(R.id.chartScoreViewline, 31);
        sViewsWithIds.put(R.id.chartAccuracy, 32);
        sViewsWithIds.put(R.id.accuracypicker, 33);
        sViewsWithIds.put(R.id.chartTime, 34);
        sViewsWithIds.put(R.id.timepicker, 35);
        sViewsWithIds.put(R.id.chartTimeViewline, 36);
        sViewsWithIds.put(R.id.chartAttempted, 37);
        sViewsWithIds.put(R.id.charts, 38);
        sViewsWithIds.put(R.id.chartQuestion, 39);
        sViewsWithIds.put(R.id.compare, 40);
        sViewsWithIds.put(R.id.arrowScore, 41);
        sViewsWithIds.put(R.id.arrowAccuracy, 42);
        sViewsWithIds.put(R.id.arrowAttempt, 43);
        sViewsWithIds.put(R.id.arrowCorrect, 44);
        sViewsWithIds.put(R.id.arrowTime, 45);
        sViewsWithIds.put(R.id.chartCompare, 46);
        sViewsWithIds.put(R.id.unitTxt, 47);
        sViewsWithIds.put(R.id.btns, 48);
        sViewsWithIds.put(R.id.leaderOuter, 49);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Like mboundView14 above, the unnamed text views in slots 4, 6, 8 and 9 have no public field;
     * they are held privately only so executeBindings can set their font.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root once and returns the 50-slot array, filled from layout tags,
     * sIncludes and sViewsWithIds; the private constructor then consumes it. bindingComponent may
     * be null.
     */
    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two nested bindings: id 0 is
        // layoutHeader and id 1 is mToolbar, matching onFieldChange. The casts follow the
        // superclass parameter order; for example, slot 5 becomes accuracyValue and slot 0, the
        // root, becomes coordinator.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (com.github.mikephil.charting.charts.PieChart) bindings[32]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (com.github.mikephil.charting.charts.BarChart) bindings[46]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (android.view.View) bindings[31]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.talvivik.databinding.ItemResultHeaderBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[26]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so this step
        // must run after the array is built.
        this.accuracyValue.setTag(null);
        this.barAccuracy.setTag(null);
        this.barAttempt.setTag(null);
        this.barCorrect.setTag(null);
        this.barScore.setTag(null);
        this.barTime.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.correctCount.setTag(null);
        this.incorrectCount.setTag(null);
        // Registers the header as a child binding of this one; mToolbar is registered the same way
        // below.
        setContainedBinding(this.layoutHeader);
        this.listTitle.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvReattempt.setTag(null);
        this.tvSolution.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first full pass is only scheduled here, not run; fonts and dividers appear when the
        // queued rebind or an explicit executePendingBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x8 rather than OR-ing it in, which drops any 0x1 or 0x2 bits.
        // The full bit makes executeBindings redo all its own work, and both children are
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either child has work pending; the own mask is read
        // under the lock, and the children are asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns whether the id belongs to this layout, and only id 2 does, routing to
        // setActivity. Any other id leaves everything untouched and returns false, while a value
        // of another type under id 2 throws ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.TestResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and no binding in
     * executeBindings reads mActivity.
     */
    public void setActivity(@Nullable com.talvivik.ui.activities.TestResultActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change: local id 0 is layoutHeader, 1 is
        // mToolbar, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.talvivik.databinding.ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, meaning the whole child changed, sets bit 0x1 and returns true to
     * request a rebind; any other field id returns false, so no rebind of this binding is
     * requested.
     */
    private boolean onChangeLayoutHeader(com.talvivik.databinding.ItemResultHeaderBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeLayoutHeader but sets bit 0x2.
     */
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one synchronized block, so a change reported while
        // binding runs sets fresh bits that the next pass sees rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after invalidateAll the mask is 0x8, and 0x8 & 0x8 is nonzero, so all fonts
        // and dividers are set. If only the toolbar reported a change, the mask is 0x2, 0x2 & 0x8
        // is 0, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                // The five bar labels pass one string resource to DataBindingAdapter.setFont, and
                // every other text view here passes a second one; each string is resolved from
                // that view's own resources.
                com.talvivik.binding.DataBindingAdapter.setFont(this.accuracyValue, this.accuracyValue.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.barAccuracy, this.barAccuracy.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.barAttempt, this.barAttempt.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.barCorrect, this.barCorrect.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.barScore, this.barScore.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.barTime, this.barTime.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.correctCount, this.correctCount.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.incorrectCount, this.incorrectCount.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.listTitle, this.listTitle.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.noAttemptedCount, this.noAttemptedCount.getResources().getString(R.string.font_sans_semibold));
                // recyclerLeader gets a vertical divider and recyclerSubject a horizontal one,
                // each with its own drawable loaded through AppCompatResources from that list's
                // context.
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerLeader, RecyclerView.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerLeader.getContext(), R.drawable.divider_thin));
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerSubject, RecyclerView.HORIZONTAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), R.drawable.divider_horizontal_small));
                com.talvivik.binding.DataBindingAdapter.setFont(this.scoreValue, this.scoreValue.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.timeValue, this.timeValue.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.totalAttempt, this.totalAttempt.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.tvReattempt, this.tvReattempt.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.tvSolution, this.tvSolution.getResources().getString(R.string.font_sans_semibold));
        }
        // The children run on every pass, whatever the mask, so their own pending changes are
        // applied even when the block above was skipped.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

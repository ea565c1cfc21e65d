/*
 * Binds the live result layout by locating all 54 indexed views of the inflated tree and wiring
 * two included layouts as child bindings. On the first binding pass, it applies fonts to many text
 * views and dividers to four lists. Control runs from the public constructor through mapBindings
 * into the private constructor, which casts slots into the base class fields and then calls
 * invalidateAll. That sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object's lock, applies the static attributes when bit 0x8 is set, then
 * runs the children. The change handlers record child changes as bits 0x1 and 0x2.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ActivityLiveResultBindingImpl extends ActivityLiveResultBinding {

    /**
     * Describes the included layouts: which slot's view hosts them, and which slots their bindings
     * occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 is the total slot count: the highest index used, 53, plus one. It must match the
        // count passed to mapBindings. setIncludes says the view in slot 1, the collapsing
        // toolbar, hosts two includes whose bindings go to slots 26 and 27. Each is paired with
        // its layout resource id at the same position in the arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(1, 
            new String[] {"item_result_header", "tool_bar_trans"},
            new int[] {26, 27},
            new int[] {R.layout.item_result_header,
                R.layout.tool_bar_trans});
        // Maps view ids to slots 28 through 53 for views found by their id. Together with the
        // tagged views and the two includes, this fills every slot from 0 to 53.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTab, 28);
        sViewsWithIds.put(R.id.charts, 29);
        sViewsWithIds.put(R.id.chartQuestion, 30);
        sViewsWithIds.put(R.id.subCharts, 31);
        sViewsWithIds.put(R.id.graphLayout, 32);
        sViewsWithIds.put(R.id.llScore, 33);
        sViewsWithIds.put(R.id.scorepicker, 34);
        sViewsWithIds.put(R.id.chartScore, 35);
        sViewsWithIds.put(R.id.chartScoreViewline, 36);
        sViewsWithIds.put(R.id.chartAccuracy, 37);
        sViewsWithIds.put(R.id.accuracypicker, 38);
        sViewsWithIds.put(R.id.chartTime, 39);
        sViewsWithIds.put(R.id.timepicker, 40);
        sViewsWithIds.put(R.id.chartTimeViewline, 41);
        sViewsWithIds.put(R.id.chartAttempted, 42);
        sViewsWithIds.put(R.id.reportAnalysisOuter, 43);
        sViewsWithIds.put(R.id.compareOuterLayout, 44);
        sViewsWithIds.put(R.id.compare, 45);
        sViewsWithIds.put(R.id.arrowScore, 46);
        sViewsWithIds.put(R.id.arrowAccuracy, 47);
        sViewsWithIds.put(R.id.arrowAttempt, 48);
        sViewsWithIds.put(R.id.arrowCorrect, 49);
        sViewsWithIds.put(R.id.arrowTime, 50);
        sViewsWithIds.put(R.id.chartCompare, 51);
        sViewsWithIds.put(R.id.unitTxt, 52);
        sViewsWithIds.put(R.id.leaderOuter, 53);
    }

    /**
     * Views that receive a font in executeBindings but have no public field, so they are held
     * privately. The number in each name is its slot; for example, mboundView10 is read from
     * bindings[10].
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView8;

    /**
     * Public entry point. mapBindings walks root and fills a 54-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then consumes that array.
     */
    public ActivityLiveResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityLiveResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for layoutHeader and id 1 for mToolbar,
        // matching the cases in onFieldChange. Each cast pulls one slot in the base constructor's
        // parameter order. For example, accuracyValue comes from slot 9, coordinator from slot 0,
        // and viewTab from slot 28, the first id-mapped slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (com.github.mikephil.charting.charts.PieChart) bindings[42]
            , (com.github.mikephil.charting.charts.BarChart) bindings[51]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            , (android.view.View) bindings[36]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (android.view.View) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.databinding.ItemResultHeaderBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (com.talvivik.databinding.ToolBarTransBinding) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (com.talvivik.extra.HoloCircleSeekBar) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[28]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // later getTag calls on them return null rather than an internal string. Only tagged views
        // are cleared; the id-mapped views are left as they are.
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
        // Makes the header binding a child of this one, so a rebind it requests is scheduled
        // through this binding. Its work then runs from executeBindings via executeBindingsOn.
        setContainedBinding(this.layoutHeader);
        this.listTitle.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.recyclerSubjectsTopic.setTag(null);
        this.recyclerTopicDetail.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvTopicReportAnalysis.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass. Without it, the fonts and dividers would never be
        // applied, since nothing else sets bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones initial value,
                // collapse to just 0x8; right after construction the flags go from -1 to 8. Bits
                // 0x1 and 0x2 are not needed here because both children are invalidated directly
                // on the next lines.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        // Posts the pass rather than running it at once; executePendingBindings can force it to
        // run synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that invalidateAll and the change handlers take,
        // so their writes are seen. The children are then asked in turn, and pending work in
        // either one makes the whole binding pending.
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

    /**
     * Returns false for any id this layout does not own, which tells the caller the variable does
     * not belong here. A value of the wrong type for id 2 fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "activity" variable
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.LiveResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since
     * executeBindings never reads mActivity.
     */
    public void setActivity(@Nullable com.talvivik.ui.activities.LiveResultActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header binding and 1 the toolbar binding; any other id reports
        // no change. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.talvivik.databinding.ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.talvivik.databinding.ItemResultHeaderBinding LayoutHeader, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the header. executeBindings has no branch for this bit alone,
                    // so its effect is that hasPendingBindings reports true until the next pass
                    // runs the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        // Works like the header handler but for the toolbar, setting bit 0x2. Any fieldId other
        // than 0 is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x8 bit from invalidateAll applies the static attributes; a pass caused by 0x1
        // or 0x2 alone, such as dirtyFlags of 0x1, skips this block and only runs the children.
        // Most text views take one font string resource, the five bar labels take a second, and
        // tvTopicReportAnalysis a third. Each is read from the view's own resources.
        if ((dirtyFlags & 0x8L) != 0) {
                    DataBindingAdapter.setFont(this.accuracyValue, this.accuracyValue.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.barAccuracy, this.barAccuracy.getResources().getString(R.string.font_sans_regular));
                    DataBindingAdapter.setFont(this.barAttempt, this.barAttempt.getResources().getString(R.string.font_sans_regular));
                    DataBindingAdapter.setFont(this.barCorrect, this.barCorrect.getResources().getString(R.string.font_sans_regular));
                    DataBindingAdapter.setFont(this.barScore, this.barScore.getResources().getString(R.string.font_sans_regular));
                    DataBindingAdapter.setFont(this.barTime, this.barTime.getResources().getString(R.string.font_sans_regular));
                    DataBindingAdapter.setFont(this.correctCount, this.correctCount.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.incorrectCount, this.incorrectCount.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.listTitle, this.listTitle.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView13, this.mboundView13.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView17, this.mboundView17.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.noAttemptedCount, this.noAttemptedCount.getResources().getString(R.string.font_sans_semibold));
                    // recyclerLeader and recyclerTopicDetail get the int 1 with one drawable,
                    // while recyclerSubject and recyclerSubjectsTopic get 0 with another. Each
                    // drawable is loaded through AppCompatResources and resolved against that
                    // list's own context.
                    DataBindingAdapter.setDivider(this.recyclerLeader, 1, AppCompatResources.getDrawable(this.recyclerLeader.getContext(), R.drawable.divider_thin));
                    DataBindingAdapter.setDivider(this.recyclerSubject, 0, AppCompatResources.getDrawable(this.recyclerSubject.getContext(), R.drawable.divider_horizontal_small));
                    DataBindingAdapter.setDivider(this.recyclerSubjectsTopic, 0, AppCompatResources.getDrawable(this.recyclerSubjectsTopic.getContext(), R.drawable.divider_horizontal_small));
                    DataBindingAdapter.setDivider(this.recyclerTopicDetail, 1, AppCompatResources.getDrawable(this.recyclerTopicDetail.getContext(), R.drawable.divider_thin));
                    DataBindingAdapter.setFont(this.scoreValue, this.scoreValue.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.timeValue, this.timeValue.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.totalAttempt, this.totalAttempt.getResources().getString(R.string.font_sans_semibold));
                    DataBindingAdapter.setFont(this.tvTopicReportAnalysis, this.tvTopicReportAnalysis.getResources().getString(R.string.font_sans_bold));
        }
        // The children run after this binding's own work on every pass, whatever bits were set.
        // Their pending changes are therefore applied even when this binding had nothing of its
        // own to do.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

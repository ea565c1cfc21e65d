/*
 * Concrete study-material binding. The constructor resolves 29 view slots, passes them to the
 * parent and schedules a full pass. executeBindings uses two dirty bits. Bit 0x2, set by
 * invalidateAll, applies fonts to the title and the section labels. Bit 0x1, set by setActivity,
 * routes clicks on the eight section RelativeLayouts to the current activity's onClick through one
 * reused OnClickListenerImpl. The listener block tests 0x3, so a full invalidation also reassigns
 * the listeners.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.ui.activities.StudyMaterialActivity;

public class ActivityStudyMaterialBindingImpl extends ActivityStudyMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are located by id into slots 18 to 28; slots 1 to 17 hold
        // tagged views and slot 0 holds the ScrollView root.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.rlToolbar, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.cardBlog, 21);
        sViewsWithIds.put(R.id.cardCurrentAffair, 22);
        sViewsWithIds.put(R.id.cardCurrentQuiz, 23);
        sViewsWithIds.put(R.id.cardJobAlert, 24);
        sViewsWithIds.put(R.id.cardPrCourse, 25);
        sViewsWithIds.put(R.id.cardDoubts, 26);
        sViewsWithIds.put(R.id.cardPdf, 27);
        sViewsWithIds.put(R.id.cardVideo, 28);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Cached so repeated setActivity calls retarget one listener instead of allocating a new one
     * each pass.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityStudyMaterialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots covers indexes 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityStudyMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, not slot order; for
        // example, cardDoubts takes slot 26 while the later cardJobAlert takes slot 24.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[20]
            , (TextView) bindings[3]
            , (CardView) bindings[21]
            , (CardView) bindings[22]
            , (CardView) bindings[23]
            , (CardView) bindings[26]
            , (CardView) bindings[24]
            , (CardView) bindings[27]
            , (CardView) bindings[25]
            , (CardView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[1]
            , (Toolbar) bindings[18]
            , (TextView) bindings[17]
            );
        this.blogTitle.setTag(null);
        this.currentAffairTitle.setTag(null);
        this.currentQuizTitle.setTag(null);
        this.doubtsTitle.setTag(null);
        this.jobAlertTitle.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfTitle.setTag(null);
        this.prCourseTitle.setTag(null);
        this.rlBlog.setTag(null);
        this.rlCurrentAffair.setTag(null);
        this.rlCurrentQuiz.setTag(null);
        this.rlDoubts.setTag(null);
        this.rlDownloadPdf.setTag(null);
        this.rlDownloadVideo.setTag(null);
        this.rlJobAlert.setTag(null);
        this.rlPrCourse.setTag(null);
        this.title.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Starts a first pass that sets the fonts and, because the listener block also tests bit
        // 0x2, sets the section listeners to null until an activity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the font bit; the listener block still runs because it tests 0x3,
                // which includes 0x2.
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
        // Only id 2 is accepted; the cast throws ClassCastException for a value of another type.
        if (2 == variableId) {
            setActivity((StudyMaterialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable StudyMaterialActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed so the next pass rewires the listeners.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so its own listeners hear that property 2 changed
        // before the rebind is scheduled.
        notifyPropertyChanged(2);
        // Schedules a rebind; executeBindings runs later, or at once if executePendingBindings is
        // called.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so this pass works from a single value of the activity.
        StudyMaterialActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local listener stays null, so the later block clears
                // the click listener on every section.
                if (activity != null) {
                    // forwards the item clicks to activity::onClick
                    if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mActivityOnClickAndroidViewViewOnClickListener.setValue(activity); 
                    }
                    else {
                        mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                    }
                    activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.blogTitle, this.blogTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.currentAffairTitle, this.currentAffairTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.currentQuizTitle, this.currentQuizTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.doubtsTitle, this.doubtsTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.jobAlertTitle, this.jobAlertTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.pdfTitle, this.pdfTitle.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.prCourseTitle, this.prCourseTitle.getResources().getString(R.string.font_sans_regular));
            // The screen title gets the bold font; each section label gets the regular one.
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.videoTitle, this.videoTitle.getResources().getString(R.string.font_sans_regular));
        }
        // Runs on either bit. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2,
        // which is nonzero, so the listeners are reassigned even though the activity did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlBlog.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlCurrentAffair.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlCurrentQuiz.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlDoubts.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlDownloadPdf.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlDownloadVideo.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlJobAlert.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.rlPrCourse.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The activity is a plain variable, not an observable field, so no field change triggers a
        // rebind.
        return false;
    }

    /**
     * Forwards each click to the stored StudyMaterialActivity's onClick, passing the clicked view
     * through unchanged.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private StudyMaterialActivity value;
        public OnClickListenerImpl setValue(StudyMaterialActivity value) {
            this.value = value;
            // Returns null for a null activity and otherwise returns this instance;
            // executeBindings ignores the return value.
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

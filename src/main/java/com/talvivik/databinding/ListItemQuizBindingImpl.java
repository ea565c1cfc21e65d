/*
 * Binds one quiz feed row to its views. The public constructor maps the row's views into a 24-slot
 * array, hands them to the ListItemQuizBinding superclass and creates three click callbacks. Each
 * setter, and each change on the observed Feed item, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose mask matches. Bit 0x400 means a full refresh, which is also the only pass
 * that installs fonts and click listeners. Clicks on the row, the teacher image and the bookmark
 * all reach one listener method, which gets the current index and item.
 */
package com.talvivik.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.razorpay.R;
import com.talvivik.binding.DataBindingAdapter;

public class ListItemQuizBindingImpl extends ListItemQuizBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array (20 to 23). The constructor passes slots 20, 21 and 23 to the superclass by
     * index and uses slot 22 as well, but never clears a tag on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.rlReverse, 22);
        sViewsWithIds.put(R.id.txtTimer, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView10, mboundView7 and mboundView9 have no public field in the superclass, so they
     * are kept here. A binding pass writes text or fonts into them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on to
     * tell which view was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x400
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object array of 24 slots, using view tags and
        // sViewsWithIds to find each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields; only the Feed item, at slot
     * 0, is registered.
     */
    private ListItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again once lookup is done.
        this.bookmark.setTag(null);
        this.category.setTag(null);
        this.icons.setTag(null);
        this.insetPill.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pdfHome.setTag(null);
        this.quizHome.setTag(null);
        this.quizHomeStatus.setTag(null);
        this.quizLive.setTag(null);
        this.quizTime.setTag(null);
        this.rlQuiz.setTag(null);
        this.teacherImage.setTag(null);
        this.teacherPostDate.setTag(null);
        this.teacherPostMonth.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        this.videoHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the full-refresh bit, so every view gets its text,
        // visibility, font and listener before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The setters and executeBindings can touch mDirtyFlags from different threads, so every
        // read and write of the flags happens under this lock.
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 is part of every mask tested in
                // executeBindings, so any other bits pending at this point are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any bit is set, including the bits for index (0x2) and
            // click listener (0x80). Those two bits match no view mask, because both values are
            // read only at click time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are compared one by one. An unknown id leaves the binding untouched and returns
        // false, so a caller can tell the variable does not belong to this layout. A null passed
        // for an int or boolean id fails when Java unboxes it.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.db.model.Feed) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (34 == variableId) {
            setIsProfileShow((boolean) variable);
        }
        else if (23 == variableId) {
            setFromTeacher((boolean) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setIsCategorySelected((boolean) variable);
        }
        else if (21 == variableId) {
            setFromBookmark((boolean) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.db.model.Feed Item) {
        // Registering the item at local field 0 replaces any earlier observer. From then on,
        // property changes on the Feed arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Only bit 0x2 is set. No mask in executeBindings includes it, so a new index changes no
        // view and is picked up by the next click.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsProfileShow(boolean IsProfileShow) {
        // Bit 0x4 matches mask 0x404, which swaps the teacher image for the post date and month.
        this.mIsProfileShow = IsProfileShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setFromTeacher(boolean FromTeacher) {
        // Bit 0x8 feeds the quizTime visibility decision (mask 0x459).
        this.mFromTeacher = FromTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        // Bit 0x10 makes the next pass call item.isCountNeed again with this date.
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsCategorySelected(boolean IsCategorySelected) {
        // Bit 0x20 only matches mask 0x420, whose branch always sets the category to VISIBLE,
        // whatever the value.
        this.mIsCategorySelected = IsCategorySelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setFromBookmark(boolean FromBookmark) {
        // Bit 0x40 feeds the quizTime visibility decision (mask 0x459).
        this.mFromBookmark = FromBookmark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x80 matches no view mask. The callbacks read mItemClickListener when a click
        // happens, so no rebind is needed to pick it up.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id is ignored and returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.db.model.Feed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.db.model.Feed Item, int fieldId) {
        // Field id 0 marks the whole item as changed. Id 65 sets bit 0x100, which only reruns the
        // bookmark block (mask 0x501). Id 59 sets bit 0x200, which only reruns the attempted-state
        // block (mask 0x601). These narrow bits avoid rebinding text and images for a single
        // property change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during this pass
        // sets fresh bits and gets another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.db.model.Feed item = mItem;
        boolean isProfileShow = mIsProfileShow;
        boolean fromTeacher = mFromTeacher;
        java.lang.String currentDate = mCurrentDate;
        boolean isCategorySelected = mIsCategorySelected;
        boolean fromBookmark = mFromBookmark;
        java.lang.String itemTestTotalQuestions = null;
        boolean itemTestTotalQuestionsNotEmpty = false;
        java.lang.String itemTopicName = null;
        java.lang.String itemPostedTime = null;
        java.lang.String itemTeacherImage = null;
        java.lang.String itemCategoryName = null;
        int videoHomeVisibility = 0;
        int pdfHomeVisibility = 0;
        int quizHomeVisibility = 0;
        int bookmarkVisibility = 0;
        int quizHomeTint = 0;
        java.lang.String quizHomeStatusText = null;
        Drawable quizHomeDrawable = null;
        int teacherImageVisibility = 0;
        int teacherPostVisibility = 0;
        boolean itemCountNeed = false;
        int iconsVisibility = 0;
        java.lang.String testInfo = null;
        java.lang.String mboundView9Text = null;
        boolean itemCountNeedFromBookmark = false;
        int quizTimeVisibility = 0;

        // 0x759 is the union of the item, fromTeacher, currentDate, fromBookmark, item-field and
        // full-refresh bits. Every Feed-derived value below is read only when one of them is set.
        if ((dirtyFlags & 0x759L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                java.lang.String itemVideoId = null;
                java.lang.String itemCapsuleId = null;
                java.lang.String itemTestId = null;
                // With a null item every string stays null and counts as empty, so the video, pdf
                // and quiz views all end up GONE.
                if (item != null) {
                    itemVideoId = item.getVideoId();
                    itemTestTotalQuestions = item.getTestTotalQuestions();
                    itemCapsuleId = item.getCapsuleId();
                    itemTopicName = item.getTopicName();
                    itemPostedTime = item.getPostedTime();
                    itemTeacherImage = item.getTeacherImage();
                    itemTestId = item.getTestId();
                    itemCategoryName = item.getCategoryName();
                }
                boolean itemVideoIdEmpty = TextUtils.isEmpty(itemVideoId);
                boolean itemTestTotalQuestionsEmpty = TextUtils.isEmpty(itemTestTotalQuestions);
                boolean itemCapsuleIdEmpty = TextUtils.isEmpty(itemCapsuleId);
                boolean itemTestIdEmpty = TextUtils.isEmpty(itemTestId);
                dirtyFlags |= itemVideoIdEmpty ? 0x10000000L : 0x8000000L;
                dirtyFlags |= itemCapsuleIdEmpty ? 0x400000000L : 0x200000000L;
                dirtyFlags |= itemTestIdEmpty ? 0x10000L : 0x8000L;

                videoHomeVisibility = itemVideoIdEmpty ? View.GONE : View.VISIBLE;
                itemTestTotalQuestionsNotEmpty = !itemTestTotalQuestionsEmpty;
                pdfHomeVisibility = itemCapsuleIdEmpty ? View.GONE : View.VISIBLE;
                quizHomeVisibility = itemTestIdEmpty ? View.GONE : View.VISIBLE;
                // Bit 0x1000000 is set only here. It tells the later testInfo block that the
                // question count is present and the summary string should be built.
                if (itemTestTotalQuestionsNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                int itemTopicBookmark = 0;
                if (item != null) {
                    itemTopicBookmark = item.getTopicBookmark();
                }
                // Only a topic bookmark value of exactly 0 hides the bookmark icon; any other
                // value, including negative ones, shows it.
                boolean itemNotBookmarked = itemTopicBookmark == 0;
                dirtyFlags |= itemNotBookmarked ? 0x100000L : 0x80000L;
                bookmarkVisibility = itemNotBookmarked ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                int itemTestIsAttempted = 0;
                if (item != null) {
                    itemTestIsAttempted = item.getTestIsAttempted();
                }
                // Only the value 1 counts as attempted. That selects the attempted colour, the
                // done_quiz icon and the label "result check"; 0 or any other value gives green,
                // start_quiz and "start quiz".
                boolean itemAttempted = itemTestIsAttempted == 1;
                if (itemAttempted) {
                        dirtyFlags |= 0x400000L | 0x4000000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x20000000L;
                }
                quizHomeTint = itemAttempted ? ViewDataBinding.getColorFromResource(quizHome, R.color.state_attempted) : ViewDataBinding.getColorFromResource(quizHome, R.color.green);
                quizHomeStatusText = itemAttempted ? "result check" : "start quiz";
                quizHomeDrawable = AppCompatResources.getDrawable(this.quizHome.getContext(), itemAttempted ? R.drawable.done_quiz : R.drawable.start_quiz);
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // A true value shows the post date and month and hides the teacher image. false does
            // the reverse, so exactly one of the two appears.
            if (isProfileShow) {
                    dirtyFlags |= 0x1000L | 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x800L | 0x2000000000L;
            }
            teacherPostVisibility = isProfileShow ? View.VISIBLE : View.GONE;
            teacherImageVisibility = isProfileShow ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x459L) != 0) {
            // With a null item the count is taken as not needed, so the icons stay VISIBLE.
            if (item != null) {
                itemCountNeed = item.isCountNeed(currentDate);
            }
            if ((dirtyFlags & 0x411L) != 0) {
                dirtyFlags |= itemCountNeed ? 0x4000L : 0x2000L;
            }
            dirtyFlags |= itemCountNeed ? 0x100000000L : 0x80000000L;
            if ((dirtyFlags & 0x411L) != 0) {
                iconsVisibility = itemCountNeed ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            dirtyFlags |= isCategorySelected ? 0x10000000000L : 0x8000000000L;
        }
        // For total "10", duration "15" and marks "20" this yields "10 Qs • 15 Mins • 20 Marks". A
        // null duration or null marks value is appended by Java as the text "null".
        if ((dirtyFlags & 0x1000000L) != 0) {
            java.lang.String itemTestDuration = null;
            java.lang.String itemTestMarks = null;
            if (item != null) {
                itemTestDuration = item.getTestDuration();
                itemTestMarks = item.getTestMarks();
            }
            testInfo = itemTestTotalQuestions + " Qs \u2022 " + itemTestDuration + " Mins \u2022 " + itemTestMarks + " Marks";
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // When the question count is empty, testInfo was never built, so the text is set to an
            // empty string instead.
            mboundView9Text = itemTestTotalQuestionsNotEmpty ? testInfo : "";
        }
        // quizTime is hidden when the count is needed, or when shown from bookmarks or a teacher
        if ((dirtyFlags & 0x459L) != 0) {
            // quizTime is GONE if any of itemCountNeed, fromBookmark or fromTeacher is true. For
            // example, with false, false and true it is hidden, and with all three false it is
            // VISIBLE.
            itemCountNeedFromBookmark = itemCountNeed ? true : fromBookmark;
            dirtyFlags |= itemCountNeedFromBookmark ? 0x40000L : 0x20000L;
            boolean quizTimeHidden = itemCountNeedFromBookmark ? true : fromTeacher;
            dirtyFlags |= quizTimeHidden ? 0x1000000000L : 0x800000000L;
            quizTimeVisibility = quizTimeHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            this.bookmark.setOnClickListener(mCallback3);
            DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.quizLive, this.quizLive.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.quizTime, this.quizTime.getResources().getString(R.string.font_sans_regular));
            this.rlQuiz.setOnClickListener(mCallback1);
            this.teacherImage.setOnClickListener(mCallback2);
            DataBindingAdapter.setFont(this.teacherPostDate, this.teacherPostDate.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.teacherPostMonth, this.teacherPostMonth.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_sans_semibold));
        }
        // Mask 0x501 reruns on a full refresh, a new item, or field change 65 alone.
        if ((dirtyFlags & 0x501L) != 0) {
            this.bookmark.setVisibility(bookmarkVisibility);
        }
        // With a null item these setters receive null text and the visibilities computed above.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.category, itemCategoryName);
            TextViewBindingAdapter.setText(this.mboundView7, itemTopicName);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            this.pdfHome.setVisibility(pdfHomeVisibility);
            this.quizHome.setVisibility(quizHomeVisibility);
            this.quizHomeStatus.setVisibility(quizHomeVisibility);
            TextViewBindingAdapter.setText(this.quizTime, itemPostedTime);
            DataBindingAdapter.setQuizSrcUrl(this.teacherImage, itemTeacherImage);
            this.videoHome.setVisibility(videoHomeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Any change to isCategorySelected reaches this branch, yet the category always ends
            // up VISIBLE.
            this.category.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.icons.setVisibility(iconsVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.quizHome, quizHomeDrawable);
            TextViewBindingAdapter.setText(this.quizHomeStatus, quizHomeStatusText);
            // setImageTintList exists only from API level 21, so older devices keep the icon's own
            // colours and get only the drawable and label.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.quizHome.setImageTintList(Converters.convertColorToColorStateList(quizHomeTint));
            }
        }
        if ((dirtyFlags & 0x459L) != 0) {
            this.quizTime.setVisibility(quizTimeVisibility);
        }
        // Mask 0x404 reruns on a full refresh or an isProfileShow change, and applies the pair of
        // visibilities computed from it.
        if ((dirtyFlags & 0x404L) != 0) {
            this.teacherImage.setVisibility(teacherImageVisibility);
            this.teacherPostDate.setVisibility(teacherPostVisibility);
            this.teacherPostMonth.setVisibility(teacherPostVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row (rlQuiz), 2 the teacher image and 3 the bookmark. All three make the
        // same onQuizClick call, so the listener tells them apart by the clicked View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.talvivik.db.model.Feed item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;

                // Fields are copied to locals first, so the null check and the call use the same
                // listener reference. With no listener set, the click does nothing.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                      itemClickListener.onQuizClick(callbackArg_0,index,item); }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.talvivik.db.model.Feed item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // (itemClickListener) != (null)
                boolean itemClickListenerJavaLangObjectNull = false;

                // Same path as source 1, but triggered by the teacher image.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.onQuizClick(callbackArg_0,index,item); }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.talvivik.db.model.Feed item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                com.talvivik.ui.adapter.QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // (itemClickListener) != (null)
                boolean itemClickListenerJavaLangObjectNull = false;

                // Same path as source 1, but triggered by the bookmark icon.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                        itemClickListener.onQuizClick(callbackArg_0,index,item); }
                break;
            }
        }
    }
}

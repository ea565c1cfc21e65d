/*
 * Exposes each id-bearing view of the question pane as a public final field, so screens can read
 * and fill the views directly, and declares one bindable item. The concrete subclass takes the
 * views from the inflated layout and hands them to the protected constructor, which only stores
 * them. setItem is left abstract; the subclass stores the item, reports the change and schedules a
 * rebind.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Question pane of the test screens: the question web view, timer, marks and the previous, next and submit buttons.
 */
public abstract class LayoutQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.ImageView clear;
    @NonNull
    public final android.widget.TextView currentPos;
    /**
     * dataOuter is the pane's root, which the subclass fills from slot 0 of its view array.
     */
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final android.webkit.WebView direction;
    @NonNull
    public final android.widget.LinearLayout editTextOuter;
    @NonNull
    public final android.widget.EditText etJeeDecimal;
    /**
     * The subclass fills this from the view whose layout id is img_ans_type_info, so the field
     * name does not match the layout id.
     */
    @NonNull
    public final android.widget.ImageView infoJeeDecimal;
    @NonNull
    public final android.widget.TextView negMarks;
    /**
     * nextBtn and previousBtn come from the layout ids next_btn and previous_btn.
     */
    @NonNull
    public final android.widget.LinearLayout nextBtn;
    @NonNull
    public final android.widget.TextView nextTxt;
    @NonNull
    public final android.widget.TextView posMarks;
    @NonNull
    public final android.widget.LinearLayout previousBtn;
    @NonNull
    public final android.widget.TextView previousTxt;
    @NonNull
    public final android.widget.ImageView review;
    @NonNull
    public final android.widget.TextView subbmit;
    @NonNull
    public final android.widget.TextView total;
    /**
     * Assigned by the subclass's setItem, which also reports the change under property id 35.
     */
    @Bindable
    protected com.talvivik.ui.model.QuestionItem mItem;
    /**
     * Each argument is stored unchanged, so the subclass must pass the views in exactly this
     * order. Swapping two views of the same type, such as two TextViews, still compiles but puts
     * the wrong view in a field.
     */
    protected LayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Chronometer chronometer, android.widget.ImageView clear, android.widget.TextView currentPos, android.widget.RelativeLayout dataOuter, android.webkit.WebView direction, android.widget.LinearLayout editTextOuter, android.widget.EditText etJeeDecimal, android.widget.ImageView infoJeeDecimal, android.widget.TextView negMarks, android.widget.LinearLayout nextBtn, android.widget.TextView nextTxt, android.widget.TextView posMarks, android.widget.LinearLayout previousBtn, android.widget.TextView previousTxt, android.widget.ImageView review, android.widget.TextView subbmit, android.widget.TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.clear = clear;
        this.currentPos = currentPos;
        this.dataOuter = dataOuter;
        this.direction = direction;
        this.editTextOuter = editTextOuter;
        this.etJeeDecimal = etJeeDecimal;
        this.infoJeeDecimal = infoJeeDecimal;
        this.negMarks = negMarks;
        this.nextBtn = nextBtn;
        this.nextTxt = nextTxt;
        this.posMarks = posMarks;
        this.previousBtn = previousBtn;
        this.previousTxt = previousTxt;
        this.review = review;
        this.subbmit = subbmit;
        this.total = total;
    }
    public abstract void setItem(@Nullable com.talvivik.ui.model.QuestionItem item);
}

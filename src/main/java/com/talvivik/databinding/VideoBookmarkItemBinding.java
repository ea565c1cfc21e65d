/*
 * Abstract binding holder for a bookmark list row. It keeps five view references and three
 * variable fields: the row item, its index and the adapter's click listener. The subclass setters
 * write those variables and its click callbacks read them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.VideoBookMarkAdapter;
import com.talvivik.ui.model.VideoBookmarkData;

public abstract class VideoBookmarkItemBinding extends ViewDataBinding {

    public final LinearLayout actionLl;

    public final ImageView btnDeleteNotes;

    public final Button btnPlayNotes;
    /**
     * These are protected so the subclass setters can assign them and the click handler can read
     * them at click time rather than at bind time.
     */
    protected int mIndex;
    protected VideoBookmarkData mItem;
    protected VideoBookMarkAdapter.OnItemClickListener mItemClickListener;

    public final TextView videoDesc;

    public final TextView videoTiming;

    protected VideoBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLl, ImageView btnDeleteNotes, Button btnPlayNotes, TextView videoDesc, TextView videoTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        this.btnDeleteNotes = btnDeleteNotes;
        this.btnPlayNotes = btnPlayNotes;
        this.videoDesc = videoDesc;
        this.videoTiming = videoTiming;
    }
}

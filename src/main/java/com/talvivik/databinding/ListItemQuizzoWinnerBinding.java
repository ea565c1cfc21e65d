/*
 * Defines the binding type for a winner list row. The constructor passes the root view and the
 * observable field count to ViewDataBinding and keeps the RelativeLayout and TextView it is given.
 * Subclasses store the item, index and click listener variables for binding passes to read.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemQuizzoWinnerBinding extends androidx.databinding.ViewDataBinding {
    /**
          * The superclass constructor is used to store a reference to the root View and establish binding.
          */
        protected ListItemQuizzoWinnerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RelativeLayout imgOuter, @NonNull TextView points) {
            super(bindingComponent, root, localFieldCount);
            this.imgOuter = imgOuter;
            this.points = points;
        }

        @Nullable
        protected com.talvivik.ui.model.WinnerItem mItem;

        /**
         * The index is a primitive int, so it defaults to 0 until a subclass sets it.
         */
        protected int mIndex;

        @Nullable
        protected com.talvivik.ui.adapter.QuizzoWinnerAdapter.OnItemClickListener mItemClickListener;

        @NonNull
        public final RelativeLayout imgOuter;

        @NonNull
            public final android.widget.TextView points;


}

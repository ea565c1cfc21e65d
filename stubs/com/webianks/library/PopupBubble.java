// Stand-in for PopupBubble: a bubble with a text that, tapped, hides, scrolls its list to the top and tells its listener.
package com.webianks.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PopupBubble extends TextView {
    public interface PopupBubbleClickListener {
        void bubbleClicked(Context context);
    }

    private RecyclerView recyclerView;
    private PopupBubbleClickListener listener;

    public PopupBubble(Context context) {
        this(context, null);
    }

    public PopupBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            hide();
            if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
            if (listener != null) listener.bubbleClicked(getContext());
        });
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setPopupBubbleListener(PopupBubbleClickListener listener) {
        this.listener = listener;
    }

    public void updateText(String text) {
        setText(text);
    }

    /**
     * The bubble shows and hides at once here, unlike PopupBubble, which can animate it in and
     * out.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}

// Stand-in for ShimmerRecyclerView: a RecyclerView that shows placeholder rows (the demo layout, if set) until the real adapter is back.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private int demoLayout;
    private int demoCount = 10;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("shimmer_demo_layout".equals(attrs.getAttributeName(i))) demoLayout = attrs.getAttributeResourceValue(i, 0);
            if ("shimmer_demo_child_count".equals(attrs.getAttributeName(i))) demoCount = attrs.getAttributeIntValue(i, demoCount);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != shimmerAdapter) actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public Adapter getActualAdapter() {
        return actualAdapter;
    }

    public void showShimmerAdapter() {
        setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        setAdapter(actualAdapter);
    }

    private class ShimmerAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row;
            if (demoLayout != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false);
            } else {
                // Placeholder rows in this stub stay still, with no shimmer animation as in the
                // library; without a demo layout, each row is a plain light-gray view 72dp tall.
                row = new View(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * getResources().getDisplayMetrics().density)));
                row.setBackgroundColor(Color.LTGRAY);
            }
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return demoCount;
        }
    }
}

/*
 * Lists TopperData entries in list_item_topper rows, using the holder class declared in
 * VideoTopicAdapter for its binding access. Each row gets its item and index as binding variables,
 * and its logo text shows the 1-based rank in a fixed color and size. A JSON array is loaded from
 * assets once in the constructor and read during each bind.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemTopperBinding;
import com.talvivik.ui.model.TopperData;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class TopperListAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {
    Context context;
    List<TopperData> mObjects;
    private JSONArray mColors;

    public TopperListAdapter(Context context, List<TopperData> mObjects) {
        super();
        this.context = context;
        this.mObjects = mObjects;
        // Read on every bind. If this yields null or its first element is not an array, the lookup
        // in onBindViewHolder throws and is caught there.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public VideoTopicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topper, parent, false);

        return new VideoTopicAdapter.MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final VideoTopicAdapter.MyViewHolder holder, int position) {
        // binding variables: item, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);

        ListItemTopperBinding binding = (ListItemTopperBinding) holder.getBinding();

        // Any exception in this block, including one from the color lookup, skips the logo update
        // and is only printed. That row then keeps whatever its view showed before.
        try {
            mColors.getJSONArray(0).getString(position % 10);

            // position + 1 is integer addition before the append, so position 0 shows "1".
            binding.logo.setText(position + 1 + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.icon_text));
            binding.logo.setTextSize(22.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TopperData getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

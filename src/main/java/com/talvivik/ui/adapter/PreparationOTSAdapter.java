/*
 * Binds OtsItem cards from list_item_ots_preparation. The item, listener, position and a color
 * string from a six-entry cycle of the OTS color table in assets become binding variables. The
 * card accent, progress colors and the icon tint on the mock test, section test and previous paper
 * rows come from fixed color resources, not from the table. The activeStatus given at construction
 * applies to every row: any value other than 1 hides the progress block.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemOtsPreparationBinding;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;

public class PreparationOTSAdapter extends RecyclerView.Adapter<PreparationOTSAdapter.MyViewHolder> {
    List<OtsItem> mObjects;
    Context context;
    private JSONArray mColors;
    int activeStatus;
    private OnItemClickListener<OtsItem> onItemClickListener;

    /**
     * The adapter never calls this; it is bound under BR.itemClickListener for the layout to use.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, String type, OtsItem item);
    }

    public PreparationOTSAdapter(Context context, List<OtsItem> mObjects, OnItemClickListener onItemClickListener, int activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.activeStatus=activeStatus;
        this.onItemClickListener = onItemClickListener;
        this.mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ots_preparation, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        String webLinkColor = null;
        try {
            // Only this string reaches the layout, as the color variable; position 7 takes entry 7
            // % 6 = 1.
            webLinkColor = "#" + mColors.getJSONArray(0).getString(position % 6);
            String webLinkColor50 = "#" +mColors.getJSONArray(0).getString(position % 6);
            holder.getBinding().setVariable(BR.color, webLinkColor);

            ListItemOtsPreparationBinding itemBinding = (ListItemOtsPreparationBinding) holder.getBinding();
            itemBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.prep_accent));


            SystemUtility.setProgressColor(itemBinding.progressBar,itemBinding.progressView,
                    ContextCompat.getColor(context, R.color.prep_accent),
                    ContextCompat.getColor(context, R.color.progress_track));

            // No branch shows rlProgress again, so when activeStatus is 1 the block keeps the
            // visibility it was inflated with.
            if(activeStatus!=1){
                itemBinding.rlProgress.setVisibility(View.GONE);
            }

            Drawable drawableTest = SystemUtility.DrawableChange(context, R.drawable.ic_ec, ContextCompat.getColor(context, R.color.icon_tint));
            Drawable drawableTestPaper = SystemUtility.DrawableChange(context, R.drawable.ic_concept, ContextCompat.getColor(context, R.color.icon_tint));

            itemBinding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(drawableTest, null, null, null);
            // The mock test and section test rows share one Drawable instance.
            itemBinding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(drawableTest, null, null, null);
            itemBinding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(drawableTestPaper, null, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public OtsItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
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

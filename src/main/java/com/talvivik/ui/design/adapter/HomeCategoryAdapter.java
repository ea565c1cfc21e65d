/*
 * Supplies a RecyclerView with tiles built from resource arrays, in one of two layouts picked by
 * the type given to the constructor. With type 1 the row count comes from the notification titles,
 * and each row gets a background colour from the first array of the asset JSON, an icon and a
 * title; any other type counts the intro titles and shows a title, a description and, for the
 * first three rows, a Lottie animation. Every row also binds the GroupSubject at its position, the
 * click listener and its index, so mObjects must hold at least as many items as the chosen title
 * array.
 */
package com.talvivik.ui.design.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemHomeCategoryBinding;
import com.talvivik.databinding.ListItemLotiesCategoryBinding;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.utils.SystemUtility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.MyViewHolder> {

    Context context;
    List<GroupSubject> mObjects;
    private OnItemClickListener<GroupSubject> onItemClickListener;
    private String[] navTitles;
    private TypedArray navIcons;
    private int[] navIconIds;
    private String[] navTitlesBottom;
    private String[] navTitlesBottomDec;
    private TypedArray navIconsBottom;
    private JSONArray mColors;

    int type;

    public HomeCategoryAdapter(Context context, List<GroupSubject> mObjects, OnItemClickListener onItemClickListener,int type) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        navTitles = context.getResources().getStringArray(R.array.array_notification);
        navIcons = context.getResources().obtainTypedArray(R.array.array_home_icons);
        // Resource ids are copied into a plain int array so they can still be read after the
        // TypedArray is recycled.
        navIconIds = new int[navIcons.length()];
        for (int i = 0; i < navIconIds.length; i++) {
            navIconIds[i] = navIcons.getResourceId(i, 0);
        }
        navIcons.recycle();
        navTitlesBottom = context.getResources().getStringArray(R.array.array_intro_titles);
        navTitlesBottomDec = context.getResources().getStringArray(R.array.array_intro_bottom_desc);
        navIconsBottom = context.getResources().obtainTypedArray(R.array.array_home_icons_bottom);
        navIconsBottom.recycle();
        mColors = SystemUtility.loadJSONFromAssetHome(this.context);
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // The count follows the same type flag that picks the layout, so the array that sizes the
        // list is the one indexed in onBindViewHolder.
        return type==1?navTitles.length:navTitlesBottom.length;
    }

    @Override
    public HomeCategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type is fixed at construction, so the layout inflated here always matches the
        // binding class that onBindViewHolder casts to.
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        type==1?R.layout.list_item_home_category:R.layout.list_item_loties_category, parent, false);
        return new HomeCategoryAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeCategoryAdapter.MyViewHolder holder, final int position) {
        // Data binding variable ids: item, click listener, position
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        if(type==1) {
            ListItemHomeCategoryBinding binding = (ListItemHomeCategoryBinding) holder.getBinding();
            try {
                // The modulo cycles through the first ten colours: position 13 uses entry 3. If
                // the JSON has fewer entries, the JSONException is caught, and the row keeps the
                // layout's background but still gets its icon and title.
                String color = "#" + mColors.getJSONArray(0).getString(position % 10);
                binding.rlQuiz.setBackgroundColor(Color.parseColor(color));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Icons are indexed by position without wrapping, so the icon array must be at least
            // as long as the notification titles.
            binding.ivLogo.setImageResource(navIconIds[position]);
            binding.tvQuizname.setText(navTitles[position]);

        } else {
            ListItemLotiesCategoryBinding  binding = (ListItemLotiesCategoryBinding) holder.getBinding();
            try {
                mColors.getJSONArray(0).getString(position % 10);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.tvQuizname.setText(navTitlesBottom[position]);
            binding.ivTxt2.setText(navTitlesBottomDec[position]);
            // Only positions 0 to 2 have an animation chosen here; later rows keep whatever the
            // layout sets.
            if(position==0){
                binding.lottieView.setAnimation(R.raw.lottie_courses);
            }
            else if(position==1){
                binding.lottieView.setAnimation(R.raw.lottie_videos);
            }
            else if(position==2){
                binding. lottieView.setAnimation(R.raw.lottie_tests);
            }

        }
    }

    public GroupSubject getItem(int position) {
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

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings are flushed once on the new binding, before onBindViewHolder sets
            // any variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter here is named GroupSubject but is a type variable, separate from the
     * model class of the same name.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, GroupSubject item);
    }

}

/*
 * Lists Blog rows inflated from item_contribution through data binding. Each bind puts the blog at
 * that position and the OnBlogClickListener into the row layout. The list is read by reference on
 * every count and bind. The adapter never calls onBlogClick itself; it only hands the listener to
 * the layout.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.ui.dashboard_new.model.Blog;

import java.util.List;

public class AdapterControibutions extends RecyclerView.Adapter<AdapterControibutions.ContributionsViewHolder> {

    Context context;
    List<Blog> list;


    /**
     * Named onItemClickListener but typed OnBlogClickListener; it fills the layout's
     * BR.itemClickListener variable.
     */
    private OnBlogClickListener onItemClickListener;

    public AdapterControibutions(Context context, List<Blog> list, OnBlogClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    public class ContributionsViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ContributionsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback signature taking the tapped view, a position and a Blog.
     */
    public interface OnBlogClickListener {
        public void onBlogClick(View view, int position, Blog blog);
    }

    @Override
    public ContributionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_contribution, parent, false);
        return new ContributionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ContributionsViewHolder holder, int position) {
        // Only the blog (BR.blog) and the listener are bound. No position variable is set for
        // these rows.
        holder.getBinding().setVariable(BR.blog, list.get(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        // Reports the caller's list size at the moment of the call, so an empty list gives no
        // rows; a null list would throw a NullPointerException here.
        return list.size();
    }


}

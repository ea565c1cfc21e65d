/*
 * Lists community posts followed by one footer row that stays in the list and is only shown or
 * hidden. Each post row gets its item, the listener and its position as binding variables. Its
 * content text is then built from HTML by setTextOnContent. After layout, a more label appears
 * when the text spans five or more lines. The footer's visibility follows showFooter, which
 * addFooter and removeFooter set before refreshing the whole list.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemCommunityBinding;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.imageparser.URLImageParser;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the index one past its last item is always the footer.
     */
    List<CommunityItem> mObjects;
    Context context;
    private OnItemClickListener<CommunityItem> onItemClickListener;
    /**
     * Starts true, so the footer shows until removeFooter is called.
     */
    public boolean showFooter = true;

    public DiscussAdapter(Context mContext,
                          List<CommunityItem> mObjects,
                          OnItemClickListener onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    // the footer row is always present; showFooter only toggles its visibility
    @Override
    public int getItemCount() {
            // Ten posts give eleven rows, and row 10 is the footer whether or not it is visible.
            return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the last row is type 1 even with showFooter off.
        if (position >= mObjects.size())
            return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_community, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            // Both layouts use MyViewHolder, so the casts in onBindViewHolder hold for every
            // holder made here.
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder itemViewHolder = (MyViewHolder) holder;
            itemViewHolder.getBinding().setVariable(BR.item, getItem(position));
            itemViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            itemViewHolder.getBinding().setVariable(BR.index, position);
            try {


                ListItemCommunityBinding binding = ((ListItemCommunityBinding) itemViewHolder.getBinding());
                // Uses the data content when it is not null and the title otherwise. If reading
                // the content throws, the outer catch leaves this row's text unset.
                setTextOnContent(binding.content, getItem(position).getData().getContent() != null ? getItem(position).getData().getContent() : getItem(position).getTitle());

                try {
                    // show the "more" label once the laid-out content reaches five lines
                    binding.content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Line counts are only valid after layout, so the check waits for the
                            // next global layout pass; posting first moves the registration past
                            // this bind call.
                            binding.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed on its first call, so each bind adds one listener
                                    // that runs once.
                                    binding.content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    if (binding.content.getLineCount() >= 5) {
                                        binding.tvMore.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvMore.setVisibility(View.GONE);
                                    }
                                }
                            });

                        }
                    }, 0);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getItemViewType(position) == 1) {
            MyViewHolder itemViewHolder = (MyViewHolder) holder;
            ListItemFooterBinding binding = (ListItemFooterBinding) itemViewHolder.getBinding();
            // The footer row stays in the list and only its layout is hidden, so it still takes a
            // position.
            if (showFooter)
                binding.layout.setVisibility(View.VISIBLE);
            else binding.layout.setVisibility(View.GONE);
        }
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public CommunityItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * URLImageParser is passed to Html.fromHtml as the image getter, so img tags in the HTML are
     * loaded through it into txtContent.
     */
    private void setTextOnContent(TextView txtContent, String content) {


        // Null or empty content becomes "". Every "<p>&nbsp;</p>" is removed first, then only the
        // first "<p>" and every "2.2", so a leading "<p>&nbsp;</p>" is matched as well.
        txtContent.setText(Html.fromHtml(URLImageParser.trims(StringUtility.getFromattedText(TextUtils.isEmpty(content) ? "" : content))
                        .replace("<p>&nbsp;</p>", "")
                        .replaceFirst("<p>", "")
                        .replace("2.2", ""),
                new URLImageParser(txtContent, context), null));

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions.
        return position;
    }

    public interface OnItemClickListener<T> {
        /**
         * The adapter does not call this; it hands the listener to each post row's binding as
         * itemClickListener.
         */
        void onItemClick(View view, int position, CommunityItem object);
    }

    static
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

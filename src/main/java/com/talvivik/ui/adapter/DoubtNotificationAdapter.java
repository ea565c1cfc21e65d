/*
 * Shows notifications in a RecyclerView, followed by one extra footer row that holds a progress
 * indicator. getItemCount adds one to the list size, and getItemViewType turns every position past
 * the list into type 2, which selects the footer layout in both onCreateViewHolder and
 * onBindViewHolder. Notification rows get binding variables, an unread dot, and a message built
 * from the notification text, its type and a sender count. addFooter and removeFooter change the
 * shared showFooter flag and rebind everything, so the footer's progress view follows the flag.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemDoubtNotificationBinding;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.ui.model.NotificationItem;

import java.util.List;

public class DoubtNotificationAdapter extends RecyclerView.Adapter<DoubtNotificationAdapter.MyViewHolder> {
    List<NotificationItem> mObjects;
    /**
     * Only the footer row reads this flag.
     */
    private boolean showFooter = false;
    private OnItemClickListener<NotificationItem> onItemClickListener;
    Context context;

    public DoubtNotificationAdapter(Context context, List<NotificationItem> objects, OnItemClickListener listener) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow slots rather than particular notifications.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_doubt_notification, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // The layout reads these three variables; index is the row's adapter position.
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);

            ListItemDoubtNotificationBinding binding = (ListItemDoubtNotificationBinding) holder.getBinding();

            // The dot appears only when isUnread is "0" (case ignored); an empty, null or any
            // other value hides it.
            if ( !TextUtils.isEmpty(getItem(position).getIsUnread()) && getItem(position).getIsUnread().equalsIgnoreCase("0")) {
                binding.dot.setVisibility(View.VISIBLE);
            } else {
                binding.dot.setVisibility(View.GONE);
            }

            // Types 10 and 11 show the notification text as is
            if (TextUtils.isEmpty(getItem(position).getTypeOfNotification()) || getItem(position).getTypeOfNotification().equalsIgnoreCase("10") ||getItem(position).getTypeOfNotification().equalsIgnoreCase("11")) {

                // An empty or missing type also takes this branch, so the text is shown with only
                // its HTML rendered.
                binding.notText.setText(Html.fromHtml(getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
            } else {
                // A missing count or a count of "1" reads as a single sender; any other value is
                // placed in front as the number of people.
                if (TextUtils.isEmpty(getItem(position).getTotalMsg()) || getItem(position).getTotalMsg().equals("1")) {
                    // The localized someone_has string is prefixed, and the joined string is
                    // parsed as HTML as a whole.
                    binding.notText.setText(Html.fromHtml(context.getResources().getString(R.string.someone_has) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);

                } else {
                    // Example: a count of "3" gives "3 " + person_have string + " " + text, all
                    // passed through Html.fromHtml so markup in any piece is rendered.
                    binding.notText.setText(Html.fromHtml(getItem(position).getTotalMsg() + " " + context.getResources().getString(R.string.person_have) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);

                }
            }

        } else if (getItemViewType(position) == 2) {
            ListItemFooterBinding binding = (ListItemFooterBinding) holder.getBinding();
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }
    }

    // The position after the last item is the loading footer
    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 1, so position 0 is the footer.
        if (position >= mObjects.size()) {
            return 2;
        }
        return 1;
    }

    public NotificationItem getItem(int position) {
        return mObjects.get(position);
    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds all rows, though only the footer depends on the flag.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One slot past the list is always the footer; showFooter only hides or shows its progress
        // view.
        return mObjects.size() + 1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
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

    /**
     * T is unused; the callback always receives a NotificationItem.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, NotificationItem item);
    }
}

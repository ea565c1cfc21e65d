/*
 * Renders a doubt's chat as one list that mixes date headers, sent messages and received messages,
 * chosen from each DoubtModel.Doubt's chat type. getItemViewType maps the chat type to 3, 2 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder recomputes the type to
 * pick the generated binding class. Attachments appear as an image or as a file name, depending on
 * ImageFileFilter's verdict on the file path. The adapter also implements StickyHeaderHandler by
 * exposing the same list through getAdapterData.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.cropimage.ImageFileFilter;
import com.talvivik.databinding.ChatReceiveBinding;
import com.talvivik.databinding.ChatSentBinding;
import com.talvivik.databinding.ListItemChatDateBinding;
import com.talvivik.ui.model.DoubtModel;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.SystemUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoubtChatAdapter extends RecyclerView.Adapter<DoubtChatAdapter.MyViewHolder> implements StickyHeaderHandler {

    private Context context;
    private ArrayList<DoubtModel.Doubt> arrayListItem;
    private OnItemClickListener<DoubtModel.Doubt> onItemClickListener;
    String strTeacherName, strTeacherId;
    int keyActiveStatus;

    public DoubtChatAdapter(Context context, ArrayList<DoubtModel.Doubt> arrayListItem, OnItemClickListener onItemClickListener, String strTeacherName, int keyActiveStatus, String strTeacherId) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.strTeacherName = strTeacherName;
        this.keyActiveStatus = keyActiveStatus;
        this.strTeacherId = strTeacherId;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null chat type gives a date header (3), "0" in any case gives a sent message
        // (2), and any other value, such as "1", gives a received message (1).
        if (TextUtils.isEmpty(getItem(position).getChatType())) {
            return 3; // date header
        } else if (arrayListItem.get(position).getChatType().equalsIgnoreCase("0")) {
            return 2; // sent message
        } else {
            return 1; // received message
        }
    }

    public DoubtModel.Doubt getItem(int position) {
        return arrayListItem.get(position);
    }

    @NonNull
    @Override
    public DoubtChatAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The numbers must match getItemViewType; since that only returns 1, 2 or 3, the null at
        // the end is not reached for this adapter's own types.
        if (viewType == 2) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_sent, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_receive, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_chat_date, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final DoubtChatAdapter.MyViewHolder holder, final int position) {
        // The type is recomputed from the item, so it matches the holder's layout only while the
        // item at this position keeps its chat type.
        if (getItemViewType(position) == 2) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            // Sent rows use the layout variables listener and strTeacherName, while received rows
            // use itemClickListener and teacherName, following the names each layout declares.
            holder.getBinding().setVariable(BR.listener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.strTeacherName, strTeacherName);
            ChatSentBinding binding = (ChatSentBinding) holder.getBinding();
            binding.timeLeft.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            // With no file path, both attachment views are hidden so a reused holder shows no old
            // attachment.
            if (TextUtils.isEmpty(getItem(position).getFile())) {
                binding.userImg.setVisibility(View.GONE);
                binding.userFile.setVisibility(View.GONE);
            } else {
                ImageFileFilter one = new ImageFileFilter();
                File picFile = new File(getItem(position).getFile());
                // The verdict comes from ImageFileFilter.accept on a File built from the path
                // string. An accepted path loads into the image view with its progress bar, and
                // any other path shows only its file name.
                boolean isPicFace = one.accept(picFile);
                if (!isPicFace) {
                    binding.userImg.setVisibility(View.GONE);
                    binding.userFile.setVisibility(View.VISIBLE);
                    // The name is everything after the last '/', e.g. "uploads/notes.pdf" becomes
                    // "notes.pdf"; with no '/', lastIndexOf gives -1, so the whole path is shown.
                    binding.userFile.setText(getItem(position).getFile().substring((getItem(position).getFile().lastIndexOf('/')) + 1));
                    binding.userFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.images, 0, 0, 0);
                } else {
                    binding.userImg.setVisibility(View.VISIBLE);
                    binding.userFile.setVisibility(View.GONE);
                    DataBindingAdapter.setChatSrcUrl(binding.userImg, getItem(position).getFile(), binding.pb);
                }
            }
        } else if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.teacherName, strTeacherName);
            ChatReceiveBinding binding = (ChatReceiveBinding) holder.getBinding();
            binding.timeRight.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            if (TextUtils.isEmpty(getItem(position).getFile())) {
                binding.teacherImg.setVisibility(View.GONE);
                binding.teacherFile.setVisibility(View.GONE);
            } else {
                ImageFileFilter one = new ImageFileFilter();
                File picFile = new File(getItem(position).getFile());
                boolean isPicFace = one.accept(picFile);
                if (!isPicFace) {
                    binding.teacherImg.setVisibility(View.GONE);
                    binding.teacherFile.setVisibility(View.VISIBLE);
                    binding.teacherFile.setText(getItem(position).getFile().substring(getItem(position).getFile().lastIndexOf('/') + 1));
                    // Received rows tint the file icon with tittal_color through
                    // SystemUtility.DrawableChange, while sent rows use the plain drawable.
                    binding.teacherFile.setCompoundDrawablesWithIntrinsicBounds(SystemUtility.DrawableChange(context, R.drawable.images, context.getResources().getColor(R.color.tittal_color)), null, null, null);
                } else {
                    binding.teacherFile.setVisibility(View.GONE);
                    binding.teacherImg.setVisibility(View.VISIBLE);
                    DataBindingAdapter.setChatSrcUrl(binding.teacherImg, getItem(position).getFile(), binding.pb);
                }
            }
        } else if (getItemViewType(position) == 3) {
            ListItemChatDateBinding binding = (ListItemChatDateBinding) holder.getBinding();
            // The header text comes from turning the item's date string into milliseconds and
            // passing that to DateUtility.bTimeTodayDate.
            binding.tvToday.setText(DateUtility.bTimeTodayDate(SystemUtility.getTimeInMillis(getItem(position).getDate())));
        }
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    @Override
    public List<?> getAdapterData() {
        // The sticky-header handler gets the adapter's own list, so it indexes the same positions
        // the adapter binds.
        return arrayListItem;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variable is set; the variables set in onBindViewHolder are applied
            // by data binding's own scheduled pass.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter named DoubtModel$Doubt is not used by the method, which takes the
     * concrete DoubtModel.Doubt.
     */
    public interface OnItemClickListener<DoubtModel$Doubt> {
        void onItemClick(View view, int position, DoubtModel.Doubt note);
    }
}

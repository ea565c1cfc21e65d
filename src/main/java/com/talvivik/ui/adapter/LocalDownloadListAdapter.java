/*
 * Lists downloaded videos saved offline and lets the user delete one after confirming in a dialog.
 * Rows are numbered from one and show parts of the item's description and link cut at underscores.
 * The delete button in each row opens the dialog; on Yes the stored offline data is removed, the
 * item leaves the shared list, the listener hears of it and every row is rebound. The list is the
 * caller's own, so removals here change it directly.
 */
package com.talvivik.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemDownloadedvideoBinding;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.model.OfflineData;

import java.util.List;

public class LocalDownloadListAdapter extends RecyclerView.Adapter<LocalDownloadListAdapter.MyViewHolder> {

    /**
     * The caller's list, shortened in place on each confirmed delete.
     */
    private List<OfflineData> mList;
    private LocalDownloadListAdapter.OnItemClickListener onItemClickListener;

    private Context mContext;

    public LocalDownloadListAdapter(Context mContext, List<OfflineData> mList, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
    }

    public OfflineData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_downloadedvideo, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item,getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener,onItemClickListener);
        holder.getBinding().setVariable(BR.index,position);

        ListItemDownloadedvideoBinding binding=(ListItemDownloadedvideoBinding)holder.getBinding();
        try {
            // Rows are numbered from one: position 0 shows "1", position 4 shows "5".
            binding.logo.setText("" + (position + 1));
            // Shows the text after the first underscore; for example, "a_b_c" gives "b". With no
            // underscore this throws; the name below is still set.
            try {
                binding.pkgDesc.setText(getItem(position).getPkg_desc().split("_")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

                // Shows the text before the first underscore; "lecture_01.mp4" gives "lecture". If
                // this throws, as with a null link, the full link is shown instead.
                try {
                    binding.name.setText(getItem(position).getLink().split("_")[0]);

                } catch (Exception e) {


                    binding.name.setText(getItem(position).getLink());
                    e.printStackTrace();
                }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Not static, so it can reach mList, mContext, getItem and the adapter's notify methods.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ViewDataBinding binding;


        public MyViewHolder(ViewDataBinding bindingTemp) {
            // The click listener is wired once here, only on the delete button, so the rest of the
            // row is not touched by it.
            super(bindingTemp.getRoot());
            binding = bindingTemp;
            binding.executePendingBindings();

            ((ListItemDownloadedvideoBinding)binding).deleteVideo.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // The position is read at click time, not at bind time, so it follows any removals
            // made since the row was bound.
            getDownloadDeleteDialog(getAbsoluteAdapterPosition(),"Delete Video","Are you sure you want to delete the download?");
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void getDownloadDeleteDialog(int position, String title, String message) {


            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            final OfflineData item = getItem(position);


            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // The item is captured when the dialog opened and is looked
                                    // up again in the list at the moment Yes is pressed.
                                    int index = mList.indexOf(item);
                                    if (index < 0) {
                                        return;
                                    }
                                    // Stored offline data is removed by id with the type "video"
                                    // before the in-memory list is changed.
                                    eMedicozDownloadManager.removeOfflineData(item.getId() ,"video",mContext);
                                    mList.remove(index);

                                    // The listener gets the removed index and the list already
                                    // shortened, so its size is one less than before.
                                    onItemClickListener.deleteVideo(index,mList);
                                    // Rebinding every row rather than only the removed one
                                    // renumbers the rows that follow it.
                                    notifyDataSetChanged();
                                }
                            }

                    )
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });

            final AlertDialog dialog = builder.create();
            // Button colors are set in onShow because the dialog's buttons exist only once it is
            // shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.cyan_accent));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.cyan_accent));
                }
            });
            dialog.show();

            // The platform's own title view id is found by name at run time so the title can be
            // centered, which only works after show() builds the view.
            int textViewId = mContext.getResources().getIdentifier("alertTitle", "id", "android");

            ((TextView) dialog.findViewById(textViewId)).setGravity(Gravity.CENTER);
            ((TextView) dialog.findViewById(textViewId)).setGravity(Gravity.CENTER);
        }

    }
    /**
     * deleteVideo is called from the confirm dialog; onItemClick is reached only through the
     * layout's binding.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, OfflineData item);
        void deleteVideo(int position, List<OfflineData> list);
    }
}

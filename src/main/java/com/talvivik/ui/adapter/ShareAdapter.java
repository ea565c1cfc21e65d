/*
 * Lists apps given as ResolveInfo entries, each row showing the app's icon and label from the
 * PackageManager. The listener set through click is copied onto each row view when its holder is
 * created. Each row view carries its holder as its tag, so the listener can tell which row was
 * tapped.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {
    private android.view.View.OnClickListener onClick;
    private List<ResolveInfo> listing;
    private LayoutInflater inflater;
    private Context context;

    public ShareAdapter(Context context, List<ResolveInfo> list) {
        this.listing = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the row's root layout params are not resolved against the
        // RecyclerView.
        return new ViewHolder(this, inflater.inflate(R.layout.share_app_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Icon and label are loaded from the PackageManager again on every bind.
        holder.img.setImageDrawable(listing.get(position).loadIcon(context.getPackageManager()));
        holder.txt.setText(listing.get(position).loadLabel(context.getPackageManager()));
    }

    @Override
    public int getItemCount() {
        return listing.size();
    }

    public void click(android.view.View.OnClickListener onClick) {
        // Must be called before rows are created, because the holder constructor copies the
        // listener once and earlier holders keep the old one.
        this.onClick = onClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout mainLayout;
        TextView txt;
        final ShareAdapter shareAdapter;

        public ViewHolder(ShareAdapter shareAdapter, View itemView) {
            super(itemView);
            this.shareAdapter = shareAdapter;
            this.img = (ImageView) itemView.findViewById(R.id.icon);
            this.txt = (TextView) itemView.findViewById(R.id.label);
            this.mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            itemView.setOnClickListener(shareAdapter.onClick);
            // The holder is stored as the view's tag so a shared click listener can get back to
            // the row's views.
            itemView.setTag(this);
        }
    }
}

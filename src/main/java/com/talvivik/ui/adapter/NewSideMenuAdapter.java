/*
 * Builds a navigation drawer list whose first row is a profile header and whose other rows come
 * from two parallel resource arrays of titles and icons. getItemCount adds one slot for the
 * header, and getItemViewType marks position 0 as type 1. onCreateViewHolder uses that type to
 * inflate either the header or a menu row, and onBindViewHolder shifts the position back by one to
 * index the arrays. Taps on menu rows, the group controls and the profile area all go to the one
 * OnItemClickListener given to the constructor, and the header is refilled from
 * AppPreferenceManager on each bind.
 */
package com.talvivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.customviews.rmswitches.RMSwitch;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;

public class NewSideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Menu titles are read once in the constructor, and their count sets how many menu rows
     * appear.
     */
    private final String[] navTitles;
    /**
     * Icons are indexed in step with navTitles, so the two arrays must keep the same length and
     * order: entry i pairs with navTitles[i].
     */
    private final TypedArray navIcons;
    OnItemClickListener onItemClickListener;
    Context context;

    public NewSideMenuAdapter(Context context, FragmentManager fragmentManager, OnItemClickListener onItemClickListener) {
        this.context = context;
        navTitles = context.getResources().getStringArray(R.array.nav_drawer_items);
        // The TypedArray is kept for the adapter's whole life so icon ids can be looked up during
        // binding.
        navIcons = context.getResources().obtainTypedArray(R.array.nav_drawer_icons);
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than 1 gets a menu row, and only position 0 reports type 1.
        if (viewType != 1) {
            // The row is inflated with a null root, so its layout params are not taken from the
            // RecyclerView.
            v = inflater.inflate(R.layout.row_new_side_menu, null);
            return new SideViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.row_new_side_menu_header, null);
            return new HeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof SideViewHolder) {
            SideViewHolder itemHolder = (SideViewHolder) holder;
            // The switch is hidden and the card colours are reset on every bind, because a holder
            // can be rebound to a different row.
            itemHolder.rm_switch.setVisibility(View.GONE);
            itemHolder.appCardView.BackMethod(context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.white));
            itemHolder.appCardView.setCornerRadius(100);
            // The menu row at adapter position p shows array entry p - 1. For example, position 1
            // shows navTitles[0], and position navTitles.length shows the last title.
            itemHolder.navTitle.setText(navTitles[position - 1]);
            // An icon entry with no resource falls back to id 0.
            itemHolder.navIcon.setImageResource(navIcons.getResourceId(position - 1, 0));
            // The listener receives the array index (position - 1), not the adapter position, so
            // the caller can index navTitles directly.
            itemHolder.ll_row.setOnClickListener(view -> {
                onItemClickListener.onItemClick(position - 1);
            });

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // A non-empty stored thumbnail is loaded through DataBindingAdapter. Otherwise the
            // bundled user drawable is set, which also replaces any image left from an earlier
            // bind.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context))) {
                DataBindingAdapter.setProfileUrl(headerHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else {
                headerHolder.img_user.setImageResource(R.drawable.user);
            }
            headerHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));
            // The group row is set GONE, so it cannot receive the click wired below while it stays
            // hidden.
            headerHolder.rl_group_layout.setVisibility(View.GONE);

            // The change-group text and the group layout both lead to the same onGroupSettingClick
            // callback.
            headerHolder.tv_change_group.setOnClickListener(view -> {
                onItemClickListener.onGroupSettingClick();
            });
            headerHolder.rl_group_layout.setOnClickListener(view -> {
                onItemClickListener.onGroupSettingClick();
            });

            // A tap on the outer profile area is reported as onUserSettingClick.
            headerHolder.rl_data_outer.setOnClickListener(view -> {
                onItemClickListener.onUserSettingClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is one extra slot for the header. For example, five titles give six rows: the
        // header at 0 and menu rows at 1 to 5.
        return navTitles.length + 1;
    }


    // Row 0 is the profile header; menu rows are offset by one.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Type 1 selects the header layout in onCreateViewHolder, and every other position
            // falls back to the default type.
            return 1;
        } else
            return super.getItemViewType(position);
    }

    /**
     * Holds the header's avatar, name, group labels and the two clickable layouts, looked up once
     * when the header view is inflated.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView tv_name, tv_group_name, tv_change_group;
        RelativeLayout rl_data_outer, rl_group_layout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.user_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            rl_data_outer = itemView.findViewById(R.id.rl_data_outer);
            tv_change_group = itemView.findViewById(R.id.tv_change_group);
            rl_group_layout = itemView.findViewById(R.id.rl_group_layout);
        }
    }


    /**
     * Finds the menu row's views once per inflation so onBindViewHolder can set them without
     * searching again.
     */
    public static class SideViewHolder extends RecyclerView.ViewHolder {
        TextView navTitle;
        ImageView navIcon, img_info;
        RelativeLayout ll_row;
        LinearLayout ll_data;
        RMSwitch rm_switch;
        AppCardView appCardView;

        public SideViewHolder(View itemView) {
            super(itemView);
            ll_row = itemView.findViewById(R.id.ll_row);
            ll_data = itemView.findViewById(R.id.ll_data);
            navTitle = itemView.findViewById(R.id.navTitle);
            navIcon = itemView.findViewById(R.id.navIcon);
            img_info = itemView.findViewById(R.id.img_info);
            rm_switch = itemView.findViewById(R.id.rm_switch);
            appCardView = itemView.findViewById(R.id.appCardView);
        }
    }

    /**
     * Callback for the drawer's host. onItemClick gets a zero-based index into the menu arrays,
     * while the other two methods report taps on the header.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);

        public void onUserSettingClick();

        public void onGroupSettingClick();
    }

}

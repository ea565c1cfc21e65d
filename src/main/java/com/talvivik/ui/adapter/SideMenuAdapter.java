/*
 * Builds a navigation drawer list whose first row is a user header and whose remaining rows are
 * menu entries, each a title from the menu_titles string array paired with an icon from
 * menu_icons. The constructor reads both arrays once. onBindViewHolder maps adapter position p to
 * array index p - 1 to skip the header, and reports clicks to OnItemClickListener using that menu
 * index. The theme and notification rows show a switch set from AppPreferenceManager values. The
 * header row reads the user's name, group and thumbnail from the same preferences.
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

public class SideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held for resource lookups and preference reads during binding.
     */
    Context context;
    /**
     * Set by notifyList and by row clicks, which store the adapter position rather than the menu
     * index.
     */
    private int row_index = 0;
    private String[] navTitles;
    private TypedArray navIcons;
    /**
     * Icon resource ids copied out of navIcons so the TypedArray can be recycled in the
     * constructor. Binding reads both arrays with the same index, so this array must be at least
     * as long as navTitles.
     */
    private int[] navIconIds;
    private FragmentManager fm;
    OnItemClickListener onItemClickListener;

    public SideMenuAdapter(Context context, FragmentManager fm, OnItemClickListener onItemClickListener)
    {
        this.context = context;
        this.fm = fm;
        // Titles and icons must be in the same order, because entry i of each array describes the
        // same menu row.
        navTitles = this.context.getResources().getStringArray(R.array.menu_titles);
        navIcons = this.context.getResources().obtainTypedArray(R.array.menu_icons);
        navIconIds = new int[navIcons.length()];
        for (int i = 0; i < navIconIds.length; i++) {
            // An entry that is not a resource reference yields 0.
            navIconIds[i] = navIcons.getResourceId(i, 0);
        }
        // The TypedArray is released here, so every read from it has to happen in the loop above.
        navIcons.recycle();
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the index and rebinds every row, header included, since notifyDataSetChanged does not
     * target a single row.
     */
    public void notifyList(int index)
    {
        this.row_index = index;
        notifyDataSetChanged();
    }


    // Position 0 is the header row; menu entries follow it.
    @Override
    public int getItemViewType(int position)
    {
        // The header row uses type 1. All menu rows fall through to the default type, so they
        // share one holder pool and reuse each other's views.
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than 1 gets a menu row layout.
        if (viewType !=1) {
            return new SideViewHolder(inflater.inflate(R.layout.side_bar_list_item,null));
        }else {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_side_bar_header,null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        if (holder instanceof SideViewHolder) {
            SideViewHolder genericViewHolder = (SideViewHolder) holder;
            // Restyles the row card on every bind: both colour arguments use popupText_bg, and the
            // corner radius is 100.
            genericViewHolder.appCardView.BackMethod(context.getResources().getColor(R.color.popupText_bg),context.getResources().getColor(R.color.popupText_bg));
            genericViewHolder.appCardView.setCornerRadius(100);
            // The header takes position 0, so position 3, for example, shows navTitles[2] and
            // navIconIds[2].
            genericViewHolder.navTitle.setText(navTitles[(position - 1)]);
            genericViewHolder.navIcon.setImageResource(navIconIds[(position - 1)]);

            genericViewHolder.ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A click on the first menu entry (position 1, menu index 0) is ignored. Any
                    // other row records its adapter position and passes its menu index to the
                    // listener.
                    if (position - 1 != 0) {
                        row_index = position;
                        onItemClickListener.onItemClick(view, position - 1);
                    }
                }
            });

            // Titles are matched case-insensitively against string resources, not by index. The
            // theme switch is off only when the stored theme is exactly "day".
            if (navTitles[(position - 1)].equalsIgnoreCase(context.getResources().getString(R.string.title_theme))) {
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                if (AppPreferenceManager.getAppTheme(context).equals("day")) {
                    genericViewHolder.rm_switch.setChecked(false);
                } else {
                    genericViewHolder.rm_switch.setChecked(true);
                }
            } else if (navTitles[(position - 1)].equalsIgnoreCase(context.getResources().getString(R.string.title_notification))) {
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                if (AppPreferenceManager.getUserNotification(context)) {
                    genericViewHolder.rm_switch.setChecked(true);
                }else{
                    genericViewHolder.rm_switch.setChecked(false);
                }
            } else {
                // Rows are recycled across titles, so hiding the switch here clears the visibility
                // left by a theme or notification row.
                genericViewHolder.rm_switch.setVisibility(View.GONE);
            }


            genericViewHolder.rm_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Menu index 2 toggles the pip-mode preference itself, then sets the switch
                    // from the stored value it just wrote. A switch at any other index is
                    // forwarded to the listener.
                    if (position - 1 == 2) {
                        AppPreferenceManager.setUserPipMode(context,!AppPreferenceManager.getUserPipMode(context));
                        genericViewHolder.rm_switch.setChecked(AppPreferenceManager.getUserPipMode(context));
                    } else {
                        onItemClickListener.onItemClick(v, position - 1);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // A non-empty stored thumbnail URL is loaded through DataBindingAdapter; otherwise the
            // ic_thumb drawable is shown.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context))) {
                DataBindingAdapter.setProfileUrl(headerViewHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else {
                headerViewHolder.img_user.setImageResource(R.drawable.ic_thumb);
            }
            headerViewHolder.img_user.setVisibility(View.GONE);
            headerViewHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerViewHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));
            // The change-group text and the whole group layout both lead to onGroupSettingClick,
            // so either area opens the group settings.
            headerViewHolder.tv_change_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onGroupSettingClick();
                }
            });
            headerViewHolder.rl_group_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onGroupSettingClick();
                }
            });
            // The outer user-data area opens the user settings.
            headerViewHolder.rl_data_outer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onUserSettingClick();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so five titles give six rows.
        return navTitles.length + 1;
    }


    /**
     * Holds the header views: the user image, the name and group texts, and the two clickable
     * layouts.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView tv_name,tv_group_name,tv_change_group;
        RelativeLayout rl_data_outer, rl_group_layout;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.img_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            rl_data_outer = itemView.findViewById(R.id.rl_data_outer);
            tv_change_group = itemView.findViewById(R.id.tv_change_group);
            rl_group_layout = itemView.findViewById(R.id.rl_group_layout);
        }
    }

    /**
     * Holds one menu row: the title, the icon, the optional switch and the rounded card styled
     * during binding.
     */
    public class SideViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_row;
        LinearLayout ll_data;
        TextView navTitle;
        ImageView navIcon,img_info;
        RMSwitch rm_switch;
        AppCardView appCardView;

        public SideViewHolder(View itemView) {
            super(itemView);
            ll_row = itemView.findViewById(R.id.ll_row);
            ll_data = itemView.findViewById(R.id.ll_data);
            navTitle = itemView.findViewById(R.id.rowText);
            navIcon = itemView.findViewById(R.id.rowIcon);
            img_info = itemView.findViewById(R.id.img_info);
            rm_switch = itemView.findViewById(R.id.rm_switch);
            appCardView = itemView.findViewById(R.id.card_round_rect);
        }
    }

    /**
     * Callbacks for the host screen. onItemClick receives the menu index (adapter position minus
     * one), not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onGroupSettingClick();

        void onUserSettingClick();
    }

}

/*
 * Builds the side menu screen as a vertical list run by SideMenuAdapter. Row clicks come back
 * through onItemClick and are routed by position: web pages, OtherActivity screens, a share
 * chooser, the store page or the notification switch. The notification flag lives in
 * AppPreferenceManager. Changing it also changes the Firebase topic subscriptions and redraws the
 * row through the adapter. The list is refreshed in onResume only while the page's user-visible
 * hint is set.
 */
package com.talvivik.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvivik.R;
import com.talvivik.databinding.FragmentSideMenuBinding;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.SideMenuAdapter;
import com.talvivik.ui.fragments.dialogs.BottomShareFrament;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;

/**
 * Listens for the adapter's clicks, including the user-setting and group-setting callbacks, which
 * open the profile screen and group selection with a slide transition.
 */
public class SideMenuFragment extends BaseFragment implements SideMenuAdapter.OnItemClickListener{
    public FragmentSideMenuBinding binding;
    LinearLayoutManager linearLayoutManager1;
    /**
     * Created in onActivityCreated and null before then, which is why onResume checks it before
     * use.
     */
    public SideMenuAdapter adapter1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       binding= DataBindingUtil.inflate(inflater,R.layout.fragment_side_menu, container, false);
       // Hands this fragment to the layout's binding, so views in the layout can call its methods
       // such as onClick.
       binding.setFragment(this);

       return binding.getRoot();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets the host activity, its support fragment manager and this fragment as
        // click listener.
        linearLayoutManager1=new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager1);
        adapter1=new SideMenuAdapter(getActivity(),getActivity().getSupportFragmentManager(),this);
        binding.recyclerView.setAdapter( adapter1);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // A zero change duration means a single redrawn row, such as the notification switch after
        // notifyList, updates at once instead of cross-fading.
        itemAnimator.setChangeDuration(0);
    }

    /**
     * Every view wired to this handler opens the profile screen, no matter which view it is.
     */
    public void onClick(View v) {
            onUserSettingClick();

    }
    @Override
    public void onItemClick(View v, int position) {
        // Positions must match the adapter's row order; any position outside 0 to 7 does nothing.
        switch (position){
            case 0:
                // Turning notifications off needs confirmation in the dialog. Turning them on
                // happens at once: subscribeNotifications(false) subscribes, the flag becomes true
                // and row 0 is redrawn.
                if (AppPreferenceManager.getUserNotification(getActivity())){
                    showNotificationAlert(AppPreferenceManager.getUserNotification(getActivity()),1);
                }else {
                    subscribeNotifications(false);
                    AppPreferenceManager.setUserNotification(getActivity(), true);
                    adapter1.notifyList(position);
                }
                break;
            case 1:
                Intent blog = new Intent(getActivity(), WebViewActivity.class);
                blog.putExtra("URL", "https://blog-site.example/blog");
                blog.putExtra("TITLE", getResources().getString(R.string.blogs));
                startActivity(blog);
                break;
            case 2:
                Intent news = new Intent(getActivity(), WebViewActivity.class);
                news.putExtra("URL", "https://news-site.example/current-affairs");
                news.putExtra("TITLE", getResources().getString(R.string.current_affairs));
                startActivity(news);
                break;
            case 3:
                Intent doubt=new Intent(getActivity(), OtherActivity.class);
                doubt.putExtra("Screen", "Doubts");
                startActivity(doubt);
                break;
            case 4:
                Intent faq=new Intent(getActivity(),OtherActivity.class);
                faq.putExtra("Screen","FAQ");
                startActivity(faq);
                break;
            case 5:
                Intent contactus=new Intent(getActivity(),OtherActivity.class);
                contactus.putExtra("Screen","ContactUs");
                startActivity(contactus);
                break;
            case 6:
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                // The shared text is the share string, a newline, then the store listing address
                // built from the running package name, so it follows the application id.
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text)+"\n"+
                        "https://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share with"));
                BottomShareFrament bottomSheetFragment = new BottomShareFrament();
                break;
            case 7:
                rateApp();
                break;
        }
    }
    @Override
    public void onUserSettingClick() {
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "my_profile");
            startActivity(intent);
            getActivity().
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onGroupSettingClick() {
            Intent intent=new Intent(getActivity(),SelectGroupActivity.class);
            intent.putExtra("KeyFrom","Setting");
            startActivity(intent);
            getActivity().
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

    }
    /**
     * Unchecked cast, so the theme branch of the dialog requires HomeActivity as the host.
     */
    private HomeActivity getParentActivity() {
        return (HomeActivity)getActivity();
    }

    /**
     * The title and question are passed through Html.fromHtml and then turned into Strings.
     * isEnable picks the question and the button text. Position 1 sends the confirm button to the
     * notification branch.
     */
    private void showNotificationAlert(boolean isEnable, int position) {
        showPopupDialog(String.valueOf(Html.fromHtml("<font color =\"#7B6FF5\">" + getResources().getString(R.string.app_name) + "</font>")),
                String.valueOf(Html.fromHtml(getResources().getString(isEnable ? R.string.do_you_want_disable_all_notifications_from_this_app:R.string.want_to_receive_notification_for_every_update_discussion_post_from_this_group))),
                getResources().getString(isEnable ? R.string.no_i_want_get:R.string.yes), position,isEnable);
    }
    /**
     * Builds a custom dialog that back and outside taps cannot cancel. The confirm button switches
     * theme when position is 0 and flips the notification setting for any other position. The
     * close icon only dismisses.
     */
    public void showPopupDialog(String title, String description, String btn_txt, int position, boolean isEnable){
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_layout_alert_dialog);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int mWidth = display.getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // Screen width in pixels minus 70. For example, a 1080 pixel display gives a 1010 pixel
        // wide dialog, centered.
        layoutParams.width = mWidth - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);

        if (finalPauseDialog.isShowing()){
            finalPauseDialog.dismiss();
        }
        LinearLayout layout_root = finalPauseDialog.findViewById(R.id.layout_root);
        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.fade_out);
        layout_root.startAnimation(animation);

        AppCardView app_card_view = finalPauseDialog.findViewById(R.id.app_card_view);
        app_card_view.BackMethod(getResources().getColor(R.color.BackColor),getResources().getColor(R.color.cardview_shadow_start_color));
        app_card_view.setCornerRadius(100);

        TextView txt_title = finalPauseDialog.findViewById(R.id.txt_title);
        txt_title.setText(title);

        TextView txt_messsage = finalPauseDialog.findViewById(R.id.txt_messsage);
        txt_messsage.setText(description);

        TextView txt_button = finalPauseDialog.findViewById(R.id.txt_button);
        txt_button.setText(btn_txt);

        ImageView imgIconClose = finalPauseDialog.findViewById(R.id.imgIconClose);

        txt_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {
                    // Stores "day" when isEnable is true and "night" otherwise, then restarts
                    // HomeActivity to apply it. This branch does not dismiss the dialog.
                    AppPreferenceManager.setAppTheme(getActivity(), isEnable?"day":"night");
                    getParentActivity().restartActivity();
                }else {
                    // isEnable is the current flag. If true, this unsubscribes from both topics
                    // and stores false; if false, it subscribes and stores true. Example:
                    // notifications on, confirm, unsubscribed, flag false, row at position
                    // redrawn.
                    subscribeNotifications(isEnable);
                    AppPreferenceManager.setUserNotification(getActivity(),!isEnable);
                    adapter1.notifyList(position);
                    // isAdded keeps the dialog from being dismissed after the fragment has left
                    // its activity.
                    if(isAdded() && finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                }
            }
        });

        imgIconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdded() && finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
            }
        });

        // Shows only while attached to an activity. Any exception from show is printed and
        // swallowed, and the dialog then stays hidden.
        try {
            if (getActivity()!=null && !finalPauseDialog.isShowing()){
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * true unsubscribes and false subscribes, which matches callers that pass the current enabled
     * flag. The second topic adds the stored group id to the shared prefix, so it follows the
     * group selected at call time.
     */
    private void subscribeNotifications(boolean isEnable) {
        if (isEnable) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("OTSAdda");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("OTSAdda"+AppPreferenceManager.getUserGroupId(getActivity()));
        }else {
            FirebaseMessaging.getInstance().subscribeToTopic("OTSAdda");
            FirebaseMessaging.getInstance().subscribeToTopic("OTSAdda"+AppPreferenceManager.getUserGroupId(getActivity()));
        }
    }
    private void rateApp(){
        // Opens the store listing for a fixed package id with ACTION_VIEW, and leaves the choice
        // of app to the system.
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talvivik"));
        startActivity(playStoreIntent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the page becomes visible while already resumed, onResume is run again so its list
        // refresh happens.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Pages that are resumed but not visible skip the refresh.
        if (!getUserVisibleHint()) {
            return;
        }
        if (adapter1 != null){
            adapter1.notifyDataSetChanged();
        }
    }
}

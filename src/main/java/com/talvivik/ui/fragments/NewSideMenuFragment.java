/*
 * Side navigation menu. A list adapter reports row taps by position and settings taps through its
 * listener, and onClick maps the ids of the layout's social buttons to fixed links. Every listed
 * action leaves the fragment by starting an activity: an in-app screen chosen by a Screen extra,
 * the settings or group picker with a slide transition, a share chooser, the store page or an
 * external profile page. The fragment keeps no state of its own apart from the binding, adapter
 * and layout manager.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.NewFragmentSideMenuBinding;
import com.talvivik.ui.activities.OtherActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.adapter.NewSideMenuAdapter;

public class NewSideMenuFragment extends BaseFragment implements NewSideMenuAdapter.OnItemClickListener {
    public NewSideMenuAdapter adapter1;
    LinearLayoutManager linearLayoutManager1;
    public NewFragmentSideMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_side_menu, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linearLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager1);
        // The adapter receives the activity's fragment manager and this fragment as its click
        // listener.
        adapter1 = new NewSideMenuAdapter(getActivity(), getActivity().getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter1);
        // A change duration of zero lets item updates redraw without the default change fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void onItemClick(int pos) {
        Intent intent;
        // Positions 0 to 2 open OtherActivity with a Screen key, and at position 2 that key is a
        // web address. Position 3 shares the app description with the store link, position 4 opens
        // the store page, and any other position does nothing.
        switch (pos) {
            case 0:
                intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "my_community");
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "https://academy.example/blog");
                startActivity(intent);
                break;
            case 3:
                Intent shareMain = new Intent();
                // ACTION_SEND with the text/plain type lets the system offer any app that accepts
                // shared plain text.
                shareMain.setAction(Intent.ACTION_SEND);
                shareMain.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_desc) + " https://play.google.com/store/apps/details?id=com.talvivik");
                shareMain.setType("text/plain");
                startActivity(shareMain);
                break;
            case 4:
                rateApp();
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Each social button opens its fixed profile page through shareTextUrl.
            case R.id.facebook:
                shareTextUrl("Facebook", "https://www.facebook.com/profile.php?id=000000000000000");
                break;
            case R.id.instagram:
                shareTextUrl("Instagram", "https://www.instagram.com/exampleacademy/");
                break;
            case R.id.twitter:
                shareTextUrl("Twitter", "https://twitter.com/exampleacademy");
                break;
            case R.id.telegram:
                shareTextUrl("Telegram", "https://t.me/exampleacademy");
                break;
            case R.id.youtube:
                shareTextUrl("YouTube", "https://www.youtube.com/channel/UC0000000000000000000000");
                break;
            case R.id.whatsApp:
                // The chat link opens only when that package is found on the device; otherwise a
                // toast is shown and the web link is opened.
                if (appInstalledOrNot("com.whatsapp")) {
                    String receiveObjPhone = "05550100000"; // Phone Number
                    String message = "Hi please assist to me"; // Message
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // Builds a send link that has the phone number with a leading + and the
                    // message as the text parameter.
                    String data = "http://api.whatsapp.com/send?phone=" + "+" + receiveObjPhone + "&text=" + message;
                    sendIntent.setData(Uri.parse(data));
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getActivity(), "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
                    // Only this fallback catches ActivityNotFoundException, and shows a second
                    // toast when no app can open the link.
                    try {
                        String url = "https://wa.me/+" + "05550100000";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onUserSettingClick() {
        Intent intent1;
        intent1 = new Intent(getActivity(), OtherActivity.class);
        intent1.putExtra("Screen", "my_setting");
        startActivity(intent1);
        // Follows startActivity so the slide animation takes the place of the default transition
        // for that launch.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
    }

    @Override
    public void onGroupSettingClick() {
        Intent intent1;
        intent1 = new Intent(getActivity(), SelectGroupActivity.class);
        // KeyFrom tells the group picker that it was opened from settings.
        intent1.putExtra("KeyFrom", "Setting");
        startActivity(intent1);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
    }

    private void rateApp() {
        // Opens the store page as a plain VIEW intent, handled by any app that accepts the link.
        Intent rateApp = new Intent(Intent.ACTION_VIEW);
        rateApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.talvivik"));
        startActivity(rateApp);
    }

    @Override
    public void setUserVisibleHint(boolean isUIVisible) {
        super.setUserVisibleHint(isUIVisible);
        // A tab becoming visible while already resumed runs onResume again.
        if (isUIVisible && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Takes a package name and returns whether it is installed: getPackageInfo throws
     * NameNotFoundException when it is not.
     */
    public boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void shareTextUrl(String app, String id) {
        // Opens the given address with ACTION_VIEW and leaves it to the system to choose the
        // handling app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(id));
        startActivity(intent);
    }
}

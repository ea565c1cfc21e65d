/*
 * Contact screen in which onClick routes each tapped icon, by view id, to one contact channel.
 * Social links open their web URL through a view intent, and the phone icon opens the dialer. The
 * email icon tries one specific mail app's compose screen and falls back to a generic send intent.
 * The messaging icon opens a dialog listing three numbers, which is kept in popupDialog so
 * onDestroyView can dismiss it.
 */
package com.talvivik.ui.fragmentnew;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentContactUsBinding;
import com.talvivik.ui.fragments.BaseFragment;

public class ContactUsFragment extends BaseFragment {
    FragmentContactUsBinding binding;
    /**
     * Latest dialog opened by showPopupDialog, held so it can be dismissed together with the view.
     */
    private Dialog popupDialog;

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        // Exposes this fragment to the layout's binding variable, so the layout's binding
        // expressions can reach its public methods such as onClick.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here stops a showing dialog from outliving the view it was opened over, which
        // would leak its window.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        popupDialog = null;
        super.onDestroyView();
    }

    public void onClick(View v) {
        // Ids without a case are ignored.
        switch (v.getId()) {
            case R.id.img_facebook:
                shareTextUrl("Facebook", "https://www.facebook.com/profile.php?id=000000000000000");
                break;
            case R.id.img_twitter:
                shareTextUrl("Twitter", "https://twitter.com/examplehandle");
                break;
            case R.id.img_call:
                callRequest();
                break;
            case R.id.img_email:
                sendEmail();
                break;
            case R.id.img_telegram:
                shareTextUrl("Telegram", "https://t.me/examplechannel");
                break;
            case R.id.img_whatsapp:
                showPopupDialog();
                break;
            case R.id.img_instagram:
                shareTextUrl("Instagram", "https://www.instagram.com/exampleofficial/");
                break;
            case R.id.img_youtube:
                shareTextUrl("YouTube", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                break;
        }
    }


    /**
     * Hands the URL to any app that can view it, such as a browser or the service's own app.
     */
    private void shareTextUrl(String name, String redirectUrl) {
        Intent share = new Intent(Intent.ACTION_VIEW);
        share.setData(Uri.parse(redirectUrl));
        startActivity(share);
    }

    /**
     * Takes a package name, not a URL. getPackageInfo throws NameNotFoundException for an absent
     * package, and that maps to false.
     */
    public boolean appInstalledOrNot(String url) {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * ACTION_DIAL only fills the dialer with the number and needs no call permission. Any failure
     * to start it shows a toast instead.
     */
    private void callRequest() {
        try {
            startActivity(new Intent(
                    "android.intent.action.DIAL", Uri.fromParts(
                    "tel", "01234567890", null)));
        } catch (Exception e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_call), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first attempt names a mail app's compose activity by class, which throws when that app
     * is absent. The fallback uses ACTION_SEND with the same recipient and subject and starts only
     * if some app resolves it; otherwise nothing happens.
     */
    protected void sendEmail() {
        String[] TO = {"support@contact.example"};
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setType("message/rfc822");
            emailIntent.setData(Uri.parse(TextUtils.join(",", TO)));
            emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query regarding Courses");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            getActivity().startActivity(emailIntent);

        } catch (Exception e) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("*/*");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query regarding Courses");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                getActivity().startActivity(emailIntent);
            }
        }
    }

    /**
     * Builds a fresh dialog on every call. Because setCancelable(false) is set, back and outside
     * taps do not close it, so the cross image is the only way out.
     */
    public void showPopupDialog() {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        popupDialog = finalPauseDialog;
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_popup_mobile);


        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();


        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The dialog is the display width less 70 pixels, so a 1080-pixel display gives 1010, and
        // it is centred.
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        // Each of the three rows opens a chat with its own number.
        TextView txtCall1 = finalPauseDialog.findViewById(R.id.txtcall1);
        TextView txtCall2 = finalPauseDialog.findViewById(R.id.txtcall2);
        TextView txtCall3 = finalPauseDialog.findViewById(R.id.txtcall3);
        txtCall1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsApp("910000000001");
            }
        });

        txtCall2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsApp("910000000002");
            }
        });
        txtCall3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsApp("910000000003");
            }
        });


        ImageView imgclose = finalPauseDialog.findViewById(R.id.crossimg);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAdded prevents closing the dialog after the fragment has left its activity.
                if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        try {
            // Shown only while attached to an activity. A failure to show is printed, and the
            // screen carries on.
            if (getActivity() != null) {
                if (!finalPauseDialog.isShowing()) {
                    finalPauseDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the app's package is installed, the api link is opened with a "+" before the number and
     * a preset greeting. Otherwise a toast warns, the short web link built from "+" and the number
     * is opened in any viewer, and a second toast appears if no viewer exists.
     */
    private void openWhatsApp(String phone) {
        boolean installed = appInstalledOrNot("com.whatsapp");
        if (installed) {
            Intent intent;
            String url = "http://api.whatsapp.com/send?phone=" + "+" + phone + "&text=Hi please assist to me";
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
            String url = "https://wa.me/+" + phone;
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}

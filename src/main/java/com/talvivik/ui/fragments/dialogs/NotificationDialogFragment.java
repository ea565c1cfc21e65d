/*
 * Shows an offer or notice dialog filled from its arguments (heading, HTML message, image and
 * action button) and runs the action stored in the "offer_link" argument when the user taps the
 * button or image. onCreateDialog builds a title-less, full-width dialog and calls SetData right
 * away to fill the views. onClick matches the link against three keywords, each of which sends a
 * distinct request code to the target fragment; any other non-blank link is opened as a URI.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentNotificationBinding;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.imageparser.URLImageParser;

public class NotificationDialogFragment extends BaseDialogFragment {

    DialogFragmentNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_notification, null, false);
        binding.setFragment(this);
        // The dialog is built by hand, without a builder, so that window features and content can
        // be set before it is shown.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());

        final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        final int width = wm.getDefaultDisplay().getWidth();

        dialog.getWindow().setBackgroundDrawable(null);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Unlike the other dialogs, which leave a 70-pixel margin, this one takes the full display
        // width.
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // SetData fills the bound views as soon as the layout is inflated, before the dialog is
        // returned.
        SetData();
        return dialog;
    }

    /**
     * A key that is absent leaves its view as the layout defines it. A key whose value is blank or
     * whitespace-only hides its view.
     */
    void SetData(){
        if (getArguments() != null) {
            if (getArguments().containsKey("offer_heading")) {
                binding.heading.setText(getArguments().getString("offer_heading"));
                if (TextUtils.isEmpty(getArguments().getString("offer_heading")) || getArguments().getString("offer_heading").trim().length() == 0)
                    binding.heading.setVisibility(View.GONE);
            }
            if (getArguments().containsKey("offer_msg")) {
                // The message is parsed as HTML, and URLImageParser supplies the drawables for
                // embedded images, which are drawn inside the message view.
                binding.mesage.setText(Html.fromHtml(getArguments().getString("offer_msg"), new URLImageParser(binding.mesage, getActivity()), null));
                if (TextUtils.isEmpty(getArguments().getString("offer_msg")) || getArguments().getString("offer_msg").trim().length() == 0)
                    binding.mesage.setVisibility(View.GONE);
            }
            if (getArguments().containsKey("offer_button")) {
                if (getArguments().getString("offer_button").trim().length() > 0) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText("");
                    // The button shows a right-arrow icon after its text. The text is cleared
                    // before the icon is set and then written again after it.
                    binding.btnSubmit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.skill_right_arrow_icon), null);

                    binding.btnSubmit.setText(getArguments().getString("offer_button"));
                } else
                    binding.btnSubmit.setVisibility(View.GONE);
            }

        }

        // The image loader needs an attached activity, so the image step runs only while the
        // fragment is added.
        if (getActivity()!=null && isAdded() && getArguments() != null && getArguments().containsKey("offer_img")){
            String imageStr = getArguments().getString("offer_img");
            if (!TextUtils.isEmpty(imageStr) && imageStr.trim().length() > 0) {
                binding.offerImg.setVisibility(View.VISIBLE);
                // Glide caches the image on disk and shows default_image both while it loads and
                // if loading fails.
                Glide.with(getActivity())
                        .load(imageStr)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(binding.offerImg);
            } else {
                binding.offerImg.setVisibility(View.GONE);
            }
        }
    }

    public void onClick(android.view.View view) {
        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        switch (view.getId()) {
            case R.id.forcefully_update_button:
            case R.id.btn_submit:
            case R.id.offer_img:
                // The button, the image and the update button all share this handling. With no
                // arguments at all, nothing happens and the dialog stays open.
                if (getArguments() != null) {
                    if (getArguments().containsKey("offer_link")) {
                        // Keywords are compared without case: "live" sends request code 100,
                        // "plus" 200 and "setting" 300 to the target fragment's onActivityResult,
                        // together with the host's intent.
                        if (getArguments().getString("offer_link").equalsIgnoreCase("live")) {
                            this.getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                            this.dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("plus")) {
                            this.getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                            this.dismiss();
                        } else if (getArguments().getString("offer_link").equalsIgnoreCase("setting")) {
                            this.getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                            this.dismiss();
                        } else if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim())) {
                            try {
                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(getArguments().getString("offer_link").trim()));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                this.dismiss();
                            }
                        } else {
                            this.dismiss();
                        }
                    } else
                        this.dismiss();
                }

                break;
            case R.id.close_button:
                this.dismiss();
                break;
            default:
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}

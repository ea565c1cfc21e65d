/*
 * Runs a chat screen where the user reads and posts doubts for one category within a preparation
 * group. onCreate reads the preparation item and category from the intent. When a category is
 * present, init wires a sticky-header RecyclerView and asks DoubtPresenter for the history. The
 * presenter then calls either onSuccess, which rebuilds the whole list with a date row before each
 * day's first doubt, or onDoubtPostSuccess, which appends one posted doubt. Images come from
 * camera or gallery and go through CropImage. A finished crop immediately triggers a send, checked
 * against the same quota rules as the send button.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.activity.VimeoActivity;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityDoubtChatBinding;
import com.talvivik.db.Utills;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.DoubtChatAdapter;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.model.DoubtModel;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.recyclerview.TopSnappedStickyLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoubtChatActivity extends BaseActivity implements IDoubtView, DoubtChatAdapter.OnItemClickListener<DoubtModel.Doubt>, View.OnClickListener {

    ActivityDoubtChatBinding binding;
    DoubtPresenter presenter;
    DoubtChatAdapter adapter;
    /**
     * With 1, every send goes through. With 0, sends are checked against the solved-doubt and
     * remaining-doubt counts in onClick and updateImage.
     */
    int keyActiveStatus;
    /**
     * Holds the cropped image waiting to be sent. It is reset to null after every successful load
     * or post.
     */
    Uri picturePath = null;
    /**
     * Holds the last response from getMyDoubtData. The send button refuses to send, showing the
     * enter-message toast, until this is non-null.
     */
    DoubtModel doubtModel;
    /**
     * Backing list shared with the adapter. It mixes DoubtDate header rows with doubt rows, in
     * display order.
     */
    ArrayList<DoubtModel.Doubt> listDoubts;
    /**
     * Day keys (the text before the first space of a doubt's date) that already have a header row.
     * Checked to avoid duplicate headers.
     */
    List<String> listDates;
    /**
     * Only the value 1 makes onSuccess clear both lists before rebuilding them.
     */
    public int CURRENT_PAGE = 1;
    DoubtCategory.CategoryList item;
    private PreparationItem preparationItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_chat);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorStatusBar));
        presenter = new DoubtPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            // preparationItem must be present whenever a category is, because getData, refresh and
            // every send call preparationItem.getGroupId().
            if (getIntent().hasExtra("KeyPreparation")) {
                preparationItem = getIntent().getParcelableExtra("KeyPreparation");
            }
            if (getIntent().hasExtra("keyActiveStatus")) {
                keyActiveStatus = getIntent().getIntExtra("keyActiveStatus", 0);
            }
            // Without a model extra, init never runs: no adapter is attached and nothing is
            // fetched.
            if (getIntent().hasExtra("model")) {
                item = getIntent().getParcelableExtra("model");
                init();
            }

        }
    }

    void init() {
        binding.setItem(item);
        listDoubts = new ArrayList<>();
        // Name and id fall back to empty strings so the adapter never receives null.
        adapter = new DoubtChatAdapter(this, listDoubts, this, item != null && item.getName() != null ? item.getName() : "", keyActiveStatus,
                item != null && item.getId() != null ? item.getId() : "");
        // The layout manager is given the adapter so DoubtDate rows can stay pinned at the top
        // while scrolling; elevateHeaders raises the pinned header.
        StickyLayoutManager mLayoutManager = new TopSnappedStickyLayoutManager(this, adapter);
        mLayoutManager.elevateHeaders(true);
        binding.rvChat.setLayoutManager(mLayoutManager);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(adapter);

        getData();

        // The guide dialog is shown only while the chat-guide preference is false.
        if (!AppPreferenceManager.getChatGuide(DoubtChatActivity.this))
            SystemUtility.showGuideDialog(DoubtChatActivity.this);

        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Hides the send control for whitespace-only text. The rlSend handler still
                // enforces its own five-character minimum.
                if (charSequence.toString().trim().length() > 0)
                    binding.rlSend.setVisibility(View.VISIBLE);
                else
                    binding.rlSend.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.refreshChat.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.ivCapsule.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.rlSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCapsule:
                // Any MIME type can be picked. On a device with no picker, the failure is only
                // logged.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException ex) {
                    Log.e("tag", "No activity can handle picking a file. Showing alternatives.");
                }
                break;

            case R.id.ivCamera:
                getImage();
                break;

            case R.id.menu:
                onBackPressed();
                break;

            case R.id.refreshChat:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // Unlike getData, refresh does nothing when offline and shows no no-internet
                    // message.
                    presenter.getMyDoubtData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), preparationItem.getGroupId(), item.getId());
                }
                break;

            case R.id.rlSend:
                // Sending needs a loaded doubtModel and at least five trimmed characters. For
                // example, "  hi  " trims to 2 characters and gets the enter-message toast.
                if (doubtModel != null && binding.edtComment.getText().toString().trim().length() >= 5) {
                    // Active users, and the category whose id is "0", always send without quota
                    // checks.
                    if (keyActiveStatus == 1 || (item != null && item.getId() != null && item.getId().equals("0"))) {

                        presenter.sendDoubt(this, AppPreferenceManager.getUserId(DoubtChatActivity.this), binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(), picturePath);

                    } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() == 0) {

                        // For an inactive user with a getSloveDoubts value of 0: sends when
                        // doubtsnum is 0, or when it is positive and some doubts are loaded. For
                        // example, doubtsnum 3 with 2 doubts sends. Doubtsnum 3 with an empty
                        // list, or a null doubtsnum, shows the end toast and the preparation
                        // dialog instead.
                        if (doubtModel.getDoubtsnum() != null && (doubtModel.getDoubtsnum() == 0 || (doubtModel.getDoubtsnum() > 0 && doubtModel.getDoubts() != null && doubtModel.getDoubts().size() > 0))) {
                            presenter.sendDoubt(this, AppPreferenceManager.getUserId(DoubtChatActivity.this), binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(), picturePath);
                        } else {
                            toast(this, getResources().getString(R.string.text_end_doubt));
                            switchToPreparation(this);
                        }

                    } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() >= 1) {
                        toast(this, getString(R.string.message_more_daily_doubt));
                        switchToPreparation(this);
                    }

                } else {
                    toast(this, getResources().getString(R.string.message_enter_msg));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean flag = true;
        // Every requested permission must be granted before 1001 opens the camera pick or 1002
        // opens the gallery pick.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        if (flag) {
            if (requestCode == 1001) {
                try {
                    pickImageFromCamera();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1002) {
                try {
                    pickImageFromGallery();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
            toast(this, getResources().getString(R.string.permission_storage_msg));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 crops the camera capture held in captureMediaFile, 1002 crops the gallery URI, 100
        // hands the picked file's URI to updateImage as it is, and 203 reads the crop result and
        // hands its URI to updateImage.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        updateImage(data.getData());
                    }
                    break;
                case 1001:
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    if (data != null) {
                        File file = new File(Uri.parse(data.getDataString()).toString());
                        startCropImage(data.getData());
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    updateImage(result.getUri());
                    break;

            }

        }
    }

    /**
     * Stores and previews the crop or picked file, then applies the send button's rules, but
     * without the five-character minimum, so an image can be sent with empty text. When
     * doubtModel is null, nothing is sent.
     */
    private void updateImage(Uri uri) {
        picturePath = uri;
        binding.ivCamera.setImageURI(uri);
        if (doubtModel != null) {
            if (keyActiveStatus == 1 || (item != null && item.getId() != null && item.getId().equals("0"))) {
                presenter.sendDoubt(this, AppPreferenceManager.getUserId(DoubtChatActivity.this), binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(), picturePath);
            } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() == 0) {
                if (doubtModel.getDoubtsnum() != null && (doubtModel.getDoubtsnum() == 0 || (doubtModel.getDoubtsnum() > 0 && doubtModel.getDoubts() != null && doubtModel.getDoubts().size() > 0))) {
                    presenter.sendDoubt(this, AppPreferenceManager.getUserId(DoubtChatActivity.this), binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(), picturePath);
                } else {
                    toast(this, getResources().getString(R.string.text_end_doubt));
                    switchToPreparation(this);
                }
            } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() >= 1) {
                toast(this, getString(R.string.message_more_daily_doubt));
                switchToPreparation(this);
            }
        }
    }

    @Override
    public void onItemClick(View view, int pos, DoubtModel.Doubt item) {
        switch (view.getId()) {
            case R.id.userFile:
            case R.id.teacherFile:
                Intent videoIntent = new Intent(this, VimeoActivity.class);
                videoIntent.putExtra("url", item.getFile());
                videoIntent.putExtra("Home", "Home");
                startActivity(videoIntent);
                break;
            case R.id.teacherImg:
            case R.id.userImg:
                Intent intent = new Intent(DoubtChatActivity.this, ZoomActivity.class);
                intent.putExtra("IMAGE", item.getFile());
                startActivity(intent);
                break;


        }
    }

    @Override
    public void onSuccess(DoubtModel doubt) {
        // Every successful fetch shows the list, clears the input and resets the attachment.
        binding.rvChat.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.edtComment.getText().clear();
        binding.ivCamera.setImageResource(R.drawable.camera);
        picturePath = null;

        if (CURRENT_PAGE == 1) {
            if (listDoubts == null) {
                listDoubts = new ArrayList<>();
            }
            if (listDates == null) {
                listDates = new ArrayList<>();
            }
            listDates.clear();
            listDoubts.clear();
        }
        doubtModel = doubt;

        if (doubt != null && doubtModel.getDoubts() != null && doubtModel.getDoubts().size() > 0) {

            // Insert a date header before the first doubt of each day
            for (int k = 0; k < doubt.getDoubts().size(); k++) {
                // The day key is the part of the date before the first space, so doubts dated on
                // the same day share one header. A date with no space uses the whole trimmed
                // string as its key.
                String[] date_time = doubt.getDoubts().get(k).getDate().trim().split(" ");
                if (listDates != null && !listDates.contains(date_time[0])) {
                    DoubtModel.Doubt dateItem = new DoubtModel.DoubtDate();
                    dateItem.setDate(doubt.getDoubts().get(k).getDate());
                    listDoubts.add(dateItem);
                    listDates.add(date_time[0]);
                }
                listDoubts.add(doubt.getDoubts().get(k));

            }
            // The whole list was replaced, so a full refresh is needed. Scrolling to the last
            // index brings the newest doubt into view.
            adapter.notifyDataSetChanged();

            binding.rvChat.scrollToPosition(listDoubts.size() - 1);
        } else {
            // An empty history shows today's header and a prompt row with chat type "1" and no
            // file.
            DoubtModel.Doubt dateItem = new DoubtModel.DoubtDate();
            dateItem.setDate(Utills.getToday());
            listDoubts.add(dateItem);
            listDates.add(Utills.getToday().split(" ")[0]);
            DoubtModel.Doubt firstItem = new DoubtModel.Doubt();
            firstItem.setDoubtsContant(getString(R.string.upload_start_txt));
            firstItem.setFile("");
            firstItem.setChatType("1");
            firstItem.setDate(Utills.getToday());
            listDoubts.add(firstItem);
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onDoubtPostSuccess(SendChatData doubtModel) {

        if (listDoubts == null) {
            listDoubts = new ArrayList<>();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        binding.edtComment.getText().clear();
        binding.ivCamera.setImageResource(R.drawable.camera);
        picturePath = null;
        toast(this, getResources().getString(R.string.message_wait_and_refresh));
        if (doubtModel != null && doubtModel.getDetails() != null) {
            DoubtModel.Doubt lastItem = new DoubtModel.Doubt();
            lastItem.setDoubtsId(doubtModel.getDetails().getDoubtsId());
            lastItem.setDoubtsContant(doubtModel.getDetails().getDlbUdContent());
            lastItem.setFile(doubtModel.getDetails().getDlbUdFile());
            lastItem.setDate(doubtModel.getDetails().getDlbUdDate());
            lastItem.setStatus(doubtModel.getDetails().getDlbUdStatus());
            lastItem.setStatusText("");
            lastItem.setSubjectId(doubtModel.getDetails().getDlbDsId());
            lastItem.setXmId(doubtModel.getDetails().getDlbXmId());
            lastItem.setChatType(doubtModel.getDetails().getChatType());
            String[] date_time = doubtModel.getDetails().getDlbUdDate().trim().split(" ");
            // A header row is inserted first only when the posted doubt's day has no header yet.
            if (listDates != null && !listDates.contains(date_time[0])) {
                DoubtModel.Doubt dateItem = new DoubtModel.DoubtDate();
                dateItem.setDate(doubtModel.getDetails().getDlbUdDate());
                listDoubts.add(dateItem);
                listDates.add(date_time[0]);
                // After each add, size() - 1 is the index just added, so the adapter animates that
                // single row.
                adapter.notifyItemInserted(listDoubts.size() == 0 ? 0 : listDoubts.size() - 1);
            }

            listDoubts.add(lastItem);
            adapter.notifyItemInserted(listDoubts.size() == 0 ? 0 : listDoubts.size() - 1);
            binding.rvChat.scrollToPosition(listDoubts.size() - 1);
        }
    }


    /**
     * Shows a non-cancelable centred dialog. The close icon only dismisses it; btnCancel returns
     * RESULT_OK to the caller and finishes this screen.
     */
    public void switchToPreparation(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_storage_full);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Clears FLAG_BLUR_BEHIND so the screen behind the dialog is not blurred.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(layoutParams);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final ImageView closeButton = dialog.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final TextView ok = dialog.findViewById(R.id.btnCancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
            }
        });
        dialog.show();

    }

    public void getImage() {
        // Cancelable bottom sheet offering camera or gallery. Each option dismisses the sheet
        // before starting its pick.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_option_bottomsheet);
        TextView camera = dialog.findViewById(R.id.camera);
        TextView gallery = dialog.findViewById(R.id.gallery);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    public void getData() {
        // Fetches only when the category has a non-empty id. When offline, the list is hidden and
        // the no-internet text is shown in its place.
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getMyDoubtData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), preparationItem.getGroupId(), item.getId());
            } else {
                binding.rvChat.setVisibility(View.GONE);
                binding.message.setVisibility(View.VISIBLE);
                binding.message.setText(getResources().getString(R.string.text_no_internet));
            }
        }
    }
}

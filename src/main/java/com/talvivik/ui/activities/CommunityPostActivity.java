/*
 * Lets the user write a community post with a title, a description and an optional image from the
 * gallery, the camera or a drawing screen. Each image source returns through onActivityResult,
 * which routes it into the crop screen; the cropped result reaches updateImage, which stores it in
 * picturePath and shows a preview. picturePath is the shared state read by the preview, the upload
 * and the back and remove actions. The post button is enabled by text length or by an attached
 * image, but the submit handler still checks the title and a ten-character description before
 * addPost sends the post through CommunityPresenter.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.Class24App;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityCommunityPostBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.CommunityPresenter;
import com.talvivik.ui.view.ICommunityView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import live.hms.roomkit.R;

public class CommunityPostActivity extends BaseActivity implements View.OnClickListener, ICommunityView {
    ActivityCommunityPostBinding binding;
    CommunityPresenter presenter;
    /**
     * Cropped image attached to the post, or null when there is none; it is passed to the upload
     * request as it stands.
     */
    Uri picturePath = null;
    /**
     * Request code for the drawing screen, kept apart from 1001 (camera) and 1002 (gallery), which
     * onActivityResult and onRequestPermissionsResult also handle.
     */
    public final int REQUEST_CODE_DRAW = 1010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_post);
        binding.setActivity(this);
        getIntent();
        binding.toolbar.overflow.setVisibility(View.GONE);
        binding.toolbar.title.setText("Add Community Post");
        presenter = new CommunityPresenter();
        presenter.setView(this);
        // Both the toolbar row and its back icon leave through onBackPressed, so an attached image
        // is dropped on the way out.
        binding.toolbar.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The button is enabled when the text has at least 10 characters or an image is
            // showing: "short" alone keeps it disabled, while the same text with a preview enables
            // it. Submitting still requires 10 characters.
            @Override
            public void afterTextChanged(Editable editText) {
                String string = editText.toString();
                if (string.length() < 10 && binding.imageLayout.getVisibility() != View.VISIBLE) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimaryDarkLight));
                } else {
                    binding.doubtAsk.setEnabled(true);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimary));
                }
            }

        });
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Removing the image disables the button again only if the text is too short to enable
            // it by itself.
            case R.id.doubt_cancel:
                if (binding.edtComment.getText().toString().length() < 10) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimaryDarkLight));
                }
                picturePath = null;
                binding.imageLayout.setVisibility(View.GONE);
                break;
            case R.id.doubtAsk:
                // Checks run in order: the trimmed title, the trimmed description, then the
                // untrimmed length, so "  abc     " passes the last check with 10 characters
                // although only 3 of them are visible.
                String Title = binding.edtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(Title)) {
                    SystemUtility.toastMessage(getContext(), "Enter Your Title");
                } else {
                    String Comment = binding.edtComment.getText().toString().trim();
                    if (TextUtils.isEmpty(Comment)) {
                        SystemUtility.toastMessage(getContext(), "Enter Your Description");
                    } else {
                        if (binding.edtComment.getText().toString().length() < 10) {
                            SystemUtility.toastMessage(getContext(), "min Char length of Community post is 10");
                        } else {
                            addPost();
                        }
                    }

                }
                break;
            case R.id.doubtPostImg:
                // Opens the zoom screen; the path extra is added only when an image is attached.
                Intent intent = new Intent(getApplicationContext(), ZoomActivity.class);
                if (picturePath != null) {
                    intent.putExtra("IMAGEPATH", picturePath + "");
                }
                startActivity(intent);
                break;
            case R.id.selectImage:
                getImage();
                break;
            default:

        }
    }

    /**
     * The post is tied to the batch stored in preferences as JSON; when that string is empty or
     * parses to null, nothing is sent and no message is shown. The untrimmed title and description
     * are sent, not the trimmed values checked in onClick.
     */
    private void addPost() {
        String rawGroupItemList = AppPreferenceManager.getRawBatchItem(CommunityPostActivity.this);
        if (!rawGroupItemList.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            Gson gson = new Gson();
            OtsItem otsItem = gson.fromJson(rawGroupItemList, type);
            if (otsItem != null) {
                String userId = AppPreferenceManager.getUserId(getApplicationContext());
                String mainCatId = AppPreferenceManager.getMainCatId(getContext());
                String title = binding.edtTitle.getText().toString();
                String comment = binding.edtComment.getText().toString();
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    presenter.postDoubts(this, userId, otsItem.getDlbGrpId(), otsItem.getDlbXmId(), mainCatId, title, comment, "file", picturePath);
                } else {

                    NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
                }
            }
        }
    }

    /**
     * Bottom sheet offering gallery, camera and drawing. The drawing row is made visible here, and
     * the window is set to full width with a transparent background.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_bottom_sheet_update);
        TextView photos_option = dialog.findViewById(R.id.photos_option);
        TextView cameras_option = dialog.findViewById(R.id.cameras_option);
        RelativeLayout draw = dialog.findViewById(R.id.draw);
        draw.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        photos_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.you_can_access_photos_and_choose));
                pickImageFromGallery();
            }
        });
        cameras_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.you_can_access_photos_and_choose));
                pickImageFromCamera();
            }
        });
        // The drawing comes back to onActivityResult under REQUEST_CODE_DRAW.
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(CommunityPostActivity.this, DrawColorBookActivity.class);
                startActivityForResult(i, REQUEST_CODE_DRAW);
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface paramDialogInterface) {
                paramDialogInterface.dismiss();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Cancelled or failed results are ignored for every source.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 1001 crops captureMediaFile; 1002 crops the URI returned by the picker and is
                // skipped when no data comes back.
                case 1001:
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    if (imageReturnedIntent != null) {
                        Uri imageUri = imageReturnedIntent.getData();
                        startCropImage(imageUri);
                    }
                    break;
                // The crop screen's output is what finally gets attached through updateImage.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
                    Uri uri = result.getUri();
                    updateImage(uri);
                    break;
                case REQUEST_CODE_DRAW:
                    // The drawing arrives as encoded bytes under "bitmap". It is saved as a PNG
                    // named with the current time in an "Android Draw" folder under the public
                    // Pictures directory, so the cropper can read it from a file URI.
                    byte[] b = imageReturnedIntent.getByteArrayExtra("bitmap");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                    Uri drawingUri = null;
                    try {
                        File direc = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Android Draw");
                        File imageFile = new File(direc, "drawing_" + System.currentTimeMillis() + ".png");
                        // mkdirs must run before createNewFile, which throws an IOException when
                        // the parent directory does not exist.
                        direc.mkdirs();
                        imageFile.createNewFile();
                        FileOutputStream fos = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        drawingUri = Uri.fromFile(imageFile);
                        startCropImage(drawingUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        SystemUtility.toastMessage(getContext(), "Could not save the drawing");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        // A single denied permission is enough to show the denial toast; when all are granted, the
        // action that asked resumes: 1001 opens the camera and 1002 the gallery.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (requestCode == 1001) {
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.you_can_access_photos_and_choose));
                pickImageFromCamera();
            } else if (requestCode == 1002) {
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.you_can_access_photos_and_choose));
                pickImageFromGallery();
            }
        } else {
            toast(this, getResources().getString(R.string.permission_denied));
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoad, String msg) {
        super.enableLoadingBar(context, isLoad, msg);
    }

    @Override
    public void onBackPressed() {
        // Clears an attached image and, when the text is too short, disables the button; the
        // default back handling then runs in every case.
        if (picturePath!=null && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
            picturePath = null;
            binding.imageLayout.setVisibility(View.GONE);
            if (binding.edtComment.getText().toString().length() < 10) {
                binding.doubtAsk.setEnabled(false);
                binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimaryDarkLight));
            }
        } 
        super.onBackPressed();
    }

    /**
     * An image alone enables posting, tinted common_blue rather than the colorPrimary that the
     * text watcher uses.
     */
    @SuppressLint("NewApi")
    private void updateImage(Uri imageUrl) {
        binding.imageLayout.setVisibility(View.VISIBLE);
        picturePath = imageUrl;
        binding.doubtPostImg.setImageURI(imageUrl);
        binding.doubtAsk.setEnabled(true);
        binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.common_blue));
        // The size log is only diagnostic. A file that cannot be decoded gives a null bitmap whose
        // compress call throws, and the catch keeps the attached image in place.
        try {
            new File(picturePath.toString()).getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath.getPath());
            Log.e("BitMap WithCompressed ", "" + BitMapLenght(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Size in bytes of the bitmap re-encoded as JPEG at quality 100, not the size of the file on
     * disk.
     */
    public long BitMapLenght(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imageInByte = stream.toByteArray();
        return imageInByte.length;
    }

    @Override
    public void onCommunityPostSuccess(SendChatData otsDetailData) {
        // The reply message is compared ignoring case; on success the app-wide refresh flag is set
        // and RESULT_OK is returned to the caller before closing.
        if (otsDetailData.getMeg().equalsIgnoreCase("success")) {
            Class24App.cummunityPostRefresh = true;
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            SystemUtility.toastMessage(getContext(), "Post not send");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}

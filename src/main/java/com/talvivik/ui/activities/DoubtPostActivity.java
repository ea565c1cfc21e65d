/*
 * Lets the user compose a doubt and send it through DoubtPresenter, either as a new post or as an
 * update of an existing DoubtItem. The doubt needs either at least ten characters of text or an
 * attached image. An image from the camera, the gallery or the drawing screen is routed through
 * onActivityResult into the cropper. updateImage then shows the cropped image and runs on-device
 * text recognition on a downscaled copy, appending the words it finds to scanText. The ask button
 * opens SelectExamDialogFragment, and getTopicID sends the request, refusing an image whose
 * recognition produced no text. In edit mode onCreate fills the form from the DoubtItem extra and
 * looks up its subject in group data cached in preferences.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityDoubtPostBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.talvivik.ui.fragments.dialogs.SelectExamDialogFragment;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.DoubtModel;
import com.talvivik.ui.model.GroupList;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtPresenter;
import com.talvivik.ui.view.IDoubtView;
import com.talvivik.utils.SystemUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IDoubtView of its DoubtPresenter, which reports back through onDoubtPostSuccess and
 * onSuccess. onClick dispatches on the view ids delete_img, doubtAsk, doubtPostImg and
 * doubt_add_post_img.
 */
public class DoubtPostActivity extends BaseActivity implements View.OnClickListener, IDoubtView {

    /**
     * Subject of the doubt, read from the "object" extra; in edit mode getSubjectObject may
     * replace it with the matching subject from the cached groups. New posts send its id.
     */
    GroupSubject object;
    ActivityDoubtPostBinding binding;
    /**
     * Assigned in getTopicID and used only there, for the post or update request.
     */
    String topicId;
    DoubtPresenter presenter;
    /**
     * Uri of the cropped local image; null means no new image is attached. It is set in
     * updateImage and cleared by delete, by the retry entry point and by back.
     */
    Uri picturePath = null;
    /**
     * Sent with every post or update; setData fills them in edit mode and getExamID overwrites
     * them from the stored user group.
     */
    String examId = "", examName = "";
    /**
     * Recognized text of the attached image. Each word is appended after a space, so a non-empty
     * value starts with a space. getTopicID checks its length to decide whether an image doubt may
     * be sent.
     */
    String scanText = "";
    /**
     * True when launched with the "isEdit" extra; together with a non-null doubtItem it switches
     * sending from postDoubts to updateDoubts.
     */
    boolean isDoubtEdit = false;
    DoubtItem doubtItem;
    /**
     * Prefix joined with the doubt's image path so setData can load the existing image.
     */
    String baseUrl;
    /**
     * Server image path of the edited doubt, recorded when its image is deleted or replaced.
     * updateDoubts receives it, or an empty string when it was never set.
     */
    String imageDeleteUrl;

    /**
     * Turns a downscale ratio into a power-of-two inSampleSize: floor the ratio, keep its highest
     * set bit, and fall back to 1 when that bit is zero. For example 3.0 gives 2, 5.0 gives 4, 1.0
     * gives 1, and 0.5 floors to 0 and gives 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_post);
        binding.setActivity(this);
        // Every extra is optional; a missing one leaves its field at the default, so object and
        // doubtItem may stay null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                object = getIntent().getParcelableExtra("object");
            }
            if (getIntent().hasExtra("isEdit")) {
                isDoubtEdit = getIntent().getBooleanExtra("isEdit", false);
            }

            if (getIntent().hasExtra("item")) {
                doubtItem = getIntent().getParcelableExtra("item");
            }

            if (getIntent().hasExtra("baseImageUrl")) {
                baseUrl = getIntent().getStringExtra("baseImageUrl");
            }
        }

        binding.toolbar.overflow.setVisibility(View.GONE);

        // The title shows the subject name only when a subject arrived; in edit mode setData
        // clears it and getSubjectObject may set it again.
        if (null != object && !TextUtils.isEmpty(object.getName()))
            binding.toolbar.title.setText(object.getName());
        // The view must be attached before any postDoubts or updateDoubts call, since the
        // presenter reports back to it.
        presenter = new DoubtPresenter();
        presenter.setView(this);
        // Both toolbar targets go through onBackPressed, so its image-discarding step also runs on
        // toolbar taps.
        binding.toolbar.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

            @Override
            public void afterTextChanged(Editable s) {
                // The ask button stays disabled and gray while the text is under ten characters
                // and no image is visible. For example, 9 characters with no image disables it and
                // the 10th enables it. Spaces count toward the length here.
                if (s.length() < 10 && binding.imageLayout.getVisibility() != View.VISIBLE) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.transparent_gray));
                } else {
                    binding.doubtAsk.setEnabled(true);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.white));
                }
            }
        });

        // setData runs first so that the title it clears can be replaced with the subject name
        // that getSubjectObject resolves.
        if (isDoubtEdit && doubtItem != null) {
            setData();
            getSubjectObject();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_img:
                // Deleting only drops the local Uri and hides the preview. In edit mode the old
                // server image path is kept in imageDeleteUrl so the update can report it.
                picturePath = null;
                if (isDoubtEdit && doubtItem != null) {
                    imageDeleteUrl = doubtItem.getDlbDtsImage();
                }
                binding.imageLayout.setVisibility(View.GONE);
                // Without the image the ten-character rule applies again; this branch only
                // disables the button and never enables it.
                if (binding.edtComment.getText().toString().length() < 10) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.transparent_gray));
                }
                break;
            case R.id.doubtAsk:
                // A visible image is enough to go on; otherwise the text needs ten characters.
                // Both paths open the same exam dialog, which in edit mode is preloaded with the
                // doubt's exam id, topic id and an edit flag.
                if (binding.imageLayout.getVisibility() == View.VISIBLE) {
                    SelectExamDialogFragment diag = new SelectExamDialogFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("object", object);
                    if (isDoubtEdit && doubtItem != null) {
                        args.putString("exam_id", doubtItem.getDlbXmId());
                        args.putString("topic_id", doubtItem.getDlbToId());
                        args.putBoolean("isDoubtEdit", true);
                    }
                    diag.setArguments(args);
                    diag.show(getSupportFragmentManager(), "SelectExamDialogFragment");
                } else {
                    if (binding.edtComment.getText().toString().length() >= 10) {
                        SelectExamDialogFragment diag = new SelectExamDialogFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("object", object);
                        if (isDoubtEdit && doubtItem != null) {
                            args.putString("exam_id", doubtItem.getDlbXmId());
                            args.putString("topic_id", doubtItem.getDlbToId());
                            args.putBoolean("isDoubtEdit", true);
                        }
                        diag.setArguments(args);
                        diag.show(getSupportFragmentManager(), "SelectExamDialogFragment");
                    } else if (binding.edtComment.getText().toString().length() < 10) {
                        // Under ten characters the user gets a red snackbar at the top instead of
                        // the dialog.
                        SnackBarLayout("min Char length of Doubt post is 10");
                    } else
                        SnackBarLayout("write your doubt please");
                }
                break;
            case R.id.doubtPostImg:
                // The zoom screen gets the new local image when one is set, otherwise the image
                // path stored on the edited doubt.
                Intent intent = new Intent(getApplicationContext(), ZoomActivity.class);
                if (picturePath != null)
                    intent.putExtra("IMAGEPATH", picturePath + "");
                else
                    intent.putExtra("IMAGE", doubtItem.getDlbDtsImage() + "");
                startActivity(intent);
                break;
            case R.id.doubt_add_post_img:
                getImage();
                break;
        }
    }

    /**
     * Builds a full-width bottom sheet on a transparent background with camera, gallery and draw
     * choices. Each choice dismisses the sheet before it starts its source. Camera and gallery
     * first show the image hint toast; drawing starts DrawColorBookActivity for a result under
     * REQUEST_CODE_DRAW.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_bottom_button);
        TextView mCam = dialog.findViewById(R.id.Temp5);
        TextView mGallery = dialog.findViewById(R.id.Temp6);
        RelativeLayout mDraw = dialog.findViewById(R.id.Temp7);
        // The draw option is made visible for this screen.
        mDraw.setVisibility(View.VISIBLE);
        // Copies the window's current attributes so that only the height, width and gravity
        // change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.conversation_imageneeds));
                pickImageFromGallery();
            }
        });

        mCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.conversation_imageneeds));
                pickImageFromCamera();
            }
        });

        mDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(DoubtPostActivity.this, DrawColorBookActivity.class);
                DoubtPostActivity.this.startActivityForResult(intent, REQUEST_CODE_DRAW);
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

    /**
     * Request code for the drawing screen; its result carries the drawing as a byte array extra
     * named "bitmap".
     */
    public final int REQUEST_CODE_DRAW = 1010;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the current image as it
        // is. Every image source ends in the cropper, and only the crop result reaches
        // updateImage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // captureMediaFile is inherited state and is not assigned in this class, so it
                    // must already point at the captured file.
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    // Gallery results carry the picked Uri in data; a missing intent skips the
                    // crop.
                    if (data != null) {
                        Uri imageUri = data.getData();
                        startCropImage(imageUri);
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // Code 203 is read as a crop result through CropImage, and its Uri becomes the
                    // attached image.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    updateImage(resultUri);
                    break;
                case REQUEST_CODE_DRAW:
                    // Decodes the drawing and writes it as a PNG at quality 100 into a new file
                    // under the public Pictures directory. That file is then cropped. An
                    // IOException is only logged, and then no image is attached.
                    byte[] byteArray = data.getByteArrayExtra("bitmap");
                    Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    try {
                        String filePath = Environment.DIRECTORY_PICTURES + "/Android Draw/";
                        File dir = Environment.getExternalStoragePublicDirectory(filePath);
                        File file = new File(dir, "drawing_" + System.currentTimeMillis() + ".png");
                        // The directory has to exist before createNewFile, which otherwise throws
                        // IOException.
                        dir.mkdirs();
                        file.createNewFile();
                        FileOutputStream fOut = new FileOutputStream(file);
                        try {
                            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                            fOut.flush();
                        } finally {
                            fOut.close();
                        }
                        startCropImage(Uri.fromFile(file));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as granted only if every entry is granted. The loop stops at the first denial,
        // and an empty grantResults array leaves the flag true.
        boolean isReadPermissionGranted = true;

        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                isReadPermissionGranted = true;
            } else {
                isReadPermissionGranted = false;
                break;
            }
        }

        if (isReadPermissionGranted) {
            // Once granted, the original pick is retried with the same hint toast; other request
            // codes do nothing.
            switch (requestCode) {
                case 1001:
                    SystemUtility.toastMessage(getApplicationContext(), getString(R.string.conversation_imageneeds));
                    pickImageFromCamera();
                    break;
                case 1002:
                    SystemUtility.toastMessage(getApplicationContext(), getString(R.string.conversation_imageneeds));
                    pickImageFromGallery();
                    break;
            }
        } else {
            // Any denial ends in a toast and no pick is started.
            toast(DoubtPostActivity.this, getResources().getString(R.string.add_photo_denial_msg));
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        super.enableLoadingBar(context, enable, msg);
    }

    @Override
    public void onSuccess(DoubtModel model) {
        //Do Nothing...
    }

    /**
     * The exam id and name sent with the doubt are read from the stored user group, replacing any
     * values that setData copied in edit mode.
     */
    public void getExamID(String id, String name) {
        examId = AppPreferenceManager.getUserGroupId(this);
        examName = AppPreferenceManager.getUserGroupName(this);

    }

    /**
     * Public entry point that drops the current image as the delete button does, without the
     * edit-mode bookkeeping, and then reopens the source chooser.
     */
    public void getTextinImageTryAgainCall() {

        picturePath = null;
        binding.imageLayout.setVisibility(View.GONE);
        if (binding.edtComment.getText().toString().length() < 10) {
            binding.doubtAsk.setEnabled(false);
            binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.transparent_gray));
        }

        getImage();
    }

    @Override
    public void onBackPressed() {

        // A local image whose recognition found no text is discarded before leaving. The string
        // comparison also rejects a Uri that prints as "null". super.onBackPressed runs in every
        // case.
        if (null != picturePath && !picturePath.toString().equalsIgnoreCase("null")
                && !picturePath.equals(Uri.EMPTY)
                && scanText.trim().length() == 0) {
            picturePath = null;
            binding.imageLayout.setVisibility(View.GONE);
            if (binding.edtComment.getText().toString().length() < 10) {
                binding.doubtAsk.setEnabled(false);
                binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.transparent_gray));
            }
        }
        super.onBackPressed();
    }

    /**
     * Sends the doubt for the given topic. With a local image, recognized text is required: a
     * non-empty scanText goes out, while an empty one shows the non-cancelable error dialog
     * instead. Without an image the doubt goes out directly with the current scanText and a null
     * picturePath. Recognition is asynchronous, so scanText is filled only after its success
     * listener has run.
     */
    public void getTopicID(String id) {

        topicId = id;
        if (null != picturePath
                && !picturePath.toString().equalsIgnoreCase("null")
                && !picturePath.equals(Uri.EMPTY)) {

            if (scanText.length() > 0) {
                // New posts send the current subject's id. Updates send the doubt's own id and
                // category id and pass imageDeleteUrl, or an empty string when it is unset.
                if (!isDoubtEdit) {
                    presenter.postDoubts(this, AppPreferenceManager.getUserId(getApplicationContext()),
                            AppPreferenceManager.getUserGroupId(getApplicationContext()), examId,
                            object.getId(), topicId, AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()), examName,
                            binding.edtComment.getText().toString().trim(), scanText, picturePath);
                } else {
                    presenter.updateDoubts(this, AppPreferenceManager.getUserId(getApplicationContext()),
                            doubtItem.getDlbDtsId(),
                            AppPreferenceManager.getUserGroupId(getApplicationContext()),
                            examId, doubtItem.getDlbCId(), topicId, AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()), examName,
                            binding.edtComment.getText().toString().trim(), scanText, picturePath, (!TextUtils.isEmpty(imageDeleteUrl) ? imageDeleteUrl : ""));
                }
            } else {
                DoubtPostErrorFragment diag = new DoubtPostErrorFragment();
                diag.setCancelable(false);
                Bundle args = new Bundle();
                args.putString("fromScreen", DoubtPostActivity.class.getSimpleName());
                diag.setArguments(args);
                diag.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
            }
        } else {
            if (!isDoubtEdit) {
                presenter.postDoubts(this, AppPreferenceManager.getUserId(getApplicationContext()),
                        AppPreferenceManager.getUserGroupId(getApplicationContext()), examId,
                        object.getId(), topicId, AppPreferenceManager.getUserName(getApplicationContext()),
                        AppPreferenceManager.getUserThumb(getApplicationContext()), examName,
                        binding.edtComment.getText().toString().trim(), scanText, picturePath);
            } else {
                presenter.updateDoubts(this, AppPreferenceManager.getUserId(getApplicationContext()),
                        doubtItem.getDlbDtsId(),
                        AppPreferenceManager.getUserGroupId(getApplicationContext()),
                        examId, doubtItem.getDlbCId(), topicId, AppPreferenceManager.getUserName(getApplicationContext()),
                        AppPreferenceManager.getUserThumb(getApplicationContext()), examName,
                        binding.edtComment.getText().toString().trim(), scanText, picturePath, (!TextUtils.isEmpty(imageDeleteUrl) ? imageDeleteUrl : ""));
            }
        }
    }

    /**
     * Attaches the cropped image: shows it and, in edit mode, records the old server image. It
     * then runs recognition on a thumbnail and enables the ask button whatever the text length.
     * Thumbnail or recognition failures are only logged, so the image stays attached and
     * getTopicID later shows the error dialog if scanText is still empty.
     */
    @SuppressLint("NewApi")
    private void updateImage(Uri resultUri) {
        binding.imageLayout.setVisibility(View.VISIBLE);
        this.picturePath = resultUri;
        scanText = "";
        if (isDoubtEdit && doubtItem != null) {
            imageDeleteUrl = doubtItem.getDlbDtsImage();
        }

        binding.doubtPostImg.setImageURI(resultUri);
        try {
            runTextRecognition(getThumbnail(resultUri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.doubtAsk.setEnabled(true);
        binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.white));
        // Decodes the file again only to log its JPEG size; a failure here changes nothing.
        try {
            File file = new File(picturePath.toString());
            String path = file.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(this.picturePath.getPath());
            long m = BitMapLenght(bitmap);
            Log.e("BitMap WithCompressed ", m + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the byte size of the bitmap re-encoded as JPEG at quality 100; only the size log
     * uses it.
     */
    public long BitMapLenght(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();

        return bytes.length;
    }

    /**
     * Decodes in two passes. The first pass reads only the dimensions; the second decodes with a
     * power-of-two sample size based on the longer side. The stream is reopened because the first
     * pass consumes it.
     */
    public Bitmap getThumbnail(Uri uri) throws IOException {
        InputStream input = this.getContentResolver().openInputStream(uri);

        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        // Bounds of -1 mean the data could not be read as an image, and null is returned.
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
            return null;

        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;

        // The division is integer division. A 2500-pixel side gives ratio 2, so inSampleSize is 2
        // and the side ends near 1250 pixels. A 1999-pixel side gives 1, so no downscaling
        // happens. 1000 pixels or less uses 1.0.
        double ratio = (originalSize > 1000) ? (originalSize / 1000) : 1.0;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * Runs the on-device recognizer asynchronously. Results arrive later in
     * processTextRecognitionResult, unless the image was removed or replaced meanwhile; a failure
     * only prints the stack trace and leaves scanText unchanged.
     */
    private void runTextRecognition(Bitmap bitmap) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer recognizer = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        final Uri uri = picturePath;
        recognizer.processImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<FirebaseVisionText>() {
                            @Override
                            public void onSuccess(FirebaseVisionText texts) {
                                if (picturePath == uri) processTextRecognitionResult(texts);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // Task failed with an exception
                                e.printStackTrace();
                            }
                        });
    }

    /**
     * When there are no text blocks, it shows a toast and the non-cancelable error dialog and
     * leaves scanText unchanged. Otherwise every element of every line of every block is appended
     * in order after a space; for example, elements "x" and "2" give " x 2".
     */
    private void processTextRecognitionResult(FirebaseVisionText texts) {
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        if (blocks.size() == 0) {
            Toast.makeText(this, "No text", Toast.LENGTH_SHORT).show();
            DoubtPostErrorFragment diag = new DoubtPostErrorFragment();
            diag.setCancelable(false);
            Bundle args = new Bundle();
            args.putString("fromScreen", DoubtPostActivity.class.getSimpleName());
            diag.setArguments(args);
            diag.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    Log.e("DrawText:-", elements.get(k).getText() + "");
                    scanText = scanText.concat(" ").concat(elements.get(k).getText());
                }
            }
        }
    }

    /**
     * The post or update succeeded: finish with RESULT_OK and an empty intent so the caller can
     * refresh.
     */
    @Override
    public void onDoubtPostSuccess(SendChatData chatData) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows a long red snackbar anchored on topLayout and moved to the top. The cast requires the
     * snackbar view to carry FrameLayout.LayoutParams.
     */
    void SnackBarLayout(String text) {
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(binding.topLayout, text, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        parentParams.gravity = Gravity.TOP;
        snackbarView.setBackgroundColor(getResources().getColor(R.color.red));
        snackbarView.setLayoutParams(parentParams);
        snackbar.show();
    }

    /**
     * Fills the form from the doubt being edited: its text, the existing image loaded from baseUrl
     * plus its path, and its exam id and name. The ask button is enabled because the doubt already
     * has content. The title is cleared here and set again only if getSubjectObject finds a
     * matching subject.
     */
    private void setData() {
        binding.edtComment.setText(doubtItem.getDlbDtsText());
        binding.toolbar.title.setText("");
        if (!TextUtils.isEmpty(doubtItem.getDlbDtsImage())) {
            binding.imageLayout.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.doubtPostImg, baseUrl + doubtItem.getDlbDtsImage());
        } else
            binding.imageLayout.setVisibility(View.GONE);

        binding.doubtAsk.setEnabled(true);
        binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(),
                R.color.white));

        examId = doubtItem.getDlbXmId();
        examName = doubtItem.getDlbXmName();
    }

    /**
     * Rebuilds the subject from group JSON cached in preferences. It collects the subjects of
     * every group whose id equals the doubt's group id, then keeps the subject whose id matches
     * the doubt's category id, ignoring case. With several matches the last one wins, and nothing
     * changes when the cache is empty or parses to null.
     */
    private void getSubjectObject() {
        if (isDoubtEdit && doubtItem != null && !TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(this))) {
            Gson gson = new Gson();
            Type objectToken = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> groupLists = new ArrayList<>();
            try {
                // A parse with the typed list is tried first; if it throws, a second parse is
                // tried, also typed: a raw list would give maps, not GroupList objects.
                groupLists = gson.fromJson(AppPreferenceManager.getRawGroupData(this), objectToken);
                if (null == groupLists)
                    return;
            } catch (Exception e) {
                try {
                    groupLists = gson.fromJson(AppPreferenceManager.getRawGroupData(this), objectToken);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (null == groupLists)
                    return;
            } finally {
                // Nothing was parsed when the stored data maps to null
                if (null != groupLists) {
                    List<GroupSubject> subjects = new ArrayList<>();

                    for (int i = 0; i < groupLists.size(); i++) {
                        // Groups that share the doubt's group id all add their subjects, so
                        // duplicates across groups are kept.
                        if (groupLists.get(i).getDlbGrpId().equals(doubtItem.getDlbGrpId())) {
                            subjects.addAll(groupLists.get(i).getSub());
                        }
                    }

                    if (subjects.size() > 0) {
                        for (int i = 0; i < subjects.size(); i++) {
                            if (subjects.get(i).getId().equalsIgnoreCase(doubtItem.getDlbCId())) {
                                object = subjects.get(i);
                                binding.toolbar.title.setText(object.getName());
                            }
                        }
                    }
                }
            }
        }
    }
}

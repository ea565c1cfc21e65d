/*
 * Lets the user compose an answer of text plus at most one image and returns it to the caller
 * instead of posting it. Four fields track the image: oldImage is the existing server image,
 * picked is a newly cropped one, imageDeleteUrl receives oldImage when it is replaced or cleared,
 * and scanText is filled later from picked. Choosing an image runs camera or gallery, then the
 * cropper; the crop result lands in onActivityResult. submit checks the input and finishes with
 * RESULT_OK.
 */
package com.talvivik.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityAnswerEditBinding;
import com.talvivik.ui.model.DoubtItem;

import java.io.InputStream;

/**
 * Writes a new answer to a doubt ("flagAddNew") or edits one ("editText", "doubtImage" under
 * "baseImageUrl"). Submit returns "text", the picked "image" with its recognised text
 * "sacntext", and "imageDeleteUrl" when the old image was removed; DoubtDetailAnswer posts them.
 */
public class AnswerEditActivity extends BaseActivity {

    ActivityAnswerEditBinding binding;
    /**
     * Empty strings rather than null, so the TextUtils checks and the baseImageUrl + oldImage
     * concatenation never meet null.
     */
    String oldImage = "", baseImageUrl = "", imageDeleteUrl = "", scanText = "";
    /**
     * The image cropped in this session; null means none was picked, so oldImage, if set, is still
     * the one shown.
     */
    Uri picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_edit);
        DoubtItem doubtItem = getIntent().getParcelableExtra("doubtItem");
        binding.setItem(doubtItem);
        boolean addNew = getIntent().getBooleanExtra("flagAddNew", false);
        binding.title.setText(addNew ? "Add answer" : "Edit answer");
        binding.edtComment.setText(getIntent().getStringExtra("editText"));
        // Extras are copied only when present, so the fields keep their empty defaults.
        if (getIntent().getStringExtra("doubtImage") != null)
            oldImage = getIntent().getStringExtra("doubtImage");
        if (getIntent().getStringExtra("baseImageUrl") != null)
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        if (TextUtils.isEmpty(oldImage))
            binding.imageLayout.setVisibility(View.GONE);
        else
            DataBindingAdapter.setSrcUrl(binding.doubtPostImg, baseImageUrl + oldImage);

        binding.doubtback.setOnClickListener(v -> finish());
        binding.clearImg.setOnClickListener(v -> {
            // Only a server image needs deleting. If a new image is showing, the crop step already
            // moved oldImage to imageDeleteUrl, so clearing just drops picked.
            if (picked == null && !TextUtils.isEmpty(oldImage)) {
                imageDeleteUrl = oldImage;
                oldImage = "";
            }
            picked = null;
            // Reset so text read from a removed image is not submitted.
            scanText = "";
            binding.imageLayout.setVisibility(View.GONE);
        });
        binding.doubtPostImg.setOnClickListener(v -> {
            Intent zoom = new Intent(this, ZoomActivity.class);
            // A local pick is passed as a path string, a server image as its full URL under a
            // different key.
            if (picked != null) zoom.putExtra("IMAGEPATH", picked.toString());
            else zoom.putExtra("IMAGE", baseImageUrl + oldImage);
            startActivity(zoom);
        });
        binding.doubtTakeImg.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"Camera", "Gallery"}, (d, which) -> {
                    if (which == 0) pickImageFromCamera();
                    else pickImageFromGallery();
                }).show());
        binding.doubtsubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String text = binding.edtComment.getText() == null ? "" : binding.edtComment.getText().toString().trim();
        // Needs more than 5 trimmed characters unless an image, new or existing, is attached.
        // Example: "hello" (5) alone is rejected, "hello!" (6) passes, and empty text passes when
        // picked is set.
        if (text.length() <= 5 && picked == null && TextUtils.isEmpty(oldImage)) {
            toast(this, "Write at least 6 characters or add an image");
            return;
        }
        Intent result = new Intent();
        result.putExtra("text", text);
        // May still be empty if recognition has not finished by the time Submit is pressed.
        result.putExtra("sacntext", scanText);
        // Sent only for a new pick; an untouched existing image sends no image and an empty
        // imageDeleteUrl, which leaves the old one in place.
        if (picked != null) result.putExtra("image", picked.toString());
        result.putExtra("imageDeleteUrl", imageDeleteUrl);
        result.putExtra("flagAddNew", getIntent().getBooleanExtra("flagAddNew", false));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops with a toast; otherwise the request code, the same one the
        // pick uses, retries that pick.
        for (int grant : grantResults)
            if (grant != PackageManager.PERMISSION_GRANTED) {
                toast(this, getString(R.string.grant_permission));
                return;
            }
        if (requestCode == 1001) pickImageFromCamera();
        else if (requestCode == 1002) pickImageFromGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // 1001 means a camera capture into the inherited captureMediaFile, 1002 a gallery Uri in
        // data; both go through the cropper, and only the crop result becomes the answer image.
        if (requestCode == 1001)
            startCropImage(captureMediaFile);
        else if (requestCode == 1002 && data != null)
            startCropImage(data.getData());
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Uri uri = CropImage.getActivityResult(data).getUri();
            // A crop replaces any existing image, so the old one is queued for deletion. A second
            // crop keeps that value, because oldImage is already empty by then.
            if (!TextUtils.isEmpty(oldImage)) {
                imageDeleteUrl = oldImage;
                oldImage = "";
            }
            picked = uri;
            // Cleared before recognition starts so the previous image's text cannot be submitted
            // with this one.
            scanText = "";
            binding.imageLayout.setVisibility(View.VISIBLE);
            binding.doubtPostImg.setImageURI(uri);
            recognizeText(uri);
        }
    }

    /** An image answer must show text: what the on-device recognizer reads goes in scanText. */
    private void recognizeText(Uri uri) {
        // The whole image is decoded into memory; an undecodable stream gives a null bitmap and
        // leaves scanText empty.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return;
            FirebaseVision.getInstance().getOnDeviceTextRecognizer().processImage(FirebaseVisionImage.fromBitmap(bitmap))
                    .addOnSuccessListener(texts -> {
                        StringBuilder sb = new StringBuilder();
                        for (FirebaseVisionText.TextBlock block : texts.getTextBlocks())
                            for (FirebaseVisionText.Line line : block.getLines())
                                for (FirebaseVisionText.Element element : line.getElements())
                                    sb.append(' ').append(element.getText());
                        // Recognition finishes later; the identity check drops the result if the
                        // image was cleared or replaced in the meantime.
                        if (picked == uri) scanText = sb.toString();
                    });
        } catch (Exception e) {
            // Failures opening the stream are only printed, and scanText stays empty.
            e.printStackTrace();
        }
    }
}

/*
 * Builds its controls in code on top of the bound layout: four colour swatches, a brush preview
 * circle and a size slider in one row, then an Undo, Clear and Done row, then the DrawView, which
 * takes all remaining height. Each swatch and the slider push the same value to both the DrawView
 * and the preview circle, so the two show the same colour and size. The slider's first real
 * callback needs the DrawView to exist, which is why the last setProgress comes at the very end of
 * onCreate.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityDrawColorBookBinding;
import com.talvivik.ui.drawBook.CircleView;
import com.talvivik.ui.drawBook.DrawView;

import java.io.ByteArrayOutputStream;

/**
 * A sheet to draw a doubt or post on. Done returns the drawing to the caller as PNG bytes in the
 * "bitmap" extra; back returns nothing.
 */
public class DrawColorBookActivity extends BaseActivity {

    /**
     * Swatch colours in display order; the last one is a raw ARGB literal with a fully opaque
     * alpha byte.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.BLUE, 0xFF2E7D32};

    ActivityDrawColorBookBinding binding;
    DrawView drawView;
    CircleView brush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_color_book);
        LinearLayout root = (LinearLayout) binding.getRoot();

        LinearLayout tools = new LinearLayout(this);
        for (int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            // Clicks can only happen after onCreate returns, so drawView, assigned further down,
            // is set by then.
            swatch.setOnClickListener(v -> {
                drawView.setColor(color);
                brush.setColor(color);
            });
            tools.addView(swatch, cell(48));
        }
        brush = new CircleView(this, null);
        tools.addView(brush, cell(48));
        SeekBar size = new SeekBar(this);
        size.setMax(40);
        size.setProgress(8);
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 2 is raised to 2, then scaled to pixels and halved, e.g. progress
                // 16 at density 2 gives 16*2/2 = 16 px; the same value is the stroke width and the
                // preview radius.
                float width = Math.max(2, progress) * getResources().getDisplayMetrics().density / 2;
                drawView.setStrokeWidth(width);
                brush.setCircleRadius(width);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tools.addView(size, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tools);

        LinearLayout actions = new LinearLayout(this);
        actions.addView(button(getString(R.string.undo), v -> drawView.undo()));
        actions.addView(button("Clear", v -> drawView.clear()));
        actions.addView(button(getString(R.string.done), v -> done()));
        root.addView(actions);

        drawView = new DrawView(this);
        root.addView(drawView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Moving from 8 to 16 fires onProgressChanged now that drawView exists, giving the
        // starting stroke; the earlier setProgress(8) ran before any listener was attached.
        size.setProgress(16);
    }

    private LinearLayout.LayoutParams cell(int dp) {
        // Converts dp to pixels and adds a margin of one eighth on every side: cell(48) at density
        // 2 is 96 px square with 12 px around it.
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
        params.setMargins(px / 8, px / 8, px / 8, px / 8);
        return params;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void done() {
        // An empty sheet ends the screen as cancelled with no result Intent, so the caller
        // receives no bytes.
        if (drawView.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap bitmap = drawView.getBitmap();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        Intent result = new Intent();
        result.putExtra("bitmap", out.toByteArray());
        setResult(RESULT_OK, result);
        finish();
    }
}

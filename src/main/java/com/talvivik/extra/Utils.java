/*
 * Stores a TextView's full text in its tag, then, once the view has a layout, replaces it with a
 * shortened text ending in a clickable label. Each label's click calls resize again with the
 * opposite mode, so the view toggles between collapsed and full text. The tag is read on every
 * toggle, which keeps the full text available after it has been cut.
 */
package com.talvivik.extra;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Collapses long text to a few lines ending in a "more" link that expands it, and back. */
public class Utils {
    private static final String LESS = "less";

    public static void makeTextViewResizable(TextView textView, int maxLine, String expandText, boolean viewMore) {
        // Must run before resize, which reads the full text back from the tag; it is saved only
        // here.
        textView.setTag(textView.getText().toString());
        resize(textView, maxLine, expandText, viewMore);
    }

    private static void resize(TextView textView, int maxLine, String expandText, boolean viewMore) {
        String full = (String) textView.getTag();
        // Posted so that the layout exists; if there is still none, nothing changes.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null) return;
            if (!viewMore) {
                // Expanded mode appends "less", whose click collapses the text again.
                textView.setText(link(full + " ", LESS, () -> resize(textView, maxLine, expandText, true)), TextView.BufferType.SPANNABLE);
            } else if (layout.getLineCount() > maxLine) {
                int end = Math.max(0, layout.getLineEnd(maxLine - 1) - expandText.length() - 4);
                textView.setText(link(full.substring(0, Math.min(end, full.length())).trim() + "... ", expandText,
                        () -> resize(textView, maxLine, expandText, false)), TextView.BufferType.SPANNABLE);
            } else {
                // Text that already fits is left as is, with no link and no movement method.
                return;
            }
            // LinkMovementMethod is what makes the ClickableSpan respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    /**
     * context is not used; the call is the same as makeTextViewResizable.
     */
    public static void makeTextViewResizableDoubt(Context context, TextView textView, int maxLine, String expandText, boolean viewMore) {
        makeTextViewResizable(textView, maxLine, expandText, viewMore);
    }

    private static SpannableStringBuilder link(String text, String label, Runnable onClick) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}

/*
 * Renders the instructions as an HTML page built from the intent's test name, question count,
 * marks and duration. Start stays disabled until the terms box is checked. Start copies the extras
 * into a TestActivity launch under request 678. The result of that request is passed unchanged to
 * this screen's caller before this screen closes.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.ActivityTestInstructionsBinding;

/**
 * A test's instructions before it starts. Start is enabled once the terms are accepted and opens
 * TestActivity with the test's extras; when the test closes, its result goes on to the caller.
 */
public class TestInstructionActivity extends BaseActivity {

    ActivityTestInstructionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_instructions);
        binding.setActivity(this);
        binding.multiicon.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> onBackPressed());

        // Values go through text(), so missing extras print blank, and characters such as < or &
        // are escaped rather than read as markup.
        String page = "<html><body style=\"font-family:sans-serif\"><h3>" + text("TestName") + "</h3><ul>"
                + "<li>" + getString(R.string.total_questions) + ": " + text("total_ques") + "</li>"
                + "<li>" + getString(R.string.marks) + ": " + text("total_qmarks") + "</li>"
                + "<li>Duration: " + text("total_time") + " min</li>"
                + "<li>The test submits itself when the time is over.</li>"
                + "<li>Wrong answers may carry negative marks.</li>"
                + "<li>A question can be marked for review and answered later.</li></ul></body></html>";
        // The page is loaded from the string itself as UTF-8 HTML, with no base URL for relative
        // links.
        binding.webInstructions.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        // Disabled first so Start can't be used until the checkbox listener enables it; unchecking
        // the box disables it again.
        binding.btnStart.setEnabled(false);
        binding.cbTerms.setOnCheckedChangeListener((buttonView, isChecked) -> binding.btnStart.setEnabled(isChecked));
        binding.btnStart.setOnClickListener(v -> startTest());
    }

    /** The extra as text whatever its type (callers put the test type as a number or as text). */
    private String raw(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? null : value.toString();
    }

    private String text(String key) {
        return raw(key) == null ? "" : Html.escapeHtml(raw(key));
    }

    private void startTest() {
        Intent intent = new Intent(this, TestActivity.class);
        // The lower-case incoming keys testType and teType are renamed to TestType and TeType for
        // TestActivity; every value goes as a string, or as null when absent.
        intent.putExtra("TestId", raw("TestId"));
        intent.putExtra("TestName", raw("TestName"));
        intent.putExtra("TestType", raw("testType"));
        intent.putExtra("TeType", raw("teType"));
        // These optional extras are copied only when present and non-empty.
        for (String key : new String[]{"pkgId", "NeetPaper", "fromScreen", "speedType"}) {
            if (!TextUtils.isEmpty(raw(key)))
                intent.putExtra(key, raw(key));
        }
        startActivityForResult(intent, 678);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 678) {
            // Forwards TestActivity's result code and data unchanged and closes, so leaving the
            // test skips past the instructions.
            setResult(resultCode, data);
            finish();
        }
    }
}

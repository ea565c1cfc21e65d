package com.talvivik.ui.activities;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.fragments.BookFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Secondary screens opened by key (J2-43). */
@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        TestBackend.signIn("9833300001");
    }

    private OtherActivity open(String screen) {
        return Robolectric.buildActivity(OtherActivity.class, new Intent(ctx, OtherActivity.class).putExtra("Screen", screen)).setup().get();
    }

    @Test
    public void faqKeyShowsTheQuestions() { // J2-43
        J2Screens.waitText(open("FAQ"), "How do I download a class?");
    }

    @Test
    public void sideMenuBlogKeyOpensTheBlog() { // J2-43
        OtherActivity a = open("https://academy.example/blog");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BookFragment);
    }
}

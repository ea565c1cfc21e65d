/*
 * Opens PendrivePurchasePackage with the first course of group "11" and a subject that carries
 * only its id, "31". It then clicks the "Genetics" topic row and checks that
 * PreparationTopicDetailActivity is started with that topic's parcel.
 */
package com.talvivik.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.TestBackend;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pendrive package's topics. */
@RunWith(RobolectricTestRunner.class)
public class PendrivePurchasePackageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void topicsOfTheSubjectOpenTheirDetail() throws Exception {
        String user = TestBackend.signIn("9833300031");
        PreparationItem course = Class24App.getInstance().getApiService().getPreparationList(Constants.ACCESS_TOKEN, user, "11").execute().body().getInfo().get(0);
        // Only the subject id is set, and the rest of the VideoPreparationItem stays at its
        // defaults.
        VideoPreparationItem subject = new VideoPreparationItem();
        subject.setDlbCId("31");
        PendrivePurchasePackage a = Robolectric.buildActivity(PendrivePurchasePackage.class, new Intent(ctx, PendrivePurchasePackage.class)
                .putExtra("PrepItem", course).putExtra("color", "#3F51B5").putExtra("VideoItem", subject)).setup().get();
        RecyclerView topics = a.findViewById(R.id.quizList);
        ListScreens.row(topics, "Genetics").performClick();
        // The row click is read as a started intent, and the detail activity itself is not built.
        Intent open = ListScreens.started(a);
        assertEquals(PreparationTopicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries the clicked topic as a TopicItem whose id is "42".
        assertEquals("42", ((TopicItem) open.getParcelableExtra("TopicItem")).getDlbToId());
    }
}

/*
 * Shows a centered, dimmed dialog with a six-column grid of question index cells, and passes the
 * tapped question back to the host screen. onCreate reads the question list, the selected index
 * and the caller's screen name from the arguments. onCreateDialog inflates the bound layout and
 * starts the entrance animation, and onActivityCreated builds the grid adapter from the stored
 * fields. onStart resizes the window once it exists, and onItemClick sends the tap to the matching
 * host activity and then closes the dialog.
 */
package com.talvivik.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.DialogFragmentExtraQuestionBinding;
import com.talvivik.ui.activities.DailySolutionActivity;
import com.talvivik.ui.activities.DailyTestActivity;
import com.talvivik.ui.activities.LiveTopicSolutionActivity;
import com.talvivik.ui.adapter.ExtraQuestionIndexAdapter;
import com.talvivik.ui.model.QuestionItem;
import com.talvivik.ui.sweetdilaog.OptAnimationLoader;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.recyclerview.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExtraQuestionDialogFragment extends BaseDialogFragment implements ExtraQuestionIndexAdapter.OnItemClickListener<QuestionItem> {

    DialogFragmentExtraQuestionBinding binding;
    ExtraQuestionIndexAdapter adapter;
    List<QuestionItem> listQuestion;
    String fromScreen;
    /**
     * -1 means no selection and stays so when the "current" argument is absent; the value is
     * passed to the adapter and used as the first scroll position.
     */
    int currentSelected=-1;

    public ExtraQuestionDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("list")) {
                // The list may still be null after this, for example when the key is missing;
                // onActivityCreated swaps null for an empty list so the adapter always gets a
                // list.
                listQuestion = getArguments().getParcelableArrayList("list");
            }
            if (getArguments().containsKey("current")) {
                currentSelected = getArguments().getInt("current",-1);
            }
            if (getArguments().containsKey("fromScreen")) {
                fromScreen = getArguments().getString("fromScreen");
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog window exists only after onCreateDialog has
        // run. The width is the display width minus 70 pixels, so a 1080-pixel-wide display gives
        // a 1010-pixel dialog, centered with the content behind it dimmed to 0.6.
        if (getDialog() != null) {
            final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            final int width = wm.getDefaultDisplay().getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }


    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_extra_question, null, false);
        // Gives the layout's binding expressions a reference to this fragment.
        binding.setFragment(this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(binding.getRoot());
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(),
                R.anim.modal_in);
        binding.mainContent.startAnimation(set);
        return dialogBuilder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (listQuestion == null) {
            listQuestion = new ArrayList<>();
        }
        // The adapter receives the selected index and the caller's screen name along with the
        // list, and reports taps back through onItemClick on this fragment.
        adapter = new ExtraQuestionIndexAdapter(getActivity(), listQuestion,this,currentSelected,fromScreen);
        // The grid uses six columns, and the spacing decoration below is built with the same
        // count.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(6, 25, false));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);
        binding.recycler.scrollToPosition(currentSelected);

    }

    public void onClick(android.view.View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(android.view.View view, int position, QuestionItem model) {

        // Routing example: if the host is LiveTopicSolutionActivity and fromScreen is that class's
        // simple name, the topic solution screen gets the tap. Otherwise, a DailyTestActivity host
        // gets it unless fromScreen names DailySolutionActivity. Every remaining case goes to the
        // DailySolutionActivity host. Each branch closes the dialog after forwarding the tap.
        switch (view.getId()) {
            case R.id.main_content:
                if (getParentActivityTopicSolution() != null && fromScreen.equals(LiveTopicSolutionActivity.class.getSimpleName())) {
                    getParentActivityTopicSolution().indexClicked(position, model);
                    ExtraQuestionDialogFragment.this.dismiss();
                } else if (getParentActivity() != null && !fromScreen.equals(DailySolutionActivity.class.getSimpleName())) {
                    getParentActivity().indexClicked(position, model);
                    ExtraQuestionDialogFragment.this.dismiss();
                } else {
                    getParentActivityAnother().indexClicked(position, model);
                    ExtraQuestionDialogFragment.this.dismiss();
                }
                break;
        }

    }

    /**
     * Each of the three host getters returns the host cast to its type, or null when the host is a
     * different activity, which is how onItemClick tells the hosts apart.
     */
    private DailyTestActivity getParentActivity(){
        if (getActivity() instanceof DailyTestActivity) {
            return ((DailyTestActivity)  getActivity());
        } else return null;
    }

    private DailySolutionActivity getParentActivityAnother(){
        if (getActivity() instanceof DailySolutionActivity) {
            return ((DailySolutionActivity) getActivity());
        } else return null;
    }

    private LiveTopicSolutionActivity getParentActivityTopicSolution(){
        if (getActivity() instanceof LiveTopicSolutionActivity) {
            return ((LiveTopicSolutionActivity) getActivity());
        } else return null;
    }

}

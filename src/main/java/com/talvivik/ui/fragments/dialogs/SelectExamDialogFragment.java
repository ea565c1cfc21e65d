/*
 * Bottom sheet that lets the user pick a topic for a doubt post and sends the choice back to the
 * host DoubtPostActivity. onCreateDialog builds a cancelable sheet, reads the subject, exam id,
 * topic id and edit flag from the arguments, and at once fills a two-column grid with the
 * subject's topics, marking the one matching topic_id. When the subject has an empty topic list,
 * the host receives an empty topic id and the sheet closes. Tapping a topic closes the sheet,
 * makes that topic the single selection, and sends the user's stored group id and name as the
 * exam, followed by the topic id.
 */
package com.talvivik.ui.fragments.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.R;
import com.talvivik.databinding.DialogSelectExamBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.DoubtPostActivity;
import com.talvivik.ui.adapter.DoubtExamAdapter;
import com.talvivik.ui.adapter.TopicAdapter;
import com.talvivik.ui.model.GroupExam;
import com.talvivik.ui.model.GroupSubject;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.presenter.TopicListPresenter;
import com.talvivik.ui.view.IView;
import com.talvivik.utils.StringUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both DoubtExamAdapter and TopicAdapter, so onItemClick handles
 * exam rows and onItemTopicClick handles topic cells.
 */
public class SelectExamDialogFragment extends BaseDialogFragment implements DoubtExamAdapter.OnItemClickListener<GroupExam>, TopicAdapter.OnItemClickListener<TopicItem>, IView {
    DialogSelectExamBinding binding;
    TopicListPresenter presenter;
    List<GroupExam> listExam;
    List<TopicItem> listTopic;
    GroupSubject subObject;
    String examId;
    String topicId;
    boolean isDoubtEdit;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_exam, null, false);
        binding.setFragment(this);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mBottomSheetDialog.setContentView(binding.getRoot());
        mBottomSheetDialog.getWindow().setBackgroundDrawable(null);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // getArguments is dereferenced without a null check, so the sheet must be shown with an
        // arguments bundle.
        if (getArguments().containsKey("object"))
            subObject = getArguments().getParcelable("object");

        if (getArguments().containsKey("exam_id"))
            examId = getArguments().getString("exam_id");

        if (getArguments().containsKey("topic_id"))
            topicId = getArguments().getString("topic_id");

        if (getArguments().containsKey("isDoubtEdit"))
            isDoubtEdit = getArguments().getBoolean("isDoubtEdit", false);

        listExam = new ArrayList<>();
        listTopic = new ArrayList<>();

        // Runs after binding is inflated, because it writes to backBtn and recyclerList; it may
        // call dismiss while the dialog is still being created.
        getTopicList();

        presenter = new TopicListPresenter();
        presenter.setView(this);

        return mBottomSheetDialog;
    }

    private void getTopicList() {
        // Three cases: an empty topic list sends "" to the host and closes; a null subject or null
        // topic list shows an empty grid; otherwise the topics are copied into listTopic.
        if (subObject != null && subObject.getTopics() != null && subObject.getTopics().size() == 0) {
            getParentActivity().getTopicID("");
            dismiss();
        } else {
            if (subObject != null && subObject.getTopics() != null) {
                listTopic.addAll(subObject.getTopics());
                // The match ignores case and marks every matching item, for example topic_id "t5"
                // selects an item whose id is "T5".
                if (!TextUtils.isEmpty(topicId) && listTopic.size() > 0) {
                    for (int i = 0; i < listTopic.size(); i++) {
                        if (listTopic.get(i).getDlbToId().equalsIgnoreCase(topicId))
                            listTopic.get(i).setSelected(true);
                    }
                }
            }

            // The back icon is placed at the start edge, so it sits on the left in left-to-right
            // layouts and on the right in right-to-left layouts.
            binding.backBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);

            binding.backBtn.setText(getResources().getString(R.string.doubt_select_topic));

            topicAdapter = new TopicAdapter(getActivity(), listTopic, this);
            binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerList.setAdapter(topicAdapter);

            if (topicAdapter != null) {
                // Uses the first entry of StringUtility.getAnimationItems as the layout animation;
                // notifyDataSetChanged followed by scheduleLayoutAnimation replays it over the
                // freshly bound cells.
                AnimationItem animationType = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationType.getResourceId());
                binding.recyclerList.setLayoutAnimation(animation);
                binding.recyclerList.getAdapter().notifyDataSetChanged();
                binding.recyclerList.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * The back button removes its icon, switches the title to the exam prompt and detaches the
     * adapter, which leaves the grid with no items.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                binding.backBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.backBtn.setText(getResources().getString(R.string.doubt_select_exam));

                binding.recyclerList.setAdapter(null);
                break;
        }
    }

    /**
     * Reassigned each time the topic grid is built; onItemTopicClick relies on it to update the
     * selection.
     */
    TopicAdapter topicAdapter;

    /**
     * The selected exam id and name are sent to the host first; the topic grid is then built by
     * repeating the steps of getTopicList.
     */
    @Override
    public void onItemClick(View view, int position, GroupExam object) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));

        String id = object.getDlbXmId();
        getParentActivity().getExamID(id, object.getDlbXmName());

        if (subObject != null && subObject.getTopics() != null && subObject.getTopics().size() == 0) {
            getParentActivity().getTopicID("");
            dismiss();
        } else {
            if (subObject != null && subObject.getTopics() != null) {
                // addAll appends to listTopic without clearing it first.
                listTopic.addAll(subObject.getTopics());
                if (!TextUtils.isEmpty(topicId) && listTopic.size() > 0) {
                    for (int i = 0; i < listTopic.size(); i++) {
                        if (listTopic.get(i).getDlbToId().equalsIgnoreCase(topicId))
                            listTopic.get(i).setSelected(true);
                    }
                }
            }

            binding.backBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);

            binding.backBtn.setText(getResources().getString(R.string.doubt_select_topic));

            topicAdapter = new TopicAdapter(getActivity(), listTopic, this);
            binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerList.setAdapter(topicAdapter);

            if (topicAdapter != null) {
                AnimationItem animationType = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationType.getResourceId());
                binding.recyclerList.setLayoutAnimation(animation);
                binding.recyclerList.getAdapter().notifyDataSetChanged();
                binding.recyclerList.scheduleLayoutAnimation();
            }
        }
    }


    /**
     * Callers use the result directly, so every path that reports to the host requires a
     * DoubtPostActivity host.
     */
    public DoubtPostActivity getParentActivity() {
        if (getActivity() instanceof DoubtPostActivity) {
            return (DoubtPostActivity) getActivity();
        } else
            return null;
    }

    @Override
    public void onItemTopicClick(View view, int position, TopicItem object) {

        // dismiss only requests closing, so the rest of this method still runs and updates the
        // adapter and the host.
        dismiss();
        /*Add Selection of only one Topic at a time*/
        if (topicAdapter != null) {
            // Clearing every selection before setting the tapped one keeps at most one topic
            // marked.
            topicAdapter.removeAllSelected();
            topicAdapter.setSelectedItem(object);
            topicAdapter.notifyDataSetChanged();
        }
        // The exam reported here is the user's stored group id and name, which replaces any exam
        // sent earlier through onItemClick.
        String groupId = AppPreferenceManager.getUserGroupId(getActivity());
        String groupName = AppPreferenceManager.getUserGroupName(getActivity());

        getParentActivity().getExamID(groupId, groupName);
        getParentActivity().getTopicID(object.getDlbToId());

    }
}

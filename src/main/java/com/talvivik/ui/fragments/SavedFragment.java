/*
 * Shows a fixed list of five saved-content shortcuts in a RecyclerView, and tapping a card opens
 * that entry's activity. The inner adapter derives both the row text and the click target from the
 * row position, while getItemCount fixes the row count at five. Pulling to refresh only stops the
 * spinner, the back button finishes the host activity, and each resume records a screen view.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentSavedBinding;
import com.talvivik.ui.activities.LocalDownlaodsListActivity;
import com.talvivik.ui.activities.MyBookmarkActivity;
import com.talvivik.ui.activities.MyBookmarkQueList;
import com.talvivik.ui.activities.MyExerciseListActivity;
import com.talvivik.ui.activities.OtherActivity;

public class SavedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    FragmentSavedBinding binding;
    SavedItemList adapter;

    public SavedFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from one of the opened screens is counted again.
        Class24App.getInstance().trackScreenView("Saved Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and layout manager are set up here, after onCreateView has produced the
        // binding.
        adapter = new SavedItemList(getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The entries are fixed, so there is nothing to reload; the pull only ends the spinner.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                // Finishes the whole host activity instead of popping a fragment, and does nothing
                // when the fragment is detached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * An inner, non-static class, so its click listeners can call the fragment's startActivity and
     * requireActivity.
     */
    public class SavedItemList extends RecyclerView.Adapter<SavedItemList.ViewHolder> {
        Context context;

        public SavedItemList(Context mContext) {
            this.context = mContext;
        }

        /**
         * Holds the three views each row uses, looked up once for each inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView txtTitle;
            private final CardView cardView;
            private final AppCompatTextView txtDescription;


            public ViewHolder(View itemView) {
                super(itemView);
                txtDescription = itemView.findViewById(R.id.description);
                txtTitle = itemView.findViewById(R.id.title);
                cardView = itemView.findViewById(R.id.cardViewFeaturedCourses);
            }
        }

        @NonNull
        @Override
        public SavedItemList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_item, parent, false);
            return new SavedItemList.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SavedItemList.ViewHolder holder, final int position) {
            // Positions 0 to 4 each set a fixed title and description. These cases must stay
            // aligned with the click switch below and with getItemCount.
            switch (position) {
                case 0:
                    holder.txtDescription.setText("Access your downloaded videos anytime, your personalized offline video collection for on-the-go classes");
                    holder.txtTitle.setText("My Downloads");
                    break;
                case 1:
                    holder.txtDescription.setText("Your all bookmarked VQC is here you can access any time");
                    holder.txtTitle.setText("My Free Live Class and PDF");
                    break;
                case 2:
                    holder.txtDescription.setText("Your space to revisit saved questions. Easy access to your bookmarked questions");
                    holder.txtTitle.setText("My Questions");
                    break;
                case 3:
                    holder.txtDescription.setText("Your reserved space for bookmarked Doubts. Easily access and manage your bookmared doubts");
                    holder.txtTitle.setText("Saved Doubts");
                    break;
                case 4:
                    holder.txtDescription.setText("Your reserved space for Saved PDF. Easily access and manage your Saved PDF");
                    holder.txtTitle.setText("Saved PDF");
                    break;
            }

            // A new listener is set on each bind and captures that bind's position. The position
            // picks the destination: LocalDownlaodsListActivity, MyBookmarkActivity,
            // MyBookmarkQueList, MyExerciseListActivity or OtherActivity, in order.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(getActivity(), LocalDownlaodsListActivity.class);
                            startActivity(intent);
                            // requireActivity throws if the fragment is detached when the tap
                            // arrives; the slide animation replaces the default transition.
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                            break;
                        case 1:
                            intent = new Intent(getActivity(), MyBookmarkActivity.class);
                            startActivity(intent);
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), MyBookmarkQueList.class);
                            startActivity(intent);
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), MyExerciseListActivity.class);
                            startActivity(intent);
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out);
                            break;
                        case 4:
                            // Only this entry passes an extra, a "Screen" path, and it opens
                            // without the custom slide transition.
                            intent = new Intent(getActivity(), OtherActivity.class);
                            intent.putExtra("Screen", "/classpdf/");
                            startActivity(intent);
                            break;
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed at five to match the cases in onBindViewHolder and in the click handler, so
            // adding or removing an entry means changing all three.
            return 5;
        }
    }


}

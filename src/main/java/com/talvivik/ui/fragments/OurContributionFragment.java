/*
 * Shows a list of blog entries handed in through the fragment arguments and opens a tapped entry
 * in WebViewActivity. The list is read once in onCreate, then onViewCreated either shows the
 * empty-state layout or builds the RecyclerView adapter over it, with this fragment as the click
 * listener. The back icon assumes the hosting activity is SelectGroupActivity.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.databinding.FragmentOurContributionBinding;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.WebViewActivity;
import com.talvivik.ui.adapter.AdapterControibutions;
import com.talvivik.ui.dashboard_new.model.Blog;

import java.util.ArrayList;
import java.util.List;

public class OurContributionFragment extends BaseFragment implements AdapterControibutions.OnBlogClickListener {
    FragmentOurContributionBinding binding;
    List<Blog> blogList;
    AdapterControibutions adapterControibutions;

    public OurContributionFragment() {

    }

    /**
     * The list is cast to ArrayList before it is stored, so callers must pass an ArrayList whose
     * elements are Parcelable; any other List type fails the cast here.
     */
    public static OurContributionFragment newInstance(List<Blog> param1) {
        OurContributionFragment fragment = new OurContributionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // When arguments exist, an empty or missing list becomes a fresh empty list. When
            // there are no arguments at all, blogList stays null, which onViewCreated also treats
            // as empty.
            blogList = getArguments().getParcelableArrayList("list");
            if (blogList == null || blogList.size()==0)
                blogList = new ArrayList<>();

        }
    }

    /**
     * The adapter is built only from onViewCreated and only for a non-empty list. An empty list
     * never reaches this method.
     */
    private void setAdapterControibutions(List<Blog> blogList) {
        binding.recyclerContributions.setHasFixedSize(true);
        binding.recyclerContributions.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerContributions.setItemAnimator(new DefaultItemAnimator());
        adapterControibutions = new AdapterControibutions(getContext(), blogList, this);
        binding.recyclerContributions.setAdapter(adapterControibutions);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarIconLite(true);
        this.setStatusBarColor(getResources().getColor(R.color.dsr_light_background));
        // The binding is kept in a field because onViewCreated, the click handlers and
        // dataNotFound all reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_our_contribution, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (blogList==null || blogList.size()==0) {
           dataNotFound(true);
        } else {
            dataNotFound(false);
            setAdapterControibutions(blogList);

        }

        binding.navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws if the fragment is hosted by any other activity. If the fragment
                // is detached, getActivity returns null and onBackPressed throws.
                SelectGroupActivity activity=((SelectGroupActivity)getActivity());
                activity.onBackPressed();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here means any view access after onDestroy throws a
        // NullPointerException.
        binding = null;
    }

    @Override
    public void onBlogClick(View view, int position, Blog blog) {
        // The WebView opens blog.getLink() in every theme, with the title from the blog.
        Intent twitterIntent = new Intent(getActivity(), WebViewActivity.class);
        // WebViewActivity receives the link under the "URL" key and the title under the "TITLE"
        // key.
        twitterIntent.putExtra("URL", blog.getLink());
        twitterIntent.putExtra("TITLE", blog.getTitle());
        getActivity().startActivity(twitterIntent);

    }

    /**
     * Passing true shows the empty-state layout and hides the list. Passing false does the
     * reverse. Exactly one of the two views is visible after each call.
     */
    private void dataNotFound(boolean state) {
        if (state){
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.recyclerContributions.setVisibility(View.GONE);
        }else {
        binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.recyclerContributions.setVisibility(View.VISIBLE);
    }}

}

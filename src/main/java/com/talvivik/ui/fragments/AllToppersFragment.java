/*
 * Lists toppers in a two-column grid and opens YoutubePlayerActivity with a topper's URL when one
 * is tapped. newInstance passes the list as a parcelable argument, onCreate reads it back, and
 * onViewCreated shows either the grid or an empty-state layout. The back icon casts the host
 * activity to SelectGroupActivity and calls its back handling.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.databinding.FragmentAllToppersBinding;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.YoutubePlayerActivity;
import com.talvivik.ui.adapter.AdapterToppers;
import com.talvivik.ui.dashboard_new.model.Topper;

import java.util.ArrayList;
import java.util.List;

public class AllToppersFragment extends BaseFragment implements AdapterToppers.OnTopperClickListener {
    FragmentAllToppersBinding binding;

    List<Topper>toppersList;
    AdapterToppers adapterToppers;


    /**
     * The caller must pass an ArrayList of Parcelable items; any other List type makes this cast
     * throw ClassCastException.
     */
    public static AllToppersFragment newInstance(List<Topper> toppers) {
        AllToppersFragment fragment = new AllToppersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) toppers);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            toppersList= getArguments().getParcelableArrayList("list");
            // A missing or empty list becomes an empty ArrayList, so the field is non-null
            // whenever arguments were set.
            if(toppersList==null||toppersList.size()==0){
                toppersList=new ArrayList<>();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Styles the status bar with a white colour before the layout is inflated.
        setStatusBarIconLite(true);
        setStatusBarColor(getResources().getColor(R.color.white));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_toppers, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check also covers a fragment created without arguments, because onCreate then
        // leaves the list null.
        if(toppersList!=null && toppersList.size()!=0){
            dataNotFound(false);
            setAdapter(toppersList);
        }else
            dataNotFound(true);
        // The cast throws ClassCastException if the fragment is hosted by another activity type.
        binding.navIcon.setOnClickListener(view1 -> ((SelectGroupActivity)getActivity()).onBackPressed());
    }

    private void setAdapter(List<com.talvivik.ui.dashboard_new.model.Topper>toppers){
        adapterToppers=new AdapterToppers(getContext(),toppers,this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),2);
        binding.recyclerToppers.setLayoutManager(mLayoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when items change.
        binding.recyclerToppers.setHasFixedSize(true);
        binding.recyclerToppers.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerToppers.setAdapter(adapterToppers);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTopperClick(View view, int pos, com.talvivik.ui.dashboard_new.model.Topper topper) {
        Intent intent = new Intent(getContext(), YoutubePlayerActivity.class);
        intent.putExtra("url", topper.getUrl());
        getContext().startActivity(intent);
    }


    /**
     * Makes exactly one of the empty layout and the grid visible.
     */
    private void dataNotFound(boolean show) {
        if (show) {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.recyclerToppers.setVisibility(View.GONE);
        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.recyclerToppers.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Landing screen with two buttons that open CommonListingActivity's notes listing, each showing
 * only if the batch stored in preferences enables it. onResume parses the batch JSON and sets
 * visibility. The click handlers pass "Book" or "eBook" as the name, which NotesCatFragment uses
 * to pick its initial tab.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.databinding.FragmentNotesBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.model.OtsItem;

import java.lang.reflect.Type;

import live.hms.roomkit.R;

public class NotesFragment extends BaseFragment {

    FragmentNotesBinding binding;
    /**
     * Batch parsed on each resume; used only to read the two upgrade flags.
     */
    OtsItem otsItem;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored item is empty, both buttons keep their layout-defined visibility.
        String item = AppPreferenceManager.getRawBatchItem(getContext());
        if (!item.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(item, type);
            if (otsItem.getUpgradeNotes() != 0) {
                binding.ebooks.setVisibility(View.VISIBLE);
            } else {
                binding.ebooks.setVisibility(View.GONE);
            }

            // books follows the pen-drive upgrade flag, and ebooks above follows the notes upgrade
            // flag.
            if (otsItem.getUpgradePenddrive() != 0) {
                binding.books.setVisibility(View.VISIBLE);
            } else {
                binding.books.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.books.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getContext(), CommonListingActivity.class);
                // "NOTES_LISTS" selects the notes listing screen; "Book" makes it open on the book
                // tab.
                intent1.putExtra("FRAG_TYPE", "NOTES_LISTS");
                intent1.putExtra("name", "Book");
                getContext().startActivity(intent1);
            }
        });
        binding.ebooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getContext(), CommonListingActivity.class);
                intent1.putExtra("FRAG_TYPE", "NOTES_LISTS");
                // "eBook" is not "Book", so the listing opens on the notes tab.
                intent1.putExtra("name", "eBook");
                getContext().startActivity(intent1);
            }
        });
    }

}

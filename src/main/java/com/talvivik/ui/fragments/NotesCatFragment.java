/*
 * Shows a two-tab grid of book or notes items for the current batch, with a per-tab JSON cache
 * kept in app preferences. The batch is read as OtsItem JSON from
 * AppPreferenceManager.getRawBatchItem; its ids feed NotesAndBookPresenter requests. The presenter
 * answers through onNotesList or onBookList. Each fetch serves the cached list when one exists and
 * otherwise asks the network. clickType records the visible tab, and every callback, retry,
 * refresh and item tap branches on it. onViewCreated must set up the presenter, adapter and batch
 * before the first tab is selected, because selecting a tab starts a fetch.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.databinding.FragmentNotesCatBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.NotesItemAdapter;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.NotesAndBookPresenter;
import com.talvivik.ui.view.NotesAndBookView;
import com.talvivik.utils.NetworkAlertUtility;

import java.lang.reflect.Type;

import live.hms.roomkit.R;

public class NotesCatFragment extends BaseFragment implements NotesItemAdapter.OnNotesItemClickListener , SwipeRefreshLayout.OnRefreshListener, NotesAndBookView {

    FragmentNotesCatBinding binding;

    NotesItemAdapter notesAdapter;
    /**
     * Selected tab: 0 for book, 1 for notes. Only setSelectedBook and setSelectedNotes change it.
     * onNotesList and onBookList compare against it, so a response arriving for the tab no longer
     * shown is ignored.
     */
    int clickType = 0;
    NotesAndBookPresenter presenter;
    /**
     * Parsed batch. It supplies the group, package and exam ids for presenter calls; while it is
     * null, getNotes and getBook show the empty state instead of requesting.
     */
    OtsItem otsItem;
    /**
     * Chooses the initial tab; when no arguments were supplied it stays empty, which selects
     * notes.
     */
    String name = "";

    /**
     * Passes the tab name through arguments so onCreate can restore it into name.
     */
    public static NotesCatFragment newInstance(String name) {
        NotesCatFragment fragment = new NotesCatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString("name");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_cat, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the batch on every resume and shows each tab button only when its upgrade flag
        // is non-zero. With an empty stored item, both the previous otsItem and the visibilities
        // stay as they were.
        String item = AppPreferenceManager.getRawBatchItem(getContext());
        if (!item.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(item, type);
            if (otsItem.getUpgradeNotes() != 0) {
                binding.eNotesLl.setVisibility(View.VISIBLE);
            } else {
                binding.eNotesLl.setVisibility(View.GONE);
            }

            if (otsItem.getUpgradePenddrive() != 0) {
                binding.notesLl.setVisibility(View.VISIBLE);
            } else {
                binding.notesLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CommonListingActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The presenter must exist, the adapter must be attached and otsItem must be loaded before
        // setSelected* runs. Those calls fetch immediately, and onResume has not yet run at this
        // point.
        presenter = new NotesAndBookPresenter();
        presenter.setView(this);
        setNotesAdapter();
        getOtsData();
        // The match ignores case: "book" or "Book" opens the book tab, while "eBook", as sent by
        // NotesFragment, or any other value opens notes.
        if (name.equalsIgnoreCase("Book")) {
            setSelectedBook();
        } else {
            setSelectedNotes();
        }
        // Tapping notesLl selects the book tab and tapping eNotesLl selects notes, matching how
        // setSelected* restyles these views.
        binding.notesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedBook();
            }
        });

        binding.eNotesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedNotes();
            }
        });

        // Retries whichever tab is current, using the same cache-then-network path as the initial
        // load.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickType == 0) {
                    getBook(true);
                }else{
                    getNotes(true);
                }
            }
        });

    }

    /**
     * Restyles both tab views and text colours for the notes state before fetching, so clickType
     * is already 1 when onNotesList checks it.
     */
    private void setSelectedNotes() {
        clickType = 1;
        binding.eNotesLl.setBackground(getResources().getDrawable(R.drawable.notes_tab_unselected));
        binding.tvENotes.setTextColor(getResources().getColor(R.color.white));
        binding.notesLl.setBackground(getResources().getDrawable(R.drawable.notes_tab_selected));
        binding.tvNotes.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        getNotes(true);
    }

    private void setSelectedBook() {
        clickType = 0;
        binding.notesLl.setBackground(getResources().getDrawable(R.drawable.notes_tab_unselected));
        binding.tvNotes.setTextColor(getResources().getColor(R.color.white));
        binding.eNotesLl.setBackground(getResources().getDrawable(R.drawable.notes_tab_selected));
        binding.tvENotes.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        getBook(true);
    }

    private void getOtsData() {
        String item = AppPreferenceManager.getRawBatchItem(getContext());
        if (!item.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(item, type);
        }
    }

    /**
     * Order is cache, then connectivity, then batch. A cached OtsData with a non-null list is
     * shown even if that list is empty, in which case onNotesList shows the empty layout and no
     * request is made until refresh clears the cache.
     */
    private void getNotes(boolean v) {
        OtsData data = getNotesOfflineData();
        if (data != null && data.getTestSerice() != null) {
            onNotesList(data);
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                noNetwork(false);
                // Without batch ids no request can be built, so the empty layout is shown through
                // the normal callback.
                if (otsItem == null) {
                    onNotesList(null);
                    return;
                }
                // The trailing active status is sent as a string, e.g. status 1 becomes "1".
                presenter.getNotesList(v, getContext(), AppPreferenceManager.getUserId(getContext()), otsItem.getDlbGrpId(), otsItem.getDlbPkgId(), otsItem.getDlbXmId(), "" + otsItem.getActivstatus());
            } else {
                noNetwork(true);
                showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
            }
        }
    }

    /**
     * Book counterpart of getNotes: same cache check, connectivity check and null-batch fallback,
     * reading the "BOOK" cache and answering through onBookList.
     */
    private void getBook(boolean v) {
        OtsData data = getBookOfflineData();
        if (data != null && data.getTestSerice() != null) {
            onBookList(data);
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                noNetwork(false);
                if (otsItem == null) {
                    onBookList(null);
                    return;
                }
                presenter.getBookList(v, getContext(), AppPreferenceManager.getUserId(getContext()), otsItem.getDlbGrpId(), otsItem.getDlbPkgId(), otsItem.getDlbXmId(), "" + otsItem.getActivstatus());
            } else {
                noNetwork(true);
                showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
            }
        }

    }

    /**
     * One adapter in a two-column grid serves both tabs; each list callback pushes its items into
     * it.
     */
    private void setNotesAdapter() {
        notesAdapter = new NotesItemAdapter(getActivity(), this);
        binding.rvNotes.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvNotes.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotes.setAdapter(notesAdapter);
    }

    /**
     * The snackbar is anchored on the swipe layout; the action button is added only when a
     * listener is given, so null btn and listener give a plain message.
     */
    public void showSnackBar(String msg, String btn, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.swipeRefreshLayout, msg, Snackbar.LENGTH_LONG);
        // Changing message text color
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btn, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onNotesItemClick(View v, int pos, OtsItem item) {
        // Only items in the notes tab open a detail screen, passing the item's package title as
        // name; taps in the book tab do nothing.
        if (clickType == 1) {
            Intent intent1 = new Intent(getContext(), CommonListingActivity.class);
            intent1.putExtra("FRAG_TYPE", "VIDEO_LISTS");
            intent1.putExtra("type", "eNotes");
            intent1.putExtra("name", item.getDlbPkgTitle());
            getContext().startActivity(intent1);
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (clickType == 0) {
            // Writes null over the tab's cache entry. The offline readers treat null or empty as
            // absent, so the following fetch skips the cache and goes to the network.
            AppPreferenceManager.getInstance(getContext()).putString("BOOK", null);
            getBook(true);
        } else {
            AppPreferenceManager.getInstance(getContext()).putString("NOTES", null);
            getNotes(true);
        }
    }

    @Override
    public void onError(String v) {
        super.onError(v);
        // Stops the refresh spinner after the base class has handled the error.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNotesList(OtsData data) {
        // Drops results meant for the book tab; the spinner is left to onBookList in that case.
        if (clickType != 1) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null && data.getTestSerice() != null && data.getTestSerice().size() > 0) {
            binding.rvNotes.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            notesAdapter.notifyNotes(data.getTestSerice());
            // The list is cached only when it has at least one item, so an empty or failed
            // response never replaces the stored list.
            AppPreferenceManager.getInstance(getContext()).putString("NOTES",new Gson().toJson(data));
        }else{
            binding.rvNotes.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBookList(OtsData data) {
        if (clickType != 0) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null && data.getTestSerice() != null && data.getTestSerice().size() > 0) {
            binding.rvNotes.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            notesAdapter.notifyNotes(data.getTestSerice());
            AppPreferenceManager.getInstance(getContext()).putString("BOOK",new Gson().toJson(data));
        }else{
            binding.rvNotes.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows only the retry layout; false shows the list and hides both the empty and retry
     * layouts, which the list callbacks then adjust.
     */
    private void noNetwork(boolean b) {
        if (b) {
            binding.rvNotes.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        } else {
            binding.rvNotes.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when nothing is stored under "BOOK"; otherwise the JSON written by onBookList
     * is parsed back into OtsData.
     */
    private OtsData getBookOfflineData() {
        OtsData data = null;
        String strDataFromPref = AppPreferenceManager.getInstance(getContext()).getString("BOOK");
        if (strDataFromPref != null && !strDataFromPref.equals("")) {
            Type type = new TypeToken<OtsData>() {
            }.getType();
            data = new Gson().fromJson(strDataFromPref, type);
            return data;
        }
        return data;
    }

    private OtsData getNotesOfflineData() {
        OtsData data = null;
        String strDataFromPref = AppPreferenceManager.getInstance(getContext()).getString("NOTES");
        if (strDataFromPref != null && !strDataFromPref.equals("")) {
            Type type = new TypeToken<OtsData>() {
            }.getType();
            data = new Gson().fromJson(strDataFromPref, type);
            return data;
        }
        return data;
    }


}

/*
 * Lists the files stored in the app's private "classpdf" directory and opens a tapped entry in
 * PDFActivity. fatchDownloadedFile fills the shared arrayList and rebuilds the adapter on each
 * call. onRefresh clears that list first and then refetches. onRefresh runs both on swipe and on
 * every onResume, so the list is rescanned whenever the fragment returns to the foreground.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.R;
import com.talvivik.databinding.FragmentPdfDownloadBinding;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.adapter.VideoDownloadAdapter;
import com.talvivik.ui.model.LocalVideodownload;
import com.talvivik.utils.permission.PermissionCaller;

import java.io.File;
import java.util.ArrayList;

public class PdfDownload extends BaseFragment implements VideoDownloadAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentPdfDownloadBinding binding;
    VideoDownloadAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ArrayList<LocalVideodownload> arrayList;


    private String mParam1;
    private String mParam2;

    public PdfDownload() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Handing the fragment to the binding lets the layout refer to its public methods, such as
     * onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_download, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PermissionCaller.getInstance(getActivity()).isAccessReadWrite(100);
        // The list is created here before the first fetch. onResume then calls onRefresh, which
        // clears it before scanning again, so entries are not added twice.
        arrayList = new ArrayList<>();
        fatchDownloadedFile();
        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.toolbar.overflow.setVisibility(View.GONE);

        binding.toolbar.title.setText(getString(R.string.str_pdf));
    }


    public void fatchDownloadedFile() {
        String path = getActivity().getFilesDir().getPath();
        // The directory is resolved under getFilesDir(), so only the app's own storage is scanned.
        // If the directory does not exist, listFiles returns null and the empty-state branch runs.
        File file = new File(path, "/classpdf/");
        File[] subFile = file.listFiles();

        if (subFile != null && subFile.length > 0) {

            for (File value : subFile) {
                LocalVideodownload localVideodownload = new LocalVideodownload();

                String fileExtention = value.getName().toLowerCase();
                // The match looks for ".pdf" anywhere in the lowercased name. For example,
                // "Notes.PDF" and "a.pdf.tmp" both match, while "notes.txt" does not.
                if (fileExtention.contains(".pdf")) {
                    localVideodownload.setFilePath((value.getPath()));
                    localVideodownload.setName(value.getName());
                    localVideodownload.setParentFileName(value.getName());
                }


                // Every entry in the directory is added, including non-matching ones. Those stay
                // with no path or name, so a tap on them falls into the snackbar branch of
                // onItemClick.
                arrayList.add(localVideodownload);
            }

            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.recyclerVideoList.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built on every fetch instead of notifying the old one of changes.
            adapter = new VideoDownloadAdapter(getActivity(), arrayList, this::onItemClick);
            binding.recyclerVideoList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerVideoList.setAdapter(adapter);


        } else {
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setVisibility(View.GONE);
        }

        // This stops the spinner that onRefresh started, on both the found and the empty branch.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onItemClick(View view, int position, LocalVideodownload localVideodownload) {
        // From API 33 (TIRAMISU) the read/write permission check is skipped, and the extra
        // "showOffline" flag is sent as true. Older versions open the file only when
        // isAccessReadWrite returns true, and otherwise do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (!TextUtils.isEmpty(localVideodownload.getFilePath())) {
                try {
                    Intent i = new Intent(getActivity(), PDFActivity.class);
                    i.putExtra("selectedFileName", localVideodownload.getFilePath());
                    i.putExtra("showOffline", true);
                    startActivity(i);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SnackBar(binding.cordinatorLayout, "Pdf is not vaild or unavailable right now");
            }
        }else {

            if (PermissionCaller.getInstance(getActivity()).isAccessReadWrite(100)) {
                if (!TextUtils.isEmpty(localVideodownload.getFilePath())) {
                    try {
                        Intent i = new Intent(getActivity(), PDFActivity.class);
                        i.putExtra("selectedFileName", localVideodownload.getFilePath());
                        startActivity(i);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackBar(binding.cordinatorLayout, "Pdf is not vaild or unavailable right now");
                }
            }
        }

    }


    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Clearing first keeps a refresh from appending a second copy of the same files to the
        // list.
        if (arrayList!=null && arrayList.size()>0){
            arrayList.clear();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        fatchDownloadedFile();
    }
}

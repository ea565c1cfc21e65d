/*
 * Shows the PDF notes of one package, passed in as an OtsItem under the "object" argument, as a
 * list that can be filtered by topic. onActivityCreated wires a NotesPresenter, the note list and
 * a horizontal topic-chip row, then asks for page 0. The presenter answers through onSuccess,
 * which refills the lists, marks each note by whether its PDF already sits in Downloads/classpdf,
 * and rebuilds the chips. Tapping an item downloads, deletes or opens its PDF, or offers a
 * purchase when the package is inactive. Scrolling to the end of a list of at least 50 asks for
 * the next page, and pull-to-refresh restarts from page 0.
 */
package com.talvivik.ui.fragments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.talvivik.databinding.PlusNotesFragmentBinding;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.adapter.DailyVideoAdapter;
import com.talvivik.ui.adapter.VideoTopicFilterAdapter;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusVideoFilterCategory;
import com.talvivik.ui.presenter.NotesPresenter;
import com.talvivik.ui.view.INotesView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.permission.PermissionCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.hms.roomkit.R;

/**
 * Serves as the presenter's view, the click listener of both adapters and the swipe-refresh
 * listener, so all callbacks arrive here.
 */
public class PlusNotesFragment extends BaseFragment implements INotesView,
        DailyVideoAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        VideoTopicFilterAdapter.OnItemClickListener<PlusVideoFilterCategory> {
    private static final String TAG = PlusNotesFragment.class.getSimpleName();
    NotesPresenter presenter;
    /**
     * The list the DailyVideoAdapter holds by reference, so the code always clears and refills
     * this same object rather than assigning a new list.
     */
    ArrayList<DailyVideo.Homedatum> listEducator;
    /**
     * Holds every note of the pages loaded so far; topic filtering rebuilds listEducator from it,
     * and both lists share the same item objects.
     */
    ArrayList<DailyVideo.Homedatum> listEducatorFilter;
    List<String> listDatesFilter;
    /**
     * Chip entries for the topic row, with "All" (id "-1") always inserted at index 0 by
     * onSuccess.
     */
    List<PlusVideoFilterCategory> listCategoryFilter;
    /**
     * Page index sent to the presenter: 0 on first load and refresh, raised by one in
     * loadMoreItems.
     */
    int page = 0;
    LinearLayoutManager mLayoutManager;
    LinearLayoutManager filterLayoutManager;
    DailyVideoAdapter adapter;
    PlusNotesFragmentBinding binding;
    OtsItem otsItem;
    /**
     * Set in onSuccess when a page has fewer than 50 items; once true, the scroll listener
     * requests no further pages until a refresh clears it.
     */
    private boolean isLastPage = false;
    /**
     * True from loadMoreItems until the next onSuccess, so repeated scroll events cannot fire
     * several page requests at once.
     */
    private boolean isLoading = false;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= 50) {
                    loadMoreItems();
                }
            }
        }
    };
    VideoTopicFilterAdapter plusVideoFilterAdapter;

    public PlusNotesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setFragment hands this fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.plus_notes_fragment, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new NotesPresenter();
        presenter.setView(this);
        if (getArguments() != null && getArguments().containsKey("object")) {
            // otsItem is dereferenced unconditionally below, so the fragment must be created with
            // an "object" parcelable argument.
            otsItem = getArguments().getParcelable("object");
        }
        listDatesFilter = new ArrayList<>();
        listCategoryFilter = new ArrayList<>();

        listEducator = new ArrayList<>();
        listEducatorFilter = new ArrayList<>();
        adapter = new DailyVideoAdapter(getActivity(), listEducator, this::onEducatorClick, 1);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(mLayoutManager);
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.addOnScrollListener(recyclerViewOnScrollListener);
        // Starts the first load with page 0 and the package id from otsItem.
        presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());

        // A second list replaces the one made above; this is the instance the chip adapter
        // receives and onSuccess fills.
        listCategoryFilter = new ArrayList<>();
        plusVideoFilterAdapter = new VideoTopicFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(DailyVideo response) {
        isLoading = false;

        if (listEducator != null)
            listEducator.clear();

        // A later page adds to the notes already loaded; page 0 starts them again. The shown list
        // restarts from all of them, as the chip row goes back to "All" below.
        if (page == 0 && listEducatorFilter != null)
            listEducatorFilter.clear();
        listEducator.addAll(listEducatorFilter);

        if (listDatesFilter != null)
            listDatesFilter.clear();

        if (listCategoryFilter != null)
            listCategoryFilter.clear();

        // An empty homedata list shows the snackbar whatever the status.
        if (response.getHomedata().size() == 0)
            showSnackBarDetail("No more video feed available!", null, null);

        // Items are taken only when status is 1; with any other status no notes are added and
        // the views are left as they were.
        if (response.getStatus() == 1) {
            if (response.getHomedata().size() > 0) {
                listEducator.addAll(response.getHomedata());
                listEducatorFilter.addAll(response.getHomedata());
                // Shows the lists again in case an earlier empty answer hid them.
                binding.recyclerData.setVisibility(View.VISIBLE);
                binding.recyclerCategory.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                // The PDF's local name is the URL part after its last '/'; for ".../notes/ch1.pdf"
                // that is "ch1.pdf", the same name processDownload saves to.
                String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//classpdf/";
                String fileName = "";
                // Mark each item by whether its PDF is already in the download folder
                for (int j = 0; j < listEducator.size(); j++) {
                    fileName = listEducator.get(j).getPostPdfUrl().
                            substring(listEducator.get(j).getPostPdfUrl().
                                    lastIndexOf('/') + 1);
                    // Stores 1 when the file exists and 0 otherwise; onEducatorClick reads this
                    // flag to choose between delete or open and download or browse.
                    listEducator.get(j).setCheckfileDownloaded(new File(imagePath + fileName).exists() == true
                            ? 1 : 0);
                    listEducatorFilter.get(j).setCheckfileDownloaded(new File(imagePath + fileName).exists() == true
                            ? 1 : 0);
                }
                // Drops the loading footer added by onRefresh before redrawing the list.
                adapter.removeFooter();
                adapter.notifyDataSetChanged();
            } else if (listEducator.size() == 0) {
                binding.recyclerData.setVisibility(View.GONE);
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }

        // 50 is the full-page size. Example: a page of 50 items keeps the footer and allows
        // paging; a page of 37 items sets isLastPage and drops the footer.
        if (response.getHomedata().size() >= 50)
            adapter.addFooter();
        else {
            isLastPage = true;
            adapter.removeFooter();
        }

        // Filter Part
        String[] dateSplit = response.getNameString().split(",");
        listDatesFilter.addAll(Arrays.asList(dateSplit));

        for (int k = 0; k < dateSplit.length; k++) {
            listDatesFilter.add(dateSplit[k]);
            PlusVideoFilterCategory filterCategory = new PlusVideoFilterCategory();
            filterCategory.setId(String.valueOf(k));
            filterCategory.setName(String.valueOf(dateSplit[k]));
            filterCategory.setSlug(String.valueOf(dateSplit[k]));
            listCategoryFilter.add(filterCategory);
        }
        listDatesFilter.add("All");
        listDatesFilter.addAll(listDatesFilter);

        PlusVideoFilterCategory filterCategory = new PlusVideoFilterCategory();
        filterCategory.setId("-1");
        filterCategory.setName("All");
        filterCategory.setSlug("All");
        // Putting "All" at index 0 is what lets onItemClickFilter treat position 0 as "show
        // everything".
        listCategoryFilter.add(0, filterCategory);
        // Starts the chip row with "All" selected, matching the unfiltered list just loaded.
        plusVideoFilterAdapter.setSelectedItem(filterCategory);
        plusVideoFilterAdapter.notifyDataSetChanged();

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onEducatorClick(View v, int position, DailyVideo.Homedatum lobj) {
        String mPathPdf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//classpdf/";
        String fileName = lobj.getPostPdfUrl().substring(lobj.getPostPdfUrl().lastIndexOf('/') + 1);
        if (v.getId() == R.id.imageDownload) {
            if (otsItem.getActivstatus() == 0)
                buyPackages(true);
            else {
                if (!TextUtils.isEmpty(lobj.getPostPdfUrl())) {

                    // A flag of 1 means the file was found on disk, so this tap asks before
                    // deleting it.
                    if (lobj.isCheckfileDownloaded() == 1) {
                        final AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(getContext());

                        mAlertDialogBuilder.setTitle("Attention!!!");
                        mAlertDialogBuilder.setMessage("Are you sure , you want to delete PDF");
                        mAlertDialogBuilder
                                .setNegativeButton(getString(R.string.cancel),
                                        (dialog, id) -> dialog.dismiss()).setPositiveButton(getString(R.string.delete).toString(), (dialog2, id) -> {
                            String mPath = mPathPdf + fileName;
                            File imgFile = new File(mPath);
                            // If the plain delete leaves the file in place, it tries the canonical
                            // path, then an app-private file of the same name. onRefresh then
                            // reloads page 0 so the flags are computed again from disk.
                            imgFile.delete();
                            if (imgFile.exists()) {
                                try {
                                    imgFile.getCanonicalFile().delete();
                                    if (imgFile.exists()) {
                                        getActivity().deleteFile(imgFile.getName());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            onRefresh();
                            dialog2.dismiss();
                        });
                        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();
                        mAlertDialog.show();
                    } else {
                        // The flag is set to 1 as soon as downloadFile has queued the download,
                        // before the file is on disk, so the icon changes at once.
                        if (downloadFile(lobj))
                            lobj.setCheckfileDownloaded(1);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showSnackBarDetail("PDF not available ...", null, null);
                }
            }
        } else {
            if (otsItem.getActivstatus() == 0)
                buyPackages(true);
            else {
                if (lobj.isCheckfileDownloaded() == 1) {
                    // The local PDF opens only when both storage permissions are reported;
                    // otherwise this tap opens nothing.
                    if (PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 550)) {
                        File pdfFile = new File(mPathPdf + fileName);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A FileProvider content URI with a read grant lets the viewer app read
                        // the file under Downloads/classpdf.
                        intent.setDataAndType(FileProvider.getUriForFile(getActivity(), "com.talvivik.provider", pdfFile), "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }
                } else {
                    if (!TextUtils.isEmpty(lobj.getPostPdfUrl())) {
                        try {
                            // The remote URL goes to whatever app handles it; failures such as no
                            // matching app are caught and logged.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(lobj.getPostPdfUrl()));
                            startActivity(browserIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showSnackBarDetail("Pdf is not vaild or unavailable right now!!!", null, null);
                    }
                }
            }
        }
    }

    /**
     * The action button is added only when a listener is given; actionTitle is ignored otherwise.
     */
    public void showSnackBarDetail(String message, String actionTitle, View.OnClickListener onClickListener) {


        // The snackbar is anchored on the layout's coordinator view, and its text is forced to
        // white.
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(actionTitle, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Starts from page 0 again with an emptied list; the null checks only matter if this runs
        // before onActivityCreated set up the lists.
        page = 0;
        isLastPage = false;
        if (listEducator != null)
            listEducator.clear();
        if (listEducator == null)
            listEducator = new ArrayList<>();
        if (listEducatorFilter == null)
            listEducatorFilter = new ArrayList<>();
        if (adapter != null) {
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // When offline, the snackbar's Refresh action calls onRefresh again, so the user can
            // retry until a connection exists.
            showSnackBarDetail(getResources().getString(R.string.internet_issue),
                    getResources().getString(R.string.refresh),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
                        }
                    });
        }
    }

    private void loadMoreItems() {
        // isLoading is set before the request so scroll events fired meanwhile skip paging.
        isLoading = true;
        page += 1;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.internet_issue),
                    getResources().getString(R.string.refresh),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
                        }
                    });
        }
    }

    @Override
    public void onItemClickFilter(View v, int pos, PlusVideoFilterCategory filterCategory) {
        String filter = filterCategory.getName();
        listEducator.clear();
        if (pos == 0) {
            listEducator.addAll(listEducatorFilter);
        } else {
            for (int i = 0; i < listEducatorFilter.size(); i++) {
                if (filter.equals(listEducatorFilter.get(i).getTopic_name()))
                    listEducator.add(listEducatorFilter.get(i));
            }
        }
        // Selection and redraw happen only when the chip row holds entries, so a tap on an empty
        // row changes the data but not the display.
        if ((binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0)
                && listCategoryFilter.size() > 0) {
            if (plusVideoFilterAdapter != null) {
                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(filterCategory);
                plusVideoFilterAdapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends this package's fields to the cart, tagged with the "ots" source screen, no new item
     * and an empty pen price.
     */
    public void buyPackages(boolean flag) {
        showBuyAlert(getActivity(), flag, otsItem.getDlbXmId(),
                otsItem.getDlbXmName(), otsItem.getDlbXmSlug(), otsItem.getDlbXmImage(), otsItem.getDlbCntId(),
                "ots", false, otsItem.getDlbPkgId(),otsItem.getDlbPkgPrice(),
                otsItem.getDlbPkgOfferprice() ,otsItem.getDlbPkgMembership() ,
                "" ,otsItem.getDlbPkgTitle());
    }

    /**
     * With flag true the user confirms first, and the dialog has only a positive button; with flag
     * false the cart opens directly. The "has_new" extra is sent only on the dialog path.
     */
    public static void showBuyAlert(Context context, final boolean flag, final String group_id,
                                    final String group_name, final String group_slug, final String groupLogo,
                                    final String cnt_id, final String fromScreen, boolean hasNewItem,
                                    String dlbPkgId, String dlbPkgPrice,String dlbPkgOfferprice,
                                    String dlbPkgMembership,String dlb_pen_price,String dlbPkgTitle) {
        if (flag) {
            final AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(context);
            mAlertDialogBuilder.setTitle(context.getResources().getString(R.string.dialog_title));
            mAlertDialogBuilder.setCancelable(true);
            mAlertDialogBuilder.setMessage(context.getResources().getString(R.string.dialog_message));
            mAlertDialogBuilder
                    .setPositiveButton(context.getResources().getString(R.string.text_yes_caps),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(context, MyCartActivity.class);
                                    intent.putExtra("dlb_xm_image", groupLogo);
                                    intent.putExtra("packages", "packages");
                                    intent.putExtra("dlb_xm_id", group_id);
                                    intent.putExtra("dlb_xm_slug", group_slug);
                                    intent.putExtra("group_name", group_name);
                                    intent.putExtra("dlb_cnt_id", cnt_id);
                                    intent.putExtra("from_screen", fromScreen);
                                    intent.putExtra("has_new", hasNewItem);
                                    intent.putExtra("dlbPkgId", dlbPkgId);
                                    intent.putExtra("dlbPkgPrice", dlbPkgPrice);
                                    intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
                                    intent.putExtra("dlbPkgMembership", dlbPkgMembership);
                                    intent.putExtra("dlb_pen_price",dlb_pen_price);
                                    intent.putExtra("dlbPkgTitle", dlbPkgTitle);
                                    context.startActivity(intent);
                                }
                            });
            final AlertDialog mAlertDialog = mAlertDialogBuilder.create();
            mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    // The buttons are styled in the show listener because AlertDialog.getButton
                    // returns null until the dialog has been shown.
                    mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                    mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundResource(R.drawable.shape_blue_rec);
                }
            });
            mAlertDialog.show();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", groupLogo);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", group_id);
            intent.putExtra("dlb_xm_slug", group_slug);
            intent.putExtra("group_name", group_name);
            intent.putExtra("dlb_cnt_id", cnt_id);
            intent.putExtra("from_screen", fromScreen);
            intent.putExtra("dlbPkgId", dlbPkgId);
            intent.putExtra("dlbPkgPrice", dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership", dlbPkgMembership);
            intent.putExtra("dlb_pen_price",dlb_pen_price);
            intent.putExtra("dlbPkgTitle", dlbPkgTitle);
            context.startActivity(intent);
        }
    }

    /** True when the download was queued. */
    private boolean downloadFile(DailyVideo.Homedatum lobj) {
        // The download is queued only when PermissionCaller reports both storage permissions;
        // otherwise nothing is downloaded for this tap.
        if (PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 550)) {
            return processDownload(lobj);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPremissionGrant = true;
        for (int grantedResult : grantResults) {
            if (grantedResult != PackageManager.PERMISSION_GRANTED) {
                isPremissionGrant = false;
                break;
            }
        }
        if (!isPremissionGrant) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(getResources().getString(R.string.permission_denied_error));
        }

    }

    private boolean processDownload(DailyVideo.Homedatum sessionFile) {
        try {
            // Uses the same last-segment file name that onSuccess and onEducatorClick look for.
            String fileName = sessionFile.getPostPdfUrl().
                    substring(sessionFile.getPostPdfUrl().
                            lastIndexOf('/') + 1);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(sessionFile.getPostPdfUrl()));
            // Allows Wi-Fi or mobile data but not roaming, and shows a system notification when
            // the download completes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves the file under Downloads/classpdf, the folder onSuccess checks, so the next
            // reload marks the note as downloaded.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "//classpdf//" + fileName);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            showSnackBarDetail(sessionFile.getTitle() + " pdf downloading start in background...", null, null);
            return true;
        } catch (Exception e) {
            // Errors such as a malformed URL are logged only, and the caller leaves the
            // downloaded flag as it was.
            e.printStackTrace();
            return false;
        }
    }


}

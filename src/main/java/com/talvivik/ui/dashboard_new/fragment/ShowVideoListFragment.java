/*
 * Lists the lessons of one category, as videos or, when the type argument is eNotes, as notes, and
 * opens the chosen item. getData picks the source: videos come first from a JSON copy kept in
 * preferences under the category id, and from the presenter when no copy exists or a
 * pull-to-refresh is pending, while notes are always requested online. getData runs when the view
 * is created, on retry, on pull-to-refresh, and in onResume after a download flag is seen. The
 * presenter answers through onSuccess or onError, which stop the shimmer and the spinner, and
 * onSuccess also caches fresh video data and rebuilds the adapter. A tap goes through
 * onVideoClick, which applies the package and release-time rules, then sendPlayerActivity, which
 * picks a live room, a stream player, a media player, a PDF viewer or a downloaded file.
 */
package com.talvivik.ui.dashboard_new.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvivik.R;
import com.talvivik.databinding.FragmentShowVideoListBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.MediaPlayActivity;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.dashboard_new.activity.CommonListingActivity;
import com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow;
import com.talvivik.ui.drmplayer.PlayerActivity;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.fragments.PlusVideoDetailFragment;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.presenter.VideoListingPrasenter;
import com.talvivik.ui.view.VideoListingView;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import live.hms.roomkit.ui.HMSPrebuiltOptions;
import live.hms.roomkit.ui.HMSRoomKit;

public class ShowVideoListFragment extends BaseFragment implements VideoListingView, AdapterVideoShow.OnVideoClickListener, SwipeRefreshLayout.OnRefreshListener {

    private AdapterVideoShow videoAdapter;
    /**
     * Kept across view re-creation: onCreateView reuses it, so the same view tree is returned when
     * the fragment comes back.
     */
    private FragmentShowVideoListBinding binding;
    VideoListingPrasenter prasenter;
    /**
     * Last list delivered to onSuccess; the sort button reverses its homedata in place, and the
     * whole object is passed to each player screen.
     */
    DailyVideo videoData;
    /**
     * grpId and pkgId are read from preferences in onCreate and sent with each presenter request.
     * catId is also the preferences key of the cached video list. currentDate is filled from each
     * response and used for the release-time checks.
     */
    String grpId="",pkgId="",catId="",teacherName="",subjectName="",teacherImg="",currentDate="",showCustomPlayer="",type;
    /**
     * isOffline marks that the current list came from the preferences cache, so onSuccess does not
     * write it back. onRefresh forces getALlVideo past the cache and is cleared by onSuccess. asc
     * is the order flag passed to the adapter.
     */
    boolean isOffline=false,onRefresh=false,asc=false;
    /**
     * Batch item parsed from preferences. Its active status decides which items may be played, and
     * onSuccess copies the teacher and subject details into it before the adapter receives it.
     */
    OtsItem otsItem;

    /**
     * Packs the category id, teacher name, subject name, teacher image and listing type into
     * arguments; onCreate reads them back under the same keys, so both places must change
     * together.
     */
    public static ShowVideoListFragment newInstance(String id, String name, String subject, String teacherImg, String type) {
        ShowVideoListFragment fragment = new ShowVideoListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("teacher_name", name);
        args.putString("name", subject);
        args.putString("teacher_img", teacherImg);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grpId=AppPreferenceManager.getdlbGrpId(getContext());
        pkgId=AppPreferenceManager.getDlbPkgId(getContext());
        if (getArguments() != null) {
            catId = getArguments().getString("id");
            teacherName = getArguments().getString("teacher_name");
            subjectName = getArguments().getString("name");
            teacherImg = getArguments().getString("teacher_img");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (null == this.binding) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_video_list, container, false);
            this.binding.setFragment(this);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-parsed on each resume so that a batch changed on another screen is seen; a missing or
        // empty value keeps the previous otsItem.
        String rawBatchItem = AppPreferenceManager.getRawBatchItem(getContext());
        if (null != rawBatchItem && !rawBatchItem.equals("")) {
            Type type = new TypeToken<OtsItem>() {
            }.getType();
            otsItem = new Gson().fromJson(rawBatchItem, type);
        }



        // The flag is cleared before reloading, so each flag causes only one reload; getData may
        // still serve the cached list unless a refresh is pending.
        if (AppPreferenceManager.getDownloadStatus(getContext()))
        {
            AppPreferenceManager.setDownloadStatus(getContext(),false);
            getData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before getData, which calls it.
        prasenter = new VideoListingPrasenter();
        prasenter.setView(this);
((CommonListingActivity)getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        getData();

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reverses videoData.homedata in place, flips asc and rebuilds the
                // adapter with the new flag; two taps bring back the original order.
                if (asc){
                    asc=false;
                    Collections.reverse(videoData.homedata);
                }else{
                    asc=true;
                    Collections.reverse(videoData.homedata);
                }

                setVideos(videoData.homedata,asc);


            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isResumed();
        }
    }

    /**
     * Chooses the source by listing type, compared without case: eNotes loads notes, and any other
     * or null type loads videos, in both cases without a progress dialog from these callers.
     */
    private void getData(){
        if (type!=null&&type.equalsIgnoreCase("eNotes")){
           getALleNotes(false);
        }else {
            getALlVideo(false);
        }
    }

    private void getALlVideo(boolean isProgress) {
        // Cache-first: a stored list is shown unless a pull-to-refresh set onRefresh. Example: a
        // first visit finds no entry under catId, so the list is fetched online and onSuccess
        // stores it; the next visit shows that copy with no network call.
        DailyVideo videoList = getVideoList(catId);
        if (videoList != null&&!onRefresh) {
            isOffline=true;
            binding.rvVideoList.showShimmerAdapter();
            onSuccess(videoList);
        } else {
            isOffline=false;
            // With no connection, the no-network layout with its retry button replaces the list,
            // and the spinner is stopped so it does not keep turning.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                noNetwork(false);
                binding.rvVideoList.showShimmerAdapter();
             prasenter.getDailyVideo(isProgress,getContext(),grpId,pkgId,catId);
            } else {

                noNetwork(true);
                binding.swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(),getResources().getString(R.string.no_internet_network_message),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Notes have no offline copy here, so a connection is required every time.
     */
    private void getALleNotes(boolean isProgress) {

        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            noNetwork(false);
            binding.rvVideoList.showShimmerAdapter();

            // Unlike the video request, the notes request sends the user id rather than the
            // category id.
            String userId=AppPreferenceManager.getUserId(getContext());
            prasenter.getENotesList(isProgress,getContext(),userId,grpId,pkgId);
        } else {

            noNetwork(true);
            binding.swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_network_message),Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds a new adapter on every call instead of updating the old one. b is the order flag, and
     * currentDate and otsItem are read at call time, so they must be set first.
     */
    private void setVideos(List<DailyVideo.Homedatum> homedata, boolean b) {
        binding.rvVideoList.setHasFixedSize(true);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter = new AdapterVideoShow(getContext(), this::onVideoClick, homedata,otsItem,-1,currentDate,b);
        binding.rvVideoList.setItemAnimator(new DefaultItemAnimator());
        binding.rvVideoList.setAdapter(videoAdapter);
    }

    @Override
    public void onSuccess(DailyVideo data) {
        // Clearing onRefresh here lets later loads use the cache again.
        onRefresh=false;
        binding.rvVideoList.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);

        videoData=data;
        // Only network results are stored, as JSON under catId, so a cached list is never written
        // back over itself; getVideoList later reads this entry.
        if (!isOffline) {
            AppPreferenceManager.getInstance(getContext()).putString(catId, new Gson().toJson(data));
        }

        // A null or empty homedata shows the empty layout and hides the sort button.
        if (data.homedata!=null&&data.homedata.size()>0) {
            noData(false);
            if (type!=null&&type.equalsIgnoreCase("eNotes")){
                binding.fab.setVisibility(View.GONE);
            }else {
                binding.fab.setVisibility(View.VISIBLE);
            }

            // Saved before the adapter is built, so its release checks and later clicks use the
            // server date.
            currentDate=data.getCurrentdate();

            if (otsItem!=null){
                otsItem.setTeacher_name(teacherName);
                otsItem.setSubjectName(subjectName);
                otsItem.setTeacherImg(teacherImg);
            }

            // The adapter is built 100 ms later on the Looper of the calling thread, which the
            // no-argument Handler constructor requires, so onSuccess must run on a thread with a
            // Looper, such as the main thread. The list always starts with order flag false.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    setVideos(data.homedata,false);

                }
            },100);


        }else {
            binding.fab.setVisibility(View.GONE);
            noData(true);
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // The shimmer and the refresh spinner are stopped here.
        binding.rvVideoList.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onVideoClick(View view, int position, DailyVideo.Homedatum data, boolean isOffline) {

        // Copies the clicked item into a CommunityItem for the media and PDF screens; parseInt
        // throws NumberFormatException if the post type is not a whole number.
        CommunityItem object = new CommunityItem();

        object.setId(data.getId());
        object.setTitle(data.getTitle());
        object.setPost_pdf_url(data.getPostPdfUrl());
        object.setPostedDate(data.getPostedDate());
        object.setPost_url(data.getPostUrl());
        object.setPst_type(Integer.parseInt(data.getPstType()));
        object.setComment_Private(data.getComment_is_private());
        object.setPdfEncrypted(data.getPdfEncrypted());

        // Active status 0 allows only items of post type 1, and any other type goes to the package
        // purchase prompt; any other status allows every item. In both cases, an item whose
        // play-count time for currentDate is over 1000 (milliseconds, as the pendingHour extra
        // reads it) is not opened, and its posted date is shown instead.
        if (otsItem.getActivstatus()==0) {
            if (data.getPstType().equalsIgnoreCase("1")) {
                if (data.getVideoPlayCountTime(currentDate) > 1000) {
                    toast("This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(data.getPostedDate()));
                } else {
                    sendPlayerActivity(data, position, object,isOffline);
                }
            } else {
                Helper.buyPackages(true,otsItem,getContext());
            }
        } else {

            if (data.getVideoPlayCountTime(currentDate)>1000) {
                toast("This will be available from : "+ SystemUtility.getFormattedDateForSpeedTest(data.getPostedDate()));
            }
            else {
                sendPlayerActivity(data, position, object,isOffline);

            }

        }

    }



    private void sendPlayerActivity(DailyVideo.Homedatum data, int position, CommunityItem object, boolean isOffline) {


        // Download record for this item, looked up by its id under the video kind; null means
        // there is no record.
        OfflineData offlineDataIds = eMedicozDownloadManager.getOfflineDataIds(data.getId(), "video", getActivity(),data.getId());



        // The online branch runs when isOffline is true, when no download record exists, or when
        // the record already carries request info; only a record without request info goes on to
        // the downloaded-file branch below.
        if (isOffline||offlineDataIds==null||offlineDataIds.getRequestInfo() != null) {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                // Sources are tried in this order: a viewer code with no HLS path opens the HMS
                // prebuilt room; an AWS full URL or HLS path opens the stream player; a post URL
                // opens MediaPlayActivity; a PDF URL asks before opening PDFActivity; otherwise
                // the class is reported as still processing. Example: an item with both a viewer
                // code and an HLS path goes to the stream player.
                if (data.getViewer100msCode()!=null&&!data.getViewer100msCode().equalsIgnoreCase("") && (data.getAwsHslPath()==null||data.getAwsHslPath().equalsIgnoreCase(""))) {
                    // Joins with the stored user name and user id; the remaining options are left
                    // null and false.
                    HMSPrebuiltOptions hmsPrebuiltOptions = new HMSPrebuiltOptions(AppPreferenceManager.getUserName(getContext()), AppPreferenceManager.getUserId(getContext()), null, false);
                    HMSRoomKit.INSTANCE.launchPrebuilt(data.getViewer100msCode(), getActivity(), hmsPrebuiltOptions);
                } else if ((data.getAwsFullUrl()!=null&&!data.getAwsFullUrl().equalsIgnoreCase(""))||(data.getAwsHslPath()!=null&&!data.getAwsHslPath().equalsIgnoreCase(""))) {
                    Intent intent = new Intent(getActivity(), com.talvivik.ui.activities.PlayerActivity.class);
                    intent.putExtra("teacher_name", teacherName);
                    intent.putExtra("name", subjectName);
                    intent.putExtra("teacher_img", teacherImg);
                    intent.putExtra("videoData", videoData);
                    intent.putExtra("playVideoData", data);
                    intent.putExtra("videoObjcet", data);
                    intent.putExtra("currentDate", currentDate);
                    // Remaining time in whole hours as a string, rounded down: 7,200,000 ms gives
                    // "2" and 3,599,999 ms gives "0".
                    intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(data.getVideoPlayCountTime(currentDate)));
                    intent.putExtra("index", position);
                    intent.putExtra("catId", catId);
                    startActivity(intent);
                }else if ((object.getPost_url()!=null&&!object.getPost_url().equalsIgnoreCase(""))) {
                    Intent videoIntent = new Intent(getActivity(), MediaPlayActivity.class);
                    videoIntent.putExtra("object", object);
                    videoIntent.putExtra("videoObjcet", data);
                    videoIntent.putExtra("index", position);
                    videoIntent.putExtra("KeyActiveStatus", "1");
                    videoIntent.putExtra("live_status", data.getClass_is_live());
                    videoIntent.putExtra("showCustomPlayer", showCustomPlayer);
                    videoIntent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                    videoIntent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(data.getVideoPlayCountTime(currentDate)));
                    videoIntent.putExtra("teacher_name", teacherName);
                    videoIntent.putExtra("name", subjectName);
                    videoIntent.putExtra("teacher_img", teacherImg);
                    videoIntent.putExtra("videoData", videoData);
                    videoIntent.putExtra("playVideoData", data);
                    videoIntent.putExtra("videoObjcet", data);
                    videoIntent.putExtra("currentDate", currentDate);
                    videoIntent.putExtra("catId", catId);
                    startActivity(videoIntent);
                }else if (!TextUtils.isEmpty(object.getPost_pdf_url())) {
                    AlertDialog.Builder builder
                            = new AlertDialog.Builder(getContext());
                    builder.setTitle("Download PDF");
                    builder.setMessage(
                            "Are you sure , you want to download pdf ?");
                    builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                    builder.setPositiveButton(getString(R.string.download), (dialog, which) -> {
                        dialog.dismiss();
                        // Connectivity is checked again at tap time because it may have changed
                        // while the dialog was open.
                        if (NetworkAlertUtility.isConnectingToInternet(requireContext())) {
                            Intent intent2 = new Intent(getActivity(), PDFActivity.class);
                            intent2.putExtra("selectedFileName", !TextUtils.isEmpty(object.getPost_pdf_url()) ? object.getPost_pdf_url() : "");
                            intent2.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                            intent2.putExtra("pdfEncrypted", !TextUtils.isEmpty(object.getPdfEncrypted()) ? object.getPdfEncrypted() : "");
                            startActivity(intent2);
                        } else {
                            toast(getString(R.string.no_internet_community_msg));
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }  else {
                    toast("please wait, your class is in processing...");
                }

            } else
            {
                NetworkAlertUtility.showNetworkFailureAlertNew(getContext());
            }

        }else {
            // Look up the stored download before playing the local file
            offlineDataIds.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDataIds.getDownloadid()));
            if (offlineDataIds.getRequestInfo()!=null) {
                // Only a finished download is played; a missing request or any other status leaves
                // the tap with no effect.
                if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {

                    String actualPath;
                    // videocrypt downloads resolve their path through Helper with the item's AWS
                    // token; other types play the file at the stored link under the app files
                    // directory.
                    if (offlineDataIds.getVideoType().equalsIgnoreCase("videocrypt")) {
                         actualPath = Helper.getOfflineVideoPath(getActivity().getFilesDir() + "/" + offlineDataIds.getLink(), data.getAwsUrlToken());
                    }else {
                         actualPath = getActivity().getFilesDir() + "/" + offlineDataIds.getLink();
                    }

                    Intent videoPlayerIntent = PlayerActivity.getVideoPlayerIntent(getContext(), actualPath, data.getTitle(), 0, object);
                    videoPlayerIntent.putExtra("teacher_name", teacherName);
                    videoPlayerIntent.putExtra("name", subjectName);
                    videoPlayerIntent.putExtra("teacher_img", teacherImg);
                    videoPlayerIntent.putExtra("videoData", videoData);
                    videoPlayerIntent.putExtra("playVideoData", data);
                    videoPlayerIntent.putExtra("currentDate", currentDate);
                    videoPlayerIntent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(data.getVideoPlayCountTime(currentDate)));
                    videoPlayerIntent.putExtra("index", position);
                    videoPlayerIntent.putExtra("videoType", offlineDataIds.getVideoType());
                    // The token from the download record goes to the player as the video password.
                    videoPlayerIntent.putExtra("videoPassword", offlineDataIds.getToken());
                    videoPlayerIntent.putExtra("catId", catId);
                    startActivity(videoPlayerIntent);

                }
            }
        }

    }




    @Override
    public void onRefresh() {
        // onRefresh makes getALlVideo skip the cache. It stays set until a successful load, so
        // after a failed refresh the next load also goes online.
        onRefresh=true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }
    /**
     * noData and noNetwork together give three screens: the list, the empty layout and the
     * no-network layout, each shown with the other two hidden.
     */
    private void noData(boolean b) {
        if (b) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.rvVideoList.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.rvVideoList.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }
    private void noNetwork(boolean b) {
        if (b) {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.rvVideoList.setVisibility(View.GONE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        }else {

            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.rvVideoList.setVisibility(View.VISIBLE);
            binding.noData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }
    /**
     * Also restores otsItem from preferences when it is still null, because getData first runs
     * from onViewCreated, before onResume parses it. Returns null when nothing is stored under id,
     * which sends getALlVideo to the network.
     */
    private DailyVideo getVideoList(String id) {
        if (null == otsItem) {
            String rawBatchItem = AppPreferenceManager.getRawBatchItem(getContext());
            if (null != rawBatchItem && !rawBatchItem.equals("")) {
                Type type = new TypeToken<OtsItem>() {
                }.getType();
                otsItem = new Gson().fromJson(rawBatchItem, type);
            }
        }

        DailyVideo videoList=null;
        AppPreferenceManager appPreferenceManager = AppPreferenceManager.getInstance(getContext());
        String listData = appPreferenceManager.getString(id);
        if (null != listData && !listData.equals("")) {
            Type video = new TypeToken<DailyVideo>() { }.getType();
            videoList = new Gson().fromJson(listData, video);
        }
        return videoList;
    }
}

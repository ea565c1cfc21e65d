/*
 * Lists the videos of one topic, loads them through a presenter and tracks their downloads.
 * Arguments read in onCreate feed both the adapter and the request, and onActivityCreated wires up
 * the presenter, the shared list, the adapter and the first receiver registration. onResume either
 * copies stored download progress into rows it already has or fetches the list again, and the
 * presenter answers through onSuccess or onfailure, which switch between the data, empty and
 * network layouts. A local broadcast receiver, keyed by the topic id, writes download status
 * changes into the matching list item and its on-screen row. The receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.talvivik.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.material.snackbar.Snackbar;
import com.talvivik.Class24App;
import com.talvivik.databinding.FragmentVideoBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.Utills;
import com.talvivik.extra.Utilss;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.service.DownloadService;
import com.talvivik.ui.activities.PlayVideoActivity;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;
import com.talvivik.ui.adapter.VideoAdapter;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.ui.model.TopicItem;
import com.talvivik.ui.model.VideoData;
import com.talvivik.ui.model.VideoItem;
import com.talvivik.ui.model.VideoPreparationItem;
import com.talvivik.ui.presenter.VideoDataPresenter;
import com.talvivik.ui.view.IVideoDataView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.talvivik.utils.clevertab.CleverTapAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import live.hms.roomkit.R;

/**
 * Serves as the presenter's view, the swipe-refresh listener and the adapter's click listener, so
 * all three callbacks land here and share the same fields.
 */
public class VideoFragment extends BaseFragment implements IVideoDataView,SwipeRefreshLayout.OnRefreshListener,VideoAdapter.OnItemClickListener<VideoItem> {

    FragmentVideoBinding binding;
    VideoDataPresenter presenter;
    /**
     * The adapter holds this same instance. onSuccess clears and refills it in place rather than
     * replacing it, so a notifyDataSetChanged call is enough for the adapter to see new rows.
     */
    ArrayList<VideoItem> list;
    VideoAdapter adapter;
    LinearLayoutManager dataLayoutManager;
    DatabaseHandler db;
    VideoPreparationItem videoPrepItem;
    PreparationItem prepItem;
    private DownloadReceiver mReceiver;
    /**
     * Stays 0 unless the argument is given. The value 1 lets VideoPlay open every item whatever
     * its type, and the same value goes to the adapter and the analytics event.
     */
    int activeStatus=0;
    String KeyEndDate="";
    /**
     * Static, so it is shared by every instance. This class only resets it to an empty string, in
     * onActivityCreated and in onResume.
     */
    public static String video_name="";
    TopicItem topicItem;
    int topicIndex=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each argument is read only when its key is present, so absent keys leave null items, 0
        // or an empty string. Later code calls getters on topicItem, prepItem and videoPrepItem
        // without checking them, so callers must supply those three.
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(getActivity());
        if(getArguments()!=null){
            if(getArguments().containsKey("PrepItem")){
                prepItem=getArguments().getParcelable("PrepItem");
            }
            if(getArguments().containsKey("VideoItem")){
                videoPrepItem=getArguments().getParcelable("VideoItem");
            }
            if(getArguments().containsKey("TopicItem")){
                topicItem=getArguments().getParcelable("TopicItem");
            }
            if(getArguments().containsKey("KeyActiveStatus")){
                activeStatus =getArguments().getInt("KeyActiveStatus");
            }
            if(getArguments().containsKey("KeyEndDate")){
                KeyEndDate=getArguments().getString("KeyEndDate");
            }
            if(getArguments().containsKey("TopicIndex")){
                topicIndex =getArguments().getInt("TopicIndex",0);
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, as the fragment returns the root itself.
        // setFragment lets layout expressions call back into this fragment.
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_video,container,false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and its view must both be set before any getData call, because the retry
        // button and onResume can trigger one.
        presenter=new VideoDataPresenter();
        presenter.setView(this);
        list=new ArrayList<>();
        video_name="";
        // The adapter gets the same list instance, the recycler view, the topic id and the topic
        // index, along with the active status and end date.
        adapter = new VideoAdapter(getActivity(), list, this,activeStatus,KeyEndDate,binding.recyclerOnlineTest,topicItem.getDlbToId(),topicIndex);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
       binding. network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        // getParentActivity returns null when the host is not PreparationTopicDetailActivity, so
        // this line needs that host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // This is the first registration. onResume registers again, and register unregisters any
        // earlier receiver before it does.
        register();
    }

    public void getData(){
        // When online, the request carries the token, the user id, the prep item's exam and
        // package fields, the video item's id and the topic id, and its result returns through
        // onSuccess or onfailure. When offline, the spinner is stopped and only the network layout
        // stays visible.
        if(NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getVideoData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(),prepItem.getDlbXmSlug(),
                    prepItem.getDlbPkgId(),videoPrepItem.getDlbCId(),topicItem.getDlbToId());
        }else{
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.  network.layoutNetwork.setVisibility(View.VISIBLE);
           binding.dataOuter.setVisibility(View.GONE);
          binding.  emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.error_network),null,null);
        }
    }

    /**
     * Shows a long snackbar with white text on the coordinator. The action and its yellow colour
     * are added only when a listener is given, so the action text is ignored otherwise. Every call
     * in this class passes null.
     */
    public void showSnackBar(String message, String action, final View.OnClickListener listener){
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if(listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while it is already resumed, for example after a pager
        // swipe, onResume is run again, because onResume skips its loading step while the fragment
        // is not visible to the user.
        if (isVisibleToUser && isResumed())
        {
            onResume();
        }
    }

    @Override
    public void  onResume() {
        super.onResume();
        Class24App.getInstance().trackScreenView("MyPackage Screen");
        video_name="";
        // The adapter is notified before the visibility check, so rows refresh even for a hidden
        // fragment.
        if(adapter!=null)
            adapter.notifyDataSetChanged();
        if (!getUserVisibleHint())
        {
            return;
        }
        // With rows already loaded, each row's progress is taken from the download manager, keyed
        // by the item's getDlbAwsVUrl().getHindi() URL. Only records with progress above 0 set
        // status 3. An empty list triggers a fetch instead.
        if(list!=null&&list.size()!=0){
            try {
                for (int i = 0; i < list.size(); i++) {
                    VideoItem info = list.get(i);
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(info.getDlbAwsVUrl().getHindi());
                    if (downloadInfo!=null&&downloadInfo.getProgress()>0) {
                        info.setProgress(downloadInfo.getProgress());
                        info.setDownloadPerSize(Utills.getDownloadPerSize(downloadInfo.getFinished(),downloadInfo.getLength()));
                        info.setStatus(3);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        }else{
            getData();
        }
        // Re-registering here pairs with unRegister in onPause. A hidden fragment returns early
        // above and so stays unregistered.
        register();
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegister();
    }

    public PreparationTopicDetailActivity getParentActivity(){
        if(getActivity() instanceof PreparationTopicDetailActivity) {
            return (PreparationTopicDetailActivity) getActivity();
        }else
            return null;
    }
    @Override
    public void onSuccess(VideoData data) {
        if(list==null)
            list=new ArrayList<>();
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data.getList()!=null && data.getList().size()>0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getList().size(); i++) {
                DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(data.getList().get(i).getDlbAwsVUrl().getHindi());
                if (downloadInfo!=null) {
                    data.getList().get(i).setProgress(downloadInfo.getProgress());
                    data.getList().get(i).setDownloadPerSize( Utilss.getDownloadPerSize(downloadInfo.getFinished(),downloadInfo.getLength()));
                    data.getList().get(i).setStatus(3);
                }
                list.add(data.getList().get(i));
            }
            adapter.notifyDataSetChanged();
        }else{
                binding.dataOuter.setVisibility(View.GONE);
             binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailure(VideoData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if(data!=null){
            if(data.getList()==null) {
                binding.dataOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onItemClick(View view, int position, VideoItem item) {
        // Only clicks on a row's dataOuter view are handled. The lookup name is the H title, or
        // the E title when the H title is empty. For example, H "" and E "Intro" query "Intro
        // hindi" first, then fall back to the H title plus " hindi".
        if (view.getId()==R.id.dataOuter){
            String filename ="";
            if(TextUtils.isEmpty(item.getDlbVTitleH())) {
                if (!TextUtils.isEmpty(item.getDlbVTitleE()))
                    filename = item.getDlbVTitleE();
            }
            else
                filename = item.getDlbVTitleH();
            String videoStr =db.CheckVideo(filename + " hindi");
            if (TextUtils.isEmpty(videoStr))
                videoStr = db.CheckVideo(item.getDlbVTitleH() + " hindi");
            // Playback is allowed whenever there is a connection. Offline, it needs a non-empty
            // database entry, and otherwise the network snackbar is shown.
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())){
                VideoPlay(position,item);
            }else if(!TextUtils.isEmpty(videoStr)&&videoStr.length()>0){
                VideoPlay(position,item);
            }else
                showSnackBar(getResources().getString(R.string.error_network),null,null);

        }
    }

    void VideoPlay(int position, VideoItem item) {
        // Opens the player only when the user is active or the item's type is "1", compared
        // case-insensitively. In any other case the method does nothing and gives no message.
        if(activeStatus==1 || (!TextUtils.isEmpty(item.getDlb_v_type()) &&item.getDlb_v_type().equalsIgnoreCase("1"))) {
            Intent i = new Intent(getActivity(), PlayVideoActivity.class);
            i.putExtra("scroll_pos", position);
            // The whole list goes with the click position, so the player can start at the clicked
            // item and move between the others.
            i.putParcelableArrayListExtra("videoList", list);
            i.putExtra("KeyEndDate", KeyEndDate);
            i.putExtra("activestatus", activeStatus);
            i.putExtra("topicId", topicItem.getDlbToId());
            i.putExtra("topicIndex", topicIndex);
            i.putExtra("activity_name", AppPreferenceManager.getClickedTopic(getActivity()));
            startActivity(i);

            // The analytics event is sent after the activity starts. Its failures are caught and
            // printed, so they never block playback. It reads the video id and English title from
            // the list at that position.
            try{
                Map<String, Object> clevertapEvent = new HashMap<>();
                clevertapEvent.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                clevertapEvent.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                clevertapEvent.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                clevertapEvent.put("Topic ID", list.get(position).getDlbVId());
                clevertapEvent.put("Video Name", list.get(position).getDlbVTitleE());
                clevertapEvent.put("payment Status", activeStatus);
                clevertapEvent.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));
                CleverTapAnalytics.sendEvent(getActivity(), "Video Watched", clevertapEvent);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {
        // While a swipe refresh is running, the base loading bar is never shown or hidden; the
        // hide that ends every answer, failures included, stops the spinner instead.
        if(!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context,enable,message);
        else if(!enable)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void register() {
        // Registers only when the prep item and its exam id exist. Appending the topic id to the
        // action means each fragment receives only the broadcasts for its own topic.
        if (prepItem !=null &&prepItem.getDlbXmId() !=null) {
            // drop a receiver still registered from an earlier call so it is not leaked
            unRegister();
            mReceiver = new DownloadReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId());
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, filter);
        }
    }

    private void unRegister() {
        // mReceiver keeps its reference after it is unregistered, so a later register call
        // unregisters it again before it creates a new receiver.
        if (mReceiver!=null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        }
    }

    private boolean isCurrentListViewItemVisible(int position) {
        // Both bounds are inclusive. With no laid-out items both return -1
        // (RecyclerView.NO_POSITION), so no valid position matches.
        int first = dataLayoutManager.findFirstVisibleItemPosition();
        int last = dataLayoutManager.findLastVisibleItemPosition();
            return first<=position && position<=last;
    }

    private View getViewHolder(int position) {
        // Returns null for a position that is not laid out. The receiver then skips that broadcast
        // entirely, model update included.
        View v=dataLayoutManager.findViewByPosition(position);
        return v;
    }


    /**
     * An inner class, so it reads the fragment's list, database and layout manager directly, and
     * it runs only while registered.
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is checked again against the topic id before the broadcast is handled.
            if (action != null && action.equals("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId())) {
                int position=intent.getIntExtra("extra_position",-1);
                VideoItem vitem = intent.getParcelableExtra("extra_app_info");

                // Position defaults to -1, and the update needs a broadcast item and an index
                // inside the current list.
                if (vitem != null && position!=-1&&list!=null&&position<list.size()) {
                    VideoItem item =list.get(position);
                    int status = vitem.getStatus();
                    // The database handler is recreated if it is missing, because case 6 reads and
                    // writes download entries.
                    if (db == null) {
                        db = new DatabaseHandler(getActivity());
                    }
                    View v = getViewHolder(position);
                    if (v != null) {
                        TextView tvSize = v.findViewById(R.id.tvSize);
                        ImageView imgDownload = v.findViewById(R.id.img_download);
                        ImageView imgStop = v.findViewById(R.id.stop);
                        LinearLayout ll_progress = v.findViewById(R.id.ll_progress);
                        ProgressBar progressBar = v.findViewById(R.id.progressBar);
                        // Each case copies the broadcast's status into the list item and changes
                        // the row views only while they are visible. Any status not listed here
                        // changes nothing.
                        switch (status) {
                            case 8:
                                // Returns the row to the download icon with no progress shown,
                                // then deletes the local video file through DownloadService.
                                item.setStatus(8);
                                item.setProgress(vitem.getProgress());
                                item.setDownloadPerSize(vitem.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(position)) {
                                    imgDownload.setVisibility(View.VISIBLE);
                                    imgStop.setVisibility(View.GONE);
                                    ll_progress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    tvSize.setVisibility(View.GONE);
                                    imgDownload.setImageResource(R.drawable.load_video);

                                }
                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                // Copies progress and size text from the broadcast item and shows
                                // the stop button and progress bar.
                                item.setStatus(3);
                                item.setProgress(vitem.getProgress());
                                item.setDownloadPerSize(vitem.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(position)) {

                                    imgDownload.setVisibility(View.GONE);
                                    imgStop.setVisibility(View.VISIBLE);
                                    ll_progress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    tvSize.setVisibility(View.VISIBLE);
                                    progressBar.setProgress(item.getProgress());
                                    tvSize.setText(item.getDownloadPerSize());

                                }
                                break;
                            case 1:
                                // Shows the item's own status text in place of the progress bar
                                // and hides both buttons.
                                item.setStatus(1);
                                if (isCurrentListViewItemVisible(position)) {
                                    imgDownload.setVisibility(View.GONE);
                                    imgStop.setVisibility(View.GONE);
                                    ll_progress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    tvSize.setVisibility(View.VISIBLE);
                                    tvSize.setText(item.getStatusText());
                                }
                                break;
                            case 6:
                                // Two candidate files are checked: the app's folder on external
                                // storage and the internal files directory, both named title + "
                                // hindi.mp4". A file qualifies when it exists and its length
                                // divided by 1024, rounded down, is above 10. For example, 10,500
                                // bytes gives 10 and fails, while 11,264 bytes gives 11 and
                                // passes.
                                String destinationPath = SystemUtility.getPath(Class24App.getInstance())+"/Android/data/com.talvivik/files/"+item.getDlbVTitleH()+" hindi"+".mp4";
                                String InternalpathName = context.getFilesDir()  +"/"+item.getDlbVTitleH()+" hindi"+".mp4";
                                if ((new File(destinationPath).exists() && Integer.parseInt(String.valueOf((new File(destinationPath)).length() / 1024)) > 10)
                                        || ((new File(InternalpathName).exists() && Integer.parseInt(String.valueOf((new File(InternalpathName)).length() / 1024)) > 10))) {
                                    // The status becomes 6 only when the external file qualifies.
                                    // Otherwise the views below still show the done icon and
                                    // disable the button, and this case does not check whether the
                                    // row is visible.
                                    if ((new File(destinationPath).exists() && Integer.parseInt(String.valueOf((new File(destinationPath)).length() / 1024)) > 10))
                                        item.setStatus(6);
                                    item.setProgress(vitem.getProgress());
                                    item.setDownloadPerSize(vitem.getDownloadPerSize());
                                    imgDownload.setVisibility(View.VISIBLE);
                                    imgStop.setVisibility(View.GONE);
                                    ll_progress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    tvSize.setVisibility(View.GONE);
                                    imgDownload.setImageResource(R.drawable.ic_downloaded_done);
                                    imgDownload.setEnabled(false);
                                    // The database entry is added only once per name, with the
                                    // duration or "" and the end date.
                                    String name = db.CheckVideo(item.getDlbVTitleH() + " hindi");
                                    if (name.trim().length() == 0) {
                                        db.addvideodownloads(item.getDlbVTitleH() + " hindi", (item.getDuration() == null) ? "" : item.getDuration(), KeyEndDate);
                                    }
                                }else{
                                    // When neither file qualifies, the partial file is deleted,
                                    // the stored progress is reset to 0, and the download is
                                    // cancelled and removed from the manager, so the next attempt
                                    // starts from nothing.
                                    try {
                                        DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if(DownloadManager.getInstance()!=null) {
                                        if(DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl() .getHindi())!=null)
                                        DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl() .getHindi()).setProgress(0);
                                        DownloadManager.getInstance().cancel(item.getDlbAwsVUrl().getHindi());
                                        DownloadManager.getInstance().delete(item.getDlbAwsVUrl().getHindi());
                                    }
                                }
                                break;
                            case 5:
                                // Clears the size text, restores the download icon when visible
                                // and deletes the local file.
                                item.setStatus(5);
                                item.setDownloadPerSize("");
                                if (isCurrentListViewItemVisible(position)) {

                                    imgDownload.setVisibility(View.VISIBLE);
                                    imgStop.setVisibility(View.GONE);
                                    ll_progress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    tvSize.setVisibility(View.GONE);
                                    imgDownload.setImageResource(R.drawable.load_video);

                                }
                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // On leaving picture-in-picture, the host activity's own class is started again with
        // FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance in the task forward
        // instead of creating a new one.
        if (!isInPictureInPictureMode)
            getActivity().startActivity(new Intent(getActivity(), getActivity().getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

    }
}

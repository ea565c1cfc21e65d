/*
 * Shows video or note categories in a ViewPager2 with tabs and swiping turned off, one
 * ShowVideoListFragment per category, and keeps a Firebase session for the user while the fragment
 * is started. The arguments from newInstance carry the category list, the type and a start index;
 * the type "eNotes" gives a single page with the tabs hidden. onStart either marks a signed-in
 * user online and listens to their profile node, or signs in with the stored email. If sign-in
 * fails, firebaseregister creates an account and writes its profile. onStop detaches the profile
 * listener.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.talvivik.R;
import com.talvivik.databinding.FragmentAllVIdeoListingBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.dashboard_new.fragment.ShowVideoListFragment;
import com.talvivik.ui.model.SubjectCategory;
import com.talvivik.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AllVIdeoListingFragment extends BaseFragment {
    /**
     * These start as the argument values; outside eNotes they are overwritten by each category in
     * turn.
     */
    String catId;
    String subjectName;
    String teacherName;
    String teacherImg;
    /**
     * Compared case-insensitively with "eNotes" to choose between one page without tabs and one
     * tab per category.
     */
    String type;
    List<SubjectCategory> subjectCategoryList;
    int index;
    FragmentAllVIdeoListingBinding binding;

    String email;
    /**
     * The same value is used for sign-in and for creating the account, so an account made by
     * firebaseregister can sign in with it on a later start.
     */
    String password = Constants.FIREBASE_PASSWORD;
    private StorageReference mStorageRef;
    private FirebaseAuth mAuth;
    private FirebaseDatabase database;
    private DatabaseReference myvideoRef;
    /**
     * Holds the exact reference the listener was attached to, so onStop detaches it from the same
     * node.
     */
    private DatabaseReference myvideoListenerRef;
    private ValueEventListener myvideoListener;
    FirebaseUser currentUser;

    private User user;
    String TAG = "ALlVideoList";
    StorageReference storageReference;


    /**
     * subjectCategoryList must be an ArrayList of parcelable SubjectCategory items, or the cast
     * throws. It is stored under "list" with the other values.
     */
    public static AllVIdeoListingFragment newInstance(String id, String teacher_name, String name, String teacher_img,String type, List<SubjectCategory> subjectCategoryList,int index) {
        AllVIdeoListingFragment allVIdeoListingFragment = new AllVIdeoListingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("teacher_name", teacher_name);
        bundle.putString("name", name);
        bundle.putString("teacher_img", teacher_img);
        bundle.putString("type", type);
        bundle.putInt("index", index);
        bundle.putParcelableArrayList("list", (ArrayList<SubjectCategory>) subjectCategoryList);
        allVIdeoListingFragment.setArguments(bundle);
        return allVIdeoListingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catId = getArguments().getString("id");
            teacherName = getArguments().getString("teacher_name");
            subjectName = getArguments().getString("name");
            teacherImg = getArguments().getString("teacher_img");
            type = getArguments().getString("type");
            index= getArguments().getInt("index",0);
            // onViewCreated reads this list only when the type is not eNotes.
            subjectCategoryList= getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_v_ideo_listing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenSlidePagerAdapter viewPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(),getLifecycle());
        // eNotes gives one page built from the argument category, with no tabs. Any other type,
        // including null, gives one tab per category in the list.
        if(type!=null && type.equalsIgnoreCase("eNotes")){
            binding.tabLayout.setVisibility(View.GONE);
            viewPagerAdapter.addFragment(ShowVideoListFragment.newInstance(catId,teacherName,subjectName,teacherImg,type), subjectName);
        }else{
            binding.tabLayout.setVisibility(View.VISIBLE);
            for (int i=0;i<subjectCategoryList.size();i++){
                catId = subjectCategoryList.get(i).getId();
                teacherImg = subjectCategoryList.get(i).getImg();
                teacherName = subjectCategoryList.get(i).getTeacherName();
                subjectName = subjectCategoryList.get(i).getName();
                viewPagerAdapter.addFragment(ShowVideoListFragment.newInstance(catId,teacherName,subjectName,teacherImg,type), subjectName);
            }
        }
        binding.viewpager.setAdapter(viewPagerAdapter);

        // Keeps one page on each side of the current one alive. Swiping is turned off, so pages
        // change only when a tab is selected.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setUserInputEnabled(false);
        // The mediator labels tab i from the adapter's title list. attach needs the adapter to be
        // set on the ViewPager2 first.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab( TabLayout.Tab tab, int position) {
                tab.setText(viewPagerAdapter.mFragmentTitleList.get(position));
            }
        }).attach();


    }

    /**
     * FragmentStateAdapter over fragments created up front, with a parallel title list that the
     * tab mediator reads directly; titles and pages share indices.
     */
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ScreenSlidePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position rather than creating a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Read on every start, so sign-in and registration use the email currently stored.
        email= AppPreferenceManager.getUserEmail(getContext());

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        // Firebase database instance
        database = FirebaseDatabase.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();
        currentUser = mAuth.getCurrentUser();
        // In the signed-in branch, online is set to true under the user's uid, and then the user's
        // profile node is watched.
        if (currentUser != null) {
            myvideoRef = database.getReference("chatRooms/userProfiles/");
            myvideoRef.child(currentUser.getUid()).child("online").setValue(true);

            // The field is moved from the profiles root to this user's own node, which the
            // listener is attached to.
            myvideoRef = database.getReference("chatRooms/userProfiles/" + currentUser.getUid());
            // Create a storage reference from our app
            storageReference = mStorageRef.child("chatRooms/userProfiles/" + currentUser.getUid() + (".jpg"));
            myvideoListener = new ValueEventListener() {
                @Override
                public void onDataChange( DataSnapshot snapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.
                    user = snapshot.getValue(User.class);
                    // A missing node gives null, and the log is skipped.
                    if (user != null) {
                        Log.d(TAG, "Value is: " + user.toString());
                    }
                }

                @Override
                public void onCancelled( DatabaseError error) {
                    // Failed to read value
                    Log.w(TAG, "Failed to read value.", error.toException());
                }
            };
            myvideoListenerRef = myvideoRef;
            myvideoListenerRef.addValueEventListener(myvideoListener);


        } else {
            // The result arrives asynchronously. The profile listener is attached only in the
            // signed-in branch, so after a fresh sign-in the profile is not watched until the next
            // onStart.
            mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // Sign in success
                    Log.d(TAG, "signInWithEmail:success");
                    FirebaseUser user = mAuth.getCurrentUser();
                    Log.d(TAG, "Display Name = " + user.getDisplayName() + "\n Email Id = " + user.getEmail());

                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithEmail:failure", task.getException());
                    Toast.makeText(getContext(), "Authentication failed.",
                            Toast.LENGTH_SHORT).show();
                    // Register the user when sign-in fails
                    firebaseregister();

                }


            });

        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches from the node it was attached to, then clears both fields so the next onStart
        // attaches a new listener.
        if (myvideoListener != null && myvideoListenerRef != null) {
            myvideoListenerRef.removeEventListener(myvideoListener);
        }
        myvideoListener = null;
        myvideoListenerRef = null;
    }

    /**
     * Creates a Firebase account for the stored email, then writes a User profile under
     * chatRooms/userProfiles/<uid> and saves the uid in preferences.
     */
    public void firebaseregister() {
        // The application context is captured before the async call because the completion
        // callback may run after the fragment is detached, when getContext returns null.
        final Context appContext = getContext() != null ? getContext().getApplicationContext() : null;
        String name = AppPreferenceManager.getUserName(getContext());
        // The profile's country is always sent as an empty string.
        String country = "";
        String city = AppPreferenceManager.getUserCity(getContext());
        String gender = AppPreferenceManager.getUserGender(getContext());

        user = new com.talvivik.ui.FireBaseChat.User(name, country, email, city, gender, true);


        mAuth.createUserWithEmailAndPassword(user.getEmailId(), password).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Any exception while writing the profile is logged and shown as a toast on the
                // captured application context, if there is one.
                try {
                    // Account created
                    Log.d(TAG, "createUserWithEmail:success");
                    myvideoRef = database.getReference("chatRooms/userProfiles/");

                    // Store the new user's profile
                    FirebaseUser firebaseUser = mAuth.getCurrentUser();
                    // The id and image URL are set only after creation, because the uid exists
                    // only then.
                    user.setId(firebaseUser.getUid());
                    user.setUserProfileImageUrl(AppPreferenceManager.getUserThumb(appContext));
                    myvideoRef.child(firebaseUser.getUid()).setValue(user);
                    // Store Unique id of user
                    AppPreferenceManager.setFireBaseUserId(appContext, firebaseUser.getUid());


                } catch (Exception e) {
                    Log.e(TAG, "Failed to store user profile", e);
                    if (appContext != null) {
                        Toast.makeText(appContext, "Failed to save profile.", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                // If registration fails, display a message to the user.
                Log.w(TAG, "createUserWithEmail:failure", task.getException());
                Toast.makeText(getContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();

            }

        });


    }


}

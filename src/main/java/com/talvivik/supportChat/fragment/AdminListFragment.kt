/*
 * Lists the admins stored under supportChat/admin in Firebase Realtime Database and opens a chat
 * with the admin the user taps. onViewCreated starts a one-time read that fills the list and hides
 * the loading dialog. It then attaches a ChildEventListener that applies each added, changed or
 * removed child to a copy of the last submitted list. Every update goes through submitAdmins,
 * which keeps adminList and the adapter's list the same instance. The listener is detached in
 * onDestroy.
 */
package com.talvivik.supportChat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.talvivik.R
import com.talvivik.databinding.FragmentAdminListBinding
import com.talvivik.preferences.AppPreferenceManager
import com.talvivik.supportChat.SupportChatActivity
import com.talvivik.supportChat.adapter.AdminListAdapter
import com.talvivik.supportChat.model.ChatUserModel
import com.talvivik.ui.fragments.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminListFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only once, so returning from the back
     * stack reuses the same views and the same adapter.
     */
    lateinit var binding: FragmentAdminListBinding
    lateinit var adapter: AdminListAdapter
    private val databaseReference = FirebaseDatabase.getInstance().reference
    lateinit var databaseReferenceAdmin: DatabaseReference
    private lateinit var childEventListener: ChildEventListener
    /**
     * Holds the last list passed to the adapter; listener callbacks copy it instead of changing
     * it.
     */
    private var adminList: List<ChatUserModel> = emptyList()


    companion object {
        fun newInstance(): AdminListFragment {
            val fragment = AdminListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(container?.context),
                R.layout.fragment_admin_list, container, false
            )
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!(::adapter.isInitialized)) {
            setAdminAdapter()
        }

        // Shown before the read starts; the completion listener in getNodeDataList dismisses it on
        // failure and when a result arrives.
        loadProgressBar(requireContext(), resources.getString(R.string.loading), false)

        // getNodeDataList only starts the read. Its results reach the adapter later through
        // submitAdmins, and its return value is not used here.
        CoroutineScope(Dispatchers.Main).launch {
            getNodeDataList(
                "supportChat",
                "admin"
            )

        }

        // Assigned before the listener is registered, so onDestroy can rely on it whenever
        // childEventListener is initialized.
        databaseReferenceAdmin = databaseReference.child("supportChat").child("admin")
        childEventListener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
                // User added
                val adminKey = snapshot.key
                // The new admin is appended at the end of the list whatever previousChildKey says.
                val adminModel = snapshot.getValue(ChatUserModel::class.java)


                // submitList ignores the same list instance. Each change therefore copies
                // the last submitted list and submits a new list.
                val newList = adminList.toMutableList()
                @Suppress("UNCHECKED_CAST")
                (newList as MutableList<ChatUserModel?>).add(adminModel)
                submitAdmins(newList)
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {
                // User data updated
                val adminKey = snapshot.key
                val adminModel = snapshot.getValue(ChatUserModel::class.java)


                val newList = adminList.toMutableList()
                // Every entry whose id matches the child key, ignoring case, is replaced with the
                // new value. If nothing matches, the unchanged copy is submitted.
                for (i in 0 until newList.size) {
                    if (newList[i].id.equals(adminKey, true)) {
                        @Suppress("UNCHECKED_CAST")
                        (newList as MutableList<ChatUserModel?>)[i] = adminModel
                    }
                }
                submitAdmins(newList)
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                // User removed
                val userKey = snapshot.key
                val newList = adminList.toMutableList()
                // Only the first entry whose id matches the key, ignoring case, is removed; the
                // break also stops the loop before the shortened list shifts its indices.
                for (i in 0 until newList.size) {
                    if (newList[i].id.equals(userKey, true)) {
                        newList.removeAt(i)
                        break
                    }
                }
                submitAdmins(newList)
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {
                // Not applicable for this case
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        databaseReferenceAdmin.addChildEventListener(childEventListener)

    }

    override fun onResume() {
        // Sets the host activity's subject title on each resume; the cast throws if any other
        // activity hosts the fragment.
        super.onResume()
        (requireActivity() as SupportChatActivity).binding.subjectName.text ="Help Support"
    }

    override fun onDestroy() {
        super.onDestroy()

        if (::childEventListener.isInitialized) {

            databaseReferenceAdmin.removeEventListener(childEventListener)

        }
    }

    private fun submitAdmins(list: List<ChatUserModel>) {
        // adminList must change together with the submission, because the next listener callback
        // copies adminList as the base for its change.
        adminList = list
        adapter.submitList(list)
    }

    private fun setAdminAdapter() {

        binding.rvAdmin.setHasFixedSize(true)
        binding.rvAdmin.layoutManager = LinearLayoutManager(requireContext())
        // A tapped admin opens SupportChatFragment through the host SupportChatActivity. It passes
        // the admin's id, the current user's stored id, and the admin's fcmToken and userName.
        adapter = AdminListAdapter() { chatModel ->

            (requireActivity() as SupportChatActivity).addFragment(
                SupportChatFragment.newInstance(
                    chatModel.id, AppPreferenceManager.getUserId(
                        context
                    ), chatModel.fcmToken,chatModel.userName
                )
            )
        }
        binding.rvAdmin.adapter = adapter
    }

    private fun getNodeDataList(adminUid: String, tablename: String): List<ChatUserModel> {

        val dataList = mutableListOf<ChatUserModel>()


        try {
            // The path is built from the two arguments in order; onViewCreated passes supportChat
            // and admin, the same node the live listener watches.
            databaseReference.child(adminUid).child(tablename).get()
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        dismissProgressBar(requireContext())
                        return@addOnCompleteListener
                    }
                    task.result?.let {
                        dismissProgressBar(requireContext())
                        for (snapshot in it.children) {
                            val user = snapshot.getValue(ChatUserModel::class.java)
                            if (user != null) {
                                dataList.add(user)
                            }
                        }
                        // An empty result submits nothing, so whatever the adapter already shows
                        // stays in place.
                        if (dataList.size > 0) {
                            submitAdmins(dataList)
                        }

                    }

                }
        } catch (e: Exception) {

            // This catches only exceptions thrown while starting the read; failures of the read
            // itself arrive as an unsuccessful task in the listener above.
            e.printStackTrace()
            dismissProgressBar(requireContext())
            return emptyList()

        }

        return dataList
    }

}

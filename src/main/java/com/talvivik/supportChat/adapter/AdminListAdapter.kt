/*
 * Binds admin users into a RecyclerView through data binding and passes a tapped row's user to the
 * listener given to the constructor. ListAdapter diffs each submitted list with
 * UserTimeDiffCallback, so callers must submit a new list instance for a change to show.
 */
package com.talvivik.supportChat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talvivik.R
import com.talvivik.databinding.AdminListItemBinding
import com.talvivik.supportChat.model.ChatUserModel

class AdminListAdapter(val listener: (user: ChatUserModel) -> Unit) :
    ListAdapter<ChatUserModel, AdminListAdapter.AdminHolder>(UserTimeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminHolder {
        val binding: AdminListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.admin_list_item, parent, false);
        return AdminHolder(binding)
    }

    override fun onBindViewHolder(holder: AdminHolder, position: Int) {

        val adminItem = getItem(position)
        holder.setData(adminItem)
    }

    inner class AdminHolder(private  val binding:AdminListItemBinding) :RecyclerView.ViewHolder(binding.root){

        fun setData(adminItem:ChatUserModel?) {

            binding.user=adminItem
            // Runs the binding now rather than at the next frame, so the row is measured with this
            // user's data before RecyclerView lays it out.
            binding.executePendingBindings()
            // Set again on every bind, so a recycled holder reports the user it currently shows.
            binding.llParent.setOnClickListener {

                listener(adminItem!!)


            }


        }


    }

    class UserTimeDiffCallback : DiffUtil.ItemCallback<ChatUserModel>() {
        override fun areItemsTheSame(
            oldItem: ChatUserModel,
            newItem: ChatUserModel
        ): Boolean {
            // Rows count as the same admin when ids match; areContentsTheSame then uses the
            // model's equals to decide whether the row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChatUserModel,
            newItem: ChatUserModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}

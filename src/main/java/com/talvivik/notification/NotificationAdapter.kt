/*
 * A ListAdapter that draws each NotificationList as a card and reports user actions to the
 * activity through listerner. Tapping a card sends "2"; confirming the delete dialog sends "1".
 * Rows are diffed with NotificationDiffCallback. Each bind loads the image with Glide and colours
 * the card by isRead.
 */
package com.talvivik.notification

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braravel.alertapp.ui.model.NotificationList
import com.talvivik.R
import com.talvivik.databinding.ListAppNotificationBinding

class NotificationAdapter(val context: Context, val listerner: (data: NotificationList, type: String, position: Int) -> Unit) : ListAdapter<NotificationList, NotificationAdapter.ListViewHolder>(
    NotificationDiffCallback()
) {
    class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationList>() {
        override fun areItemsTheSame(oldItem: NotificationList, newItem: NotificationList): Boolean {
            // isRead is part of the identity, so marking an item read makes DiffUtil treat it as
            // removed and reinserted rather than changed. Two notifications with equal title and
            // read state count as the same item.
            return oldItem.title == newItem.title && oldItem.isRead == newItem.isRead
        }

        override fun areContentsTheSame(oldItem: NotificationList, newItem: NotificationList): Boolean {
            // Relies on NotificationList.equals to decide whether the card needs rebinding.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = DataBindingUtil.inflate<ListAppNotificationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_app_notification, parent, false
        )
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.setData(getItem(position))
    }

    inner class ListViewHolder(private val binding: ListAppNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: NotificationList) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.desc
            // app_icon shows while the image loads and also when loading fails.
            Glide.with(context).load(data.imge).
            placeholder(R.drawable.app_icon).
            error(R.drawable.app_icon).
            into(binding.notificationImage)
            // Both branches set a colour because holders are recycled and would otherwise keep the
            // previous item's background.
            if (data.isRead) {
                binding.cardParent.setCardBackgroundColor(context.resources.getColor(R.color.colorTie))
            } else {
                binding.cardParent.setCardBackgroundColor(context.resources.getColor(R.color.white))
            }
            binding.cardParent.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it matches the
                // current list the activity indexes.
                listerner(data, "2", absoluteAdapterPosition)
            }
            binding.ivDelete.setOnClickListener {
                val alertDialog = AlertDialog.Builder(context).apply {
                    // setCancelable(false) means only Yes or No can close the dialog, and only Yes
                    // reaches the callback.
                    setTitle("Delete Notification").setMessage("You want to sure to delete Notification").setCancelable(false)
                        .setPositiveButton("Yes") { dialog, _ ->
                            dialog.dismiss()
                            listerner(data, "1", absoluteAdapterPosition)
                        }.setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                        }
                }.create()
                // The buttons exist only once the dialog is shown, so they are recoloured in the
                // show listener.
                alertDialog.setOnShowListener {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
                }
                alertDialog.show()
            }
        }
    }
}

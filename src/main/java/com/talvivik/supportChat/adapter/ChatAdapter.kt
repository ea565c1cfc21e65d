/*
 * Shows a support chat thread in two row layouts, chosen for each message from its messageType,
 * and renders each message time as relative text with PrettyTime. Long-pressing a sent message
 * opens a popup menu whose delete entry hands the message to deleteListener. The adapter itself
 * never removes rows, so a deletion appears only when the caller submits a new list.
 */
package com.talvivik.supportChat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talvivik.R
import com.talvivik.databinding.ChatReceiverSupportBinding
import com.talvivik.databinding.ChatSenderSupportBinding
import com.talvivik.supportChat.model.MessageModel
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class ChatAdapter(private val context: Context, private val deleteListener: (MessageModel) -> Unit) : ListAdapter<MessageModel, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    companion object {
        /**
         * These values are returned from getItemViewType and matched in onCreateViewHolder;
         * onCreateViewHolder throws for any other value.
         */
        private const val VIEW_TYPE_SENDER = 1
        private const val VIEW_TYPE_RECEIVER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SENDER -> {
                val binding: ChatSenderSupportBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_sender_support, parent, false
                )
                SenderViewHolder(binding)
            }

            VIEW_TYPE_RECEIVER -> {
                val binding: ChatReceiverSupportBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_receiver_support, parent, false
                )
                ReceiverViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        val message = getItem(position)

        // Maps messageType "1" to the sender layout and "2" to the receiver layout by exact string
        // match; any other value, such as " 1", throws IllegalArgumentException during layout.
        return when (message.messageType) {


            "1" -> {
                VIEW_TYPE_SENDER
            }

            "2" -> {
                VIEW_TYPE_RECEIVER
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // getItemViewType fixed the holder type for this position, so each branch binds the
        // matching layout; any other holder type is left unbound.
        if (holder is SenderViewHolder) {

            val message = getItem(position)
            holder.setData(message)

        }else if (holder is ReceiverViewHolder) {

            val message = getItem(position)
            holder.setData(message)

        }

    }

    inner class SenderViewHolder(private val binding: ChatSenderSupportBinding) : RecyclerView.ViewHolder(binding.root) {


        fun setData(message: MessageModel?) {


            if (message != null) {
                binding.message = message
                try {
                    // The text is relative to the moment the row is bound, so it does not change
                    // until the row is bound again.
                    val date = Date(message.messageTime)
                    val timeAgo = PrettyTime()
                    val timeAgoString: String = timeAgo.format(date)
                    binding.senderChatTime.text = timeAgoString
                    // The long-click listener is attached only after the time has formatted
                    // without an exception, and only sender rows get it, so received messages
                    // offer no delete menu.
                    binding.llMessage.setOnLongClickListener {
                        showPopupMenu(it, message)
                        true
                    }

                } catch (e: Exception) {

                    e.printStackTrace()

                }

                // Applies binding.message immediately, so the row has its final size before
                // layout.
                binding.executePendingBindings()
            }
        }
    }

    inner class ReceiverViewHolder(private val binding: ChatReceiverSupportBinding) : RecyclerView.ViewHolder(binding.root) {


        fun setData(message: MessageModel?) {

            if (message != null) {
                binding.message = message
                try {
                    val date = Date(message.messageTime)
                    val timeAgo = PrettyTime()
                    val timeAgoString: String = timeAgo.format(date)
                    binding.receiverChatTime.text = timeAgoString
                } catch (e: Exception) {

                    e.printStackTrace()

                }

                binding.executePendingBindings()
            }
        }
    }

    /**
     * Every menu click returns true, so the popup consumes it. Only the delete_action item calls
     * deleteListener, with the message captured when the row was bound.
     */
    private fun showPopupMenu(view: View, model: MessageModel) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.inflate(R.menu.delete_menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->

            if (menuItem.itemId == R.id.delete_action) {

                deleteListener(model)
            }
            true
        }
        popupMenu.show()
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageModel>() {
        override fun areItemsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
            // Identity needs both messageId and messageType. A message whose type changes
            // therefore counts as one removed item and one inserted item, so RecyclerView creates
            // a holder of the other layout instead of rebinding the old one.
            return oldItem.messageId == newItem.messageId && oldItem.messageType == newItem.messageType
        }

        override fun areContentsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
            return oldItem == newItem
        }
    }
}

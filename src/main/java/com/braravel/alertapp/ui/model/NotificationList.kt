/*
 * Stores received notifications as one JSON array string in app preferences through Gson, and
 * keeps a separate integer count of notifications. Every list method reads the whole string,
 * decodes it, changes it in memory and writes all of it back. The count methods increment, read
 * and reset a preference value and never touch the list.
 */
package com.braravel.alertapp.ui.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvivik.preferences.AppPreferenceManager

data class NotificationList (
    var title:String?=null,
    var desc:String?=null,
    var imge:String?=null,
    var link:String?=null,
    var isRead:Boolean=false,
    var map: Map<String?, String?>? = null
) {


    companion object {

        val notificationData:NotificationList? = null

        fun saveNotification(context:Context,notification:NotificationList){
            var savedJson:String? = AppPreferenceManager.getNotificationList(context)
            // A missing or empty string starts a new one-element list instead of decoding, so the
            // first save never parses empty input.
            if(savedJson==null || savedJson.length==0){
                val arrayListOfNotification: ArrayList<NotificationList> = ArrayList()
                arrayListOfNotification.add(notification)
                var json = Gson().toJson(arrayListOfNotification)
                AppPreferenceManager.setNotificationList(context,json)
            }else{
                // The TypeToken keeps the generic element type at runtime, so Gson builds
                // NotificationList objects rather than generic maps.
                var listType = object : TypeToken<MutableList<NotificationList>>() {}.type
                var list :MutableList<NotificationList> = Gson().fromJson<MutableList<NotificationList>>(savedJson,listType)
                list.add(notification)
                AppPreferenceManager.setNotificationList(context,Gson().toJson(list))
            }

        }

        fun deleteNotification(context: Context,notification:NotificationList):Boolean{
            var savedJson:String? = AppPreferenceManager.getNotificationList(context)
            if(savedJson==null || savedJson.length==0){
                return false
            }else{
                var listType = object : TypeToken<List<NotificationList>>() {}.type
                var list :MutableList<NotificationList> = Gson().fromJson<MutableList<NotificationList>>(savedJson,listType)
                // Removal relies on data-class equality, so only an entry whose six fields all
                // match is removed, and only the first such match. The method still returns true
                // when a string was stored but nothing matched.
                list.remove(notification)
                AppPreferenceManager.setNotificationList(context,Gson().toJson(list))
            }
            return true

        }

        fun getNotificationList(context:Context):MutableList<NotificationList>?{
            var savedJson:String? = AppPreferenceManager.getNotificationList(context)
            if(savedJson==null || savedJson.length==0){
                // Callers get null, not an empty list, when nothing has been stored.
                return null
            }else{
                var listType = object : TypeToken<List<NotificationList>>() {}.type
                return Gson().fromJson<MutableList<NotificationList>>(savedJson,listType)
            }
        }
        /**
         * Overwrites the stored string with exactly the given list and discards whatever was saved
         * before.
         */
        fun saveAllNotification(context: Context,list: MutableList<NotificationList>){
            val json :String?  = Gson().toJson(list)
            AppPreferenceManager.setNotificationList(context,json)
        }


        fun saveNotificationCount(context: Context){
            val count = AppPreferenceManager.getAppNotificationCount(context)
            // Zero or a negative value restarts the count at 1.
            if (count > 0) {
                // For example, a stored count of 3 becomes 4.
                val newCount = count + 1
                AppPreferenceManager.setAppNotificationCount(context,newCount)
            } else {
                AppPreferenceManager.setAppNotificationCount(context,1)
            }
        }

        fun getAppNotification(context: Context):Int{
            return AppPreferenceManager.getAppNotificationCount(context)
        }


        fun clearAppNotification(context: Context){
            // After a reset to 0, the next saveNotificationCount call takes the restart branch and
            // writes 1.
            AppPreferenceManager.setAppNotificationCount(context,0)
        }

    }

}

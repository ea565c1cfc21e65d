/*
 * Gson-mapped reply holding the optional list of group names under "groups".
 */
package live.hms.video.groups

import com.google.gson.annotations.SerializedName

data class GroupJoinLeaveResponse(
  @SerializedName("groups")
  val groups: ArrayList<String>?)

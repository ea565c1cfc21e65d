/*
 * Optional filters by group, role or peer ids, and a page size that defaults to 10.
 */
package live.hms.video.sdk.models

import java.util.ArrayList

data class PeerListIteratorOptions(val byGroupName: String? = null,
                                   val byRoleName: String? = null,
                                   val byPeerIds: ArrayList<String>? = null,
                                   val limit: Int = 10
                                   )

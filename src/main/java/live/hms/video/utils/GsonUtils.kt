/*
 * Holds the single default Gson instance that the JSON extension helpers use.
 */
package live.hms.video.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

@PublishedApi
internal object GsonUtils{
    val gson: Gson = GsonBuilder().create()

}

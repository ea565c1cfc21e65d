/*
 * Turns a HashMap<String, Any> into JSON text and back with the shared GsonUtils Gson instance.
 */
package live.hms.video.database.converters

import com.google.gson.reflect.TypeToken

import live.hms.video.utils.GsonUtils

class TypeConverter {

    companion object {
        @JvmStatic
        fun mapToString(value: HashMap<String, Any>): String {
            return GsonUtils.gson.toJson(value)
        }

        @JvmStatic
        fun toHashMap(value: String): HashMap<String, Any> {
            // The anonymous TypeToken subclass keeps the generic map type for fromJson, and Gson
            // reads JSON numbers back as Double.
            val stringMap = object : TypeToken<HashMap<String, Any>>() {}.type
            return GsonUtils.gson.fromJson(value, stringMap)
        }
    }

}

/*
 * Decodes the middle segment of a JWT-style token into room id, user id and role. Any format or
 * parse problem becomes an InvalidTokenFormat HMSException tagged with the INIT action. Checks run
 * in order: the empty check, then the three-part split, then the Base64 decode, then the UTF-8
 * JSON parse. The signature segment is never examined.
 */
package live.hms.video.utils

import android.util.Base64

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

import java.nio.charset.StandardCharsets

import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException

object AuthTokenUtils {
    private const val TAG = "AuthTokenUtils"

    /**
     * Gson fills these fields from the snake_case JSON keys, and userId is the only nullable one.
     */
    data class AuthToken(
        @SerializedName("room_id")
        val roomId : String,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("role")
        val role: String,
    )

    @Throws(HMSException::class)
    fun getJWTPayload(token : String) : AuthToken {
        HMSLogger.d(TAG, "getJWTPayload")

        if (token == "") {
            throw ErrorFactory.APIErrors.InvalidTokenFormat(ErrorFactory.Action.INIT, "Token cannot be an empty string")
        }

        /**
         * For example, "a.b.c" gives three parts and passes, while "a.b" or "a.b.c.d" is rejected
         * below.
         */
        val parts = token.split(".")
        if (parts.size != 3) {
            throw ErrorFactory.APIErrors.InvalidTokenFormat(ErrorFactory.Action.INIT, "Expected 3 '.' separate fields - header, payload and signature respectively")
        }

        try {
            // A malformed Base64 segment throws here and is caught by the generic handler below.
            // JWTs use the URL-safe alphabet; '+' and '/' are mapped to it so standard Base64 decodes too.
            val rawPayload = Base64.decode(parts[1].replace('+', '-').replace('/', '_'), Base64.URL_SAFE)
            val payload = String(rawPayload, StandardCharsets.UTF_8)

            return GsonUtils.gson.fromJson(payload, AuthToken::class.java)
        } catch (e: JsonSyntaxException) {
            HMSLogger.e(TAG, "Error parsing json", e)
            // Every JSON syntax error gets this fixed message, whatever the actual cause in the
            // payload.
            throw ErrorFactory.APIErrors.InvalidTokenFormat(ErrorFactory.Action.INIT, "Token is missing room id")
        } catch (e: Exception) {
            HMSLogger.e(TAG, "Error not parsing json", e)
            // Other failures, such as a Base64 IllegalArgumentException, keep their own message,
            // or an empty one if it is null.
            throw ErrorFactory.APIErrors.InvalidTokenFormat(ErrorFactory.Action.INIT, e.message ?: "")
        }

    }
}

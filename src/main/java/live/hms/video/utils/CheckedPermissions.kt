package live.hms.video.utils

import live.hms.video.error.HMSException

/**
 * Used in conjunction with SDK side permission validation.
 * */
internal data class CheckedPermissions(val permission: String, val errorToThrow: HMSException)

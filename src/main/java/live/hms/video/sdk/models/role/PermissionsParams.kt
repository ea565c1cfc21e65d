package live.hms.video.sdk.models.role

/** The permissions a role grants; the server's flags are kept as it sends them. */
class PermissionsParams

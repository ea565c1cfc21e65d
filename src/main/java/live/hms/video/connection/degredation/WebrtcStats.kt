package live.hms.video.connection.degredation

/** One entry of a stats bundle: a track, a connection or the peer's transport. */
abstract class WebrtcStats

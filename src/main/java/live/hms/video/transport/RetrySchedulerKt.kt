package live.hms.video.transport

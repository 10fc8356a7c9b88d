package com.facebook.video.server;

/**
 * Handed to each player that VideoPlayerFactory builds, one per injector. It stands for the pacing
 * of the local video proxy's downloads to what the players buffer; the proxy itself is a plain
 * stand-in (see VideoServer) that serves videos from their own URLs, so there is nothing to pace
 * and the manager holds no state.
 */
public class VideoBufferManager {
}

package com.facebook.video.subtitles.downloader.events;

import com.facebook.content.event.FbEvent;

/**
 * An event of subtitle downloads, posted on the subtitle download event bus.
 */
public interface SubtitleDownloadEvent extends FbEvent {
}

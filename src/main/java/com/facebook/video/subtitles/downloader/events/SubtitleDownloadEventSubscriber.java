package com.facebook.video.subtitles.downloader.events;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber to one kind of subtitle download event.
 */
public abstract class SubtitleDownloadEventSubscriber<T extends SubtitleDownloadEvent>
    extends FbEventSubscriber<T> {
}

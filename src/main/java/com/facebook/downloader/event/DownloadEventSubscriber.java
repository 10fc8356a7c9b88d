package com.facebook.downloader.event;

import com.facebook.content.event.FbEventSubscriber;

/**
 * Subscriber to one kind of DownloadEvent.
 */
public abstract class DownloadEventSubscriber<T extends DownloadEvent> extends FbEventSubscriber<T> {
}

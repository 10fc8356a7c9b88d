/*
 * HandlerThread that runs at a priority mapped from ThreadPriority. Once its Looper is ready, it
 * refreshes systrace metadata and, if asked, has its factory attach message logging to that
 * Looper.
 */
package com.facebook.common.executors;

import android.os.HandlerThread;

import com.facebook.systrace.SystraceMetadata;

class FbHandlerThread extends HandlerThread {
    final FbHandlerThreadFactory factory;
    private final boolean attachLogging;
    private final String threadName;

    public FbHandlerThread(FbHandlerThreadFactory factory, String name, ThreadPriority priority, boolean attachLogging) {
        super(name, priority.getAndroidThreadPriority());
        this.factory = factory;
        this.threadName = name;
        this.attachLogging = attachLogging;
    }

    @Override
    protected void onLooperPrepared() {
        SystraceMetadata.update();
        if (this.attachLogging) {
            this.factory.attachLooperLogging(this.threadName, getLooper());
        }
    }
}

/*
 * Immutable holder tying a handler-thread factory to one thread's name and Looper.
 */
package com.facebook.common.executors;

import android.os.Looper;

class ThreadLoggingInfo {
    final FbHandlerThreadFactory factory;
    final String name;
    final Looper looper;

    ThreadLoggingInfo(FbHandlerThreadFactory factory, String name, Looper looper) {
        this.factory = factory;
        this.name = name;
        this.looper = looper;
    }
}

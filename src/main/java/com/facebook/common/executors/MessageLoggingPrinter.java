/*
 * Printer installed on a Looper that turns the Looper's per-message start and finish lines into
 * timed stats. A parsed start line opens a collector keyed by the thread name and dispatch key,
 * and the next unparsed line stops it.
 */
package com.facebook.common.executors;

import android.os.Looper;
import android.util.Log;
import android.util.Printer;

import com.facebook.debug.log.BLog;

class MessageLoggingPrinter implements Printer {
    final FbHandlerThreadFactory factory;
    final Looper looper;
    final String threadName;
    private BackgroundWorkLogger$StatsCollector statsCollector;

    MessageLoggingPrinter(FbHandlerThreadFactory factory, Looper looper, String threadName) {
        this.factory = factory;
        this.looper = looper;
        this.threadName = threadName;
    }

    @Override
    public void println(String msg) {
        // Detaches itself as soon as the logger is disabled, so the Looper stops sending lines and
        // no stats are collected.
        if (!this.factory.logger.isEnabled()) {
            FbHandlerThreadFactory.clearMessageLogging(this.looper);
            return;
        }
        String dispatchStr = FbHandlerThreadFactory.parseDispatchLog(msg);
        if (dispatchStr != null) {
            // A second start line arriving before a finish line replaces the open collector
            // without stopping it.
            this.statsCollector = this.factory.logger.createStatsCollector("HandlerThread", this.threadName + "/" + dispatchStr);
            this.statsCollector.start();
            return;
        }
        if (this.statsCollector == null) {
            if (BLog.isEnabled(6)) {
                Log.e(FbHandlerThreadFactory.TAG.getSimpleName(), "Expecting start log. Str: " + msg);
            }
        } else {
            this.statsCollector.stop();
            this.statsCollector = null;
        }
    }
}

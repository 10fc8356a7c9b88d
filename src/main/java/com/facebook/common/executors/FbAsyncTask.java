/*
 * AsyncTask base class whose background work is timed by a BackgroundWorkLogger stats collector.
 * Subclasses put their work in runInBackground, and callers start the task with executeWithContext
 * or executeWithLogger. These create the collector before execution, so doInBackground can start
 * and stop it around the call.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.facebook.common.async.AsyncTaskVersionHelper;
import com.facebook.inject.FbInjector;

public abstract class FbAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private BackgroundWorkLogger$StatsCollector mStatsCollector;

    protected abstract Result runInBackground(Params... paramsArr);

    @SuppressLint({"FbInjectorGet"})
    public final FbAsyncTask<Params, Progress, Result> executeWithContext(Context context, Params... paramsArr) {
        return executeWithLogger((BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(FbInjector.get(context.getApplicationContext())), paramsArr);
    }

    /**
     * The collector must be set before AsyncTaskVersionHelper.execute. A task started some other
     * way keeps it null, and doInBackground then runs the work untimed.
     */
    public final FbAsyncTask<Params, Progress, Result> executeWithLogger(BackgroundWorkLogger backgroundWorkLogger, Params... paramsArr) {
        this.mStatsCollector = backgroundWorkLogger.createStatsCollector("AsyncTask", getClass().getSimpleName());
        AsyncTaskVersionHelper.execute(this, paramsArr);
        return this;
    }

    @Override
    protected final Result doInBackground(Params... paramsArr) {
        if (this.mStatsCollector != null) {
            this.mStatsCollector.start();
        }
        try {
            return runInBackground(paramsArr);
        } finally {
            // Runs in finally so the collector stops even when runInBackground throws.
            if (this.mStatsCollector != null) {
                this.mStatsCollector.stop();
            }
        }
    }
}

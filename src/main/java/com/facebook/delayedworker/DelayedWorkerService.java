/*
 * Reads the worker class and the work flag from the intent's URI and builds the worker by
 * reflection. It gives the worker the service as its context, then runs initialize and, if
 * flagged, execute. Intents with no data, another scheme, no class or a class that cannot be made
 * are dropped, the last with an error log.
 */
package com.facebook.delayedworker;

import android.content.Intent;
import android.net.Uri;

import com.facebook.base.service.FbIntentService;
import com.facebook.debug.log.BLog;

/**
 * Runs the DelayedWorker that an intent of DelayedWorkerManager names. The intent's data is
 * delayedworker://run?class=<worker class>&do_work=<true|false>: the worker is always made and
 * initialized, and its work done only when do_work is true (the alarm-driven run).
 */
public class DelayedWorkerService extends FbIntentService {
  private static final Class<?> TAG = DelayedWorkerService.class;
  private static final String SCHEME = "delayedworker";
  private static final String CLASS_PARAM = "class";
  private static final String DO_WORK_PARAM = "do_work";

  public DelayedWorkerService() {
    super(DelayedWorkerService.class.getSimpleName());
  }

  public static Uri buildUri(String className, boolean doWork) {
    return new Uri.Builder()
        .scheme(SCHEME)
        .authority("run")
        .appendQueryParameter(CLASS_PARAM, className)
        .appendQueryParameter(DO_WORK_PARAM, Boolean.toString(doWork))
        .build();
  }

  @Override
  protected void handleWork(Intent intent) {
    Uri uri = intent.getData();
    // Only the scheme is checked; the "run" authority is not.
    if (uri == null || !SCHEME.equals(uri.getScheme())) {
      return;
    }
    String className = uri.getQueryParameter(CLASS_PARAM);
    if (className == null) {
      return;
    }
    DelayedWorker worker;
    try {
      // Needs a public no-argument constructor. A missing or abstract class, or an inaccessible
      // constructor, raises a ReflectiveOperationException; a class that is not a DelayedWorker
      // raises a ClassCastException. Both are logged and the intent is dropped.
      worker = (DelayedWorker) Class.forName(className).newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      BLog.error(TAG, "Cannot make delayed worker " + className, e);
      return;
    }
    worker.setContext(this);
    worker.initialize();
    // A missing or unrecognised do_work value parses as false, so such a run only initializes the
    // worker.
    if (Boolean.parseBoolean(uri.getQueryParameter(DO_WORK_PARAM))) {
      worker.execute();
    }
  }
}

/*
 * Keeps at most one activity trace open on the UI thread and finishes it once the app becomes
 * interactive. startTrace creates a trace through the provider and registers an idle handler on
 * the UI thread's message queue. Each time that queue goes idle, the handler asks the app
 * choreographer whether the application is loaded, UI loading is done and initialization is
 * complete, and it finishes the trace when all three hold. currentTrace is shared by startTrace,
 * getCurrentTrace and the idle handler, all of which run on the UI thread.
 */
package com.facebook.debug.activitytracer;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.debug.tracer.AsyncTracer;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.base.Preconditions;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@DoNotStrip
public class ActivityTracer {
  private static volatile ActivityTracer instance;
  private static final Class<?> TAG = ActivityTracer.class;

  /**
   * Null when no trace is open; startTrace sets it and finishTrace clears it.
   */
  ActivityTrace currentTrace;
  private final AndroidThreadUtil androidThreadUtil;
  private final AppChoreographer appChoreographer;
  private final ActivityTraceProvider activityTraceProvider;
  private final Set listeners;
  private final Handler mainHandler;

  private static ActivityTracer createInstance(InjectorLike injectorLike) {
    return new ActivityTracer(DefaultAndroidThreadUtil.getInstance(injectorLike), DefaultAppChoreographer.getInstance(injectorLike), injectorLike.getInstance(ActivityTraceProvider.class), STATICDI_MULTIBIND_PROVIDER$ActivityTracer_Listener.getSet());
  }

  public static ActivityTracer getInstance(
      @Nullable InjectorLike injectorLike) {

    ActivityTracer activityTracer;
    // Built lazily under the class lock; with a null injector and no instance yet, null is
    // returned.
    if (instance == null) {
      synchronized (ActivityTracer.class) {
        if (instance == null) {
          if (injectorLike != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            byte $initialScopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack threadStack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              $scopeSet.restoreState($initialScopeState);
            }
          }
        }
      }
    }
    activityTracer = instance;

    return activityTracer;
  }

  @Inject
  public ActivityTracer(AndroidThreadUtil androidThreadUtil, AppChoreographer choreographer, ActivityTraceProvider activityTraceProvider, Set listener) {
    this.androidThreadUtil = androidThreadUtil;
    this.appChoreographer = choreographer;
    this.activityTraceProvider = activityTraceProvider;
    this.listeners = listener;
    // Bound to the main looper regardless of which thread constructs the tracer.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  @Nullable
  public final ActivityTrace startTrace(AsyncTracer profile, String activityName) {
    this.androidThreadUtil.assertOnUiThread();
    // A second start while a trace is open is recorded on the open trace under
    // "suppressed_tracer", and null is returned instead of a new trace.
    if (this.currentTrace != null) {
      this.currentTrace.addData("suppressed_tracer", activityName);
      return null;
    } else {
      this.currentTrace = this.activityTraceProvider.create(profile, activityName);
      // Scheduled after currentTrace is assigned, because the idle handler stops at once when it
      // finds null.
      scheduleIdleCheck();
      return this.currentTrace;
    }
  }

  @Nullable
  public final ActivityTrace getCurrentTrace() {
    this.androidThreadUtil.assertOnUiThread();
    return this.currentTrace;
  }

  private void scheduleIdleCheck() {
    this.androidThreadUtil.assertOnUiThread();
    // Looper.myQueue is the calling thread's queue, which the assertion above pins to the UI
    // thread.
    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
          @Override
          public boolean queueIdle() {
            // Returning true keeps the handler registered, which happens while a trace is open and
            // not yet finishable; it removes itself once the trace finishes or is already cleared.
            return currentTrace != null && !ActivityTracer.this.maybeFinishTrace("idle");
          }
        });
  }

  private boolean maybeFinishTrace(String reason) {
    // Reached only with a trace open, since the idle handler checks for null first.
    Preconditions.checkState(this.currentTrace != null);
    String logPrefix = "ActivityTracer(" + reason + "):";
    // Conditions are checked in order and only the first unmet one is logged; for example, a
    // loaded app that is still loading UI logs the UI message and returns false.
    if (!this.appChoreographer.isApplicationLoaded()) {
      Tracer.log("%s Waiting for application loaded", logPrefix);
      return false;
    }
    if (this.appChoreographer.isUiLoading()) {
      Tracer.log("%s Waiting for UI to finish loading", logPrefix);
      return false;
    }
    if (!this.appChoreographer.isInitializationComplete()) {
      Tracer.log("%s Waiting for initialization to complete", logPrefix);
      return false;
    }
    Tracer.log("%s UI is interactive", logPrefix);
    finishTrace();
    return true;
  }

  private void finishTrace() {
    // The trace is finished before currentTrace is cleared, after which a new startTrace can open
    // another one.
    this.currentTrace.finish();
    for (Object listener : this.listeners) {
      ActivityTrace activityTrace = this.currentTrace;
    }
    this.currentTrace = null;
  }
}

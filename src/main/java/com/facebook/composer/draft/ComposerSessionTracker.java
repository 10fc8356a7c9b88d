/*
 * Tracks open composer sessions by id, recording each one's start time, configuration and latest
 * draft, so they can be written out as text for error reports. Callers start a session, may attach
 * drafts to it, and then end it. Every public instance method that reads or changes the map holds
 * the instance lock.
 */
package com.facebook.composer.draft;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps track of the open composer sessions so that they can be dumped into error reports.
 */
@Singleton
@ThreadSafe
public class ComposerSessionTracker {
  private static volatile ComposerSessionTracker INSTANCE;
  private static final Class<?> TAG = ComposerSessionTracker.class;

  @GuardedBy("this")
  private final Map<String, ComposerSessionTracker$Session> sessions = Maps.newHashMap();
  private final Clock clock;
  private FbObjectMapper objectMapper;

  @Inject
  public ComposerSessionTracker(Clock clock, FbObjectMapper objectMapper) {
    this.clock = clock;
    this.objectMapper = objectMapper;
  }

  /**
   * Double-checked lazy singleton: it is created once, under the class lock and inside the
   * singleton scope. It returns null when no instance exists and the injector is null.
   */
  public static ComposerSessionTracker getInstance(@Nullable InjectorLike injector){
    if(INSTANCE == null) {
      synchronized(ComposerSessionTracker.class) {
        if(INSTANCE == null) {
          if(injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte b = scopeSet.enter();
            try {
              InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                INSTANCE = create(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              scopeSet.restore(b);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static ComposerSessionTracker create(InjectorLike injector) {
    return new ComposerSessionTracker(SystemClockMethodAutoProvider.getInstance(injector), FbObjectMapper.getInstance(injector));
  }

  /**
   * Starting an id that is already in use replaces that session, resetting its start time and
   * dropping any attached draft.
   */
  public final synchronized void startSession(
      String sessionId,
      ComposerConfiguration configuration) {
    this.sessions.put(
        sessionId,
        new ComposerSessionTracker$Session(clock.now(), configuration, null));
  }

  public final synchronized void endSession(String sessionId) {
    this.sessions.remove(sessionId);
  }

  /**
   * Finds the session through the draft's composition session id, and drafts for unknown or ended
   * sessions are ignored. The session is replaced rather than changed in place, keeping its
   * original start time and configuration.
   */
  public final synchronized void attachDraft(ComposerDraft draft) {
    String sessionId = draft.composition.sessionId;
    ComposerSessionTracker$Session session = sessions.get(sessionId);
    if (session != null) {
      sessions.put(sessionId, new ComposerSessionTracker$Session(session.startTime, session.configuration, draft));
    }
  }

  /**
   * Produces one line per session in the form id=JSON. If any session fails to serialize, the
   * failure is logged, the partial output is thrown away and an empty string is returned.
   */
  public final synchronized String dumpSessions() {
    StringBuilder sessionsBuilder = new StringBuilder();
    try {
      for (String sessionId : sessions.keySet()) {
        sessionsBuilder
            .append(sessionId)
            .append("=")
            .append(objectMapper.writeJson(sessions.get(sessionId)))
            .append("\n");
      }
    } catch (JsonProcessingException e) {
      BLog.d(TAG, "Couldn't dump composer sessions", e);
      return "";
    }
    return sessionsBuilder.toString();
  }

  public static Lazy<ComposerSessionTracker> lazyTracker(InjectorLike injector) {
    return new Provider_ComposerSessionTracker__com_facebook_composer_draft_ComposerSessionTracker__INJECTED_BY_TemplateInjector(injector);
  }
}

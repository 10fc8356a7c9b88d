/*
 * Holds one process-wide Jackson ObjectMapper that tolerates unknown properties, created lazily
 * inside the injector's singleton scope and kept in a static volatile field. readJson turns
 * checked read errors into unchecked ones, and writeJson is a thin wrapper over
 * writeValueAsString.
 */
package com.facebook.common.json;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's shared ObjectMapper; readJson rethrows failures unchecked.
 */
@Singleton
public class FbObjectMapper extends ObjectMapper {
  private static volatile FbObjectMapper instance;

  @Inject
  public FbObjectMapper() {
    // What it wrote must read back: bean getters such as Parcelable's getStability() add
    // properties that no creator takes.
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  /**
   * Uses double-checked locking on the volatile field, so the first non-null injector creates the
   * mapper; while none exists, a null injector gets null back.
   */
  public static FbObjectMapper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbObjectMapper.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before entering the singleton scope and restored in finally.
          // An exception during creation therefore still leaves the thread's scopes as they were,
          // with the singleton scope exited first, in reverse order of entry.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FbObjectMapper();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  /** Reads a value of the given type; null JSON text gives null. */
  @Nullable
  public final <T> T readJson(@Nullable String json, Class<T> type) {
    if (json == null) {
      return null;
    }
    try {
      return readValue(json, type);
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }

  /**
   * Unlike readJson, this keeps the checked JsonProcessingException for the caller to handle.
   */
  public final String writeJson(Object value) throws JsonProcessingException {
    return writeValueAsString(value);
  }
}

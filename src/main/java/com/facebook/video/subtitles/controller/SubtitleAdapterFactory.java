/*
 * Keeps one factory, made lazily with double-checked locking and without reading the injector. The
 * factory holds no state, and create builds a new SubtitleAdapter around the given context and
 * executor on every call.
 */
package com.facebook.video.subtitles.controller;

import android.content.Context;

import com.facebook.inject.InjectorLike;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/**
 * Builds one SubtitleAdapter per player or subtitle view.
 */
@Singleton
public class SubtitleAdapterFactory {
  private static volatile SubtitleAdapterFactory instance;

  public static SubtitleAdapterFactory getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (SubtitleAdapterFactory.class) {
        if (instance == null) {
          instance = new SubtitleAdapterFactory();
        }
      }
    }
    return instance;
  }

  public final SubtitleAdapter create(Context context, ExecutorService executor) {
    return new SubtitleAdapter(context, executor);
  }
}

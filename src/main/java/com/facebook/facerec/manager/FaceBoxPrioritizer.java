/*
 * Runs face detection over a queue of photos, one photo at a time. prioritize() moves the given
 * photos to the head of the queue and calls detectNext(), which takes the head, sets detecting and
 * asks that photo to detect faces. The callback runs on the main thread through a Handler-backed
 * executor. It stores the boxes, records the photo in detected, tells the listener and calls
 * detectNext() again. The chain therefore runs until the queue empties or stop() is called. All
 * fields are guarded by the instance lock, and the listener is always called outside it.
 */
package com.facebook.facerec.manager;

import android.os.Handler;
import android.os.Looper;

import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Looks for faces on photos one at a time, the photo the viewer is on first: prioritize() puts
 * the given photos at the head of the queue, in their order. The listener hears of each photo's
 * result on the main thread.
 */
@Singleton
public class FaceBoxPrioritizer {
  /**
   * volatile so the double-checked lock in getInstance hands other threads a fully built instance.
   */
  private static volatile FaceBoxPrioritizer instance;

  private final FaceRecManager faceRecManager;
  private final Executor mainThreadExecutor;
  /**
   * Photos waiting for detection, with the next one at the head. prioritize removes a photo before
   * re-adding it, so a photo added there appears in the queue at most once.
   */
  private final Deque<FaceRecImageData> queue = new ArrayDeque<FaceRecImageData>();
  /**
   * Every photo whose detection has finished, in finish order. Only reset() clears it, and
   * getTagSuggestions reads it.
   */
  private final List<FaceRecImageData> detected = Lists.newArrayList();
  @Nullable private FaceBoxPrioritizer$FaceBoxPrioritizerListener listener;
  /**
   * True while one detection is in flight. detectNext checks it, so at most one detection runs at
   * a time.
   */
  private boolean detecting;
  private boolean stopped;

  public static FaceBoxPrioritizer getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FaceBoxPrioritizer.class) {
        if (instance == null) {
          instance = new FaceBoxPrioritizer(FaceRecManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<FaceBoxPrioritizer> getLazy(final InjectorLike injector) {
    return new Lazy<FaceBoxPrioritizer>() {
      @Override
      public FaceBoxPrioritizer get() {
        return getInstance(injector);
      }
    };
  }

  @Inject
  public FaceBoxPrioritizer(FaceRecManager faceRecManager) {
    this.faceRecManager = faceRecManager;
    // A Handler on the main looper, so each callback posted through mainThreadExecutor runs on the
    // main thread.
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    this.mainThreadExecutor = new Executor() {
      @Override
      public void execute(Runnable command) {
        mainHandler.post(command);
      }
    };
  }

  public final synchronized void setListener(
      @Nullable FaceBoxPrioritizer$FaceBoxPrioritizerListener listener) {
    this.listener = listener;
  }

  public final void prioritize(List<FaceRecImageData> imageDatas) {
    synchronized (this) {
      stopped = false;
      // Walking the list backwards with addFirst keeps the given order at the head. Example: given
      // [A, B] with queue [C], B goes first to make [B, C], then A to make [A, B, C].
      for (FaceRecImageData imageData : Lists.reverse(imageDatas)) {
        // Removing first moves an already queued photo rather than doubling it. A photo that no
        // longer needs detection is simply dropped from the queue.
        queue.remove(imageData);
        if (imageData.needsFaceDetection()) {
          queue.addFirst(imageData);
        }
      }
    }
    // Called outside the lock. If a detection is already running this returns at once, and the new
    // head is picked up when finish calls detectNext.
    detectNext();
  }

  public final synchronized void clearQueue() {
    // stopped is left unchanged, and a detection already running still finishes; its follow-up
    // detectNext then finds the queue empty.
    queue.clear();
  }

  /** Nothing more is looked for until the next prioritize(). */
  public final synchronized void stop() {
    // The detection in flight is not cancelled, so its result still reaches the listener. The
    // detectNext that follows returns because stopped is set.
    stopped = true;
    queue.clear();
  }

  /** Starts a new session: no queue, and no suggestions from earlier photos. */
  public final synchronized void reset() {
    queue.clear();
    detected.clear();
    stopped = false;
  }

  /** The people suggested for the faces found so far, each once. */
  public final synchronized List<TaggingProfile> getTagSuggestions() {
    // Keyed by profile id, so each person appears once. LinkedHashMap keeps the first profile seen
    // for each id, in photo order and then box order.
    Map<Long, TaggingProfile> suggestions = new LinkedHashMap<Long, TaggingProfile>();
    for (FaceRecImageData imageData : detected) {
      for (FaceBox faceBox : imageData.getFaceBoxes()) {
        if (faceBox.getSuggestions() != null) {
          for (TaggingProfile profile : faceBox.getSuggestions()) {
            if (!suggestions.containsKey(profile.getId())) {
              suggestions.put(profile.getId(), profile);
            }
          }
        }
      }
    }
    return ImmutableList.copyOf(suggestions.values());
  }

  private void detectNext() {
    final FaceRecImageData next;
    synchronized (this) {
      // Checked and updated under one lock, so two callers can never both start a detection.
      if (detecting || stopped || queue.isEmpty()) {
        return;
      }
      next = queue.pollFirst();
      detecting = true;
    }
    Futures.addCallback(next.detectFaces(faceRecManager), new FutureCallback<List<FaceBox>>() {
      @Override
      public void onSuccess(List<FaceBox> faceBoxes) {
        finish(next, faceBoxes);
      }

      @Override
      public void onFailure(Throwable throwable) {
        // A photo the detector failed on counts as one without faces, so it is not tried again.
        finish(next, ImmutableList.<FaceBox>of());
      }
    }, mainThreadExecutor);
  }

  private void finish(FaceRecImageData imageData, List<FaceBox> faceBoxes) {
    // The boxes are copied into a new mutable list, even for the empty list given after a failure.
    imageData.setFaceBoxes(Lists.newArrayList(faceBoxes));
    FaceBoxPrioritizer$FaceBoxPrioritizerListener currentListener;
    synchronized (this) {
      detecting = false;
      detected.add(imageData);
      // The listener is read under the lock but called after the lock is released, so listener
      // code can call back into this class.
      currentListener = listener;
    }
    if (currentListener != null) {
      // onFacesDetected fires only when boxes were found, while onFaceDetectionComplete fires for
      // every photo, including failed ones.
      if (!faceBoxes.isEmpty()) {
        currentListener.onFacesDetected(imageData);
      }
      currentListener.onFaceDetectionComplete(imageData);
    }
    detectNext();
  }
}

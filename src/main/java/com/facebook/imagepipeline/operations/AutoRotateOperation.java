/*
 * Decides whether a JPEG held in a pooled byte buffer needs rotating, and passes it on for
 * rotation if so. execute casts its first argument to a byte-buffer reference and hands it to
 * rotate. rotate asks getRotationAngle for an angle: a zero angle returns the input at once, and
 * any other angle is delegated to RotateOperation. getRotationAngle detects the image format and
 * reads the JPEG orientation through JfifUtil, turning any failure into an angle of 0. A single
 * shared instance is built lazily by getInstance from an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.common.util.injectable.JfifUtil;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Autorotates a JPEG image held in a pooled byte buffer according to its
 * orientation information.
 */
@DoNotStrip
@Singleton
public class AutoRotateOperation implements Operation {

  /**
   * Used only to tell whether the buffer holds a JPEG; no other format is ever given an angle
   * other than 0.
   */
  private final ImageFormatChecker imageFormatChecker;
  private final JfifUtil jfifUtil;
  private final RotateOperation rotateOperation;

  private static AutoRotateOperation create(InjectorLike injector) {
    return new AutoRotateOperation(
        ImageFormatChecker.getInstance(injector),
        RotateOperation.getInstance(injector),
        JfifUtil.getInstance(injector));
  }

  private static volatile AutoRotateOperation instance;

  /**
   * Double-checked lazy initialisation on a volatile field: once the instance is built, the
   * unlocked read skips the lock. If no instance exists yet and injector is null, nothing is built
   * and null is returned. Both finally blocks run even when create throws, so the singleton scope
   * and the thread's scope set are restored in every case.
   */
  public static AutoRotateOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AutoRotateOperation.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopes = scopeSet.enter();

          try {
            SingletonScope singletonScope = 
              injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack =
              singletonScope.enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }

          } finally {
            scopeSet.restore(oldScopes);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public AutoRotateOperation(
      ImageFormatChecker imageFormatChecker,
      RotateOperation rotateOperation,
      JfifUtil jfifUtil) {
    this.imageFormatChecker = imageFormatChecker;
    this.rotateOperation = rotateOperation;
    this.jfifUtil = jfifUtil;
  }

  @Override
  public final ListenableFuture execute(
      Object input,
      Object params,
      Priority priority) {
    // Only the first argument is used; params and priority are ignored, and an input that is not a
    // CloseableReference fails with ClassCastException.
    return rotate((CloseableReference) input);
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> rotate(
      CloseableReference<PooledByteBuffer> input) {
    Preconditions.checkNotNull(input);
    // A null or invalid reference fails here, before any stream is read from the buffer.
    Preconditions.checkArgument(CloseableReference.isValid(input));
    int rotationAngle = getRotationAngle(input);

    // There's nothing to do if there's no rotation needed to be applied.  Shortcut being an NOP.
    if (rotationAngle == 0) {
      // The future is already complete, and it wraps a clone of the input rather than the input
      // itself.
      return Futures.immediateFuture(ResultWithExtra.of(input.clone()));
    } else {
      // Do the actual rotation.
      return rotateOperation.rotate(input, rotationAngle);
    }
  }

  private int getRotationAngle(CloseableReference<PooledByteBuffer> input) {
    int rotationAngle = 0;
    try {
      // getStream is called once for format detection and again for orientation parsing, rather
      // than reusing one stream; a non-JPEG format skips the orientation lookup and keeps the
      // angle at 0.
      if (imageFormatChecker.getImageFormat(input.get().getStream()) == ImageFormat.JPEG) {
        rotationAngle = jfifUtil.getOrientationDegrees(
            jfifUtil.getOrientation(input.get().getStream()));
      }
    } catch (Exception e) {
      // something is wrong with the image; log it and fall back to no rotation
      BLog.e("AutoRotateOperation", "Didn't successfully get the orientation, return angle as 0", e);
    }

    return rotationAngle;
  }
}

/*
 * Implements BlueServiceHandler with a handler that runs no operation: handleOperation throws an
 * IllegalArgumentException naming the operation type on every call.
 */
package com.facebook.photos.data.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The last link of the photo queue's chain, after PhotosServiceMemoryCacheFilter. PhotosDataModule
 * routes the photo operation types to this queue, but nothing in the app issues one of them and no
 * photo API method exists to run, so every type that reaches the handler is refused as unknown,
 * the way the other service handlers refuse a type they do not run.
 */
public class PhotosServiceHandler implements BlueServiceHandler {
  @Inject
  public PhotosServiceHandler() {
  }

  public static PhotosServiceHandler getInstance(InjectorLike injector) {
    // The handler is stateless, so each call builds a fresh one.
    return new PhotosServiceHandler();
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    // Never returns a result; callers get only the exception, whose message carries
    // params.getType(). A null params fails earlier, with a NullPointerException from getType.
    throw new IllegalArgumentException("Unknown type: " + params.getType());
  }
}

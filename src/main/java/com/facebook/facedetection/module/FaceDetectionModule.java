/*
 * A library module whose configure() is empty, so installing it adds no bindings to the injector.
 */
package com.facebook.facedetection.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for face detection. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class FaceDetectionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}

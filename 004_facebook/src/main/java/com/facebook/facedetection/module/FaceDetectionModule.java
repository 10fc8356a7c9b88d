package com.facebook.facedetection.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for face detection. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class FaceDetectionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}

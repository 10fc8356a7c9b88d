/*
 * Declares one gatekeeper name to be fetched, the same name the PersistProcessedFilesEnabled
 * annotation stands for.
 */
package com.facebook.photos.upload.gatekeeper;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.photos.upload.gatekeeper reads, so their values are fetched.
 */
public class MediaUploadGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MediaUploadGatekeeperSetProvider() {
  }

  /**
   * Builds a new instance on each call; the provider keeps no state, so any instance gives the
   * same set.
   */
  public static MediaUploadGatekeeperSetProvider getInstance() {
    return new MediaUploadGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // A new ImmutableSet on each call, always holding this one name.
    return ImmutableSet.of("android_photo_upload_persist_processed_files");
  }
}

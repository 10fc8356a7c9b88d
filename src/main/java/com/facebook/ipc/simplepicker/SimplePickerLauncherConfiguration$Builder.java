/*
 * Mutable builder for SimplePickerLauncherConfiguration with a fixed source. The apply methods set
 * both media flags, the setters fill the optional fields, and build() copies the current values
 * into a new configuration. The same builder can be built again.
 */
package com.facebook.ipc.simplepicker;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerSourceType;

/**
 * Builds a picker configuration for one source. Without applyDefaults the picker takes a single
 * photo and no action follows.
 */
public class SimplePickerLauncherConfiguration$Builder {
  final SimplePickerSource source;
  /**
   * NONE until setAction is called.
   */
  SimplePickerLauncherConfiguration$Action action = SimplePickerLauncherConfiguration$Action.NONE;
  /**
   * Both media flags stay false until applyDefaults or applyProfileMediaDefaults is called.
   */
  boolean isMultiSelectSupported;
  boolean isVideoSupported;
  /**
   * These three stay null unless set; the configuration's parcel code writes and reads null for
   * them.
   */
  ComposerSourceType composerSourceType;
  ComposerTargetData composerTargetData;
  GraphQLAlbum album;

  public SimplePickerLauncherConfiguration$Builder(SimplePickerSource source) {
    this.source = source;
  }

  /** Several photos and videos may be picked. */
  public final SimplePickerLauncherConfiguration$Builder applyDefaults() {
    // Each apply method overwrites both flags, so whichever one is called last decides them.
    this.isMultiSelectSupported = true;
    this.isVideoSupported = true;
    return this;
  }

  /** A profile or cover photo: one photo, no video. */
  public final SimplePickerLauncherConfiguration$Builder applyProfileMediaDefaults() {
    this.isMultiSelectSupported = false;
    this.isVideoSupported = false;
    return this;
  }

  /**
   * A null action would make writeToParcel throw when it calls action.name().
   */
  public final SimplePickerLauncherConfiguration$Builder setAction(SimplePickerLauncherConfiguration$Action action) {
    this.action = action;
    return this;
  }

  public final SimplePickerLauncherConfiguration$Builder setComposerSourceType(ComposerSourceType composerSourceType) {
    this.composerSourceType = composerSourceType;
    return this;
  }

  public final SimplePickerLauncherConfiguration$Builder setComposerTargetData(ComposerTargetData composerTargetData) {
    this.composerTargetData = composerTargetData;
    return this;
  }

  public final SimplePickerLauncherConfiguration$Builder setAlbum(GraphQLAlbum album) {
    this.album = album;
    return this;
  }

  public final SimplePickerLauncherConfiguration build() {
    // The constructor copies every field, so later builder calls do not change a configuration
    // already built.
    return new SimplePickerLauncherConfiguration(this);
  }
}

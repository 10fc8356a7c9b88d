/*
 * A plain holder whose three final fields serialise to JSON under the names start_time,
 * configuration and draft. The draft may be null, and all three are fixed at construction.
 */
package com.facebook.composer.draft;

import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * One open composer session as error reports show it: when it started, how the composer was
 * configured and the draft last attached to it, if any.
 */
class ComposerSessionTracker$Session {
  @JsonProperty("start_time")
  final long startTime;

  @JsonProperty("configuration")
  final ComposerConfiguration configuration;

  @JsonProperty("draft")
  @Nullable
  final ComposerDraft draft;

  ComposerSessionTracker$Session(long startTime, ComposerConfiguration configuration, @Nullable ComposerDraft draft) {
    this.startTime = startTime;
    this.configuration = configuration;
    this.draft = draft;
  }
}

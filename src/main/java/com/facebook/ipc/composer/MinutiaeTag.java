/*
 * Holds an optional action type id and object id as an immutable value that compares by both
 * fields, so any instance with two nulls equals NONE. Both fields map to snake_case JSON names.
 */
package com.facebook.ipc.composer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * The activity ("feeling", "watching" ...) tagged on a post: an Open Graph action type and the
 * object it acts on. NONE tags nothing.
 */
public class MinutiaeTag {

  /**
   * Both ids are null; the composer configuration's parcel reader returns this same instance when
   * it reads two null ids.
   */
  public static final MinutiaeTag NONE = new MinutiaeTag(null, null);

  @Nullable
  @JsonProperty("og_action_type_id")
  public final String ogActionTypeId;

  @Nullable
  @JsonProperty("og_object_id")
  public final String ogObjectId;

  public MinutiaeTag(@Nullable String ogActionTypeId, @Nullable String ogObjectId) {
    this.ogActionTypeId = ogActionTypeId;
    this.ogObjectId = ogObjectId;
  }

  /**
   * For the JSON reader, which fills the fields afterwards.
   */
  private MinutiaeTag() {
    this(null, null);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MinutiaeTag)) {
      return false;
    }
    MinutiaeTag that = (MinutiaeTag) other;
    // Objects.equal treats two nulls as equal, which matches the null-tolerant hash below.
    return Objects.equal(ogActionTypeId, that.ogActionTypeId) && Objects.equal(ogObjectId, that.ogObjectId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(ogActionTypeId, ogObjectId);
  }
}

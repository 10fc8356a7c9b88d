/*
 * A fluent builder around a single Bundle. Each setter writes one key and returns the builder, and
 * build returns that same Bundle. The keys are fixed strings, so a setter and the fragment reading
 * its argument must use the same spelling. Calling a setter twice keeps only the last value.
 */
package com.facebook.ufiservices.flyout;

import android.os.Bundle;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ipc.feed.ProfileListParamType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds the arguments of the flyout's fragments, under the keys the fragments read them by: the
 * comments fragments read the feedback, its logging params, the analytics tag (by name) and the
 * keyboard flag; the profile lists read the list type, the feedback id or the profiles, and
 * whether to show a header and fetch the profiles.
 */
public class UFIParamsBuilder {
  /**
   * Every build call returns this same Bundle, so setters called after build change a Bundle that
   * was already handed out.
   */
  private final Bundle bundle = new Bundle();

  public final UFIParamsBuilder setAnalyticsTag(AnalyticsTag analyticsTag) {
    // The tag is stored as its toString, so the reader gets a String rather than the tag object.
    bundle.putString("moduleName", analyticsTag.toString());
    return this;
  }

  public final UFIParamsBuilder setFeedback(GraphQLFeedback feedback) {
    bundle.putParcelable("feedback", feedback);
    return this;
  }

  public final UFIParamsBuilder setFeedbackLoggingParams(@Nullable FeedbackLoggingParams loggingParams) {
    bundle.putParcelable("loggingParams", loggingParams);
    return this;
  }

  /** A comments flyout opened for a bare id loads the feedback of the photo with that id. */
  public final UFIParamsBuilder setId(String id) {
    bundle.putString("photoId", id);
    return this;
  }

  public final UFIParamsBuilder setComment(GraphQLComment comment) {
    bundle.putParcelable("comment", comment);
    return this;
  }

  /**
   * A null id writes nothing. The key is then absent, and a reader's getLong(key) returns 0 rather
   * than a stored value.
   */
  public final UFIParamsBuilder setTargetId(@Nullable Long targetId) {
    if (targetId != null) {
      bundle.putLong("targetId", targetId);
    }
    return this;
  }

  public final UFIParamsBuilder setShowKeyboard(boolean showKeyboard) {
    bundle.putBoolean("showKeyboard", showKeyboard);
    return this;
  }

  public final UFIParamsBuilder setShowTitle(boolean showTitle) {
    bundle.putBoolean("showTitle", showTitle);
    return this;
  }

  public final UFIParamsBuilder setShowMedia(boolean showMedia) {
    bundle.putBoolean("showMedia", showMedia);
    return this;
  }

  public final UFIParamsBuilder setShowHeader(boolean showHeader) {
    bundle.putBoolean("showHeader", showHeader);
    return this;
  }

  public final UFIParamsBuilder setFeedbackId(String feedbackId) {
    bundle.putString("graphql_feedback_id", feedbackId);
    return this;
  }

  public final UFIParamsBuilder setProfileListParamType(ProfileListParamType type) {
    // The type is stored by its enum name. The reader must map it back with valueOf, which throws
    // for an unknown name.
    bundle.putString("profile_list_type", type.name());
    return this;
  }

  public final UFIParamsBuilder setFetchProfiles(boolean fetchProfiles) {
    bundle.putBoolean("fetchProfiles", fetchProfiles);
    return this;
  }

  public final UFIParamsBuilder setProfiles(List<GraphQLActor> profiles) {
    // The list is copied into an ArrayList because putParcelableArrayList takes that type. Later
    // changes to the caller's list do not reach the Bundle.
    bundle.putParcelableArrayList("profiles", new ArrayList<GraphQLActor>(profiles));
    return this;
  }

  public final Bundle build() {
    return bundle;
  }
}

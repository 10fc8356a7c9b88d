/*
 * A Parcelable value built from a feedback. The id, legacy post id and composer flag are derived
 * from that feedback at construction. The parcel carries both the feedback and the derived values,
 * so none of them is recomputed after unparceling.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * What a comments flyout was opened for: the feedback, its ids, the logging params, and whether
 * the viewer may comment there (so the composer is shown).
 */
public class FlyoutParams implements Parcelable {
  public static final Parcelable.Creator<FlyoutParams> CREATOR = new Parcelable.Creator<FlyoutParams>() {
    @Override
    public FlyoutParams createFromParcel(Parcel parcel) {
      return new FlyoutParams(parcel);
    }

    @Override
    public FlyoutParams[] newArray(int size) {
      return new FlyoutParams[size];
    }
  };

  @Nullable public final String feedbackId;
  @Nullable public final String legacyApiPostId;
  @Nullable public final FeedbackLoggingParams loggingParams;
  public final boolean showComposer;
  @Nullable private final GraphQLFeedback feedback;

  private FlyoutParams(@Nullable GraphQLFeedback feedback, @Nullable FeedbackLoggingParams loggingParams) {
    this.feedback = feedback;
    // With a null feedback the ids stay null and showComposer is false.
    this.feedbackId = feedback == null ? null : feedback.getId();
    this.legacyApiPostId = feedback == null ? null : feedback.getLegacyApiPostId();
    this.loggingParams = loggingParams;
    // showComposer is also false when the feedback exists but the viewer cannot comment.
    this.showComposer = feedback != null && feedback.getCanViewerComment();
  }

  private FlyoutParams(Parcel parcel) {
    // Fields are read in the exact order writeToParcel writes them. Changing one side without the
    // other misreads every later field.
    this.feedback = parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
    this.feedbackId = parcel.readString();
    this.legacyApiPostId = parcel.readString();
    this.loggingParams = parcel.readParcelable(FeedbackLoggingParams.class.getClassLoader());
    // The boolean travels as a byte: 1 for true, 0 for false.
    this.showComposer = parcel.readByte() != 0;
  }

  public static FlyoutParams fromFeedback(GraphQLFeedback feedback, @Nullable FeedbackLoggingParams loggingParams) {
    return new FlyoutParams(feedback, loggingParams);
  }

  @Nullable
  public static GraphQLFeedback getFeedback(FlyoutParams params) {
    // The feedback is private and is reached through this static accessor. It can return null.
    return params.feedback;
  }

  @Override
  public int describeContents() {
    // A value of 0 means the contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(feedback, flags);
    parcel.writeString(feedbackId);
    parcel.writeString(legacyApiPostId);
    parcel.writeParcelable(loggingParams, flags);
    parcel.writeByte((byte) (showComposer ? 1 : 0));
  }
}

/*
 * A Parcelable holding two nullable ids, so the request can be passed in a Parcel; both are
 * written and read back in the same fixed order.
 */
package com.facebook.api.ufiservices;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * What to fetch for a comment permalink: the comment, and the feedback (comment thread) it
 * belongs to.
 */
public class FetchSingleCommentParams implements Parcelable {
  @Nullable private final String commentId;
  @Nullable private final String feedbackId;

  // The byte only tells this constructor apart from the others and is not kept.
  public FetchSingleCommentParams(
      @Nullable String commentId, @Nullable String feedbackId, byte unused) {
    this.commentId = commentId;
    this.feedbackId = feedbackId;
  }

  FetchSingleCommentParams(Parcel in) {
    // Reads must follow writeToParcel's order, commentId then feedbackId; swapping one side swaps
    // the ids.
    this.commentId = in.readString();
    this.feedbackId = in.readString();
  }

  @Nullable
  public final String getCommentId() {
    return commentId;
  }

  @Nullable
  public final String getFeedbackId() {
    return feedbackId;
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, and readString then returns null, so a null id survives the round
    // trip.
    dest.writeString(commentId);
    dest.writeString(feedbackId);
  }

  public static final Parcelable.Creator<FetchSingleCommentParams> CREATOR =
      new Parcelable.Creator<FetchSingleCommentParams>() {
        @Override
        public FetchSingleCommentParams createFromParcel(Parcel in) {
          return new FetchSingleCommentParams(in);
        }

        @Override
        public FetchSingleCommentParams[] newArray(int size) {
          // The array's slots all start null.
          return new FetchSingleCommentParams[size];
        }
      };
}

/*
 * Carries the fetched categories from the service handler back to the caller, across a Parcel when
 * needed. writeToParcel writes the list with writeTypedList, and CREATOR reads it back in the same
 * order with PageTopic.CREATOR, so the two must change together.
 */
package com.facebook.places.pagetopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.model.PageTopic;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of the FetchPageTopics operation: every page category the viewer can pick from.
 */
public class FetchPageTopicsResult implements Parcelable {
  public static final Parcelable.Creator<FetchPageTopicsResult> CREATOR =
      new Parcelable.Creator<FetchPageTopicsResult>() {
        @Override
        public FetchPageTopicsResult createFromParcel(Parcel source) {
          List<PageTopic> topics = new ArrayList<PageTopic>();
          source.readTypedList(topics, PageTopic.CREATOR);
          return new FetchPageTopicsResult(topics);
        }

        @Override
        public FetchPageTopicsResult[] newArray(int size) {
          return new FetchPageTopicsResult[size];
        }
      };

  private final ImmutableList<PageTopic> pageTopics;

  public FetchPageTopicsResult(List<PageTopic> pageTopics) {
    // copyOf keeps a private immutable copy, so later changes to the caller's list are not seen; a
    // null element throws NullPointerException.
    this.pageTopics = ImmutableList.copyOf(pageTopics);
  }

  public final ImmutableList<PageTopic> getPageTopics() {
    return pageTopics;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(pageTopics);
  }
}

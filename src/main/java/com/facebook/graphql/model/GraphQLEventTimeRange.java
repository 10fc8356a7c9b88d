/*
 * Concrete event time-range model. Besides the generated base's fields, it offers getStartDate,
 * which parses the raw start value into a Date with JacksonDateParser on every call and returns
 * null when there is no start.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.JacksonDateParser;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * The concrete EventTimeRange model: the generated base's fields, and the start as a Date.
 */
@JsonDeserialize(using = GraphQLEventTimeRangeDeserializer.class)
public class GraphQLEventTimeRange extends GeneratedGraphQLEventTimeRange {
  public GraphQLEventTimeRange() {
    super();
  }

  protected GraphQLEventTimeRange(Parcel parcel) {
    super(parcel);
  }

  /** When the event starts, parsed from its start time; null when it has none. */
  @Nullable
  public final Date getStartDate() {
    return getStart() != null ? JacksonDateParser.parse(getStart()) : null;
  }
}

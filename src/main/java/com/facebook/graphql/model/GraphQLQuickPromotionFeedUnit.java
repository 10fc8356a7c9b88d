/*
 * Quick-promotion feed unit that adds client data to its generated base: the fetch time, the
 * GraphQL type and an impression flag. The extra fields go into a Parcel after the base's and are
 * read back in the same order; the flag is never parceled or read from JSON. getPromotion and
 * getCreative walk from the unit's items to its first promotion and that promotion's first
 * creative.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The concrete QuickPromotionFeedUnit model: the generated base's fields, plus the unit's GraphQL type
 * and when the client fetched it (-1 until known).
 */
@JsonDeserialize(using = GraphQLQuickPromotionFeedUnitDeserializer.class)
public class GraphQLQuickPromotionFeedUnit extends GeneratedGraphQLQuickPromotionFeedUnit {
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1;

  @JsonProperty("__type__")
  @Nullable
  GraphQLObjectType type;

  // Whether the unit's impression went to analytics; kept by the client only, not parceled.
  @JsonIgnore
  private boolean impressionLogged;

  public GraphQLQuickPromotionFeedUnit() {
    super();
  }

  protected GraphQLQuickPromotionFeedUnit(Parcel parcel) {
    super(parcel);
    // Must follow super(parcel) and keep the order of writeToParcel, or later fields are read from
    // the wrong bytes; a null type written as null reads back as null.
    fetchTimeMs = parcel.readLong();
    type = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeLong(fetchTimeMs);
    parcel.writeParcelable(type, flags);
  }

  @Nullable
  public GraphQLObjectType getType() {
    return type;
  }

  /** The promotion of the unit's first item that holds one; null when none does. */
  @Nullable
  public final GraphQLQuickPromotion getPromotion() {
    // Items are scanned in order: for items a then b, where a holds no promotion and b holds p,
    // the result is p.
    if (getQuickPromotionItems() != null) {
      for (GraphQLQuickPromotionFeedUnitItem item : getQuickPromotionItems()) {
        if (item.getQuickPromotion() != null) {
          return item.getQuickPromotion();
        }
      }
    }
    return null;
  }

  /** The first creative of the unit's promotion; null when there is no promotion or it has none. */
  @Nullable
  public final GraphQLQuickPromotionCreative getCreative() {
    GraphQLQuickPromotion promotion = getPromotion();
    // An empty creatives list gives null rather than an index error.
    return promotion == null || promotion.getCreatives().isEmpty() ? null : promotion.getCreatives().get(0);
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  /**
   * There is no way to clear the flag, and a unit rebuilt from a Parcel starts unlogged again.
   */
  public final void markImpressionLogged() {
    impressionLogged = true;
  }
}

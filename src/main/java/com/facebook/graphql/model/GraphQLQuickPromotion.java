/*
 * Concrete QuickPromotion model: both constructors forward to the generated base, and JSON goes
 * through GraphQLQuickPromotionDeserializer, which maps its id and creatives keys.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete QuickPromotion model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLQuickPromotionDeserializer.class)
public class GraphQLQuickPromotion extends GeneratedGraphQLQuickPromotion {
  public GraphQLQuickPromotion() {
    super();
  }

  protected GraphQLQuickPromotion(Parcel parcel) {
    super(parcel);
  }
}

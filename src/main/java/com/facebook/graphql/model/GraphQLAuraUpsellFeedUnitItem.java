/*
 * Forwards its constructors to GeneratedGraphQLAuraUpsellFeedUnitItem and keeps one cached
 * ArrayNode built from the tracking field.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * The concrete AuraUpsellFeedUnitItem model; every field and its reading and writing are the generated base's.
 * Its tracking codes for impression logging are made from the tracking field on first use.
 */
@JsonDeserialize(using = GraphQLAuraUpsellFeedUnitItemDeserializer.class)
public class GraphQLAuraUpsellFeedUnitItem extends GeneratedGraphQLAuraUpsellFeedUnitItem {
  /**
   * Null until the first getTrackingCodes call, and never reset after that.
   */
  @Nullable
  private ArrayNode trackingCodes;

  public GraphQLAuraUpsellFeedUnitItem() {
    super();
  }

  protected GraphQLAuraUpsellFeedUnitItem(Parcel parcel) {
    super(parcel);
  }

  /**
   * Built at most once; the array holds exactly one entry, the value of getTracking().
   */
  public ArrayNode getTrackingCodes() {
    if (trackingCodes == null) {
      // Later changes to the tracking field are not seen, and the same mutable ArrayNode is handed
      // to every caller, so an add by one caller shows up for all the others.
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      trackingCodes.add(getTracking());
    }
    return trackingCodes;
  }
}

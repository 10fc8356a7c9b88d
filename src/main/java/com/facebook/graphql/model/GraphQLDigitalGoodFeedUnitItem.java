/*
 * A parcelable, visitable model of one advertised digital good, filled from JSON through its
 * deserializer's key map and from a Parcel in the fixed order writeToParcel writes. The seven
 * JSON-backed fields are the only state written; trackingCodes is derived lazily from tracking and
 * never serialized. accept walks the nested models for GraphQLModelVisitor, and clone gives a
 * shallow copy.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A digital good (such as an app) advertised in a unit: its name, icon, description and rating,
 * the address that opens it, and the sponsored data and tracking its impressions log.
 */
@JsonDeserialize(using = GraphQLDigitalGoodFeedUnitItemDeserializer.class)
public class GraphQLDigitalGoodFeedUnitItem
    implements Parcelable, GraphQLVisitableModel, FeedTrackable, Cloneable {
  /**
   * Required by Parcelable; rebuilds instances through the protected parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLDigitalGoodFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLDigitalGoodFeedUnitItem>() {
        @Override
        public GraphQLDigitalGoodFeedUnitItem createFromParcel(Parcel source) {
          return new GraphQLDigitalGoodFeedUnitItem(source);
        }

        @Override
        public GraphQLDigitalGoodFeedUnitItem[] newArray(int size) {
          return new GraphQLDigitalGoodFeedUnitItem[size];
        }
      };

  @JsonProperty("name")
  @Nullable private String name;
  @JsonProperty("icon")
  @Nullable private GraphQLImage icon;
  @JsonProperty("body")
  @Nullable private GraphQLTextWithEntities body;
  @JsonProperty("native_url")
  @Nullable private String nativeUrlString;
  @JsonProperty("star_rating")
  @Nullable private GraphQLRating starRating;
  @JsonProperty("sponsored_data")
  @Nullable private GraphQLSponsoredData sponsoredData;
  @JsonProperty("tracking")
  @Nullable private String tracking;
  /**
   * Cached result of getTrackingCodes; JSON-ignored and not parceled, so it is null after
   * unparceling or JSON reading and is rebuilt on the first call.
   */
  @JsonIgnore
  @Nullable private ArrayNode trackingCodes;

  /**
   * Leaves every field null until JSON reading or other code fills it.
   */
  public GraphQLDigitalGoodFeedUnitItem() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLDigitalGoodFeedUnitItem(Parcel parcel) {
    name = parcel.readString();
    // Each nested model is read with its own class's loader; a null written by writeParcelable
    // reads back as null.
    icon = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    body = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    nativeUrlString = parcel.readString();
    starRating = (GraphQLRating) parcel.readParcelable(GraphQLRating.class.getClassLoader());
    sponsoredData = (GraphQLSponsoredData) parcel.readParcelable(GraphQLSponsoredData.class.getClassLoader());
    tracking = parcel.readString();
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public GraphQLImage getIcon() {
    return icon;
  }

  @Nullable
  public GraphQLTextWithEntities getBody() {
    return body;
  }

  /** The address that opens the good on the device. */
  @Nullable
  public String getNativeUrlString() {
    return nativeUrlString;
  }

  @Nullable
  public GraphQLRating getStarRating() {
    return starRating;
  }

  @Nullable
  public GraphQLSponsoredData getSponsoredData() {
    return sponsoredData;
  }

  /** The item's tracking value as the one element of an array, the form analytics events take. */
  @Override
  public final ArrayNode getTrackingCodes() {
    if (trackingCodes == null) {
      // Built once and cached: tracking "t" gives ["t"], and a null tracking gives an empty array,
      // never null. Callers share the same instance, so a change to it shows up in later calls.
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (tracking != null) {
        trackingCodes.add(tracking);
      }
    }
    return trackingCodes;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Shares the deserializer's static map; the first read initializes that class, which also
    // registers its deserializer.
    return GraphQLDigitalGoodFeedUnitItemDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.DigitalGoodFeedUnitItem;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, in the order icon, body, starRating,
    // sponsoredData; null ones are skipped and the string fields are never visited.
    if (visitor.visit(this)) {
      if (icon != null) {
        icon.accept(visitor);
      }
      if (body != null) {
        body.accept(visitor);
      }
      if (starRating != null) {
        starRating.accept(visitor);
      }
      if (sponsoredData != null) {
        sponsoredData.accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so a clone shares nested models and any cached
    // trackingCodes; implementing Cloneable keeps it from throwing.
    return super.clone();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order must match the parcel constructor exactly; trackingCodes is not written because it
    // is rebuilt from tracking.
    parcel.writeString(name);
    parcel.writeParcelable(icon, flags);
    parcel.writeParcelable(body, flags);
    parcel.writeString(nativeUrlString);
    parcel.writeParcelable(starRating, flags);
    parcel.writeParcelable(sponsoredData, flags);
    parcel.writeString(tracking);
  }
}

/*
 * Carries the one nullable text value of a crowdsourced page website between JSON, Android Parcels
 * and model visitors. The annotated deserializer and serializer classes do the Jackson work. The
 * Parcel constructor and writeToParcel agree on a single string in the same position. clone gives
 * a shallow copy.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedWebsiteModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedWebsiteModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedWebsiteModel implements SuggestEditsInterfaces$CrowdsourcedWebsite, Cloneable {

  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedWebsiteModel> CREATOR = new SuggestEditsModels$CrowdsourcedWebsiteModel$1();
  public int state = 0;
  @JsonProperty("text")
  @Nullable
  final String text;

  // Entry point for the parcel creator.
  SuggestEditsModels$CrowdsourcedWebsiteModel(Parcel parcel, byte ignored) {
    // The byte gives this creator-facing overload a signature apart from the private Parcel
    // constructor it forwards to.
    this(parcel);
  }

  private SuggestEditsModels$CrowdsourcedWebsiteModel() {
    // The model takes whatever text a freshly made builder holds.
    this(new SuggestEditsModels$CrowdsourcedWebsiteModel$Builder());
  }

  private SuggestEditsModels$CrowdsourcedWebsiteModel(SuggestEditsModels$CrowdsourcedWebsiteModel$Builder builder) {
    this.text = builder.text;
  }

  private SuggestEditsModels$CrowdsourcedWebsiteModel(Parcel parcel) {
    // This mirrors writeToParcel by reading exactly one string; a null comes back as null.
    this.text = parcel.readString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.text);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance hands out the deserializer's single static map.
    return SuggestEditsModels_CrowdsourcedWebsiteModelDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CrowdsourcedPageWebsite;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no nested models, so only this node is visited.
    visitor.visit(this);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies fields shallowly; any throwable caught here is rethrown through
      // rethrow$ as the same object.
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Since T is inferred, no throws clause is needed, and the erased cast lets the original
    // throwable through without wrapping.
    throw (T) thrown;
  }
}

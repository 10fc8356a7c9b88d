/*
 * Wraps a group's privacy data, which here is only the optional privacy scope for posted items. It
 * is filled from JSON by the annotated deserializer, from a builder, or from a Parcel. The Parcel
 * holds just the nested scope, written and read as a single Parcelable. Visiting starts at this
 * model, then descends into the nested scope and its icon image. Its GraphQL type is reported as
 * Group.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupPrivacyModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupPrivacyModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupPrivacyModel
      implements FetchGroupGraphQLInterfaces$GroupPrivacy, Cloneable {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel> CREATOR = new Creator();

  @Nullable
  @JsonProperty("posted_item_privacy_scope")
  final FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;

  @Override
  public FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope() {
    // Returns the concrete nested model typed as the interface, so callers get null when no scope
    // was set.
    return getPostedItemPrivacyScopeModel();
  }

  /**
   * Not part of the Parcel, so it resets to 0 after un-parcelling, though clone keeps it.
   */
  public int cacheId = 0;

  /**
   * Builds from a fresh builder, so the scope takes the empty builder's value.
   */
  private FetchGroupGraphQLModels$GroupPrivacyModel() {
    this(new FetchGroupGraphQLModels$GroupPrivacyModel$Builder());
  }

  @Nullable
  private FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel getPostedItemPrivacyScopeModel() {
    return postedItemPrivacyScope;
  }

  private FetchGroupGraphQLModels$GroupPrivacyModel(Parcel in) {
    // The scope's class loader lets the Parcel find that class's CREATOR, and a null scope written
    // by writeToParcel reads back as null.
    postedItemPrivacyScope = (FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel) in
          .readParcelable(FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the whole nested scope, which in turn writes its label, description and icon image in
    // order.
    dest.writeParcelable(postedItemPrivacyScope, flags);
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchGroupGraphQLModels_GroupPrivacyModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Group;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Visits this model, and passes into the scope only when the visitor returns true and a scope
    // is present.
    if (visitor.visit(this)) {
      if (postedItemPrivacyScope != null) {
        postedItemPrivacyScope.accept(visitor);
      }
    }
  }

  private FetchGroupGraphQLModels$GroupPrivacyModel(FetchGroupGraphQLModels$GroupPrivacyModel$Builder builder) {
    this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy, so the clone shares the same scope instance.
      return super.clone();
    } catch (Throwable throwable) {
      // Rethrows whatever clone raised without wrapping it or declaring it.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows the throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static class Creator implements Parcelable.Creator<FetchGroupGraphQLModels$GroupPrivacyModel> {
    @Override
    public FetchGroupGraphQLModels$GroupPrivacyModel createFromParcel(Parcel parcel) {
      return new FetchGroupGraphQLModels$GroupPrivacyModel(parcel);
    }

    @Override
    public FetchGroupGraphQLModels$GroupPrivacyModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupPrivacyModel[size];
    }
  }
}

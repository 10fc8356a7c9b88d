/*
 * Holds the result of the main taggable-activities query, which is the viewer's list of taggable
 * activities. It can be built from its Builder, unparcelled through CREATOR, or read by the
 * Jackson deserializer named in the annotations. The getter never returns null, and writeToParcel
 * and the Parcel constructor agree on a layout holding only the list. accept passes a visitor down
 * through every activity in the list.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Serialization goes through these named generated classes instead of field reflection.
 */
@JsonDeserialize(using = FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelDeserializer.class)
@JsonSerialize(using = FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel implements FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQuery, Cloneable {
  /**
   * Reverses writeToParcel by calling the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel> CREATOR = new Parcelable.Creator<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel>() {
    @Override
    public final FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel createFromParcel(final Parcel parcel) {
      return new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel(parcel);
    }

    @Override
    public final FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel[] newArray(final int size) {
      return new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel[size];
    }
  };
  public int cachedModelVersion = 0;

  /**
   * May hold null if filled outside the Builder constructor, so read it through the getter.
   */
  @JsonProperty("taggable_activities")
  @Nullable
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> taggableActivities;

  @Override
  @Nonnull
  public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> getTaggableActivities() {
    // Overrides the interface getter and maps null to ImmutableList.of(), so callers can iterate
    // without a check.
    return taggableActivities == null ? ImmutableList.of() : taggableActivities;
  }
  @Override
  public final int describeContents() {
    return 0;
  }
  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    // The Parcel constructor must read back exactly this one list.
    parcel.writeList(taggableActivities);
  }
  @Override
  public final Object clone() {
    try {
      // Makes a shallow copy, so both copies share the same immutable list.
      return super.clone();
    } catch (Throwable throwable) {
      // Any throwable is passed on unchanged through sneakyThrow.
      throw sneakyThrow(throwable);
    }
  }
  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel() {
    // An empty Builder yields a model whose list is empty.
    this(new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel$Builder());
  }

  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel$Builder builder) {
    // A null list from the Builder becomes an empty list here.
    if (builder.taggableActivities == null) {
      taggableActivities = ImmutableList.of();
    } else {
      taggableActivities = builder.taggableActivities;
    }
  }

  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel(Parcel parcel) {
    // readArrayList uses the element class's loader to rebuild the entries, and fromList wraps
    // them as an ImmutableList.
    taggableActivities = ImmutableListHelper.fromList(parcel.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getClassLoader()));
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is static on the deserializer and is shared across all instances.
    return FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Every instance reports Viewer, since the query's root is viewer().
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Descends only when visit returns true and the list is non-null.
    if (visitor.visit(this) && taggableActivities != null) {
      for (Iterator iterator = taggableActivities.iterator(); iterator.hasNext();) {
        // Each element must implement GraphQLVisitableModel, or this cast throws
        // ClassCastException.
        GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
        model.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, the throw skips checked-exception rules, and callers can write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}

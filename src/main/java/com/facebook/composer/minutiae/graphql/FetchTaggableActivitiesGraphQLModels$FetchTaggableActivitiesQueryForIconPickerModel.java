/*
 * Holds the icon-picker query result, which is the viewer's list of taggable activities in their
 * icon-picker form. Instances come from the private Builder constructor, from a Parcel through
 * CREATOR, or from the Jackson deserializer named in the annotations. Because the getter turns a
 * null field into an empty list, callers never receive null. accept walks the visitor into each
 * list element, and writeToParcel and the Parcel constructor must keep the same single-field
 * layout.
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
 * Jackson uses these named generated classes rather than reflecting over the fields.
 */
@JsonDeserialize(using = FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryForIconPickerModelDeserializer.class)
@JsonSerialize(using = FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryForIconPickerModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel implements FetchTaggableActivitiesGraphQLInterfaces$FetchTaggableActivitiesQueryForIconPicker, Cloneable {
  /**
   * Android rebuilds instances from a Parcel through this creator, and it pairs with
   * writeToParcel.
   */
  public static final Parcelable.Creator<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel> CREATOR = new Parcelable.Creator<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel>() {
    @Override
    public final FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel createFromParcel(final Parcel parcel) {
      return new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel(parcel);
    }

    @Override
    public final FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel[] newArray(final int size) {
      return new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel[size];
    }
  };
  public int cachedModelVersion = 0;

  /**
   * Can be null when set by a path other than the Builder constructor, so readers should go
   * through getTaggableActivities.
   */
  @JsonProperty("taggable_activities")
  @Nullable
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> taggableActivities;

  @Nonnull
  public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> getTaggableActivities() {
    // For example, a null field gives ImmutableList.of(), which has size 0.
    return taggableActivities == null ? ImmutableList.of() : taggableActivities;
  }
  @Override
  public final int describeContents() {
    return 0;
  }
  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    // Writes only the list, so the Parcel constructor reads exactly one list back in the same
    // order.
    parcel.writeList(taggableActivities);
  }
  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same immutable list.
      return super.clone();
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the original throwable unchanged, so clone needs no throws clause.
      throw sneakyThrow(throwable);
    }
  }
  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel() {
    // Delegates with an empty Builder, so the result holds an empty list.
    this(new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel$Builder());
  }

  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel$Builder builder) {
    // Replacing null with an empty list means this path never leaves the field null.
    if (builder.taggableActivities == null) {
      taggableActivities = ImmutableList.of();
    } else {
      taggableActivities = builder.taggableActivities;
    }
  }

  private FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel(Parcel parcel) {
    // The element class's loader lets readArrayList find the list's element types, and fromList
    // wraps the result as an ImmutableList.
    taggableActivities = ImmutableListHelper.fromList(parcel.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel.class.getClassLoader()));
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which every instance shares.
    return FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryForIconPickerModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports Viewer for every instance, matching the viewer() root of the query.
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited in list order, and only when visit returns true for this model.
    if (visitor.visit(this) && taggableActivities != null) {
      for (Iterator iterator = taggableActivities.iterator(); iterator.hasNext();) {
        // The cast requires every element to implement GraphQLVisitableModel. Otherwise it throws
        // ClassCastException.
        GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
        model.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no checked exception has to be declared. The RuntimeException
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

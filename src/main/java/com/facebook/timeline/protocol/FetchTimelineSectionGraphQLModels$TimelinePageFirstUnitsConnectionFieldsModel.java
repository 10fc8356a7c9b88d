/*
 * Holds one GraphQL connection of timeline section units: a page-info model plus an immutable list
 * of GraphQLFeedUnit nodes. Instances come from Jackson via the annotated deserializer, from a
 * Builder, or from a Parcel through CREATOR. The parcel format is pageInfo first, then the node
 * list, and reading must follow that order exactly. accept lets the visitor see this model, then
 * pageInfo, then each feed unit in list order, as long as visit returns true.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLFeedUnit;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFirstUnitsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFirstUnitsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelinePageFirstUnitsConnectionFields, Cloneable {
  /**
   * Rebuilds instances through the private Parcel constructor, and newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel>() {
    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel createFromParcel(Parcel parcel) {
      return new FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel(parcel);
    }

    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel[] newArray(int size) {
      return new FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel[size];
    }
  };
  public int mutableFlags = 0;
  /**
   * Paging metadata for the connection. It stays null when the builder or parcel supplied none; no
   * default is substituted.
   */
  @JsonProperty("page_info")
  @Nullable
  final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<GraphQLFeedUnit> nodes;

  /**
   * Delegates to the Builder constructor, so defaults match builder-made instances: nodes becomes
   * empty and pageInfo keeps whatever the builder holds.
   */
  private FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel() {
    this(new FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel$Builder());
  }

  private FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel(Parcel parcel) {
    // Must come before the list read because writeToParcel writes pageInfo first; swapping the
    // order would misread the parcel. The cast fails if the parcel holds another Parcelable type
    // there.
    this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    // Uses GraphQLFeedUnit's class loader so the list elements unmarshal to that type.
    this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLFeedUnit.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so zero is correct.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Written first; the Parcel constructor depends on this order.
    parcel.writeParcelable(pageInfo, flags);
    parcel.writeList(nodes);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone shares pageInfo and the nodes list with the original.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Rethrows without wrapping; the throw statement exists only for the compiler.
      throw rethrowUnchecked(e); // Won't happen, we implement Cloneable
    }
  }

  private FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel(FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel$Builder builder) {
    // Copied as-is, so a null pageInfo from the builder stays null.
    this.pageInfo = builder.pageInfo;
    // Only nodes gets the null-to-empty default, which keeps node iteration null-free for
    // builder-made instances.
    this.nodes = builder.nodes == null ? ImmutableList.<GraphQLFeedUnit>of() : builder.nodes;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared across all instances.
    return FetchTimelineSectionGraphQLModels_TimelinePageFirstUnitsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always TimelineSectionUnitsConnection, regardless of the field values.
    return GraphQLObjectType$ObjectType.TimelineSectionUnitsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    GraphQLModelVisitor modelVisitor = visitor;
    // Returning false from visit prunes both pageInfo and the nodes.
    if (modelVisitor.visit(this)) {
      if (pageInfo != null) {
        // pageInfo is visited before any node, so visitors see paging data first.
        pageInfo.accept(visitor);
      }
      if (nodes != null) {
        // Each feed unit is cast to GraphQLVisitableModel; a unit that does not implement it
        // throws ClassCastException.
        for (GraphQLFeedUnit nodeModelListItem : this.nodes) {
          ((GraphQLVisitableModel) nodeModelListItem).accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Type erasure makes the cast a no-op, so the original throwable propagates unchanged.
    throw (T) thrown;
  }
}

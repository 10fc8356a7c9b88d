/*
 * Holds one GraphQL connection of timeline page sections as an immutable list of
 * TimelinePageFieldsModel nodes. An instance is made in one of three ways: Jackson through the
 * annotated deserializer, the private Builder constructor, or the Parcel constructor through
 * CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * accept hands the visitor this model first and then each node, but only if the visitor asks to go
 * deeper.
 */
package com.facebook.timeline.protocol;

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

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFirstSectionsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelinePageFirstSectionsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelinePageFirstSectionsConnectionFields, Cloneable {
  /**
   * Android uses this to rebuild instances from a Parcel through the private Parcel constructor,
   * and newArray gives typed arrays for bulk unparcelling.
   */
  public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel>() {
    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel createFromParcel(Parcel parcel) {
      return new FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel(parcel);
    }

    @Override
    public final FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel[] newArray(int size) {
      return new FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel[size];
    }
  };
  public int mutableFlags = 0;
  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel> nodes;

  /**
   * Routes through the Builder constructor, so nodes gets the same null-to-empty-list rule as
   * every builder-made instance.
   */
  private FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel() {
    this(new FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel$Builder());
  }

  private FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel(Parcel parcel) {
    // Passes the element class's loader so the unmarshalled list items resolve to
    // TimelinePageFieldsModel. This reads the single list that writeToParcel wrote.
    this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    // Zero tells Android the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(nodes);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies field references, so the clone shares this instance's nodes list.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Checked exceptions pass through rethrowUnchecked unwrapped, and the outer throw only
      // satisfies the compiler.
      throw rethrowUnchecked(e); // Won't happen, we implement Cloneable
    }
  }

  private FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel(FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel$Builder builder) {
    // A builder with no list yields an empty ImmutableList, so callers of this path can iterate
    // nodes without a null check.
    this.nodes = builder.nodes == null ? ImmutableList.<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel>of() : builder.nodes;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared by every instance, so changing it affects all
    // of them.
    return FetchTimelineSectionGraphQLModels_TimelinePageFirstSectionsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed, whatever the node contents: this model always reports TimelineSectionsConnection.
    return GraphQLObjectType$ObjectType.TimelineSectionsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    GraphQLModelVisitor modelVisitor = visitor;
    // If visit returns false, the nodes are skipped entirely. The cast below assumes every node
    // implements GraphQLVisitableModel and throws ClassCastException otherwise.
    if (modelVisitor.visit(this)) {
      if (nodes != null) {
        for (FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel nodeModelListItem : this.nodes) {
          ((GraphQLVisitableModel) nodeModelListItem).accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
    // value is ever returned.
    throw (T) thrown;
  }
}

/*
 * Models a connection of attachment edges plus paging info, and moves it through JSON, Android
 * parcels and model visitors. Edges are kept as an immutable list. The builder constructor turns a
 * null list into an empty one, and getEdges does the same for any null that reaches the field, so
 * callers always get a list. Page info stays nullable and reaches interface callers through
 * getPageInfoFields. The parcel constructor and writeToParcel handle edges first and page info
 * second.
 */
package com.facebook.reaction.protocol.graphql;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultPageInfoFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel implements FetchReactionGraphQLInterfaces$ReactionProfileAttachmentsResult$ReactionAttachments, Cloneable {
  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel() {
    // Runs the builder constructor with a fresh builder, so edges is never null on this path even
    // if the builder holds no list.
    this(new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel(Parcel parcel) {
    // The class loader lets readArrayList rebuild each edge element, and
    // ImmutableListHelper.fromList turns the result into the immutable list type the field needs.
    // The read order matches writeToParcel.
    this.edges = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel.class.getClassLoader()));
    this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
  }

  @Override
  @Nonnull
  public ImmutableList<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> getEdges() {
    // Guards the field itself: a null edges value returns an empty list rather than null, which
    // keeps the Nonnull annotation true.
    return this.edges == null ? ImmutableList.of() : this.edges;
  }

  @Nullable
  private CommonGraphQL2Models$DefaultPageInfoFieldsModel getPageInfo() {
    return this.pageInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // writeList stores each edge with its class so the reading side can rebuild it; it must stay
    // before pageInfo to match the constructor.
    parcel.writeList(this.edges);
    parcel.writeParcelable(this.pageInfo, i);
  }

  /**
   * Android finds this static field by name when recreating the model from a parcel.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel>() {
    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel createFromParcel(Parcel parcel) {
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel(parcel);
    }

    public FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel[] newArray(int size) {
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel[size];
    }
  };

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same edge list and page info object.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel(FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$Builder builder) {
    // A null list from the builder becomes an empty immutable list, so models built here never
    // hold a null edges field.
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
    this.pageInfo = builder.pageInfo;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchReactionGraphQLModels_ReactionProfileAttachmentsResultModel_ReactionAttachmentsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ReactionStoryAttachmentsConnection;
  }

  @Override
  public CommonGraphQL2Interfaces$DefaultPageInfoFields getPageInfoFields() {
    return getPageInfo();
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Edges are visited in list order before page info, and nothing is visited when visit returns
    // false. For example, two edges and a page info with visit returning true give edge 0, edge 1,
    // then page info.
    if (visitor.visit(this)) {
      if (this.edges != null) {
        Iterator<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> iterator = this.edges.iterator();
        while (iterator.hasNext()) {
          // Each edge is accepted as a visitable model, so its own accept decides whether to walk
          // deeper.
          GraphQLVisitableModel graphQLVisitableModel = iterator.next();
          graphQLVisitableModel.accept(visitor);
        }
      }
      if (this.pageInfo != null) {
        this.pageInfo.accept(visitor);
      }
    }
  }

  // Rethrows the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int state = 0;
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<FetchReactionGraphQLModels$ReactionProfileAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel> edges;
  @JsonProperty("page_info")
  @Nullable
  final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}

/*
 * Holds a story's insights, feedback and promotion-info child models in final fields, filled
 * either from a builder or from a Parcel. JSON goes through the deserializer and serializer named
 * in the annotations, while the Parcel path uses CREATOR and writeToParcel, which must read and
 * write the children in one shared order. accept hands the visitor this node first and then each
 * present child; the promotion-info child in turn visits its targeting description and rejection
 * reason.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLStoryInsights;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Story-level model holding insights, feedback and promotion info, each optional.
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment, Cloneable {

  /**
   * Android looks up this static field by name when unparceling; createFromParcel passes the
   * parcel to the private constructor, and newArray only allocates an array of the given size
   * holding nulls.
   */
  public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel>() {
    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel createFromParcel(Parcel parcel) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel[] newArray(int i) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel[i];
    }
  };

  /**
   * Like the other two children, this is null when the parcel carried a null for it.
   */
  @Nullable
  @JsonProperty("feedback")
  final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel feedback;

  @Nullable
  @JsonProperty("insights")
  final GraphQLStoryInsights insights;

  @Nullable
  @JsonProperty("promotion_info")
  final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel promotionInfo;

  /**
   * The read order insights, feedback, promotion info must stay in step with writeToParcel.
   */
  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel(Parcel parcel) {
    // Insights comes first because writeToParcel writes it first; any mismatch would feed one
    // child's bytes to another child's CREATOR.
    this.insights = (GraphQLStoryInsights) parcel.readParcelable(GraphQLStoryInsights.class.getClassLoader());
    this.feedback = (FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class.getClassLoader());
    // A null promotion info written by writeParcelable reads back as null.
    this.promotionInfo = (FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class.getClassLoader());
  }

  /**
   * Unlike the data fields it is public and not final; this class only sets it to zero and never
   * reads it.
   */
  public int cachedHash = 0;

  /**
   * Takes whatever values a fresh builder holds.
   */
  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel() {
    this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$Builder());
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // Zero reports that no special objects such as file descriptors are among the written
    // contents.
    return 0;
  }

  /**
   * Keep this order aligned with the Parcel constructor; it differs from the declaration order of
   * the fields.
   */
  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    // The caller's flags are passed down unchanged so each child writes under the same flags.
    parcel.writeParcelable(insights, i);
    parcel.writeParcelable(feedback, i);
    parcel.writeParcelable(promotionInfo, i);
  }

  /**
   * A shallow copy, so the nested models stay shared between copies.
   */
  @Override
  public Object clone() {
    try {
      // Object.clone copies the three child references and cachedHash field by field into a new
      // instance.
      return super.clone();
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally, so this throw exists only to satisfy the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Only references are copied, so this model and the builder share the same child objects.
   */
  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$Builder builder) {
    this.insights = builder.insights;
    this.feedback = builder.feedback;
    this.promotionInfo = builder.promotionInfo;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map itself, so every instance hands out one shared map.
    return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModelDeserializer.fieldNameToJsonFieldMap;
  }

  /**
   * The server type is Story.
   */
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Story;
  }

  /**
   * A false result from visit prunes the whole subtree; otherwise the non-null children are
   * visited in insights, feedback, promotion info order.
   */
  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor) {
    if (graphQLModelVisitor.visit(this)) {
      // Each null check lets a partial story, for example one with only promotion info, be walked
      // without error.
      if (insights != null) {
        insights.accept(graphQLModelVisitor);
      }
      if (feedback != null) {
        feedback.accept(graphQLModelVisitor);
      }
      if (promotionInfo != null) {
        promotionInfo.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves unwrapped whether checked or
    // not.
    throw (T) thrown;
  }
}

/*
 * Holds a boosted post's promotion info: a status enum, a nested targeting description model and a
 * nested rejection reason model, each of which may be null. Instances come from a Builder, from a
 * Parcel through CREATOR, or from JSON through the annotated deserializer. The parcel layout is
 * status, then targeting description, then rejection reason. This order differs from the field
 * declaration order, and the Parcel constructor and writeToParcel must keep it in step. accept
 * walks the visitor into the non-null children only when visiting this model returns true.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostTargetingDescriptionFragment, FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment$PromotionInfo, Cloneable {

  /**
   * createFromParcel passes the work to the private Parcel constructor, so this CREATOR depends on
   * that constructor's read order.
   */
  public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel>() {
    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel createFromParcel(Parcel parcel) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel[] newArray(int i) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel[i];
    }
  };

  /**
   * Restored from a parcel through RejectionReasonModel's own CREATOR.
   */
  @Nullable
  @JsonProperty("rejection_reason")
  final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel rejectionReason;

  @Nullable
  @JsonProperty("status")
  final GraphQLBoostedPostStatus status;

  @Nullable
  @JsonProperty("targeting_description")
  final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel targetingDescription;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel(Parcel parcel) {
    // Reads must follow the write order in writeToParcel (status, then targetingDescription, then
    // rejectionReason). Reading in declaration order instead would hand the status bytes to
    // readParcelable. A null status was written as a null Serializable, so it reads back as null
    // and the cast passes.
    this.status = (GraphQLBoostedPostStatus) parcel.readSerializable();
    // The nested model's class loader lets Parcel resolve that class's CREATOR. readParcelable
    // returns null wherever writeParcelable wrote null.
    this.targetingDescription = (FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel.class.getClassLoader());
    this.rejectionReason = (FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel.class.getClassLoader());
  }

  public int cachedHash = 0;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel() {
    this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$Builder());
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    // Java enums are Serializable and deserialize by name, so status comes back as the same
    // constant.
    parcel.writeSerializable(status);
    // The flags are passed on unchanged to each nested model's writeToParcel.
    parcel.writeParcelable(targetingDescription, i);
    parcel.writeParcelable(rejectionReason, i);
  }

  @Override
  public Object clone() {
    try {
      // The clone is shallow, so it shares the nested targeting and rejection reason instances
      // with the original.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$Builder builder) {
    // The nested models are taken by reference from the builder and are not copied.
    this.status = builder.status;
    this.targetingDescription = builder.targetingDescription;
    this.rejectionReason = builder.rejectionReason;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which is the same instance on every call.
    return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Reported as PagePostPromotionInfo, while the rejection reason child reports
    // TextWithEntities.
    return GraphQLObjectType$ObjectType.PagePostPromotionInfo;
  }

  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // If visit(this) returns false, neither child is visited, which lets a visitor skip this
    // subtree. Otherwise the targeting description is visited before the rejection reason.
    if (graphQLModelVisitor.visit(this)) {
      if (targetingDescription != null) {
        targetingDescription.accept(graphQLModelVisitor);
      }
      if (rejectionReason != null) {
        rejectionReason.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the caught throwable is rethrown as the same object and
    // type.
    throw (T) thrown;
  }
}

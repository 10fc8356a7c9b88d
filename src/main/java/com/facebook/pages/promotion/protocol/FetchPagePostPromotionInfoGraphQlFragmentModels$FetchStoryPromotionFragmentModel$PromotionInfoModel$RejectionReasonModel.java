/*
 * Holds the single nullable text of a promotion's rejection reason. An instance is made from a
 * Builder, rebuilt from an Android Parcel through CREATOR, or read from JSON through the
 * deserializer class named in the annotations. writeToParcel writes text so that the Parcel
 * constructor can read it back. The model reports itself as the GraphQL type TextWithEntities and,
 * having no nested models, visits only itself.
 */
package com.facebook.pages.promotion.protocol;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment$PromotionInfo$RejectionReason, Cloneable {

  /**
   * Android's Parcel machinery looks up this static CREATOR by name to rebuild instances, and
   * createFromParcel passes the work to the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel>() {
    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel createFromParcel(Parcel parcel) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel[] newArray(int i) {
      // newArray only allocates the array, so every slot stays null until the caller fills it.
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel[i];
    }
  };

  /**
   * A null text survives a parcel round trip, because Parcel.writeString records null and
   * readString returns it as null.
   */
  @Nullable
  @JsonProperty("text")
  final String text;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel(Parcel parcel) {
    // Reads the one string that writeToParcel writes. Any field added later needs its read here in
    // the same position as its write in writeToParcel.
    this.text = parcel.readString();
  }

  public int cachedHash = 0;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel() {
    // With a fresh Builder, text gets whatever value that new builder's field holds.
    this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel$Builder());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(text);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies the field shallowly. Because the class implements Cloneable,
      // CloneNotSupportedException is not thrown here, and the catch only lets clone avoid
      // declaring checked exceptions.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel$Builder builder) {
    this.text = builder.text;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every call returns the same static map instance held by the deserializer class.
    return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The boolean result of visit is ignored, because there are no child models to descend into.
    graphQLModelVisitor.visit(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast does nothing and the original throwable is thrown
    // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...), so
    // the compiler sees that branch end.
    throw (T) thrown;
  }
}

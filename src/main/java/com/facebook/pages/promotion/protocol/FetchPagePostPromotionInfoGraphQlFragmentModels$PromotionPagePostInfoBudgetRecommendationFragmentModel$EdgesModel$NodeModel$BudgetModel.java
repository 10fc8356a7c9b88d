/*
 * Holds one recommended budget, a double amount and a nullable currency string, reported as the
 * GraphQL type CurrencyQuantity. Instances come from a Builder, from a Parcel through CREATOR, or
 * from JSON through the annotated deserializer. writeToParcel writes amount then currency, and the
 * Parcel constructor reads them in that same order. toCurrencyQuantity copies both values into a
 * GraphQLCurrencyQuantity for code that works with that model type.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLCurrencyQuantity;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLCurrencyQuantity$Builder;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModel_BudgetModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModel_BudgetModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$PromotionPagePostInfoBudgetRecommendationFragment$Edges$Node$Budget, Cloneable {

  /**
   * createFromParcel passes the work to the private Parcel constructor, whose read order has to
   * match writeToParcel.
   */
  public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel>() {
    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel createFromParcel(Parcel parcel) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel[] newArray(int i) {
      return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel[i];
    }
  };

  /**
   * amount is a primitive double, so unlike currency it has no null state.
   */
  @JsonProperty("amount")
  final double amount;

  @Nullable
  @JsonProperty("currency")
  final String currency;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel(Parcel parcel) {
    // readDouble consumes 8 bytes before readString. Swapping these two reads, or the two writes
    // in writeToParcel, would misalign the data, so the order must stay amount then currency.
    this.amount = parcel.readDouble();
    this.currency = parcel.readString();
  }

  public int cachedHash = 0;

  private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel() {
    // A fresh Builder supplies both values, so amount and currency take whatever that new builder
    // holds.
    this(new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel$Builder());
  }

  @Deprecated
  public GraphQLCurrencyQuantity toCurrencyQuantity() {
    // Each call makes a new GraphQLCurrencyQuantity builder and copies both fields as they are.
    // For example, amount 5.0 with a null currency passes 5.0 and null to the builder.
    GraphQLCurrencyQuantity$Builder builder = new GraphQLCurrencyQuantity$Builder();
    builder.setAmount(amount);
    builder.setCurrency(currency);
    return builder.build();
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // Returns 0 because nothing written holds a file descriptor.
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int i) {
    // A double and a string are written with no type markers, which is why the read side depends
    // on this exact order.
    parcel.writeDouble(amount);
    parcel.writeString(currency);
  }

  @Override
  public Object clone() {
    try {
      // The clone copies amount and currency as field values, and with Cloneable implemented no
      // CloneNotSupportedException arises.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel$Builder builder) {
    this.amount = builder.amount;
    this.currency = builder.currency;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which is the same instance on every call.
    return FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModel_BudgetModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CurrencyQuantity;
  }

  @Override
  public void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // Only this model is visited, because there are no nested models, and the result of visit is
    // ignored.
    graphQLModelVisitor.visit(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the throwable leaves unchanged, and the RuntimeException
    // return type only serves the throw sneakyThrow(...) form in clone.
    throw (T) thrown;
  }
}

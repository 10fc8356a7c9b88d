/*
 * Holds one immutable budget limit made of a currency string, an offset and an amount with that
 * offset; unlike the ads-currency model it has no double amount. It is filled by the generated
 * JSON deserializer, by a builder, or from an Android Parcel through CREATOR. The parcel
 * constructor must read the fields in the order writeToParcel writes them. toCurrencyQuantity
 * turns the model into a GraphQLCurrencyQuantity, and accept reports it to a visitor as a leaf.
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

/**
 * Jackson uses only the named generated deserializer and serializer, and the JsonProperty names
 * below are the JSON keys of the three fields.
 */
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_MaxDailyBudgetModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_MaxDailyBudgetModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostConnectionFragment$Nodes$MaxDailyBudget, Cloneable {
    /**
     * Android finds this field by name when unparcelling. createFromParcel delegates to the parcel
     * constructor, and newArray returns an array of nulls of length i.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel(parcel, (byte) 0);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel[i];
        }
    };
    public int cachedHash;
    @JsonProperty("amount_with_offset")
    final int amountWithOffset;
    @JsonProperty("currency")
    @Nullable
    final String currency;
    @JsonProperty("offset")
    final int offset;

    /**
     * Gives the anonymous CREATOR access to the private parcel constructor; the byte argument is
     * ignored.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Takes every field from a new builder's starting values.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel$Builder());
    }

    /**
     * Copies only currency, offset and amountWithOffset, because this model holds no double
     * amount. No amount is set on the builder, so the result gets whatever amount
     * GraphQLCurrencyQuantity$Builder defaults to.
     */
    @Deprecated
    public final GraphQLCurrencyQuantity toCurrencyQuantity() {
        GraphQLCurrencyQuantity$Builder builder = new GraphQLCurrencyQuantity$Builder();
        builder.setCurrency(this.currency);
        builder.setOffset(this.offset);
        builder.setAmountWithOffset(this.amountWithOffset);
        return builder.build();
    }

    /**
     * The read order is string, int, int, matching writeToParcel. Adding a field means adding it
     * at the same position on both sides.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel(Parcel parcel) {
        this.cachedHash = 0;
        this.currency = parcel.readString();
        this.offset = parcel.readInt();
        this.amountWithOffset = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any change to this order must be mirrored in the parcel constructor, or the two ints
        // come back swapped or misread.
        parcel.writeString(this.currency);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.amountWithOffset);
    }

    @Override
    public final Object clone() {
        // A shallow copy: the copy shares the same currency string reference. Since the class is
        // Cloneable, the catch only relays throwables other than CloneNotSupportedException,
        // through sneakyThrow.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel$Builder builder) {
        this.cachedHash = 0;
        this.currency = builder.currency;
        this.offset = builder.offset;
        this.amountWithOffset = builder.amountWithOffset;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_MaxDailyBudgetModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the same GraphQL type as the ads-currency model, because both are currency
        // quantities.
        return GraphQLObjectType$ObjectType.CurrencyQuantity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model, so the result of visit is not used.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original throwable escapes
        // undeclared with its own type.
        throw (T) thrown;
    }
}

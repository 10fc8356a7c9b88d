/*
 * Represents one ad account: three nullable strings, a funding-source flag, and two optional
 * nested currency models for ads currency and maximum daily budget. It is built from JSON, from a
 * builder or from a Parcel. When parcelled, it writes the nested models as Parcelables after its
 * own scalar fields, so their bytes come inside this object's bytes. toAdAccount turns the whole
 * tree into a GraphQLAdAccount by calling toCurrencyQuantity on each nested model that is present.
 * accept walks the same two children only after the visitor accepts this node.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLAdAccount$Builder;

/**
 * The generated deserializer and serializer handle JSON for this class, and they recurse into the
 * nested currency models through their own annotated classes.
 */
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostConnectionFragment$Nodes, Cloneable {
    /**
     * Android uses this by name to rebuild an account from a Parcel, nested currency models
     * included. newArray allocates an empty array of the given length.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel(parcel, (byte) 0);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel[i];
        }
    };
    public int cachedHash;
    @JsonProperty("account_info")
    @Nullable
    final String accountInfo;
    /**
     * Null when the JSON or builder supplied no ads currency. toAdAccount, writeToParcel and
     * accept all allow for that.
     */
    @JsonProperty("ads_currency")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel adsCurrency;
    @JsonProperty("has_funding_source")
    final boolean hasFundingSource;
    @JsonProperty("legacy_account_id")
    @Nullable
    final String legacyAccountId;
    /**
     * May be null, and like adsCurrency it is skipped by toAdAccount and accept when absent.
     */
    @JsonProperty("max_daily_budget")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel maxDailyBudget;
    @JsonProperty("payment_info")
    @Nullable
    final String paymentInfo;

    /**
     * Bridge from CREATOR to the private parcel constructor; the byte argument only tells the two
     * one-Parcel constructors apart.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a fresh builder, so every field, including both
     * nested models, takes that builder's starting value.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$Builder());
    }

    /**
     * Copies the three strings and the flag directly. Each nested model is converted with its own
     * toCurrencyQuantity only when it is non-null, so a missing one leaves that builder field
     * unset instead of failing with a NullPointerException.
     */
    @Deprecated
    public final GraphQLAdAccount toAdAccount() {
        GraphQLAdAccount$Builder builder = new GraphQLAdAccount$Builder();
        builder.setHasFundingSource(this.hasFundingSource);
        builder.setPaymentInfo(this.paymentInfo);
        builder.setAccountInfo(this.accountInfo);
        builder.setLegacyAccountId(this.legacyAccountId);
        if (this.adsCurrency != null) {
            builder.setAdsCurrency(this.adsCurrency.toCurrencyQuantity());
        }
        if (this.maxDailyBudget != null) {
            builder.setMaxDailyBudget(this.maxDailyBudget.toCurrencyQuantity());
        }
        return builder.build();
    }

    /**
     * The read order is byte flag, three strings, then two Parcelables, matching writeToParcel.
     * The flag is true only for the byte 1; any other byte reads as false.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel(Parcel parcel) {
        this.cachedHash = 0;
        this.hasFundingSource = parcel.readByte() == (byte) 1;
        this.paymentInfo = parcel.readString();
        this.accountInfo = parcel.readString();
        this.legacyAccountId = parcel.readString();
        // Each readParcelable is given the nested class's class loader so its CREATOR can be
        // found. A null written by writeParcelable comes back as null.
        this.adsCurrency = (FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel.class.getClassLoader());
        this.maxDailyBudget = (FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The boolean is stored as a byte (1 for true, 0 for false) to match the read in the
        // parcel constructor.
        parcel.writeByte((byte) (this.hasFundingSource ? 1 : 0));
        parcel.writeString(this.paymentInfo);
        parcel.writeString(this.accountInfo);
        parcel.writeString(this.legacyAccountId);
        // writeParcelable writes each nested model's class name and then its fields, or a null
        // marker when the field is null, so absent models survive the round trip as null.
        parcel.writeParcelable(this.adsCurrency, i);
        parcel.writeParcelable(this.maxDailyBudget, i);
    }

    @Override
    public final Object clone() {
        // A shallow copy: the clone and this object share the same nested AdsCurrencyModel and
        // MaxDailyBudgetModel instances and the same strings. None of them is copied.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$Builder builder) {
        this.cachedHash = 0;
        this.hasFundingSource = builder.hasFundingSource;
        this.paymentInfo = builder.paymentInfo;
        this.accountInfo = builder.accountInfo;
        this.legacyAccountId = builder.legacyAccountId;
        this.adsCurrency = builder.adsCurrency;
        this.maxDailyBudget = builder.maxDailyBudget;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Nodes report AdAccount, and their two children report CurrencyQuantity.
        return GraphQLObjectType$ObjectType.AdAccount;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The children are visited only when visit(this) returns true, first adsCurrency and then
        // maxDailyBudget. A null child is skipped, so a visitor can cut off a subtree by returning
        // false.
        if (graphQLModelVisitor.visit(this)) {
            if (this.adsCurrency != null) {
                this.adsCurrency.accept(graphQLModelVisitor);
            }
            if (this.maxDailyBudget != null) {
                this.maxDailyBudget.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable is rethrown as is, without being
        // wrapped.
        throw (T) thrown;
    }
}

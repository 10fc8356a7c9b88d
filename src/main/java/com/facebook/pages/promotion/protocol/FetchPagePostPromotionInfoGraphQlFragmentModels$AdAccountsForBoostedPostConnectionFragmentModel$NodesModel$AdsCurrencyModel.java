/*
 * Holds one immutable currency quantity made of a currency string, an offset, an amount with that
 * offset and a double amount. It is filled in one of three ways: by the generated JSON
 * deserializer, from a builder, or from an Android Parcel through CREATOR. writeToParcel and the
 * parcel constructor share one field order, so the two must change together. toCurrencyQuantity
 * copies the values into a GraphQLCurrencyQuantity, and accept reports this object to a visitor as
 * a leaf.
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
 * Jackson reads and writes this type only through the named generated deserializer and serializer,
 * and each JsonProperty name below is the JSON key of its field.
 */
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_AdsCurrencyModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_AdsCurrencyModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostConnectionFragment$Nodes$AdsCurrency, Cloneable {
    /**
     * Android looks this static field up by name to rebuild instances, and createFromParcel
     * rebuilds one from the values writeToParcel wrote. newArray only allocates an array of nulls
     * of the requested length.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel(parcel, (byte) 0);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel[] newArray(int i) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel[i];
        }
    };
    public int cachedHash;
    @JsonProperty("amount")
    final double amount;
    @JsonProperty("amount_with_offset")
    final int amountWithOffset;
    @JsonProperty("currency")
    @Nullable
    final String currency;
    @JsonProperty("offset")
    final int offset;

    /**
     * Lets the anonymous CREATOR reach the private parcel constructor; the byte argument is
     * ignored and only selects this overload.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through a fresh builder, so every field takes whatever value that builder starts with.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel$Builder());
    }

    /**
     * Each call builds a new GraphQLCurrencyQuantity from all four fields, and a null currency is
     * passed on as null.
     */
    @Deprecated
    public final GraphQLCurrencyQuantity toCurrencyQuantity() {
        GraphQLCurrencyQuantity$Builder builder = new GraphQLCurrencyQuantity$Builder();
        builder.setCurrency(this.currency);
        builder.setOffset(this.offset);
        builder.setAmountWithOffset(this.amountWithOffset);
        builder.setAmount(this.amount);
        return builder.build();
    }

    /**
     * Reads a string, an int, an int and a double in the order writeToParcel wrote them. Swapping
     * a read shifts every later one, so offset would then hold the bytes written for
     * amountWithOffset.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel(Parcel parcel) {
        this.cachedHash = 0;
        this.currency = parcel.readString();
        this.offset = parcel.readInt();
        this.amountWithOffset = parcel.readInt();
        this.amount = parcel.readDouble();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.currency);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.amountWithOffset);
        parcel.writeDouble(this.amount);
    }

    @Override
    public final Object clone() {
        // Returns a shallow copy. The class implements Cloneable, so Object.clone does not throw
        // CloneNotSupportedException, and the catch only forwards other throwables unchanged.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel$Builder builder) {
        this.cachedHash = 0;
        this.currency = builder.currency;
        this.offset = builder.offset;
        this.amountWithOffset = builder.amountWithOffset;
        this.amount = builder.amount;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_AdsCurrencyModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CurrencyQuantity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable keeps its own type. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Carries an optional id and name for an ads interest and moves them between JSON, Android parcels
 * and GraphQL visitors. Jackson handles JSON through the annotated deserializer and serializer.
 * writeToParcel and the Parcel constructor write and read the two strings in one fixed order, id
 * first. The id also serves as the primary key, and toGraphQLAdsInterest copies both strings into
 * a GraphQLAdsInterest built through its builder.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLAdsInterest;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLAdsInterest$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostInterestsFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostInterestsFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchBoostedPostInterestsFragment, Cloneable {
    /**
     * Android finds this creator by the name CREATOR when it unmarshals this type.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel$1();
    /**
     * Every constructor starts this at zero, and clone copies its current value.
     */
    public int cachedHashCode;
    /**
     * Either string may be null, because JSON may lack it and a parcel may carry a null string.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * This package-private constructor forwards to the private Parcel constructor; the byte
     * argument is ignored.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel() {
        // Builds from a fresh Builder, so both fields take that new Builder's values.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel$Builder());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor, id then name; if only one side were
        // swapped, a parcel with id "6003" and name "Hiking" would come back with those two values
        // exchanged.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads come in the same order as writeToParcel, and a null written by writeString reads
        // back as null.
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostInterestsFragmentModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.name = builder.name;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Both fields are plain strings, so only this object is visited and the visitor's return
        // value is not needed.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map is shared by every instance.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostInterestsFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdsInterest;
    }

    @Deprecated
    public final GraphQLAdsInterest toGraphQLAdsInterest() {
        // Only id and name are set, so any other field of the built GraphQLAdsInterest keeps its
        // builder default.
        GraphQLAdsInterest$Builder builder = new GraphQLAdsInterest$Builder();
        builder.setId(this.id);
        builder.setName(this.name);
        return builder.build();
    }

    @Nullable
    public final String getPrimaryKey() {
        // Same value as getId, so the key is null whenever the id is.
        return this.id;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass through unchanged; the RuntimeException return
        // type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}

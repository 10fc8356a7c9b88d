/*
 * Holds one int, the count of a connection reported as FriendsConnection, and moves it between
 * three forms: JSON through the serializer and deserializer classes named in the annotations, an
 * Android Parcel through CREATOR and writeToParcel, and a GraphQL visitor walk through accept. The
 * builder and parcel constructors each zero cacheFlags before setting count. The parcel layout is
 * a single int, so writeToParcel and the parcel constructor must change together.
 */
package com.facebook.pages.identity.protocol.graphql;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel implements PageRecommendationDataInterfaces$PageRecommendation$Creator$Friends, Cloneable {
    /**
     * Android calls createFromParcel to rebuild an instance from bytes written by writeToParcel,
     * and newArray to size typed arrays; newArray(3) gives an array of three null slots.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel[i];
        }
    };
    public int cacheFlags;
    @JsonProperty("count")
    final int count;

    /**
     * The byte argument is ignored; this package-visible constructor only lets the nested CREATOR
     * reach the private parcel constructor.
     */
    PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so count takes whatever value the Builder starts with.
     */
    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel() {
        this(new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Returns a field-by-field copy with count and cacheFlags carried over; the catch
            // passes any throwable on to the caller as it is, unwrapped.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel$Builder builder) {
        this.cacheFlags = 0;
        this.count = builder.count;
    }

    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads the one int written by writeToParcel; a parcel laid out by another type would give
        // an unrelated number rather than an error.
        this.count = parcel.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer class, so every instance returns the same
        // object.
        return PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FriendsConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no child models, so the boolean result of visit is not needed here and is
        // dropped.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

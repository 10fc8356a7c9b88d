/*
 * Holds the count of a group's pending stories as an immutable int, moved through JSON by the
 * annotated Jackson classes and through Android Parcels by CREATOR.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupPendingStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupPendingStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupPendingStories, Cloneable {
    /**
     * CREATOR rebuilds an instance from the single int that writeToParcel wrote.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel>() {
        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel createFromParcel(Parcel parcel) {
            // The byte argument is ignored; it only gives this constructor a signature different
            // from the private Parcel one.
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel(parcel, (byte) 0);
        }

        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * A primitive int, so it cannot be null; a parcel round trip keeps any value, for example 7 is
     * written as 7 and read back as 7.
     */
    @JsonProperty("count")
    final int count;

    // Entry point for CREATOR
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel() {
        // The count is copied from a new Builder, so it takes that Builder's starting value.
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only value written; the Parcel constructor must read exactly one int back.
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the one int field, so the clone is independent of this instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel(Parcel parcel) {
        // Reads the int written by writeToParcel; reading anything else here would shift every
        // later value in an enclosing parcel.
        this.count = parcel.readInt();
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel$Builder builder) {
        // Takes the count straight from the Builder with no check on range or sign.
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Gives back the static map held by the deserializer, the same for every instance.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupPendingStoriesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports GroupPendingStoriesConnection as the type of every instance.
        return GraphQLObjectType$ObjectType.GroupPendingStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result does not matter here because the model holds no nested models.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the throwable as an unchecked type, so the enclosing method needs no throws
        // clause.
        throw (T) thrown;
    }
}

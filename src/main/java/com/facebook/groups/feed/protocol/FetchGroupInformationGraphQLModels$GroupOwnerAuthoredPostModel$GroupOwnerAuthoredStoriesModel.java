/*
 * Holds a single int count for a connection of stories written by a group's owner. The count
 * round-trips through JSON with the named serializer and deserializer, and through an Android
 * Parcel as one int. The model has no children, so a visitor only ever sees this object.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModel_GroupOwnerAuthoredStoriesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModel_GroupOwnerAuthoredStoriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel implements FetchGroupInformationGraphQLInterfaces$GroupOwnerAuthoredPost$GroupOwnerAuthoredStories, Cloneable {
    /**
     * Rebuilds a model from a Parcel through the package-private constructor; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel>() {
        public final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel createFromParcel(Parcel source) {
            return new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel(source, (byte) 0);
        }

        public final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel[size];
        }
    };
    /**
     * Set to 0 by both constructors and left out of the Parcel, so a model read from a Parcel
     * always starts at 0.
     */
    public int state;
    /**
     * A primitive, so it cannot be null; a model with no count set holds whatever int the Builder
     * supplies.
     */
    @JsonProperty("count")
    final int count;

    // Lets CREATOR reach the private parcel constructor.
    FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel(Parcel source, byte ignored) {
        this(source);
    }

    @Override
    public final int describeContents() {
        // 0 means the Parcel data holds no file descriptors.
        return 0;
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel$Builder());
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel(Parcel source) {
        this.state = 0;
        // The Parcel layout is a single int, which must match the single writeInt below.
        this.count = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Any field added later must be written here and read in the Parcel constructor, in the
        // same order on both sides.
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // With only primitive fields, the shallow copy from Object.clone is fully independent
            // of the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel$Builder builder) {
        this.state = 0;
        // The count is taken from the builder without any check, so negative values pass through.
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModel_GroupOwnerAuthoredStoriesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type reported is the connection type, not Group.
        return GraphQLObjectType$ObjectType.GroupOwnerAuthoredStoriesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no nested models, so the result of visit is ignored and the walk ends here.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

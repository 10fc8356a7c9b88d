/*
 * Holds one story node of the owner-authored stories list, keeping just an id, and carries it
 * across Parcels and Jackson JSON. The id is the only state: the Builder, Parcel and JSON paths
 * each set it once, and it also serves as the primary key. Unlike the group-feed node it carries
 * no type field, and getGraphQLType always reports Story.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedOwnerAuthoredPostIds$GroupOwnerAuthoredStories$Nodes, Cloneable {
    public int state = 0;

    /**
     * Nullable id from the JSON key "id"; it is written and read as a plain Parcel string.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so the id takes whatever an empty Builder holds.
     */
    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel$Builder());
    }

    /**
     * Takes the builder's id as is, null included.
     */
    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel$Builder builder) {
        this.id = builder.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // With a single field the Parcel layout is just this string; writeString stores null as a
        // marker that readString returns as null.
        out.writeString(this.id);
    }

    @Override
    public final Object clone() {
        // Shallow copy through Object.clone; the class implements Cloneable, so the catch is not
        // expected to run.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when no id was set.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns one static map shared by every instance.
        return FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModel_NodesModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type, independent of the data held.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf node: the visitor sees only this model.
        visitor.visit(this);
    }

    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel>() {
        public FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel(parcel);
        }

        public FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel[size];
        }
    };

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel(Parcel in) {
        // Must mirror writeToParcel, which writes exactly one string.
        this.id = in.readString();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

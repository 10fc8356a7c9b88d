/*
 * Immutable GraphQL result model for a Group that carries one nested child, the owner-authored
 * stories connection, read from the JSON key "group_owner_authored_stories". JSON conversion goes
 * through the serializer and deserializer classes named in the annotations. Android parceling goes
 * through CREATOR, the private Parcel constructor and writeToParcel, which must write and read the
 * same single field in the same order. accept lets a GraphQLModelVisitor walk this node and then
 * its child.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedOwnerAuthoredPostIds, Cloneable {
    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * parcel to the private Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel>() {
        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel(parcel);
        }

        @Override
        public final FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel[size];
        }
    };
    /**
     * Starts at 0 in each constructor and is not written to the parcel, so a round trip through a
     * Parcel resets it to 0.
     */
    public int cachedHashCode;
    @JsonProperty("group_owner_authored_stories")
    @Nullable
    final FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel() {
        // Delegates to the builder constructor, so the field takes whatever value a new builder
        // holds.
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$Builder());
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.groupOwnerAuthoredStories = builder.groupOwnerAuthoredStories;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads back the one parcelable written by writeToParcel, and a null written there comes
        // back as null. Passing the child class's loader lets the framework resolve that class's
        // CREATOR.
        this.groupOwnerAuthoredStories = (FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel) parcel.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the child's class name before its data and writes a null child
        // as a null marker, so readParcelable can restore either case.
        parcel.writeParcelable(this.groupOwnerAuthoredStories, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares the same child model
            // instance; implementing Cloneable keeps super.clone from throwing
            // CloneNotSupportedException.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ is declared to return an exception so this throw statement satisfies the
            // compiler, but it never returns; it throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The child is visited only when visit returns true for this node, so a visitor can prune
        // the subtree by returning false; the short-circuit also keeps a null child from being
        // dereferenced.
        if (graphQLModelVisitor.visit(this) && this.groupOwnerAuthoredStories != null) {
            this.groupOwnerAuthoredStories.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

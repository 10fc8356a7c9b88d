/*
 * Represents one reported story, identified only by its id string. The id is filled from the
 * builder, from JSON through the generated deserializer, or from a parcel, and is never changed
 * afterwards. It doubles as the primary key. The visitor is told about this node, but there is
 * nothing beneath it to walk, since this is the leaf of the reported-stories tree.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds$GroupReportedStories$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel> CREATOR = new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel$1();
    public int state = 0;
    /**
     * Nullable: a builder or parcel without an id leaves this field null.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel$Builder builder) {
        // No default is applied, so a null id passes straight through to getId and getPrimaryKey.
        this.id = builder.id;
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With no child models, the result of visit has no effect here.
        graphQLModelVisitor.visit(this);
    }

    @Nullable
    public final String getPrimaryKey() {
        // The key is the same id string, so two nodes with equal ids share a key, and a node
        // without an id has a null key.
        return this.id;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, and readString in the parcel constructor returns it, so a
        // missing id survives the round trip. Since id is the only value written, any new field
        // must be added to both methods in the same order.
        parcel.writeString(this.id);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModel_GroupReportedStoriesModel_NodesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Each node is typed as a Story, while its parent list reports
        // GroupReportedStoriesConnection.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final Object clone() {
        try {
            // Strings are immutable, so sharing the id between the original and the clone has no
            // side effects.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

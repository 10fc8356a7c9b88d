/*
 * Holds the text of a context item's title, typed as TextWithEntities. It is built from a builder,
 * round-tripped through an Android Parcel as one string, handled by the JSON classes named on the
 * type, and shallow-cloned. It is the leaf at the bottom of the context-item tree that a GraphQL
 * visitor walks.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$TimelineContextItems$Nodes$Title, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel$1();
    public int state = 0;
    /**
     * May be null; readString returns null when writeToParcel wrote null.
     */
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * Called by the CREATOR with byte 0; the byte is ignored and only separates this overload from
     * the private Parcel constructor.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel(Parcel source, byte b) {
        this(source);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from a fresh builder, whose text field starts null, so the title has no text.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel(Parcel source) {
        // Reads the single string written by writeToParcel, so both sides must stay in step.
        this.text = source.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the text; the flags have no effect on a plain string.
        dest.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone refers to the same text string.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // This deserializer exposes its map as jsonFieldMap; the map is static and so identical
        // for every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag, regardless of the text.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder builder) {
        // Assigned unchanged; empty or null text is accepted.
        this.text = builder.text;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Leaf: the visitor's result is ignored because there is nothing below to visit.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}

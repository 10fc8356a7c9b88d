/*
 * Holds one context item of a person entry, typed as TimelineContextListItem, whose only data is
 * an optional title model. It is built from a builder and round-tripped through an Android Parcel
 * by nesting the title's Parcelable form. It is also handled by the JSON classes named on the type
 * and can be shallow-cloned. A GraphQL visitor walking it reaches the title when one is present.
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

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$TimelineContextItems$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$1();
    public int state = 0;
    /**
     * Null when the item has no title; a null written to the Parcel reads back as null.
     */
    @Nullable
    @JsonProperty("title")
    final FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel title;

    /**
     * Used by the CREATOR with byte 0; the byte is ignored.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds from a fresh builder, whose title starts null, so the item has no title.
     */
    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel(Parcel parcel) {
        // The TitleModel class loader lets the Parcel find that type's CREATOR when rebuilding the
        // title.
        this.title = (FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel) parcel.readParcelable(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Passes the flags on to the title; the Parcel constructor reads this one entry back.
        parcel.writeParcelable(this.title, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share one title instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static jsonFieldMap from the deserializer, the same for every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant tag, independent of the title.
        return GraphQLObjectType$ObjectType.TimelineContextListItem;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$Builder builder) {
        // Assigned as given, null included.
        this.title = builder.title;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor sees this item first; the title is visited only when the visitor returns
        // true and a title exists, so a false return leaves the title unvisited even when it is
        // set.
        if (graphQLModelVisitor.visit(this) && this.title != null) {
            this.title.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}

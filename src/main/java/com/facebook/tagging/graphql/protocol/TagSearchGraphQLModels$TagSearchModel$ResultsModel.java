/*
 * Holds the list of profiles returned by a tag search and reports itself as a
 * TagSearchResultsConnection. The Builder constructor turns a missing list into an empty one, and
 * getNodes returns an empty list for null, so callers going through the getter always receive a
 * list. A Parcel stores the list with writeList and reads it back with readArrayList before it is
 * converted to an ImmutableList. accept visits the results and then every profile in list order.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = TagSearchGraphQLModels_TagSearchModel_ResultsModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_TagSearchModel_ResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$TagSearchModel$ResultsModel implements TagSearchGraphQLInterfaces$TagSearch$Results, Cloneable {
    public static final Parcelable.Creator<TagSearchGraphQLModels$TagSearchModel$ResultsModel> CREATOR = new TagSearchGraphQLModels$TagSearchModel$ResultsModel$1();
    public int state = 0;

    /**
     * The Builder constructor never leaves this null, but the Parcel constructor keeps whatever
     * ImmutableListHelper.fromList returns, so getNodes and accept check for null.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<TagSearchGraphQLModels$FBTagSearchProfileModel> nodes;

    TagSearchGraphQLModels$TagSearchModel$ResultsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$TagSearchModel$ResultsModel() {
        this(new TagSearchGraphQLModels$TagSearchModel$ResultsModel$Builder());
    }

    /**
     * For example, a null field yields ImmutableList.of(), whose size is 0, so loops over getNodes
     * need no null check.
     */
    @Nonnull
    public final ImmutableList<TagSearchGraphQLModels$FBTagSearchProfileModel> getNodes() {
        if (this.nodes == null) {
            return ImmutableList.of();
        }
        return this.nodes;
    }

    private TagSearchGraphQLModels$TagSearchModel$ResultsModel(Parcel parcel) {
        // The profile class's loader lets readArrayList rebuild each element through the profile's
        // CREATOR; the helper then turns the ArrayList into an ImmutableList.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each profile is written through its own writeToParcel; a null list is written as size -1
        // and read back as null.
        parcel.writeList(this.nodes);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // The clone shares the same immutable profile list as the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$TagSearchModel$ResultsModel(TagSearchGraphQLModels$TagSearchModel$ResultsModel$Builder builder) {
        // A null list from the builder becomes an empty ImmutableList, so the field is non-null on
        // this path.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TagSearchGraphQLModels_TagSearchModel_ResultsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TagSearchResultsConnection;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, no profile is visited. Otherwise each profile, in order, gets
        // its own accept call, which also visits its picture and social context.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

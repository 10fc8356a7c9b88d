/*
 * Top-level tag search result holding one nullable results connection, reported as the
 * TagSearchQuery object type. JSON passes through the annotated Jackson classes, a Parcel stores
 * the results as one nested Parcelable, and a Builder can supply the value through the private
 * constructor. accept starts a visitor walk here that descends to the results and from there to
 * each profile.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = TagSearchGraphQLModels_TagSearchModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_TagSearchModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$TagSearchModel implements TagSearchGraphQLInterfaces$TagSearch, Cloneable {
    /**
     * Android's static factory for rebuilding the search result from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$TagSearchModel> CREATOR = new TagSearchGraphQLModels$TagSearchModel$1();
    public int state = 0;

    @JsonProperty("results")
    @Nullable
    final TagSearchGraphQLModels$TagSearchModel$ResultsModel results;

    /**
     * Ignores the byte and forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$TagSearchModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$TagSearchModel() {
        // Takes the results from a fresh Builder, so the field holds that Builder's default.
        this(new TagSearchGraphQLModels$TagSearchModel$Builder());
    }

    /**
     * Returns null when no results connection was set; unlike the list getters, there is no empty
     * default here.
     */
    @Nullable
    public final TagSearchGraphQLModels$TagSearchModel$ResultsModel getResults() {
        return this.results;
    }

    private TagSearchGraphQLModels$TagSearchModel(Parcel parcel) {
        // Uses the results class's loader so the nested Parcelable can be found; this matches the
        // single writeParcelable call in writeToParcel.
        this.results = (TagSearchGraphQLModels$TagSearchModel$ResultsModel) parcel.readParcelable(TagSearchGraphQLModels$TagSearchModel$ResultsModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.results, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same results object.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$TagSearchModel(TagSearchGraphQLModels$TagSearchModel$Builder builder) {
        this.results = builder.results;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TagSearchGraphQLModels_TagSearchModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TagSearchQuery;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when visit returns true and results are present.
        if (graphQLModelVisitor.visit(this) && this.results != null) {
            this.results.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

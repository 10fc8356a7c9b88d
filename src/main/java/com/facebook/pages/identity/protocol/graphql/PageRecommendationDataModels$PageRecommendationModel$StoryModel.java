/*
 * Identifies the story linked to a recommendation by its id alone and reports itself as Story. The
 * id arrives from JSON through the annotated serializer pair, from a Builder, or from a Parcel
 * holding that one string, and getPrimaryKey returns it. accept calls the visitor on this node
 * only, as there are no children.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_StoryModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_StoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$StoryModel implements PageRecommendationDataInterfaces$PageRecommendation$Story, Cloneable {
    /**
     * Android uses createFromParcel to rebuild a story from its id; newArray gives a typed array
     * of null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$StoryModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$StoryModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$StoryModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$StoryModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$StoryModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$StoryModel[i];
        }
    };
    /**
     * Set to 0 by both real constructors; clone keeps its value.
     */
    public int cacheFlags;
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * Bridge for CREATOR to the private parcel constructor; the byte value is never read.
     */
    PageRecommendationDataModels$PageRecommendationModel$StoryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$StoryModel() {
        // Builds from an empty Builder, so the id is the Builder's initial value.
        this(new PageRecommendationDataModels$PageRecommendationModel$StoryModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Copies the id reference and cacheFlags into a new instance; caught throwables go
            // back out unchanged.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as primary key and is null for a story built without one.
        return this.id;
    }

    private PageRecommendationDataModels$PageRecommendationModel$StoryModel(PageRecommendationDataModels$PageRecommendationModel$StoryModel$Builder builder) {
        this.cacheFlags = 0;
        // Takes the id from the builder as is.
        this.id = builder.id;
    }

    private PageRecommendationDataModels$PageRecommendationModel$StoryModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads the single string written by writeToParcel; a null id round-trips as null.
        this.id = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static field map from the deserializer, the same for every story.
        return PageRecommendationDataModels_PageRecommendationModel_StoryModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The id is the entire parcel layout.
        parcel.writeString(this.id);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf node: visit runs once and its result is ignored, since there is nothing below it.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause.
        throw (T) thrown;
    }
}

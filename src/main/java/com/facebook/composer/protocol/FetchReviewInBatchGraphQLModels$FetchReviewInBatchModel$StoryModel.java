/*
 * Wraps one nullable story id and carries it between processes and formats: JSON goes through the
 * annotated deserializer and serializer, and Android parcels go through writeToParcel and the
 * Parcel constructor, which must stay in step. Models built from code go through the builder
 * constructor, which copies the id unchanged; the no-argument constructor goes through a new
 * builder.
 */
package com.facebook.composer.protocol;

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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Story model carrying only an id, which also serves as its primary key.
 */
@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Story, Cloneable {
    /**
     * Android looks up this static CREATOR field to rebuild a Parcelable of this type from a
     * parcel.
     */
    public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel> CREATOR = new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel$1();
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Every constructor sets this to 0, and nothing in this class reads or changes it afterwards.
     */
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so a story with no id is written and read back as null.
        out.writeString(this.id);
    }

    /**
     * The byte argument is ignored; this constructor only hands the parcel to the private Parcel
     * constructor.
     */
    FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel() {
        this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel$Builder());
    }

    /**
     * One string in, one string out; this must stay in step with writeToParcel.
     */
    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel(Parcel i) {
        this.cachedHash = 0;
        this.id = i.readString();
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone holds the same id reference and the same
        // cachedHash value.
        return super.clone();
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel$Builder builder) {
        this.cachedHash = 0;
        // No check or default is applied, so a null builder id gives a null primary key.
        this.id = builder.id;
    }

    /**
     * May be null when the id was absent from the response or the parcel.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same map held by the deserializer is returned on every call and is shared by all
        // instances.
        return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_StoryModelDeserializer.jsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed as Story and does not depend on the id.
        return GraphQLObjectType$ObjectType.Story;
    }

    /**
     * A leaf with no child models, so the result of visit is not used.
     */
    @Override
    public final void accept(GraphQLModelVisitor contextVisitor) {
        contextVisitor.visit(this);
    }
}

/*
 * Root result of the hashtag-suggestion query, typed as Viewer, holding one optional
 * SuggestedHashtagsModel. It is built from a builder, from JSON through the generated
 * deserializer, or from an Android Parcel, where the child is nested with writeParcelable and
 * readParcelable. accept starts the visitor walk: Viewer, then the connection, then each hashtag
 * node, and each level descends only when the visitor returns true.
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

@JsonDeserialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModelDeserializer.class)
@JsonSerialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel implements FetchHashtagsGraphQLInterfaces$FetchHashtagsQuery, Cloneable {
    public static final Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel> CREATOR = new Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel>() {
        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel createFromParcel(Parcel parcel) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel(parcel);
        }

        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel[] newArray(int i) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel[i];
        }
    };
    /**
     * Public and mutable, and every constructor here sets it to 0; nothing in this class reads it.
     */
    public int modelFlags;
    /**
     * Unlike the connection's nodes list, this field gets no empty default, so
     * getSuggestedHashtags can return null and callers must check.
     */
    @JsonProperty("suggested_hashtags")
    @Nullable
    final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel suggestedHashtags;

    FetchHashtagsGraphQLModels$FetchHashtagsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * The field takes whatever a fresh builder holds.
     */
    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel() {
        this(new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$Builder());
    }

    @Nullable
    public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel getSuggestedHashtags() {
        return this.suggestedHashtags;
    }

    /**
     * Copied by reference with no null replacement.
     */
    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$Builder builder) {
        this.modelFlags = 0;
        this.suggestedHashtags = builder.suggestedHashtags;
    }

    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel(Parcel parcel) {
        this.modelFlags = 0;
        // readParcelable uses the child's class loader to find its CREATOR; a null child written
        // by writeParcelable comes back as null.
        this.suggestedHashtags = (FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel) parcel.readParcelable(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed through unchanged to the child's writeToParcel.
        parcel.writeParcelable(this.suggestedHashtags, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same SuggestedHashtagsModel instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchHashtagsGraphQLModels_FetchHashtagsQueryModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The child connection is visited only if it exists and the visitor returns true for this
        // root, and the child then applies the same rule to its nodes.
        if (graphQLModelVisitor.visit(this) && this.suggestedHashtags != null) {
            this.suggestedHashtags.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged without being
        // declared.
        throw (T) thrown;
    }
}

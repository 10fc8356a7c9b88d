/*
 * Holds one suggested hashtag as an immutable record of three nullable strings: id, url and name.
 * Instances are built from a builder, from JSON through the deserializer named in the annotations,
 * or from an Android Parcel. writeToParcel and the Parcel constructor must use the same field
 * order (id, url, name). The model has no child models, so it is the leaf that
 * SuggestedHashtagsModel.accept reaches when it walks its nodes. Its id also serves as the primary
 * key.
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

@JsonDeserialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel implements FetchHashtagsGraphQLInterfaces$FetchHashtagsQuery$SuggestedHashtags$Nodes, Cloneable {
    /**
     * Android uses this to rebuild instances from a Parcel, and it hands off to the private Parcel
     * constructor; newArray only allocates an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel> CREATOR = new Parcelable.Creator<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel>() {
        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel(parcel);
        }

        @Override
        public final FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel[] newArray(int i) {
            return new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel[i];
        }
    };
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Public and mutable, and every constructor here sets it to 0; nothing in this class reads it.
     */
    public int modelFlags;
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * The byte argument is ignored; this package-visible overload just forwards to the private
     * Parcel constructor so code elsewhere in the package can reach it.
     */
    FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Every field takes whatever value a fresh builder holds.
     */
    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel() {
        this(new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Copies the builder's values as they are, with no defaults, so any field left unset on the
     * builder stays null here.
     */
    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel$Builder builder) {
        this.modelFlags = 0;
        this.id = builder.id;
        this.url = builder.url;
        this.name = builder.name;
    }

    private FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel(Parcel parcel) {
        this.modelFlags = 0;
        // The read order must match writeToParcel exactly; swapping two reads would silently put
        // the url into name or a similar field, since all three are strings.
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same String references and has its own copy of
            // modelFlags.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Hashtag;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model, so the visitor's return value does not matter here and nothing further is
        // visited.
        graphQLModelVisitor.visit(this);
    }

    @Nullable
    public final String getPrimaryKey() {
        // Same value as getId, so a model without an id has a null primary key.
        return this.id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}

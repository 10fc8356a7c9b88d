/*
 * Holds a tag's actor type and name, both possibly null, and carries the same two values four
 * ways: into and out of a Parcel, to and from a GraphQLActor, to JSON through @JsonProperty names
 * and the reflective FIELDS map, and by shallow clone.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActor$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Who made a photo tag: the actor's name and type, read from JSON by their field names.
 */
public final class PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel implements Parcelable, com.facebook.graphql.visitor.GraphQLVisitableModel, Cloneable {
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel>() {
        @Override
        public PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel createFromParcel(Parcel parcel) {
            // Reads the type first and the name second, the order writeToParcel writes them;
            // changing one order without the other would put the wrong values in each field.
            return new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel(
                    (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()), parcel.readString());
        }

        @Override
        public PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel[size];
        }
    };

    /**
     * Built once when the class loads; each name passed to field() must match a declared field, or
     * class loading fails.
     */
    private static final Map<String, FbJsonField> FIELDS = ImmutableMap.of(
            "__type__", field("graphqlObjectType"), "name", field("name"));

    @Nullable
    @JsonProperty("__type__")
    GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("name")
    String name;

    /**
     * Leaves both fields null; nothing in this class calls it.
     */
    private PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel() {
    }

    PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel(@Nullable GraphQLObjectType graphqlObjectType, @Nullable String name) {
        this.graphqlObjectType = graphqlObjectType;
        this.name = name;
    }

    @Nullable
    public GraphQLObjectType getObjectType() {
        return graphqlObjectType;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Deprecated
    public GraphQLActor toGraphQLTagger() {
        // Copies both values, nulls included, into a new GraphQLActor; fromGraphQLTagger does the
        // reverse.
        GraphQLActor$Builder builder = new GraphQLActor$Builder();
        builder.setObjectType(graphqlObjectType);
        builder.setName(name);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel fromGraphQLTagger(@Nullable GraphQLActor tagger) {
        // A null actor gives a null model, not an empty one.
        return tagger == null ? null : new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel(tagger.getObjectType(), tagger.getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the type before the name; createFromParcel depends on this order.
        parcel.writeParcelable(graphqlObjectType, flags);
        parcel.writeString(name);
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // Hands only this model to the visitor; nothing here walks into its fields.
        visitor.visit(this);
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Actor, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELDS;
    }

    private static FbJsonField field(String name) {
        try {
            // A name that is not a declared field becomes an IllegalStateException; because FIELDS
            // calls this during class initialization, it surfaces as ExceptionInInitializerError.
            return FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel.class.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same type and name objects.
        return super.clone();
    }
}

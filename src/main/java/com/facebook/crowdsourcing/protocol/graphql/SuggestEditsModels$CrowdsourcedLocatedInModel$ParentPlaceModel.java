/*
 * Immutable record of three nullable strings, id, name and url, for a place typed as a GraphQL
 * Page, which moves between JSON, Android Parcels and a builder. The url field backs both
 * getCategory and the JSON "url" property, and copyOf fills it from getCategory, so the value
 * survives conversion from other implementations. getPrimaryKey and getId both return id. Parcel
 * reads and writes use the order id, url, name.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedLocatedInModel_ParentPlaceModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedLocatedInModel_ParentPlaceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace {
    /**
     * Android rebuilds instances through this field; createFromParcel calls the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel>() {
        @Override
        public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(parcel);
        }

        @Override
        public SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel[] newArray(int i) {
            return new SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel[i];
        }
    };
    /**
     * Reset to 0 in each constructor and never parceled.
     */
    public int cachedHashCode;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("url")
    @Nullable
    final String url;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Package-visible route to the private builder constructor; the byte argument is ignored.
     */
    SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Takes the builder's string references as they are, and any of them may be null.
     */
    private SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.url = builder.url;
        this.name = builder.name;
    }

    private SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel() {
        this(new SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public final String getCategory() {
        // Returns the url field, the value bound to the JSON "url" property.
        return this.url;
    }

    private SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The order id, url, name must match writeToParcel, or the strings land in the wrong
        // fields; readString gives back null wherever writeString wrote null.
        this.id = parcel.readString();
        this.url = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.name);
    }

    /**
     * Returns null for null input and the same instance when it already is this model. Other
     * implementations are copied field by field, with getCategory feeding url, so getCategory on
     * the result returns the same value as on the source.
     */
    public static SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel copyOf(SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace place) {
        SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel model;
        if (place == null) {
            return null;
        }
        if (place instanceof SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel) {
            return (SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel) place;
        }
        SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder builder = new SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel$Builder();
        builder.id = place.getId();
        builder.url = place.getCategory();
        builder.name = place.getName();
        model = builder.build();
        return model;
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedLocatedInModel_ParentPlaceModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }
}

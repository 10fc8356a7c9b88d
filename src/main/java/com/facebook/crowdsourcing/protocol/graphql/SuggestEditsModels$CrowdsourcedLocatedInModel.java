/*
 * Wrapper holding one nullable parent place model, typed as CrowdsourcedPlaceLocatedIn, that moves
 * between JSON, Android Parcels and a builder. Parcelling nests the parent place's own Parcel
 * format inside this one. accept walks from this node into the parent place when the visitor asks
 * it to.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedLocatedInModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedLocatedInModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedLocatedInModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedLocatedIn {
    /**
     * Android rebuilds instances through this field; createFromParcel calls the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedLocatedInModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedLocatedInModel>() {
        @Override
        public SuggestEditsModels$CrowdsourcedLocatedInModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedLocatedInModel(parcel);
        }

        @Override
        public SuggestEditsModels$CrowdsourcedLocatedInModel[] newArray(int i) {
            return new SuggestEditsModels$CrowdsourcedLocatedInModel[i];
        }
    };
    /**
     * Set to 0 in each constructor and never parceled.
     */
    public int cachedHashCode;
    @JsonProperty("parent_place")
    @Nullable
    final SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel parentPlace;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    SuggestEditsModels$CrowdsourcedLocatedInModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Keeps the builder's reference to the parent place model, which may be null.
     */
    private SuggestEditsModels$CrowdsourcedLocatedInModel(SuggestEditsModels$CrowdsourcedLocatedInModel$Builder builder) {
        this.cachedHashCode = 0;
        this.parentPlace = builder.parentPlace;
    }

    private SuggestEditsModels$CrowdsourcedLocatedInModel() {
        this(new SuggestEditsModels$CrowdsourcedLocatedInModel$Builder());
    }

    @Nullable
    private SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel getParentPlaceModel() {
        return this.parentPlace;
    }

    private SuggestEditsModels$CrowdsourcedLocatedInModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // readParcelable reads the class name that writeParcelable put first, so it needs a class
        // loader that can find ParentPlaceModel; a null written by writeToParcel comes back as
        // null.
        this.parentPlace = (SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel) parcel.readParcelable(SuggestEditsModels$CrowdsourcedLocatedInModel$ParentPlaceModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Passes the flags on to the nested model's own writeToParcel.
        parcel.writeParcelable(this.parentPlace, i);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    @Override
    public final SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace getParentPlace() {
        return getParentPlaceModel();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedLocatedInModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcedPlaceLocatedIn;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.parentPlace != null) {
            this.parentPlace.accept(graphQLModelVisitor);
        }
    }
}

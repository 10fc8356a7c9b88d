/*
 * Holds a dark icon's single nullable uri as a fixed value that can be sent as JSON, passed
 * through an Android Parcel, or walked by a model visitor. Instances come from a Builder, from a
 * Parcel through CREATOR, or from the registered JSON deserializer. The uri is set once in a
 * constructor, and only modelFlags can change afterward. The parcel carries just the uri, so
 * modelFlags always starts at zero on the receiving side.
 */
package com.facebook.groups.protocol;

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

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupBasicModel_GroupIconModel_DarkIconModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupBasicModel_GroupIconModel_DarkIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel implements FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon$DarkIcon, Cloneable {
    
    /**
     * Parcel.readParcelable finds this field by reflection when a parent model restores a dark
     * icon, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel>() {
        public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel createFromParcel(Parcel parcel) {
            return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel(parcel);
        }

        public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel[] newArray(int size) {
            return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel[size];
        }
    };
    
    @JsonProperty("uri")
    @Nullable
    final String uri;
    /**
     * Mutable and left out of the parcel and of the builder's inputs; every constructor starts it
     * at zero.
     */
    public int modelFlags;
    
    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel() {
        this(new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel$Builder());
    }
    
    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads back the one string that writeToParcel writes, so a null uri comes back as null.
        this.uri = parcel.readString();
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow field copy, so the copy shares the same uri string and
            // keeps the current modelFlags value.
            return super.clone();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel$Builder builder) {
        this.modelFlags = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupGraphQLModels_GroupBasicModel_GroupIconModel_DarkIconModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed tag that does not depend on any field value.
        return GraphQLObjectType$ObjectType.Icon;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's boolean result is ignored because this model has no child models to
        // descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

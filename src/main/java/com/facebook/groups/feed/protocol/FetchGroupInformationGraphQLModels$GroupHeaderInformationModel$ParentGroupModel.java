/*
 * Holds a parent group's nullable id and name as an immutable value, moved through JSON by the
 * annotated Jackson classes and through Android Parcels by CREATOR. The id also serves as the
 * primary key. A visitor sees the group but has nothing nested to walk into.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_ParentGroupModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_ParentGroupModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$ParentGroup, Cloneable {
    /**
     * CREATOR rebuilds an instance from the two strings writeToParcel wrote, id first and name
     * second.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel>() {
        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel createFromParcel(Parcel parcel) {
            // The (byte) 0 just selects the package-visible constructor; the Parcel alone holds
            // the data.
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel(parcel, (byte) 0);
        }

        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * May be null; it is then also what getPrimaryKey returns.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    // Entry point for CREATOR
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel() {
        // Builds from an empty Builder, so id and name take the Builder's starting values.
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // id is written before name, and the Parcel constructor reads them in that order; swapping
        // one side would give a group whose id holds the name.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; both fields are immutable Strings, so sharing them is harmless.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel(Parcel parcel) {
        // Must match the write order in writeToParcel: id first, then name.
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel$Builder builder) {
        // Both values are copied without checks, so either may be null.
        this.id = builder.id;
        this.name = builder.name;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id unchanged, so a group without an id has a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_ParentGroupModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Group as the type of every instance.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only visit is called, since id and name are plain strings and not models.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casts to the inferred type T so a checked throwable can be thrown without being
        // declared.
        throw (T) thrown;
    }
}

/*
 * Carries one group purpose entry: a purpose type, a purpose name, a default group name and a
 * visibility enum, all nullable. Values arrive through the Builder constructor, through the Parcel
 * constructor via CREATOR, or through the Jackson deserializer named in the annotations. Parcel
 * data is positional, so the read order in the Parcel constructor and the write order in
 * writeToParcel must match field for field. accept treats the node as a leaf with no children.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel implements FetchGroupInformationGraphQLInterfaces$GroupPurposesInformation$GroupPurposes$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel(parcel);
        }

        public final FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel[size];
        }
    };
    /**
     * Both constructors set this to 0, and nothing here computes a hash; it is left public as a
     * slot for other code.
     */
    public int cachedHash;
    @JsonProperty("default_group_name")
    @Nullable
    final String defaultGroupName;
    @JsonProperty("purpose_name")
    @Nullable
    final String purposeName;
    @JsonProperty("purpose_type")
    @Nullable
    final String purposeType;
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;

    /**
     * The byte argument is ignored; it only distinguishes this package-visible overload from the
     * private Parcel constructor.
     */
    FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel$Builder());
    }

    /**
     * Reads purposeType, purposeName, defaultGroupName, then visibility. All three are plain
     * strings, so swapping two reads without the same swap in writeToParcel fails silently: a
     * purpose name would land in purposeType with no error.
     */
    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel(Parcel parcel) {
        this.cachedHash = 0;
        this.purposeType = parcel.readString();
        this.purposeName = parcel.readString();
        this.defaultGroupName = parcel.readString();
        // The enum travels by Java serialization, so a null visibility written by
        // writeSerializable reads back as null.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order is the contract that the Parcel constructor reads back, one value at a
        // time.
        parcel.writeString(this.purposeType);
        parcel.writeString(this.purposeName);
        parcel.writeString(this.defaultGroupName);
        parcel.writeSerializable(this.visibility);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same strings and enum constant, none of which can be
            // changed in place.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies each Builder value as is, nulls included; this constructor applies no defaults.
     */
    private FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel$Builder builder) {
        this.cachedHash = 0;
        this.purposeType = builder.purposeType;
        this.purposeName = builder.purposeName;
        this.defaultGroupName = builder.defaultGroupName;
        this.visibility = builder.visibility;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPurpose;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this node is visited, and the visitor's return value is ignored because nothing
        // sits below it.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds one edge of the post-permission-settings connection: a nullable display name next to a
 * nullable GraphQLGroupPostPermissionSetting node. Instances come from a Builder, from JSON
 * through the serializer and deserializer named in the annotations, or from a Parcel through
 * CREATOR. The Parcel constructor reads fields in the order writeToParcel writes them. The
 * post-permission connection model keeps a list of these and hands its visitor on to each edge.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossiblePostPermissionSettingsModel_EdgesModelSerializer.class)
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossiblePostPermissionSettingsModel_EdgesModelDeserializer.class)
@AutoGenJsonDeserializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$PossiblePostPermissionSettings$Edges, Cloneable {
    /**
     * Android resolves this field by name when unparceling, and the connection's readArrayList
     * relies on it to rebuild every edge.
     */
    public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel> CREATOR = new ParcelCreator();
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    /**
     * Not part of the parcel written below, so an unparceled edge always starts with modelVersion
     * 0.
     */
    public int modelVersion = 0;
    @JsonProperty("node")
    @Nullable
    final GraphQLGroupPostPermissionSetting node;

    static class ParcelCreator implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel> {
        ParcelCreator() {
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel(parcel, (byte) 0);
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel[] newArray(int size) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel[size];
        }
    }

    // Entry point for the parcel creator.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel(Parcel parcel, byte b) {
        // The byte parameter carries nothing; it gives a signature distinct from the private
        // Parcel constructor, which does the actual reading.
        this(parcel);
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel() {
        // Uses an empty Builder, so the fields receive that Builder's starting values.
        this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel$Builder());
    }

    @Nullable
    public final GraphQLGroupPostPermissionSetting getNode() {
        return this.node;
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel(Parcel parcel) {
        // The order must stay the same as writeToParcel, string then serializable enum; a mismatch
        // makes each read take the other field's bytes. A null name written with writeString reads
        // back as null.
        this.displayName = parcel.readString();
        this.node = (GraphQLGroupPostPermissionSetting) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is displayName then node; the Parcel constructor depends on it.
        parcel.writeString(this.displayName);
        // Java serialization stores the enum by constant name, and the Parcel constructor casts
        // the result back to GraphQLGroupPostPermissionSetting.
        parcel.writeSerializable(this.node);
    }

    @Override
    public final Object clone() {
        try {
            // Produces a shallow copy that shares the original's String and enum. Object.clone
            // cannot throw CloneNotSupportedException here because the class implements Cloneable,
            // and anything else thrown is passed on unchanged.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel$Builder builder) {
        // No defaulting is applied: a null Builder field stays null on the model.
        this.displayName = builder.displayName;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map is shared by all instances.
        return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossiblePostPermissionSettingsModel_EdgesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Identifies this model as an edge; the enclosing list reports the matching connection
        // type.
        return GraphQLObjectType$ObjectType.GroupPostPermissionSettingsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A single visit with its result ignored, since the enum node has no nested models to
        // walk.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable escapes as it is. The
        // RuntimeException return type is never produced and only lets the caller write throw in
        // front of the call.
        throw (T) thrown;
    }
}

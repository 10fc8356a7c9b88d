/*
 * Holds one edge of the join-approval-settings connection: a nullable display name paired with a
 * nullable GraphQLGroupJoinApprovalSetting node. An instance is built from a Builder, read from
 * JSON through the serializer and deserializer named in the annotations, or rebuilt from an
 * Android Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. The connection model keeps an ImmutableList of these edges and passes visitor
 * traversal down into each one.
 */
package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModel_EdgesModelSerializer.class)
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModel_EdgesModelDeserializer.class)
@AutoGenJsonDeserializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$PossibleJoinApprovalSettings$Edges, Cloneable {
    /**
     * Android finds this static field by name when unparceling, and the connection model's
     * readArrayList uses it to rebuild each edge element.
     */
    public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> CREATOR = new ParcelCreator();
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    /**
     * writeToParcel does not write modelVersion, so an instance rebuilt from a Parcel starts again
     * at 0 whatever the sender held.
     */
    public int modelVersion = 0;
    @JsonProperty("node")
    @Nullable
    final GraphQLGroupJoinApprovalSetting node;

    static class ParcelCreator implements Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel> {
        ParcelCreator() {
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel(parcel, (byte) 0);
        }

        public final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel[] newArray(int size) {
            return new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel[size];
        }
    }

    // Entry point for the parcel creator.
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel(Parcel parcel, byte b) {
        // The byte argument carries no data; it only gives this constructor a signature different
        // from the private one-argument Parcel constructor it forwards to.
        this(parcel);
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel() {
        // Builds from a freshly created Builder, so both fields take whatever initial values that
        // Builder holds.
        this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel$Builder());
    }

    @Nullable
    public final GraphQLGroupJoinApprovalSetting getNode() {
        return this.node;
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel(Parcel parcel) {
        // Reads must mirror writeToParcel exactly, string first and then the serialized enum; if
        // one side changes order, readString consumes bytes meant for the enum. A null display
        // name written with writeString comes back as null.
        this.displayName = parcel.readString();
        this.node = (GraphQLGroupJoinApprovalSetting) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // displayName goes first, then node, the order the Parcel constructor reads them back in.
        parcel.writeString(this.displayName);
        // The enum travels through Java serialization, which records the constant by name, and the
        // reading side casts it back to the setting type.
        parcel.writeSerializable(this.node);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same String and enum, and
            // both are held in final fields. Because the class implements Cloneable, Object.clone
            // does not throw CloneNotSupportedException here. The catch only passes on whatever is
            // thrown without a throws clause.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleJoinApprovalSettingsModel$EdgesModel$Builder builder) {
        // Values are copied from the Builder as they are, and null stays null, unlike the
        // connection model, which replaces a null edge list with an empty one.
        this.displayName = builder.displayName;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer, so every instance returns the same
        // object.
        return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_PossibleJoinApprovalSettingsModel_EdgesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupJoinApprovalSettingsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only this edge is visited and the visitor's return value is ignored, because an enum
        // node has no child models to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced; it only lets a caller write throw
        // rethrow$(...) so the compiler treats that branch as finished.
        throw (T) thrown;
    }
}

/*
 * Describes one entry in the list of group purposes: purpose name, default group name, visibility
 * and a nested image, each nullable and final. Values arrive from JSON through the generated
 * deserializer, from a Builder, or from a Parcel. The connection model stores these entries in its
 * nodes list and writes them with Parcel.writeList, so this class's CREATOR is what rebuilds each
 * element. It matches the custom purpose model field for field, but also has a package-visible
 * Builder constructor.
 */
package com.facebook.groups.treehouse.create.purpose;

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

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel implements FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes$Nodes, Cloneable {
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("default_group_name")
    @Nullable
    final String defaultGroupName;
    /**
     * Typed as the nodes-side image model, so it cannot hold the custom purpose's image model even
     * though both carry only a uri.
     */
    @JsonProperty("purpose_image")
    @Nullable
    final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel purposeImage;
    @JsonProperty("purpose_name")
    @Nullable
    final String purposeName;
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;

    /**
     * Entry point for CREATOR; the byte is ignored.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Lets same-package code reach the private Builder constructor; the byte only distinguishes
     * the signature.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * All four fields take the values of a brand-new Builder.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder());
    }

    @Nullable
    public final String getPurposeName() {
        return this.purposeName;
    }

    @Nullable
    public final String getDefaultGroupName() {
        return this.defaultGroupName;
    }

    @Nullable
    public final GraphQLGroupVisibility getVisibility() {
        return this.visibility;
    }

    @Nullable
    public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel getPurposeImage() {
        return this.purposeImage;
    }

    /**
     * The order must match writeToParcel exactly: two strings, one serializable, then one
     * parcelable. A mismatch would swap the two strings or break the cast on the serializable.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(Parcel parcel) {
        this.purposeName = parcel.readString();
        this.defaultGroupName = parcel.readString();
        // The cast throws ClassCastException if the value read is not a GraphQLGroupVisibility.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
        // Passing the image class's loader lets the parcel resolve that class by name; null comes
        // back when null was written.
        this.purposeImage = (FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel) parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The flags are forwarded to the nested image, so it sees the same write context.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purposeName);
        dest.writeString(this.defaultGroupName);
        dest.writeSerializable(this.visibility);
        dest.writeParcelable(this.purposeImage, flags);
    }

    /**
     * The copy shares purposeImage and the enum value with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the Builder fields with no null checks, so nulls stay null.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder builder) {
        this.purposeName = builder.purposeName;
        this.defaultGroupName = builder.defaultGroupName;
        this.visibility = builder.visibility;
        this.purposeImage = builder.purposeImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelDeserializer.fieldMap;
    }

    /**
     * Reports GroupPurpose, the same type that the custom purpose model reports.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPurpose;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This node is visited first; the image follows only when visit returns true and the image
        // is present.
        if (graphQLModelVisitor.visit(this) && this.purposeImage != null) {
            this.purposeImage.accept(graphQLModelVisitor);
        }
    }

    /**
     * Caught throwables leave unchanged through the erased cast, and no wrapping exception is
     * created.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

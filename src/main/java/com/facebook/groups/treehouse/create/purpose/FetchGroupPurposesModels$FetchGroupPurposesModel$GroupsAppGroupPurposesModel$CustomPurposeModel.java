/*
 * Describes a custom group purpose: its name, a default group name, a group visibility enum and a
 * nested PurposeImageModel, all nullable and final. The same four values move through the Builder
 * constructor, the JSON serializer classes named on the type, and a Parcel round trip in which
 * writeToParcel and the Parcel constructor must agree on the order purposeName, defaultGroupName,
 * visibility, purposeImage. accept visits this node first and descends into the image only when
 * the visitor returns true.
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

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel implements FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes$CustomPurpose, Cloneable {
    /**
     * Android uses this CREATOR whenever a parcel holds this model, including when a parent reads
     * it with readParcelable; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("default_group_name")
    @Nullable
    final String defaultGroupName;
    /**
     * Nested model with its own Parcel and visitor logic; a null here is written as a null
     * parcelable and read back as null.
     */
    @JsonProperty("purpose_image")
    @Nullable
    final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel purposeImage;
    @JsonProperty("purpose_name")
    @Nullable
    final String purposeName;
    /**
     * Stored as an enum value; in a parcel it travels through Java serialization rather than as a
     * string or ordinal.
     */
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;

    /**
     * Called by CREATOR; the byte only separates this signature from the private Parcel
     * constructor.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$Builder());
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
    public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel getPurposeImage() {
        return this.purposeImage;
    }

    /**
     * Reads in the order writeToParcel writes; swapping the two readString calls would silently
     * exchange purposeName and defaultGroupName, since both are plain strings.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel(Parcel parcel) {
        this.purposeName = parcel.readString();
        this.defaultGroupName = parcel.readString();
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
        // The image class's loader lets readParcelable find PurposeImageModel by name; a null
        // written on the other side comes back as null.
        this.purposeImage = (FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel) parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purposeName);
        dest.writeString(this.defaultGroupName);
        // Enums are Serializable, so the visibility value, or null, is written with Java
        // serialization.
        dest.writeSerializable(this.visibility);
        // Nests the image's own writeToParcel output and passes the caller's flags through.
        dest.writeParcelable(this.purposeImage, flags);
    }

    /**
     * Shallow copy: the clone shares the same purposeImage object rather than a copy of it.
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
     * Copies the four Builder fields as they are, with no defaults applied for null.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$Builder builder) {
        this.purposeName = builder.purposeName;
        this.defaultGroupName = builder.defaultGroupName;
        this.visibility = builder.visibility;
        this.purposeImage = builder.purposeImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GroupPurpose;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false the image is skipped; a null image is skipped too, so accept is
        // never called on null.
        if (graphQLModelVisitor.visit(this) && this.purposeImage != null) {
            this.purposeImage.accept(graphQLModelVisitor);
        }
    }

    /**
     * Rethrows the caught throwable unchanged through the erased cast to T; the return type only
     * lets the call site use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

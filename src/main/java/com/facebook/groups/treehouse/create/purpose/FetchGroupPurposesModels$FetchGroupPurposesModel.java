/*
 * Top-level result that pairs the group purposes connection with the group visibility settings
 * model from the visibility protocol package. It implements both the purposes interface and the
 * visibility interface, so one object serves callers of either. Both children are nullable and
 * final, and they move together through JSON, a Builder and a Parcel; accept visits this node,
 * then the purposes subtree, then the visibility settings.
 */
package com.facebook.groups.treehouse.create.purpose;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.groups.treehouse.create.protocol.visibility.FetchGroupVisibilityInterfaces$FetchGroupVisibility;
import com.facebook.groups.treehouse.create.protocol.visibility.FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel implements FetchGroupVisibilityInterfaces$FetchGroupVisibility, FetchGroupPurposesInterfaces$FetchGroupPurposes, Cloneable {
    /**
     * Rebuilds the whole tree from a parcel: the Parcel constructor reads each child with
     * readParcelable, which in turn uses each child's own CREATOR.
     */
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("groups_app_group_purposes")
    @Nullable
    final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel groupsAppGroupPurposes;
    /**
     * Comes from the visibility protocol package; this model only holds it and passes it on.
     */
    @JsonProperty("groups_app_group_visibility_settings")
    @Nullable
    final FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel groupsAppGroupVisibilitySettings;

    /**
     * Entry point for CREATOR; the byte argument carries no data.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Both children start as whatever a new Builder holds.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$Builder());
    }

    @Nullable
    public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel getGroupsAppGroupPurposes() {
        return this.groupsAppGroupPurposes;
    }

    @Nullable
    public final FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel getGroupsAppGroupVisibilitySettings() {
        return this.groupsAppGroupVisibilitySettings;
    }

    /**
     * Reads the purposes, then the visibility settings, in the order writeToParcel writes them;
     * each child's class loader lets the parcel find its class by name.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel(Parcel parcel) {
        this.groupsAppGroupPurposes = (FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel) parcel.readParcelable(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class.getClassLoader());
        this.groupsAppGroupVisibilitySettings = (FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel) parcel.readParcelable(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both nested values may be null; writeParcelable records a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(this.groupsAppGroupPurposes, flags);
        dest.writeParcelable(this.groupsAppGroupVisibilitySettings, flags);
    }

    /**
     * Shallow copy: the clone shares both child objects with the original.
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
     * Copies the two Builder fields unchanged, with no default for null.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel(FetchGroupPurposesModels$FetchGroupPurposesModel$Builder builder) {
        this.groupsAppGroupPurposes = builder.groupsAppGroupPurposes;
        this.groupsAppGroupVisibilitySettings = builder.groupsAppGroupVisibilitySettings;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModelDeserializer.fieldMap;
    }

    /**
     * Reports Viewer, unlike the GroupPurpose and GroupPurposesConnection types of the nested
     * models.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit stops the walk here, so neither child nor anything below it is
        // visited; null children are skipped without error.
        if (graphQLModelVisitor.visit(this)) {
            if (this.groupsAppGroupPurposes != null) {
                this.groupsAppGroupPurposes.accept(graphQLModelVisitor);
            }
            if (this.groupsAppGroupVisibilitySettings != null) {
                this.groupsAppGroupVisibilitySettings.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * The erased cast rethrows clone's throwable unchanged, so clone can declare no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds one nullable image uri and carries it across JSON through the annotated deserializer and
 * serializer, and across Parcel through CREATOR, writeToParcel and the Parcel constructor.
 * Instances come either from a Builder or from a Parcel, and both paths set flags to zero. As the
 * leaf of the photo tree it has no nested models, so accept visits only itself.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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

/**
 * Leaf image model holding one nullable uri, kept the same over JSON and Parcel.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel implements GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo$Image, Cloneable {
    /**
     * Android finds Parcelable creators through a public static CREATOR field; this one forwards
     * to the two-argument Parcel constructor.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel> CREATOR = new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$1();
    @JsonProperty("uri")
    @Nullable
    final String uri;
    /**
     * Public and mutable, unlike uri; clone copies its current value, but writeToParcel leaves it
     * out, so a Parcel round trip resets it to zero.
     */
    public int flags;

    /**
     * The byte argument only gives this package-visible constructor a signature distinct from the
     * private one-argument Parcel constructor.
     */
    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * With an empty Builder, uri starts out null.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel() {
        this(new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$Builder());
    }

    @Override
    @Nullable
    public final String getImageUri() {
        return this.uri;
    }

    /**
     * Reads the single string that writeToParcel writes; a null uri round-trips as null.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel(Parcel parcel) {
        this.flags = 0;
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
            // Shallow copy; the uri string is shared with the original.
            return super.clone();
        } catch (Throwable throwable) {
            // Cannot be reached in practice because the class implements Cloneable; the rethrow
            // spares callers a checked exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the Builder's uri reference; since String is immutable, nothing done to the Builder
     * afterwards changes this instance.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel$Builder builder) {
        this.flags = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every ImageModel returns the same static map object from the deserializer.
        return GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports the Image object type.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there is no nested model to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

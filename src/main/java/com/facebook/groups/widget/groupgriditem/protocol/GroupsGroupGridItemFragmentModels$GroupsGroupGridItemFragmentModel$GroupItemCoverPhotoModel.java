/*
 * Holds one optional photo model for a group's cover photo and carries it through three paths:
 * JSON through the generated deserializer and serializer named in the annotations, Android Parcels
 * through CREATOR and writeToParcel, and GraphQL model visitors through accept. Every instance
 * comes from either a Builder or a Parcel, and the photo field cannot change after construction.
 * The Parcel constructor and writeToParcel must stay in step, each handling a single parcelable.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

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

@JsonDeserialize(using = GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModelDeserializer.class) @JsonSerialize(using = GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel implements GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto, Cloneable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel goes through the
     * byte-tagged constructor, which forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel> CREATOR = new Parcelable.Creator<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel>() {
        @Override
        public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel createFromParcel(Parcel parcel) {
            return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel(parcel, (byte) 0);
        }

        @Override
        public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel[] newArray(int size) {
            return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel[size];
        }
    };
    /**
     * Nothing in this class reads it; it is not parcelled or copied by the Builder constructor, so
     * a parcelled copy starts at 0, while clone keeps its current value.
     */
    public int flags = 0;
    /**
     * Null when the response has no photo; getPhoto, the Parcel round trip and accept each pass a
     * null through without failing.
     */
    @JsonProperty("photo")
    @Nullable
    final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel photo;

    /**
     * Returns the same instance as getPhotoModel, typed as the interface, so both callers share
     * one object.
     */
    @Override
    public final GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto$Photo getPhoto() {
        return getPhotoModel();
    }

    /**
     * The byte argument is ignored; it only gives this constructor a signature distinct from the
     * private Parcel constructor.
     */
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel() {
        this(new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$Builder());
    }

    @Nullable
    public final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel getPhotoModel() {
        return photo;
    }

    /**
     * Reads exactly the one parcelable that writeToParcel writes; the PhotoModel class loader is
     * passed so the nested type can be resolved. A new field needs a matching write and read at
     * the same position.
     */
    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel(Parcel parcel) {
        this.photo = (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel) parcel.readParcelable(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.class.getClassLoader());
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags are forwarded so the nested photo is parcelled under the same flags.
        parcel.writeParcelable(photo, flags);
    }

    @Override
    public final Object clone() {
        // Object.clone gives a shallow copy, so the clone shares the photo instance; because the
        // class is Cloneable the catch is not expected to run, and sneakyThrow rethrows anything
        // unchanged.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$Builder builder) {
        // Copies the Builder's reference, so the model and Builder point at the same photo object.
        this.photo = builder.photo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the generated deserializer.
        return GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed to FocusedPhoto whatever the photo holds.
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor sees this node first and the photo only if visit returns true, so a visitor
        // can prune the subtree; a null photo is skipped.
        if (visitor.visit(this) && photo != null) {
            photo.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and no
        // value is ever returned; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

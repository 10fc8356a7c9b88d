/*
 * Holds the user fields shown for one entry: id, full name, first name, friendship status and a
 * nested profile-picture model. It is filled by Jackson via the annotated classes, from an Android
 * Parcel via CREATOR, or from a Builder, and is then fixed. The id doubles as the primary key. A
 * visitor walk continues only into the profile picture, and clone shares that nested model.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * JSON is read and written only by the two classes named here, which use the JsonProperty keys on
 * the fields.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserFields, Cloneable {
    /**
     * CREATOR rebuilds instances from a Parcel through the package-visible constructor, and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel[size];
        }
    };

    /**
     * Every field may be null, for example when an empty Builder is used or when nulls were
     * parcelled.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    @JsonProperty("name")
    @Nullable
    final String name;

    @JsonProperty("first_name")
    @Nullable
    final String firstName;

    /**
     * Carried through the parcel as a Serializable rather than as a Parcelable, which is why
     * writeToParcel uses writeSerializable for it alone.
     */
    @JsonProperty("friendship_status")
    @Nullable
    final GraphQLFriendshipStatus friendshipStatus;

    @JsonProperty("profile_picture")
    @Nullable
    final TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel profilePicture;

    /**
     * Omitted from the parcel, so it is 0 after unparcelling but copied by clone.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Five values are written in the order id, name, first name, status, picture, and the Parcel
     * constructor reads them back in that same order. Swapping two string writes would silently
     * swap the values, since both are plain strings.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.firstName);
        out.writeSerializable(this.friendshipStatus);
        out.writeParcelable(this.profilePicture, flags);
    }

    /**
     * The byte is ignored; it only gives CREATOR access to the private Parcel constructor.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Reads in writeToParcel's order, casting the serialized status back to its enum type and
     * loading the picture with its own class loader.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.firstName = in.readString();
        this.friendshipStatus = (GraphQLFriendshipStatus) in.readSerializable();
        this.profilePicture = (TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel) in.readParcelable(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel.class.getClassLoader());
    }

    /**
     * Object.clone copies the references, so the strings, the status and the profile-picture model
     * are shared with the source. Failures propagate unchanged through rethrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * An empty Builder leaves all five fields null.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.firstName = builder.firstName;
        this.friendshipStatus = builder.friendshipStatus;
        this.profilePicture = builder.profilePicture;
    }

    /**
     * Returns the id unchanged, so it is null whenever the id is null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * The profile picture is the only child visited, and only when visit(this) returns true and
     * the picture is non-null. The string fields and the status are not visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of the erased cast the original throwable is rethrown unchanged, and the
        // RuntimeException return type allows throw rethrow(e).
        throw (T) thrown;
    }
}

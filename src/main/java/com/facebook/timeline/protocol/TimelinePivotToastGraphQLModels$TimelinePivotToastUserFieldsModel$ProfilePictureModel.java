/*
 * Holds one image uri and moves it between three forms: JSON through the named Jackson
 * deserializer and serializer, Android parcels through CREATOR, writeToParcel and the Parcel
 * constructors, and direct construction from a Builder. The parcel form is one string, so the
 * writer and reader agree on a single slot. accept reports this object to a GraphQLModelVisitor
 * and goes no further. The uri field is final, so only the public cachedHashCode can change after
 * construction.
 */
package com.facebook.timeline.protocol;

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
 * Profile image of a user, holding only a nullable uri string.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserFields$ProfilePicture, Cloneable {
    /**
     * Android looks this public static field up by name to rebuild instances from a parcel, so
     * renaming or removing it breaks unparceling.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel createFromParcel(Parcel parcel) {
            // The byte argument only routes to the Parcel constructor.
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel(parcel, (byte) 0);
        }

        // Allocates an array whose slots are all null; no models are created here.
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel[size];
        }
    };

    /**
     * Bound to the JSON key uri and the only state that is parceled, cloned or copied from the
     * Builder.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Stays 0 unless code outside this class writes it.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeString handles null, so a missing uri round-trips as null.
        out.writeString(this.uri);
    }

    TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Must read exactly what writeToParcel wrote, one string; any added field needs a matching
     * write and read in the same position.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel(Parcel in) {
        this.uri = in.readString();
    }

    @Override
    public final Object clone() {
        try {
            // Shallow clone. The String field is immutable, so sharing it is harmless.
            return super.clone();
        } catch (Throwable undeclared) {
            // Any throwable from super.clone is rethrown unchanged rather than wrapped, and
            // because the class implements Cloneable, Object.clone does not throw
            // CloneNotSupportedException here.
            throw rethrow(undeclared);
        }
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel() {
        // Default instance with uri null.
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel$Builder());
    }

    /**
     * Copies uri from the Builder as given, with no check or conversion, so an empty string is
     * kept.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands back the same map.
        return TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModel_ProfilePictureModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Image, while the user model that holds this picture reports User.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf node: there are no children, so the return value of visit is ignored.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}

/*
 * Holds one nullable string, uri, read from the "uri" JSON field. It can be flattened into an
 * Android Parcel and rebuilt from one, copied with clone, and offered to a GraphQL model visitor.
 * Jackson creates it through the annotated deserializer, Android through CREATOR, and the private
 * constructors also accept a Builder. The uri is final and assigned once on each path, and null is
 * carried through every path without being replaced by a default. Its getGraphQLType reports
 * Image.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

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

@JsonDeserialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel implements GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$ProfilePicture, Cloneable {
    /**
     * Android uses this factory, found by the name CREATOR, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel> CREATOR;
    public int cachedFlags;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    static {
        CREATOR = new Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel>() {

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel createFromParcel(Parcel parcel) {
                return new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel(parcel, (byte) 0);
            }

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel[] newArray(int size) {
                // The array's slots all start as null.
                GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel[] array = new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel[size];
                return array;
            }
        };
    }

    /**
     * This constructor exists for CREATOR. The marker value is ignored and only selects this
     * overload instead of the private one.
     */
    GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel() {
        // The uri comes from a Builder that has just been created, so it holds that Builder's
        // starting value, which may be null.
        this(new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel$Builder());
    }

    @Override
    @Nullable
    public final String getUri() {
        // Null is a valid result, for example when the JSON had no "uri" field.
        return this.uri;
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel(Parcel parcel) {
        super();
        this.cachedFlags = 0;
        // Parcel.readString returns null when writeString was given null, so a missing uri
        // survives the round trip as null and not as an empty string.
        this.uri = parcel.readString();
        return;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that no file descriptors are inside.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only value written, and the Parcel constructor reads it back as its single
        // value.
        parcel.writeString(this.uri);
        return;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the reference to the string, and since strings are immutable,
            // sharing it between the copy and the original causes no harm. Implementing Cloneable
            // keeps CloneNotSupportedException from arising, and anything else thrown is passed on
            // by rethrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel$Builder builder) {
        super();
        this.cachedFlags = 0;
        this.uri = builder.uri;
        return;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map belongs to the deserializer class as a static field, so every instance returns
        // the same one.
        return GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant that ignores the field values.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's answer is ignored because this model holds no nested models.
        visitor.visit(this);
        return;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through as is and javac requires no
        // declaration. The return type lets callers use throw at the call site.
        throw (T) thrown;
    }
}

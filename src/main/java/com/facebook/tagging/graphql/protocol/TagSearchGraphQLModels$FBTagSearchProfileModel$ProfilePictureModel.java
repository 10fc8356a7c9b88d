/*
 * Holds the nullable uri of the picture attached to a tag-search profile and converts it between
 * JSON, an Android Parcel and a Builder. The parcel form is a single string, written by
 * writeToParcel and read back by the private Parcel constructor, so the two stay in step only
 * while both handle just uri. accept reports the picture to a visitor and has no children to
 * descend into.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = TagSearchGraphQLModels_FBTagSearchProfileModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBTagSearchProfileModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel implements TagSearchGraphQLInterfaces$FBTagSearchProfile$ProfilePicture, Cloneable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and called
     * CREATOR.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel> CREATOR = new TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel$1();
    public int state = 0;

    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * The byte is not read; the call forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel() {
        // Takes uri from a fresh Builder, so it holds that Builder's default.
        this(new TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel$Builder());
    }

    @Nullable
    public final String getUri() {
        return this.uri;
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel(Parcel parcel) {
        // Reads the one string that writeToParcel writes; a null uri comes back as null.
        this.uri = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy through Object.clone; the catch rethrows through rethrow, so clone
            // needs no throws clause.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel(TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which is the same object for every instance.
        return TagSearchGraphQLModels_FBTagSearchProfileModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there is no child to visit.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

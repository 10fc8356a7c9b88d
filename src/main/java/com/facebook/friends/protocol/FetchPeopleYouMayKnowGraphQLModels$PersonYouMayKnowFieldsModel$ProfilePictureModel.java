/*
 * Holds the URI string of a person entry's profile picture, typed as Image. It is built from a
 * builder, round-tripped through an Android Parcel as one string, handled by the JSON classes
 * named on the type, and shallow-cloned. To a GraphQL visitor it is a leaf.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel implements FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$ProfilePicture, Cloneable {
    public static final Parcelable.Creator<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel> CREATOR = new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel$1();
    public int state = 0;
    /**
     * May be null; Parcel.writeString and readString carry null through, so a missing URI survives
     * a round trip.
     */
    @Nullable
    @JsonProperty("uri")
    final String uri;

    /**
     * Package-visible route to the private Parcel constructor; the byte is ignored.
     */
    FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel() {
        this(new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel$Builder());
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel(Parcel parcel) {
        // Reads the single string written by writeToParcel.
        this.uri = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone refers to the same uri string.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The deserializer's static map, shared by every instance.
        return FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant tag, whatever the uri holds.
        return GraphQLObjectType$ObjectType.Image;
    }

    private FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel$Builder builder) {
        // Assigned as given, null included; no check is made on the URI's format.
        this.uri = builder.uri;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf: the visitor's boolean result is ignored since nothing lies below.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; callers use throw rethrow(...)
        // so control flow ends there.
        throw (T) thrown;
    }
}

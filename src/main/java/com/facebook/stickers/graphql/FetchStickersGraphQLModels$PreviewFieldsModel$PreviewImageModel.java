/*
 * Holds one nullable image URI in an immutable model that can come from JSON (through the
 * annotated serializer and deserializer), from a Builder, or from an Android Parcel. It is the
 * innermost model of the preview tree: PreviewFieldsModel and the search NodesModel hold it as
 * previewImage, nest it in their own Parcels with writeParcelable and readParcelable, and reach it
 * from their accept walks. Its Parcel format is a single string, so writeToParcel and the Parcel
 * constructor must stay in step.
 */
package com.facebook.stickers.graphql;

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

@JsonDeserialize(using = FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel implements FetchStickersGraphQLInterfaces$PreviewFields$PreviewImage, Cloneable {
    /**
     * Android rebuilds instances from a Parcel through this static CREATOR; newArray only
     * allocates a typed array of the requested length.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel>() {
        @Override
        public final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel[i];
        }
    };
    public int state = 0;
    @Nullable
    @JsonProperty("uri")
    final String uri;

    private FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    /**
     * The byte argument is ignored; it only picks this overload, which CREATOR calls to reach the
     * private Parcel constructor.
     */
    FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * A model made this way takes its uri from a freshly created Builder.
     */
    private FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel() {
        this(new FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // Writes the uri, null included, as the only entry; the Parcel constructor reads it back
        // with readString.
        parcel.writeString(this.uri);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same uri String.
     */
    @Override
    public final Object clone() {
        // The class implements Cloneable, so super.clone does not throw CloneNotSupportedException
        // here; the try exists because Java requires that checked exception to be handled.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same object.
        return FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit result is not checked because this model has no child models to descend into.
        visitor.visit(this);
    }

    // Rethrows the given throwable unchanged, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

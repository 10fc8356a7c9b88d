/*
 * Immutable model holding a single like count. The count moves through JSON via the generated
 * serializers, through a Parcel as one int, or to and from the older
 * GraphQLLikersOfContentConnection. The builder and Parcel constructors both set the count and
 * zero the flags field, and the count is the only value every one of these paths carries. The
 * model has no children, so a visit reports only this node.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLLikersOfContentConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLLikersOfContentConnection$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_LikersModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_LikersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel implements PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Likers, Cloneable {
    /**
     * Android finds this static field by name to rebuild the model from a Parcel; the static block
     * below assigns it.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel> CREATOR;
    /**
     * Not parcelled, so a model read back from a Parcel always starts with zero here.
     */
    public int flags;
    /**
     * A primitive int, so it never holds null, and nothing here checks its range; a negative count
     * passes through every path unchanged.
     */
    @JsonProperty("count")
    final int count;

    /**
     * The extra byte only separates this signature from the private Parcel constructor it
     * delegates to.
     */
    PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder builder, byte unused) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(Parcel parcel) {
        this.flags = 0;
        // The count is the only parcelled value, one int, matching writeToParcel.
        this.count = parcel.readInt();
    }

    /**
     * Builds from a fresh builder, so the count is whatever that builder holds by default.
     */
    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel() {
        this(new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder());
    }

    static {
        CREATOR = new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$1();
    }

    /**
     * For example, a model with count 12 hands 12 to the connection builder, and no other
     * connection field is set.
     */
    @Deprecated
    public final GraphQLLikersOfContentConnection toGraphQLLikersOfContentConnection() {
        GraphQLLikersOfContentConnection$Builder builder = new GraphQLLikersOfContentConnection$Builder();
        // Only the count is carried across; no other connection fields are set.
        builder.setCount(this.count);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel fromGraphQLLikersOfContentConnection(@Nullable GraphQLLikersOfContentConnection model) {
        if (model == null) {
            return null;
        }
        // A null input gives null rather than a model with a zero count.
        return new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder().setCount(model.getCount()).build();
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    /**
     * Returns 0 because the only parcelled value is a plain int with no file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes exactly one int, and the flags argument is not needed because there are no nested
     * parcelables.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    /**
     * Object.clone makes a shallow copy, but with only primitive fields the clone shares nothing
     * with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the builder's count unchanged, with no validation.
     */
    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$LikersModel$Builder builder) {
        this.flags = 0;
        this.count = builder.count;
    }

    /**
     * Returns the deserializer's shared static map, so every call gets the same map instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_LikersModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.LikersOfContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // No child models exist, so the visit result needs no check.
        visitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Immutable model of a comments connection that carries only a count; it is built from a Builder,
 * read back from a Parcel through CREATOR, cloned, and turned to and from JSON by the generated
 * classes named in its annotations. The package-visible constructors take an extra byte only to
 * differ from the private ones they forward to. The parcel form is just the count as one int, and
 * accept visits only this model because it holds no child models.
 */
package com.facebook.photos.data.protocol;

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

@JsonDeserialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_CommentsModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_CommentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel implements PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback$Comments, Cloneable {
    /**
     * Assigned once, in the static block below, to the creator in CommentsModel$1.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel> CREATOR;
    /**
     * Public and mutable, unlike count; the constructors set it to 0 and writeToParcel does not
     * write it, so a model read from a Parcel has flags 0.
     */
    public int flags;
    @JsonProperty("count")
    final int count;

    PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$Builder builder, byte unused) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(Parcel parcel) {
        this.flags = 0;
        // The count is the only parcelled value, one int, matching writeToParcel.
        this.count = parcel.readInt();
    }

    /**
     * Builds from an empty Builder, so count is 0.
     */
    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel() {
        this(new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$Builder());
    }

    static {
        CREATOR = new PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$1();
    }



    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; only count is written.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    /**
     * Both fields are ints, so the shallow copy shares nothing with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return value.
            throw rethrow(throwable);
        }
    }

    private PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel$CommentsModel$Builder builder) {
        this.flags = 0;
        this.count = builder.count;
    }

    /**
     * Returns the map held by the generated deserializer, so every instance shares the same
     * field-name lookup.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_SimpleMediaFeedbackModel_CommentsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CommentsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // No child models exist, so the visit result needs no check.
        visitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as is.
        throw (T) thrown;
    }
}

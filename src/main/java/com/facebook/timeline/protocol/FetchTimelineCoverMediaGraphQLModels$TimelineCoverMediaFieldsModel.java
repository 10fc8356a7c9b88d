/*
 * Models one media of a timeline cover set and moves it between four forms: JSON through its
 * generated deserializer and serializer, an Android Parcel, a flat buffer table, and a visitor
 * walk. Fields are package-private and mutable, so the no-arg constructor can be followed by JSON
 * or initFromBuffer filling them in. The Parcel constructor and writeToParcel must list fields in
 * the same order, and pack and initFromBuffer must agree on slot numbers. Its GraphQL type is
 * always Media.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPhotoTagsConnection;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One media of a timeline cover media set: its type and id, the media at each image size, the
 * focus point kept in view when the cover crops it, and the people tagged in it.
 */
@JsonDeserialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel>() {
        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel(parcel);
        }

        @Override
        public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel[] newArray(int size) {
            return new FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel[size];
        }
    };
    /**
     * The JSON key __type__ differs from the field name; the other keys are snake case forms of
     * their field names.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    String id;
    /**
     * image_high_res is also a field of the cover media resolutions model, where it is the only
     * image.
     */
    @JsonProperty("image_high_res")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;
    @JsonProperty("image")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    @JsonProperty("image_tiny")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageTiny;
    @JsonProperty("image_low")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLow;
    @JsonProperty("image_medium")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageMedium;
    @JsonProperty("image_high")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHigh;
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    @JsonProperty("timeline_media_tags")
    @Nullable
    GraphQLPhotoTagsConnection timelineMediaTags;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel(Parcel parcel) {
        // The image order is high res, regular, tiny, low, medium, high, matching writeToParcel.
        // Two swapped readImage calls would still compile and cast, but would give the fields the
        // wrong images. A field written as null comes back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.imageHighRes = readImage(parcel);
        this.image = readImage(parcel);
        this.imageTiny = readImage(parcel);
        this.imageLow = readImage(parcel);
        this.imageMedium = readImage(parcel);
        this.imageHigh = readImage(parcel);
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
        this.timelineMediaTags = (GraphQLPhotoTagsConnection) parcel.readParcelable(GraphQLPhotoTagsConnection.class.getClassLoader());
    }

    /**
     * All six image fields share this reader because they have one type and one class loader.
     */
    private static ConvertibleGraphQLModels$ConvertibleImageFieldsModel readImage(Parcel parcel) {
        return (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Same order as the Parcel constructor; a new field must be added at the same position in
        // both methods.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.imageHighRes, flags);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.imageTiny, flags);
        parcel.writeParcelable(this.imageLow, flags);
        parcel.writeParcelable(this.imageMedium, flags);
        parcel.writeParcelable(this.imageHigh, flags);
        parcel.writeParcelable(this.focus, flags);
        parcel.writeParcelable(this.timelineMediaTags, flags);
    }

    /** Shallow copy: the clone shares the nested models. */
    @Override
    public final Object clone() {
        try {
            // This cannot throw, since the class implements Cloneable. Fields later reassigned on
            // the clone leave the original's fields unchanged, because each object holds its own
            // references.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Media;
    }

    /** Children are visited in field order, only when visit(this) returns true. */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Returning false from visit(this) skips all eight nested models. The id and the type are
        // never passed to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            // The array compiles only because each of the eight field types is a
            // GraphQLVisitableModel; null entries are skipped below, so any of them may be absent.
            GraphQLVisitableModel[] children = {this.imageHighRes, this.image, this.imageTiny,
                this.imageLow, this.imageMedium, this.imageHigh, this.focus, this.timelineMediaTags};
            for (GraphQLVisitableModel child : children) {
                if (child != null) {
                    child.accept(graphQLModelVisitor);
                }
            }
        }
    }

    /** Slot 0 holds the id, slots 1 to 8 the six images, the focus and the tags. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Nested objects are written before startObject, because a flat buffer table under
        // construction can't have another one built inside it. Each call returns that child's
        // offset for the references below.
        int imageHighResOffset = flatBufferBuilder.writeFlattenable(this.imageHighRes);
        int imageOffset = flatBufferBuilder.writeFlattenable(this.image);
        int imageTinyOffset = flatBufferBuilder.writeFlattenable(this.imageTiny);
        int imageLowOffset = flatBufferBuilder.writeFlattenable(this.imageLow);
        int imageMediumOffset = flatBufferBuilder.writeFlattenable(this.imageMedium);
        int imageHighOffset = flatBufferBuilder.writeFlattenable(this.imageHigh);
        int focusOffset = flatBufferBuilder.writeFlattenable(this.focus);
        int tagsOffset = flatBufferBuilder.writeFlattenable(this.timelineMediaTags);
        // Nine slots, 0 to 8: the id plus eight references. A new field would raise this count to
        // 10 and take slot 9, both here and in initFromBuffer.
        flatBufferBuilder.startObject(9);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addReference(1, imageHighResOffset);
        flatBufferBuilder.addReference(2, imageOffset);
        flatBufferBuilder.addReference(3, imageTinyOffset);
        flatBufferBuilder.addReference(4, imageLowOffset);
        flatBufferBuilder.addReference(5, imageMediumOffset);
        flatBufferBuilder.addReference(6, imageHighOffset);
        flatBufferBuilder.addReference(7, focusOffset);
        flatBufferBuilder.addReference(8, tagsOffset);
        // Returns the offset of the finished table, which the caller keeps in order to refer to
        // this media.
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot numbers here must equal those in pack. For example, slot 3 was written from
        // imageTiny, so reading it into imageLow would silently swap the two sizes.
        this.id = FlatBuffer.getString(byteBuffer, position, 0);
        this.imageHighRes = FlatBuffer.readFlattenable(byteBuffer, position, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.image = FlatBuffer.readFlattenable(byteBuffer, position, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageTiny = FlatBuffer.readFlattenable(byteBuffer, position, 3, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageLow = FlatBuffer.readFlattenable(byteBuffer, position, 4, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageMedium = FlatBuffer.readFlattenable(byteBuffer, position, 5, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.imageHigh = FlatBuffer.readFlattenable(byteBuffer, position, 6, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        // The class argument tells the reader what type to build at that slot, so it must match
        // the type pack wrote there.
        this.focus = FlatBuffer.readFlattenable(byteBuffer, position, 7, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
        this.timelineMediaTags = FlatBuffer.readFlattenable(byteBuffer, position, 8, GraphQLPhotoTagsConnection.class);
    }
}

/*
 * Carries one year overview photo and converts it between JSON, an Android Parcel, a flat buffer
 * and a visitor walk. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and initFromBuffer reads the same numbered slots that pack writes. A field added or
 * moved must therefore change both halves of each pair. The public no-arg constructor leaves every
 * field null until the deserializer or initFromBuffer fills it. The Parcel form carries
 * graphqlObjectType; the flat buffer form and the visitor walk leave it out.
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
import com.facebook.graphql.model.GraphQLFeedback;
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
 * A photo of a timeline year overview: its id, the photo at each image size (the "yolo" sizes are
 * the overview's own crops), the focus point kept in view when it is cropped, and its feedback.
 */
@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Android uses this to rebuild a photo from a Parcel; createFromParcel defers to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel(parcel);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel[] newArray(int size) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel[size];
        }
    };
    /**
     * Stored under the JSON key "__type__"; it is the first Parcel entry and has no flat buffer
     * slot.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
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
    /**
     * Sits between imageHigh and imageYoloLow in every ordering: seventh write in the Parcel,
     * sixth in the visitor walk and slot 5 in the flat buffer.
     */
    @JsonProperty("focus")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    @JsonProperty("image_yolo_low")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageYoloLow;
    @JsonProperty("image_yolo_medium")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageYoloMedium;
    @JsonProperty("image_yolo_hight")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageYoloHight;
    /**
     * Feedback is the last visited child and fills flat buffer slot 9.
     */
    @JsonProperty("feedback")
    @Nullable
    GraphQLFeedback feedback;
    /**
     * The id is stored as a string, not a reference: it is slot 10 in the flat buffer and the last
     * Parcel entry.
     */
    @JsonProperty("id")
    @Nullable
    String id;

    /** Used by deserialization and flat buffer reads, which then fill the fields. */
    public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel(Parcel parcel) {
        // Each read takes the next Parcel entry, so reading out of writeToParcel's order would
        // shift every later value into the wrong field.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.image = readImage(parcel);
        this.imageTiny = readImage(parcel);
        this.imageLow = readImage(parcel);
        this.imageMedium = readImage(parcel);
        this.imageHigh = readImage(parcel);
        this.focus = (ConvertibleGraphQLModels$ConvertibleVect2FieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class.getClassLoader());
        this.imageYoloLow = readImage(parcel);
        this.imageYoloMedium = readImage(parcel);
        this.imageYoloHight = readImage(parcel);
        this.feedback = (GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
        // readString gives back null when writeToParcel wrote a null id.
        this.id = parcel.readString();
    }

    /**
     * All eight image reads share this helper; the class loader lets the Parcel instantiate the
     * concrete image model.
     */
    private static ConvertibleGraphQLModels$ConvertibleImageFieldsModel readImage(Parcel parcel) {
        return (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the contract with the Parcel constructor: type, five images,
        // focus, three yolo images, feedback, id.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.imageTiny, flags);
        parcel.writeParcelable(this.imageLow, flags);
        parcel.writeParcelable(this.imageMedium, flags);
        parcel.writeParcelable(this.imageHigh, flags);
        parcel.writeParcelable(this.focus, flags);
        parcel.writeParcelable(this.imageYoloLow, flags);
        parcel.writeParcelable(this.imageYoloMedium, flags);
        parcel.writeParcelable(this.imageYoloHight, flags);
        parcel.writeParcelable(this.feedback, flags);
        parcel.writeString(this.id);
    }

    /** Shallow copy: the clone shares the nested models. */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable; the catch exists only for the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's FIELDS map; touching it initializes that deserializer class.
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelDeserializer.FIELDS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    /** Children are visited in field order, only when visit(this) returns true. */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false, none of the nested models are walked.
        if (graphQLModelVisitor.visit(this)) {
            // The array repeats the field order; graphqlObjectType and id are not walked.
            GraphQLVisitableModel[] children = {this.image, this.imageTiny, this.imageLow,
                this.imageMedium, this.imageHigh, this.focus, this.imageYoloLow,
                this.imageYoloMedium, this.imageYoloHight, this.feedback};
            for (GraphQLVisitableModel child : children) {
                // Null children are skipped, so a photo with only some image sizes set visits just
                // those.
                if (child != null) {
                    child.accept(graphQLModelVisitor);
                }
            }
        }
    }

    /** Slots 0 to 9 hold the images, the focus and the feedback in field order; slot 10 the id. */
    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Children are written first and only their offsets kept, so nothing else goes into the
        // buffer while this object is open between startObject and endObject.
        Object[] children = {this.image, this.imageTiny, this.imageLow, this.imageMedium,
            this.imageHigh, this.focus, this.imageYoloLow, this.imageYoloMedium,
            this.imageYoloHight, this.feedback};
        int[] offsets = new int[children.length];
        for (int i = 0; i < children.length; i++) {
            // offsets[i] is the position writeFlattenable returned for child i, and it later goes
            // into slot i.
            offsets[i] = flatBufferBuilder.writeFlattenable(children[i]);
        }
        // The object has children.length + 1 = 10 + 1 = 11 slots: references in 0 to 9 and the id
        // in 10.
        flatBufferBuilder.startObject(children.length + 1);
        for (int i = 0; i < children.length; i++) {
            flatBufferBuilder.addReference(i, offsets[i]);
        }
        // Slot index children.length is 10, one past the last reference, which initFromBuffer
        // reads with getString.
        flatBufferBuilder.addString(children.length, this.id);
        // endObject returns this photo's offset, which a caller adds as a reference the same way
        // the offsets are added above.
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // position locates this photo's object in the buffer; slot numbers 0 to 10 must match the
        // order in which pack added them.
        this.image = readImage(byteBuffer, position, 0);
        this.imageTiny = readImage(byteBuffer, position, 1);
        this.imageLow = readImage(byteBuffer, position, 2);
        this.imageMedium = readImage(byteBuffer, position, 3);
        this.imageHigh = readImage(byteBuffer, position, 4);
        // Slot 5 holds focus, read as a Vect2 model rather than an image.
        this.focus = FlatBuffer.readFlattenable(byteBuffer, position, 5, ConvertibleGraphQLModels$ConvertibleVect2FieldsModel.class);
        this.imageYoloLow = readImage(byteBuffer, position, 6);
        this.imageYoloMedium = readImage(byteBuffer, position, 7);
        this.imageYoloHight = readImage(byteBuffer, position, 8);
        this.feedback = FlatBuffer.readFlattenable(byteBuffer, position, 9, GraphQLFeedback.class);
        // graphqlObjectType is not touched here, so it keeps whatever value it had, which is null
        // on a fresh model.
        this.id = FlatBuffer.getString(byteBuffer, position, 10);
    }

    /**
     * Reads the given slot at position as an image model; it serves the eight image slots 0 to 4
     * and 6 to 8.
     */
    private static ConvertibleGraphQLModels$ConvertibleImageFieldsModel readImage(ByteBuffer byteBuffer, int position, int slot) {
        return FlatBuffer.readFlattenable(byteBuffer, position, slot, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    }
}

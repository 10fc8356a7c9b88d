/*
 * Holds a profile's silhouette flag, its GraphQL object type and three optional facepile image
 * models, and converts them between JSON, Android parcels and flat buffers. Jackson binds the
 * fields to JSON keys through the named generated serializer and deserializer. CREATOR rebuilds
 * instances from a Parcel written by writeToParcel, and pack and initFromBuffer map the fields to
 * five table slots. A visitor passed to accept reaches the image models but not the type or the
 * flag.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFacepileFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderFeaturedAboutProfileFields, Cloneable
{

    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$1();
    public int cachedOffset = 0;
    /**
     * Bound to the JSON key __type__. Flat buffers store only its type name string, and reading
     * builds a new GraphQLObjectType from that name.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    /**
     * As a primitive it defaults to false. Parcels and flat buffers store it as byte 1 for true
     * and 0 for false.
     */
    @JsonProperty("profile_picture_is_silhouette")
    boolean profilePictureIsSilhouette;
    @JsonProperty("facepile_large")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileLarge;
    @JsonProperty("facepile_small")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSmall;
    @JsonProperty("facepile_single")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSingle;

    FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$Builder());
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, flag byte, then the large, small and
     * single images. Any flag byte other than 1 reads as false.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.profilePictureIsSilhouette = parcel.readByte() == (byte) 1;
        this.facepileLarge = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.facepileSmall = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.facepileSingle = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
        parcel.writeParcelable(this.facepileLarge, i);
        parcel.writeParcelable(this.facepileSmall, i);
        parcel.writeParcelable(this.facepileSingle, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the type object and all three image models with
            // the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies each Builder field by reference. Reassigning a Builder field later does not reach
     * this model, but changes made inside a shared image object do.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$Builder timelineHeaderFeaturedAboutProfileFieldsModel$Builder) {
        this.cachedOffset = 0;
        this.graphqlObjectType = timelineHeaderFeaturedAboutProfileFieldsModel$Builder.graphqlObjectType;
        this.profilePictureIsSilhouette = timelineHeaderFeaturedAboutProfileFieldsModel$Builder.profilePictureIsSilhouette;
        this.facepileLarge = timelineHeaderFeaturedAboutProfileFieldsModel$Builder.facepileLarge;
        this.facepileSmall = timelineHeaderFeaturedAboutProfileFieldsModel$Builder.facepileSmall;
        this.facepileSingle = timelineHeaderFeaturedAboutProfileFieldsModel$Builder.facepileSingle;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Returns Profile whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the non-null images, in the order large, small, single, only when visit
        // accepts this model. The type and the flag are never offered to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.facepileLarge != null) {
                this.facepileLarge.accept(graphQLModelVisitor);
            }
            if (this.facepileSmall != null) {
                this.facepileSmall.accept(graphQLModelVisitor);
            }
            if (this.facepileSingle != null) {
                this.facepileSingle.accept(graphQLModelVisitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The image tables are built before startObject, because a FlatBuffers table cannot be
        // opened while another object is being built.
        int facepileLargeOffset = flatBufferBuilder.createObject(this.facepileLarge);
        int facepileSmallOffset = flatBufferBuilder.createObject(this.facepileSmall);
        int facepileSingleOffset = flatBufferBuilder.createObject(this.facepileSingle);
        // There are five slots: 0 holds the flag byte, 1 to 3 the image offsets and 4 the type
        // name, and initFromBuffer reads the same indices. For example, a true flag is written as
        // byte 1 in slot 0 and read back as true.
        flatBufferBuilder.startObject(5);
        flatBufferBuilder.addByte(0, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
        flatBufferBuilder.addOffset(1, facepileLargeOffset);
        flatBufferBuilder.addOffset(2, facepileSmallOffset);
        flatBufferBuilder.addOffset(3, facepileSingleOffset);
        // A null type is left out, so slot 4 stays empty and initFromBuffer finds no string there.
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addString(4, this.graphqlObjectType.getTypeName());
        }
        return flatBufferBuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is this table's position in byteBuffer, as returned by pack.
        this.profilePictureIsSilhouette = FlatBuffer.readByte(byteBuffer, i, 0) == 1;
        this.facepileLarge = FlatBuffer.readModel(byteBuffer, i, 1, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.facepileSmall = FlatBuffer.readModel(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        this.facepileSingle = FlatBuffer.readModel(byteBuffer, i, 3, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
        // Only a name that is present rebuilds the type. When slot 4 is empty, the field keeps
        // whatever value it already had.
        String typeName = FlatBuffer.readString(byteBuffer, i, 4);
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

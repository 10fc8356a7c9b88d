/*
 * Holds the identity part of a profile header: id, display name, alternate name, four yes/no
 * flags, an optional structured name and an optional GraphQL type. The same data moves through
 * three forms: JSON through the generated Jackson serializer and deserializer named in the
 * annotations, an Android Parcel through writeToParcel and the Parcel constructor, and a flat
 * buffer through pack and initFromBuffer. Each pair must keep the same order or slot numbers, or
 * values land in the wrong fields. Visitors reach the nested structured name through accept.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderIdentityFields, Cloneable {
    /**
     * Android rebuilds instances through this creator, which forwards to the package-private
     * constructor that takes a tag byte.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel> CREATOR = new ModelCreator();
    public int cachedHash = 0;
    /**
     * The type is the only field that pack stores as its name string rather than as an object.
     * When it is null, slot 8 is left out.
     */
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("alternate_name")
    @Nullable
    String alternateName;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("is_memorialized")
    boolean isMemorialized;
    @JsonProperty("is_partial")
    boolean isPartial;
    @JsonProperty("is_verified")
    boolean isVerified;
    @JsonProperty("is_work_user")
    boolean isWorkUser;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("structured_name")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;

    static class ModelCreator implements Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel> {
        ModelCreator() {
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel(parcel, (byte) 0);
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The constructor taking a Parcel must read the fields in exactly this order. Each boolean
        // takes one byte, 1 for true and 0 for false.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.alternateName);
        parcel.writeByte((byte) (this.isPartial ? 1 : 0));
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
        parcel.writeByte((byte) (this.isMemorialized ? 1 : 0));
        parcel.writeParcelable(this.structuredName, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // structuredName object. Because the class is Cloneable no checked exception is
            // expected here, but anything thrown is passed on unchanged.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The byte only gives this constructor a signature separate from the private one, and its
     * value is ignored.
     */
    FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel(Parcel parcel) {
        // Values are read in the order writeToParcel wrote them. Changing the order on only one
        // side puts the wrong values into the wrong fields.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.alternateName = parcel.readString();
        // Only a byte of exactly 1 reads as true, and any other value gives false.
        this.isPartial = parcel.readByte() == (byte) 1;
        this.isVerified = parcel.readByte() == (byte) 1;
        this.isWorkUser = parcel.readByte() == (byte) 1;
        this.isMemorialized = parcel.readByte() == (byte) 1;
        this.structuredName = (FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader());
    }

    public FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel() {
        // Each field takes whatever value a newly made builder holds.
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderIdentityFieldsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.alternateName = builder.alternateName;
        this.isPartial = builder.isPartial;
        this.isVerified = builder.isVerified;
        this.isWorkUser = builder.isWorkUser;
        this.isMemorialized = builder.isMemorialized;
        this.structuredName = builder.structuredName;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and may be null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the deserializer's single static map rather than its own copy.
        return FetchTimelineHeaderGraphQLModels_TimelineHeaderIdentityFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Profile, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to go deeper. If it returns false, or there
        // is no structured name, the nested model is not visited.
        if (graphQLModelVisitor.visit(this) && this.structuredName != null) {
            this.structuredName.acceptVisitor(graphQLModelVisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The nested table has to be written before startObject, because a flat buffer builder
        // cannot build two objects at once. Its offset is linked in later at slot 7.
        int structuredNameOffset = flatBufferBuilder.addFlattenable(this.structuredName);
        // Nine fields: id, name, alternate name, four flags, structured name, type name
        flatBufferBuilder.startObject(9);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addString(1, this.name);
        flatBufferBuilder.addString(2, this.alternateName);
        // For example, isPartial true is stored as byte 1 in slot 3, and initFromBuffer reads it
        // back as true because it compares against 1.
        flatBufferBuilder.addByte(3, (byte) (this.isPartial ? 1 : 0));
        flatBufferBuilder.addByte(4, (byte) (this.isVerified ? 1 : 0));
        flatBufferBuilder.addByte(5, (byte) (this.isWorkUser ? 1 : 0));
        flatBufferBuilder.addByte(6, (byte) (this.isMemorialized ? 1 : 0));
        flatBufferBuilder.addReference(7, structuredNameOffset);
        if (this.graphqlObjectType != null) {
            flatBufferBuilder.addSharedString(8, this.graphqlObjectType.getTypeName());
        }
        // The returned offset is what a parent table passes to addReference to point at this
        // object.
        return flatBufferBuilder.endObject();
    }

    /**
     * i is where this object's table starts in the buffer. Slots 0 to 8 match the indices that
     * pack used.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.id = FlatBuffer.getString(byteBuffer, i, 0);
        this.name = FlatBuffer.getString(byteBuffer, i, 1);
        this.alternateName = FlatBuffer.getString(byteBuffer, i, 2);
        boolean verified = false;
        this.isPartial = FlatBuffer.getByte(byteBuffer, i, 3) == (byte) 1;
        if (FlatBuffer.getByte(byteBuffer, i, 4) == (byte) 1) {
            verified = true;
        }
        this.isVerified = verified;
        this.isWorkUser = FlatBuffer.getByte(byteBuffer, i, 5) == (byte) 1;
        this.isMemorialized = FlatBuffer.getByte(byteBuffer, i, 6) == (byte) 1;
        this.structuredName = FlatBuffer.getObject(byteBuffer, i, 7, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
        String typeName = FlatBuffer.getString(byteBuffer, i, 8);
        // If slot 8 is missing, graphqlObjectType keeps its old value instead of being reset to
        // null.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), although this method
        // never actually returns.
        throw (T) thrown;
    }
}

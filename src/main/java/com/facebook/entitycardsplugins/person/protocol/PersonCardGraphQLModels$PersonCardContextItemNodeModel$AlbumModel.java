/*
 * Carries the nullable id of a GraphQL Album object, and the same id also serves as its primary
 * key. The class converts this single string between JSON through the annotated generated classes,
 * an Android Parcel, a one-slot FlatBuffer table and a Builder, so every route stores only the id.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextItemNodeModel_AlbumModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextItemNodeModel_AlbumModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel implements PersonCardGraphQLInterfaces$PersonCardContextItemNode$Album, Cloneable, Flattenable {
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel> CREATOR = new PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$ParcelableCreator();
    public int cachedOffset;
    @JsonProperty("id")
    @Nullable
    String id;

    /**
     * The byte argument is ignored. It only separates this package-visible constructor from the
     * private Parcel constructor it calls.
     */
    PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel() {
        this(new PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$Builder());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Reads the single string written by writeToParcel, so a null id written there reads back as
     * null.
     */
    private PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
    }

    /**
     * Object.clone gives a field copy because the class implements Cloneable. Any throwable goes
     * out through rethrow$ unchanged.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel(PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$Builder personCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$Builder) {
        this.cachedOffset = 0;
        this.id = personCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$Builder.id;
    }

    /**
     * Returns the same nullable id as getId, so an album without an id has no primary key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContextItemNodeModel_AlbumModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Album;
    }

    /**
     * Visits only this model, since it has no nested models, and the boolean that visit returns is
     * not used.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * Stores the id as a string in slot 0 of a one-slot table and returns the table's offset.
     * initFromBuffer reads the same slot 0.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addString(0, this.id);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.id = FlatBuffer.getString(byteBuffer, i, 0);
    }

    /**
     * Throws the given throwable as the inferred type T, so checked exceptions escape clone
     * without a throws clause or a wrapper. The declared RuntimeException is never actually
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the paging state of a full contacts sync response: a delta cursor, an end cursor and
 * whether another page follows. Instances are immutable once built, and they come from Jackson
 * through the deserializer named in the annotations, from a builder, or from an Android Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must agree on field order. A visitor
 * passed to accept sees only this object, since it holds no child models.
 */
package com.facebook.contacts.graphql;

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

@JsonDeserialize(using = ContactGraphQLModels_ContactsSyncFullModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactsSyncFullModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel
        implements ContactGraphQLInterfaces$ContactsPageInfo, ContactGraphQLInterfaces$ContactsSyncFull$PageInfo, Cloneable {
    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel>() {
        @Override
        public final ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel(source);
        }

        @Override
        public final ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel[] newArray(int size) {
            return new ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and never written to the Parcel, so a parcelled copy always
     * comes back with 0 whatever the original held.
     */
    public int flags;
    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;
    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    /**
     * No-argument entry point that builds from a fresh builder, so every field takes whatever
     * default the builder holds.
     */
    private ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel() {
        this(new ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel$Builder());
    }

    @Override
    @Nullable
    public final String getDeltaCursor() {
        return this.deltaCursor;
    }

    @Override
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    @Override
    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping the two string
     * reads would silently exchange the cursors.
     */
    private ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel(Parcel source) {
        this.flags = 0;
        this.deltaCursor = source.readString();
        this.endCursor = source.readString();
        // Only a byte of 1 reads as true; writeToParcel writes 1 for true and 0 for false, so the
        // value survives the round trip.
        this.hasNextPage = source.readByte() == (byte) 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deltaCursor);
        parcel.writeString(this.endCursor);
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same cursor strings, which are immutable and held
            // in final fields.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel(ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel$Builder builder) {
        this.flags = 0;
        this.deltaCursor = builder.deltaCursor;
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same shared
        // object.
        return ContactGraphQLModels_ContactsSyncFullModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}

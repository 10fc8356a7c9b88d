/*
 * Holds two cursor strings and a has-next-page flag, filled from JSON by the names in the field
 * map or rebuilt from a Parcel. Parcel writing and reading must keep the same three-value order,
 * and the flag travels as a single byte. accept visits only this object, since it has no child
 * models.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Page info of a contacts delta query: the cursor to ask for the next deltas from, the end cursor
 * of this page and whether another page follows.
 */
public final class ContactGraphQLModels$ContactsPageInfoModel implements ContactGraphQLInterfaces$ContactsPageInfo, Cloneable {
    /**
     * Ties the JSON names delta_cursor, end_cursor and has_next_page to the Java fields by
     * reflection; a renamed field makes class loading fail.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        try {
            Class<?> c = ContactGraphQLModels$ContactsPageInfoModel.class;
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "delta_cursor", FbJsonField.jsonField(c.getDeclaredField("deltaCursor")),
                "end_cursor", FbJsonField.jsonField(c.getDeclaredField("endCursor")),
                "has_next_page", FbJsonField.jsonField(c.getDeclaredField("hasNextPage")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
    }

    public static final Parcelable.Creator<ContactGraphQLModels$ContactsPageInfoModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$ContactsPageInfoModel>() {
        @Override
        public ContactGraphQLModels$ContactsPageInfoModel createFromParcel(Parcel parcel) {
            return new ContactGraphQLModels$ContactsPageInfoModel(parcel);
        }

        @Override
        public ContactGraphQLModels$ContactsPageInfoModel[] newArray(int size) {
            return new ContactGraphQLModels$ContactsPageInfoModel[size];
        }
    };

    @Nullable
    @JsonProperty("delta_cursor")
    String deltaCursor;
    @Nullable
    @JsonProperty("end_cursor")
    String endCursor;
    /**
     * Primitive, so it reads false when never set, unlike the nullable cursors.
     */
    @JsonProperty("has_next_page")
    boolean hasNextPage;

    /**
     * All fields start at their defaults: both cursors null, hasNextPage false.
     */
    private ContactGraphQLModels$ContactsPageInfoModel() {
    }

    private ContactGraphQLModels$ContactsPageInfoModel(Parcel parcel) {
        // Reads in write order: delta cursor, end cursor, then the flag byte.
        this.deltaCursor = parcel.readString();
        this.endCursor = parcel.readString();
        // Only a byte of 1 means true; writeToParcel writes 1 or 0, so a false flag reads back
        // false.
        this.hasNextPage = parcel.readByte() == 1;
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

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Shallow copy; the strings are shared and the flag is copied.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deltaCursor);
        parcel.writeString(this.endCursor);
        // Example: hasNextPage true becomes byte 1, false becomes byte 0.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the PageInfo type for every instance.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no children to descend into.
        graphQLModelVisitor.visit(this);
    }
}

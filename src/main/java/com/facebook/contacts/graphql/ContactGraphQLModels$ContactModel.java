/*
 * Holds one contact's id, name entries and phones, filled either through the JSON field map or
 * from a Parcel. The list getters never return null, so callers and accept can loop without
 * checks. accept lets a visitor descend into each name entry and phone after the contact itself.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Model of one contact as the contacts queries return it.
 */
public final class ContactGraphQLModels$ContactModel implements ContactGraphQLInterfaces$Contact, Cloneable {
    /**
     * Maps each GraphQL field name to a reflective handle on the matching Java field; the two list
     * entries also pass the element class of their contents.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // getDeclaredField throws if a Java field is renamed; propagate rethrows it unchecked, so
        // loading the class fails with ExceptionInInitializerError.
        try {
            Class<?> c = ContactGraphQLModels$ContactModel.class;
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "id", FbJsonField.jsonField(c.getDeclaredField("id")),
                "name_entries", FbJsonField.jsonField(c.getDeclaredField("nameEntries"), ContactGraphQLModels$ContactModel$NameEntriesModel.class),
                "phones", FbJsonField.jsonField(c.getDeclaredField("phones"), ContactGraphQLModels$ContactModel$PhonesModel.class));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
    }

    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$ContactModel>() {
        @Override
        public ContactGraphQLModels$ContactModel createFromParcel(Parcel parcel) {
            return new ContactGraphQLModels$ContactModel(parcel);
        }

        @Override
        public ContactGraphQLModels$ContactModel[] newArray(int size) {
            return new ContactGraphQLModels$ContactModel[size];
        }
    };

    @Nullable
    @JsonProperty("id")
    String id;
    @Nullable
    @JsonProperty("name_entries")
    ImmutableList<ContactGraphQLModels$ContactModel$NameEntriesModel> nameEntries;
    @Nullable
    @JsonProperty("phones")
    ImmutableList<ContactGraphQLModels$ContactModel$PhonesModel> phones;

    /**
     * Leaves all three fields null: getId then returns null and both list getters return empty
     * lists.
     */
    private ContactGraphQLModels$ContactModel() {
    }

    private ContactGraphQLModels$ContactModel(Parcel parcel) {
        // Same order as writeToParcel.
        this.id = parcel.readString();
        // The element class's loader lets the Parcel find each entry's class when it is rebuilt.
        this.nameEntries = ImmutableListHelper.fromList(parcel.readArrayList(ContactGraphQLModels$ContactModel$NameEntriesModel.class.getClassLoader()));
        this.phones = ImmutableListHelper.fromList(parcel.readArrayList(ContactGraphQLModels$ContactModel$PhonesModel.class.getClassLoader()));
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nonnull
    public final ImmutableList<ContactGraphQLModels$ContactModel$NameEntriesModel> getNameEntries() {
        // Example: with nameEntries null, callers get ImmutableList.of(), so a for-each loop over
        // it runs zero times.
        return this.nameEntries == null ? ImmutableList.<ContactGraphQLModels$ContactModel$NameEntriesModel>of() : this.nameEntries;
    }

    @Override
    @Nonnull
    public final ImmutableList<ContactGraphQLModels$ContactModel$PhonesModel> getPhones() {
        return this.phones == null ? ImmutableList.<ContactGraphQLModels$ContactModel$PhonesModel>of() : this.phones;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same id string and list instances.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order of id, name entries and phones must match the Parcel constructor, which
        // reads the same three values back by position.
        parcel.writeString(this.id);
        // writeList accepts a null list and writes each element with writeValue.
        parcel.writeList(this.nameEntries);
        parcel.writeList(this.phones);
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Contact;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result decides whether children are visited; on true, name entries go
        // first, then phones.
        if (graphQLModelVisitor.visit(this)) {
            for (ContactGraphQLModels$ContactModel$NameEntriesModel entry : getNameEntries()) {
                entry.accept(graphQLModelVisitor);
            }
            for (ContactGraphQLModels$ContactModel$PhonesModel phone : getPhones()) {
                phone.accept(graphQLModelVisitor);
            }
        }
    }
}

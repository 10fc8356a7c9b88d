/*
 * Holds a list of phone entries for a user-type object and moves that list through JSON,
 * flat-buffer, Parcel and builder forms, with each entry handling its own encoding. pack packs
 * every entry first and stores their offsets as one reference list in slot 0. initFromBuffer reads
 * that list back as AllPhonesModel objects and copies it into an immutable list. accept visits
 * this model and then each entry in list order, passing the same visitor down. A model built from
 * a builder with no list gets an empty list instead of null.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModelDeserializer.class)
@JsonSerialize(using = ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel implements Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfilePhoneNumbers, Cloneable {
    public static final Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel> CREATOR = new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$1();
    public int state = 0;
    @JsonProperty("all_phones")
    @Nullable
    ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> allPhones;

    // Entry point for the parcel creator.
    ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel(Parcel parcel, byte ignored) {
        // The byte argument only distinguishes this overload from the private Parcel constructor.
        this(parcel);
    }

    public ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel() {
        this(new ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Entries are visited only when visit returns true for this model; each entry then decides
        // for itself whether to descend further.
        if (visitor.visit(this) && this.allPhones != null) {
            for (Iterator iterator = this.allPhones.iterator(); iterator.hasNext();) {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(visitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder builder) {
        // packObjects returns one offset per entry, in list order, computed before startObject
        // opens the parent table.
        int[] allPhonesOffsets = builder.packObjects(this.allPhones);
        builder.startObject(1);
        builder.addReferences(0, allPhonesOffsets);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot 0 is read as a list of AllPhonesModel, matching what pack stored there, and copied
        // into an ImmutableList.
        this.allPhones = ImmutableListHelper.copyOf(FlatBuffer.getObjectList(byteBuffer, position, 0, ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class));
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList records each entry, and the Parcel constructor reads them back with
        // readArrayList, so the two calls must stay paired.
        parcel.writeList(this.allPhones);
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel(Parcel parcel) {
        // The AllPhonesModel class loader lets readArrayList rebuild the Parcelable entries.
        this.allPhones = ImmutableListHelper.copyOf(parcel.readArrayList(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileRequestableFieldsGraphQLModels_ProfilePhoneNumbersModelDeserializer.fieldMap;
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same list instance, and since it is an ImmutableList
            // neither copy can change it through that reference.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel(ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$Builder builder) {
        // Replacing a null list with an empty one means a builder-made model gives callers an
        // empty list rather than null. For example, a Builder whose list is unset yields zero
        // phones.
        if (builder.allPhones == null) {
            this.allPhones = ImmutableList.of();
        } else {
            this.allPhones = builder.allPhones;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

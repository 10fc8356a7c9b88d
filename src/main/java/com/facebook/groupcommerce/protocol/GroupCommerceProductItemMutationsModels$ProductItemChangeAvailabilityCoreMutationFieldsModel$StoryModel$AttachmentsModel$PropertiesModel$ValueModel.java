/*
 * Immutable leaf of the mutation-response tree that carries one nullable text string. JSON goes
 * through the generated serializer and deserializer named in the annotations, and Android
 * parceling writes and reads the string through writeToParcel and the Parcel constructor. Visitor
 * traversal stops here because the model has no child models. The parcel write and read must stay
 * in step, which with one field means writeString paired with readString.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModel_ValueModelDeserializer.class)
@JsonSerialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel implements GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story$Attachments$Properties$Value, Cloneable {
    /**
     * Android requires a static field with exactly this name on Parcelable classes; readParcelable
     * finds it by reflection to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel> CREATOR = new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel$1();
    public int hashCache = 0;
    @JsonProperty("text")
    @Nullable
    final String text;

    // Used by the parcel creator.
    GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel(Parcel parcel, byte b) {
        // Forwards to the private Parcel constructor; the byte is ignored and only gives the
        // creator class a constructor distinct from the private one.
        this(parcel);
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel$Builder builder) {
        // Copied without a null check, so a builder with no text yields a model whose text is
        // null.
        this.text = builder.text;
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel() {
        // Yields a model with null text, the Builder's default.
        this(new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel$Builder());
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel(Parcel parcel) {
        // Must mirror writeToParcel: one string, read back as null when a null was written.
        this.text = parcel.readString();
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same constant for every instance, whatever the text holds.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out one shared map object
        // rather than a copy.
        return GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModel_ValueModelDeserializer.fieldMap;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes exactly one string; any new field must be appended here and read at the same
        // position in the Parcel constructor.
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow field copy and, because the class implements Cloneable,
            // does not throw CloneNotSupportedException; text is an immutable String, so the two
            // instances share no mutable state.
            return super.clone();
        } catch (Throwable undeclared$) {
            // This override declares no checked exceptions, so anything thrown is passed through
            // rethrow$ unchanged instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The boolean returned by visit is ignored because there are no children to descend into.
        visitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check happens at run time and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow$(...), and the method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Immutable attachment-property node that wraps at most one text value model. It sits between the
 * attachment model, which holds a list of these, and the value model below it. JSON goes through
 * the generated serializer and deserializer, parceling nests the value as its own Parcelable, and
 * visitor traversal reaches this node before its value. writeToParcel and the Parcel constructor
 * must agree on the single nested parcelable field.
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

@JsonDeserialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelDeserializer.class)
@JsonSerialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel implements GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story$Attachments$Properties, Cloneable {
    /**
     * Android looks this up under this exact name when a property is unmarshalled, including each
     * element of an attachment's parcelled properties list.
     */
    public static final Parcelable.Creator<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel> CREATOR = new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$1();
    public int hashCache = 0;
    @JsonProperty("value")
    @Nullable
    final GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel value;

    // Used by the parcel creator.
    GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel(Parcel parcel, byte b) {
        // The dummy byte only separates this creator-reachable constructor from the private one it
        // forwards to.
        this(parcel);
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$Builder builder) {
        // No default is substituted, so a builder without a value gives a null value, unlike the
        // list fields of the attachment and story models.
        this.value = builder.value;
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel() {
        // Produces a property whose value is null.
        this(new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$Builder());
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel(Parcel parcel) {
        // The value class's loader is passed so Parcel can resolve the nested class and its
        // CREATOR; a null written by writeToParcel is read back as null, so value may be null
        // after a round trip.
        this.value = (GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel) parcel.readParcelable(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel.class.getClassLoader());
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag, independent of whether a value is present.
        return GraphQLObjectType$ObjectType.AttachmentProperty;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: original and clone point at the same value model.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Pre-order traversal: the visitor sees this property first and a false result prunes the
        // value; a null value is skipped instead of dereferenced.
        if (visitor.visit(this) && this.value != null) {
            this.value.accept(visitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every property instance returns the same static map owned by the deserializer.
        return GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModel_PropertiesModelDeserializer.fieldMap;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the value's class name before its contents, which lets
        // readParcelable choose the right CREATOR; the flags are passed through to the nested
        // write unchanged.
        parcel.writeParcelable(this.value, flags);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast means the throwable leaves unchanged; the declared return value is never
        // produced.
        throw (T) thrown;
    }
}

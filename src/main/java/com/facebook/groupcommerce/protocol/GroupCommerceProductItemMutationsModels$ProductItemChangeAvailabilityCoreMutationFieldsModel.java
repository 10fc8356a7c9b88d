/*
 * Root of the response model for the product-item availability mutation, holding one optional
 * story. The story, attachments, properties and value models beneath it form a tree that JSON,
 * Android parceling and the GraphQL visitor all walk top-down. Parceling writes the story as a
 * nested Parcelable, so the whole tree is flattened by each child's own writeToParcel and rebuilt
 * through each child's CREATOR. A visitor starts here and descends only while visit keeps
 * returning true.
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

@JsonDeserialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelDeserializer.class)
@JsonSerialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel implements GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields, Cloneable {
    /**
     * Android requires this exact field name to rebuild the root model, for instance when it is
     * read back from an Intent or Bundle.
     */
    public static final Parcelable.Creator<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel> CREATOR = new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$1();
    public int hashCache = 0;
    @JsonProperty("story")
    @Nullable
    final GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel story;

    // Used by the parcel creator.
    GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel(Parcel parcel, byte b) {
        // The byte is a dummy selector; the creator passes (byte) 0 and this forwards to the
        // private Parcel constructor.
        this(parcel);
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$Builder builder) {
        // Copied without a default, so a builder with no story gives a null story.
        this.story = builder.story;
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel() {
        // Gives a root model with no story.
        this(new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$Builder());
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel(Parcel parcel) {
        // Uses the story class's loader so Parcel can find StoryModel's CREATOR; a story written
        // as null is read back as null.
        this.story = (GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel) parcel.readParcelable(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel.class.getClassLoader());
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag for the mutation payload.
        return GraphQLObjectType$ObjectType.ProductItemChangeAvailabilityResponsePayload;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All root instances return this one static map owned by the deserializer.
        return GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written anywhere in the tree, so 0 is reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable writes the story's class name and then its contents, or a null marker
        // when story is null; flags are passed through to the nested write.
        parcel.writeParcelable(this.story, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Root of the pre-order walk: a false result from visit, or a missing story, stops
        // traversal before any child is reached.
        if (visitor.visit(this) && this.story != null) {
            this.story.accept(visitor);
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same story object and everything beneath it.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Throwables pass through rethrow$ unchanged because this override declares no checked
            // exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast performs no run-time check, so the original throwable is rethrown and
        // the method never returns.
        throw (T) thrown;
    }
}

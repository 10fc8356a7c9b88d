/*
 * Immutable story-attachment node holding an ordered list of property models. A builder with no
 * list gets an empty ImmutableList rather than null. Parceling writes the list element by element
 * and rebuilds it as an ImmutableList on read, and visitor traversal visits the attachment, then
 * each property in list order. The list is shared with the builder and with any clone rather than
 * copied; ImmutableList itself cannot be modified.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelDeserializer.class)
@JsonSerialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel implements GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story$Attachments, Cloneable {
    /**
     * Required by Android under this exact name; used when a story's attachments list is
     * unmarshalled element by element.
     */
    public static final Parcelable.Creator<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel> CREATOR = new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$1();
    public int hashCache = 0;
    @JsonProperty("properties")
    @Nullable
    final ImmutableList<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel> properties;

    // Used by the parcel creator.
    GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel(Parcel parcel, byte b) {
        // The byte is ignored; it only gives the creator a package-private entry point to the
        // private Parcel constructor.
        this(parcel);
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$Builder builder) {
        // Normalises a missing list to empty, so after construction an absent list and a list of
        // size 0 look the same.
        if (builder.properties == null) {
            this.properties = ImmutableList.of();
        } else {
            // Kept by reference; reassigning the builder's field afterwards does not change this
            // model, and the list itself cannot be altered.
            this.properties = builder.properties;
        }
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel() {
        // Gives an attachment with an empty properties list through the null-to-empty rule above.
        this(new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$Builder());
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel(Parcel parcel) {
        // readArrayList rebuilds each element, using the PropertiesModel class loader to find its
        // CREATOR, and ImmutableListHelper.fromList converts the resulting ArrayList to the
        // ImmutableList type of the field; order matches what writeList wrote.
        this.properties = ImmutableListHelper.fromList(parcel.readArrayList(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel.class.getClassLoader()));
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type tag for every attachment.
        return GraphQLObjectType$ObjectType.StoryAttachment;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same properties list and property models.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit skips all properties; the null check covers a null list, which
        // the builder path never produces.
        if (visitor.visit(this) && this.properties != null) {
            // Iteration follows list order, so properties are visited in the order they were
            // received.
            Iterator it = this.properties.iterator();
            while (it.hasNext()) {
                // Each element is reached through the visitable interface; with two properties the
                // visitor sees the attachment, then property 0 and its value, then property 1 and
                // its value.
                GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                graphQLVisitableModel.accept(visitor);
            }
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Same static map for every attachment instance, owned by the deserializer.
        return GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModel_AttachmentsModelDeserializer.fieldMap;
    }

    @Override
    public final int describeContents() {
        // Nothing written here is a file descriptor, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList stores the size followed by each element as a typed value, so every
        // PropertiesModel goes through its own writeToParcel; this must stay paired with
        // readArrayList in the Parcel constructor.
        parcel.writeList(this.properties);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Unchecked erased cast; the throwable propagates untouched and nothing is ever returned.
        throw (T) thrown;
    }
}

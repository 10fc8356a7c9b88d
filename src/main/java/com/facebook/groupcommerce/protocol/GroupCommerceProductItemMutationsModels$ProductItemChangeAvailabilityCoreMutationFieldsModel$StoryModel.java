/*
 * Immutable story node holding an ordered list of attachment models, sitting below the top-level
 * mutation payload. A builder without a list gets an empty ImmutableList instead of null.
 * Parceling writes the attachments with writeList and rebuilds them as an ImmutableList, which
 * recursively parcels each attachment and its properties. Visitor traversal visits the story, then
 * each attachment subtree depth-first in list order.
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

@JsonDeserialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelDeserializer.class)
@JsonSerialize(using = GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel implements GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story, Cloneable {
    /**
     * Android resolves this field by name when the top-level model reads its nested story with
     * readParcelable.
     */
    public static final Parcelable.Creator<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel> CREATOR = new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$1();
    public int hashCache = 0;
    @JsonProperty("attachments")
    @Nullable
    final ImmutableList<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel> attachments;

    // Used by the parcel creator.
    GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel(Parcel parcel, byte b) {
        // Ignores the byte and forwards to the private Parcel constructor; the extra parameter
        // only makes this overload reachable from the creator.
        this(parcel);
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$Builder builder) {
        // A null list from the builder becomes empty, so builder-made stories never hold a null
        // attachments list.
        if (builder.attachments == null) {
            this.attachments = ImmutableList.of();
        } else {
            // Stored by reference; the list is immutable, so sharing it with the builder cannot
            // let later edits leak in.
            this.attachments = builder.attachments;
        }
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel() {
        // Results in a story with zero attachments via the null-to-empty rule.
        this(new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$Builder());
    }

    private GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel(Parcel parcel) {
        // The attachment class loader lets Parcel resolve each element's class and CREATOR;
        // fromList converts the ArrayList that readArrayList returns into the ImmutableList the
        // field is declared as.
        this.attachments = ImmutableListHelper.fromList(parcel.readArrayList(GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel.class.getClassLoader()));
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Type tag is the same for every story.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map rather than a per-instance one.
        return GroupCommerceProductItemMutationsModels_ProductItemChangeAvailabilityCoreMutationFieldsModel_StoryModelDeserializer.fieldMap;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are parcelled, so no content flags apply.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the size and then each attachment, each of which writes its own properties;
        // reading in the Parcel constructor must consume exactly this layout.
        parcel.writeList(this.attachments);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share one attachments list and the same
            // attachment models.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Any throwable escapes unwrapped through rethrow$, since this override declares no
            // checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for the story; a null list is skipped
        // rather than iterated.
        if (visitor.visit(this) && this.attachments != null) {
            Iterator it = this.attachments.iterator();
            while (it.hasNext()) {
                // Elements are treated only as visitable models, so a story with one attachment
                // holding two properties produces four visits after the story's own: attachment,
                // property, value, property, value.
                GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                graphQLVisitableModel.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased generic cast means no cast check and no normal return; the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
}

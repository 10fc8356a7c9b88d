/*
 * Immutable model of a reaction story attachment, built from a Builder, from a Parcel, or by the
 * Jackson deserializer named in the annotations. The public interface getters forward to private
 * getters over the fields, with some renaming: title text comes from the description field,
 * description text from message, media from photo, and review from rating. writeToParcel and the
 * Parcel constructor must handle fields in the same order. accept walks every non-null child
 * model, and only if the visitor accepts this model first.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLDigitalGoodFeedUnitItem;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithCreationFieldsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel
        implements FetchReactionGraphQLInterfaces$ReactionStoryActionFragment,
        FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment,
        FetchReactionGraphQLInterfaces$ReactionStoryRatingAttachmentFields, Cloneable {
    /**
     * Android's Parcel machinery looks up this static creator to recreate the model from a Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel> CREATOR = new FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel$1();
    public int state = 0;
    /**
     * Holds the runtime GraphQL type tag from the "__type__" key. It is parceled but not visited
     * by accept, and getGraphQLType ignores it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * Feeds getTitleText, not getDescriptionText, so the JSON "description" value reaches callers
     * as the title.
     */
    @JsonProperty("description")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel description;
    /**
     * Feeds getDescriptionText, so callers asking for description text get the JSON "message"
     * value.
     */
    @JsonProperty("message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel message;
    @JsonProperty("photo")
    @Nullable
    final ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel photo;
    @JsonProperty("profile")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
    @JsonProperty("story_attachments_icon_image")
    @Nullable
    final FetchReactionGraphQLModels$ReactionImageFieldsModel storyAttachmentsIconImage;
    @JsonProperty("action_default_message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    @JsonProperty("story")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;
    /**
     * The builder constructor replaces a null list with an empty one. Other construction paths are
     * not guarded here, so getAttachmentActions and accept both check for null.
     */
    @JsonProperty("actions")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> actions;
    @JsonProperty("footer")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel footer;
    @JsonProperty("rating")
    @Nullable
    final ReviewFragmentsModels$ReviewWithCreationFieldsModel rating;
    @JsonProperty("feed_unit")
    @Nullable
    final GraphQLDigitalGoodFeedUnitItem feedUnit;

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory() {
        return getStoryModel();
    }

    /**
     * Returns the description field under the interface's title name.
     */
    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getTitleText() {
        return getDescriptionModel();
    }

    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getDescriptionText() {
        return getMessageModel();
    }

    /**
     * Exposes the photo field as size-aware media.
     */
    @Override
    public final ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia getMedia() {
        return getPhotoModel();
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile() {
        return getProfileModel();
    }

    /**
     * The interface image is the "story_attachments_icon_image" value.
     */
    @Override
    public final FetchReactionGraphQLInterfaces$ReactionImageFields getImage() {
        return getStoryAttachmentsIconImageModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewWithCreationFields getReview() {
        return getRatingModel();
    }

    /**
     * Package-visible route to the private Parcel constructor. The byte argument is ignored and
     * only makes the signature distinct.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a freshly created Builder, so the fields take whatever that builder holds; a
     * null actions list still becomes an empty list.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel$Builder());
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel getDescriptionModel() {
        return this.description;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel getMessageModel() {
        return this.message;
    }

    @Nullable
    private ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel getPhotoModel() {
        return this.photo;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionProfileFieldsModel getProfileModel() {
        return this.profile;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionImageFieldsModel getStoryAttachmentsIconImageModel() {
        return this.storyAttachmentsIconImage;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel getStoryModel() {
        return this.story;
    }

    /**
     * Never returns null: when the field is null this yields ImmutableList.of(), so callers can
     * iterate without a check.
     */
    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> getAttachmentActions() {
        return this.actions == null ? ImmutableList.of() : this.actions;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewWithCreationFieldsModel getRatingModel() {
        return this.rating;
    }

    @Override
    @Nullable
    public final GraphQLDigitalGoodFeedUnitItem getFeedUnit() {
        return this.feedUnit;
    }

    /**
     * Reads twelve values in exactly the order writeToParcel writes them: eight parcelables, the
     * actions list ninth, then three more parcelables. Swapping any two steps on either side would
     * cast the wrong object into a field. Each read passes its own class's loader so the Parcel
     * can resolve the concrete class.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.description = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.message = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.photo = (ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel) parcel.readParcelable(ConvertibleReactionGraphQLModels$ReactionSizeAwareMediaModel.class.getClassLoader());
        this.profile = (FetchReactionGraphQLModels$ReactionProfileFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getClassLoader());
        this.storyAttachmentsIconImage = (FetchReactionGraphQLModels$ReactionImageFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionImageFieldsModel.class.getClassLoader());
        this.actionDefaultMessage = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.story = (FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getClassLoader());
        // readArrayList uses the action model's class loader for the elements, and the result is
        // then wrapped into an ImmutableList by the helper.
        this.actions = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel.class.getClassLoader()));
        this.footer = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.rating = (ReviewFragmentsModels$ReviewWithCreationFieldsModel) parcel.readParcelable(ReviewFragmentsModels$ReviewWithCreationFieldsModel.class.getClassLoader());
        this.feedUnit = (GraphQLDigitalGoodFeedUnitItem) parcel.readParcelable(GraphQLDigitalGoodFeedUnitItem.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // A return of 0 declares that the parceled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed unchanged to every nested parcelable write.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.description, i);
        parcel.writeParcelable(this.message, i);
        parcel.writeParcelable(this.photo, i);
        parcel.writeParcelable(this.profile, i);
        parcel.writeParcelable(this.storyAttachmentsIconImage, i);
        parcel.writeParcelable(this.actionDefaultMessage, i);
        parcel.writeParcelable(this.story, i);
        // writeList records a null list as a marker that readArrayList turns back into null.
        // Elements are written through Parcel's generic value writer.
        parcel.writeList(this.actions);
        parcel.writeParcelable(this.footer, i);
        parcel.writeParcelable(this.rating, i);
        parcel.writeParcelable(this.feedUnit, i);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies every field reference as given. actions is the only field normalized, so a null list
     * becomes an empty list.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.description = builder.description;
        this.message = builder.message;
        this.photo = builder.photo;
        this.profile = builder.profile;
        this.storyAttachmentsIconImage = builder.storyAttachmentsIconImage;
        this.actionDefaultMessage = builder.actionDefaultMessage;
        this.story = builder.story;
        if (builder.actions == null) {
            this.actions = ImmutableList.of();
        } else {
            this.actions = builder.actions;
        }
        this.footer = builder.footer;
        this.rating = builder.rating;
        this.feedUnit = builder.feedUnit;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the same static map from the deserializer class for every instance; callers must
        // not assume it is a per-instance copy.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is a constant tag for every instance, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, no child is visited. Otherwise children are visited depth-first
        // in field order, skipping null fields, and graphqlObjectType is never visited.
        if (visitor.visit(this)) {
            if (this.description != null) {
                this.description.accept(visitor);
            }
            if (this.message != null) {
                this.message.accept(visitor);
            }
            if (this.photo != null) {
                this.photo.accept(visitor);
            }
            if (this.profile != null) {
                this.profile.accept(visitor);
            }
            if (this.storyAttachmentsIconImage != null) {
                this.storyAttachmentsIconImage.accept(visitor);
            }
            if (this.actionDefaultMessage != null) {
                this.actionDefaultMessage.accept(visitor);
            }
            if (this.story != null) {
                this.story.accept(visitor);
            }
            if (this.actions != null) {
                for (Iterator iterator = this.actions.iterator(); iterator.hasNext();) {
                    // Each action element is cast to GraphQLVisitableModel and visited. Elements
                    // are assumed non-null, since a null entry would fail at accept.
                    GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (this.footer != null) {
                this.footer.accept(visitor);
            }
            if (this.rating != null) {
                this.rating.accept(visitor);
            }
            if (this.feedUnit != null) {
                this.feedUnit.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

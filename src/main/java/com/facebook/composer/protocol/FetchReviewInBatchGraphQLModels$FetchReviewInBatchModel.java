/*
 * Represents one fetched item as an immutable GraphQL Node keyed by its id. It carries a creation
 * time, an integer rating, a creator, a list of photos, a value, a privacy scope, feedback and a
 * story. Jackson maps it to JSON through the annotated serializer classes, Android moves it
 * through a Parcel, and a GraphQLModelVisitor walks its nested models as a tree. In that tree the
 * privacy scope leads to an icon image and privacy options, whose edges are visited in turn. Only
 * the photos list gets a default when built, so every other reference field may be null.
 */
package com.facebook.composer.protocol;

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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultFeedbackFieldsModel;

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch, Cloneable {
    public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel> CREATOR = new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$1();
    /**
     * Carries the concrete GraphQL type from the __type__ JSON key. It is parceled but not
     * visited, and getGraphQLType returns Node no matter what it holds.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * A primitive long, so unlike the reference fields it has no null state. The parcel stores it
     * with writeLong.
     */
    @JsonProperty("creation_time")
    final long creationTime;
    @JsonProperty("creator")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel creator;
    @JsonProperty("photos")
    @Nullable
    final ImmutableList<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel> photos;
    /**
     * Filled from the builder's field named rating and mapped to the page_rating JSON key.
     */
    @JsonProperty("page_rating")
    final int pageRating;
    @JsonProperty("feedback")
    @Nullable
    final CommonGraphQLModels$DefaultFeedbackFieldsModel feedback;
    @JsonProperty("privacy_scope")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel privacyScope;
    @JsonProperty("story")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel story;
    @JsonProperty("value")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel value;
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order here differs from the field declaration order and is the contract with
        // the Parcel constructor: type, id, rating, creation time, creator, photos, value, privacy
        // scope, feedback, story. Reordering one side only would read the int rating as part of
        // the long time, or cast one child to another child's class.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeString(this.id);
        out.writeInt(this.pageRating);
        out.writeLong(this.creationTime);
        out.writeParcelable(this.creator, flags);
        // An empty photos list writes a count of zero, which keeps it distinct from a null list,
        // written as -1.
        out.writeList(this.photos);
        out.writeParcelable(this.value, flags);
        out.writeParcelable(this.privacyScope, flags);
        out.writeParcelable(this.feedback, flags);
        out.writeParcelable(this.story, flags);
    }

    /**
     * Package-private entry to the private Parcel constructor. The byte argument only selects this
     * overload.
     */
    FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel() {
        this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$Builder());
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel(Parcel i) {
        this.cachedHash = 0;
        // Each readParcelable uses the class loader of the type it is cast to, and the whole
        // sequence mirrors writeToParcel exactly.
        this.graphqlObjectType = (GraphQLObjectType) i.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = i.readString();
        // The rating is read as an int before the long creation time, matching the write order.
        // Swapping these two would shift every later read.
        this.pageRating = i.readInt();
        this.creationTime = i.readLong();
        this.creator = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel.class.getClassLoader());
        // Photos arrive as an ArrayList loaded with the photo class's loader and are then wrapped
        // as an immutable list.
        this.photos = ImmutableListHelper.toImmutableList(i.readArrayList(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel.class.getClassLoader()));
        this.value = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel.class.getClassLoader());
        this.privacyScope = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel.class.getClassLoader());
        this.feedback = (CommonGraphQLModels$DefaultFeedbackFieldsModel) i.readParcelable(CommonGraphQLModels$DefaultFeedbackFieldsModel.class.getClassLoader());
        this.story = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel.class.getClassLoader());
    }

    /**
     * Shallow copy: the clone shares the photos list and every child model with the original.
     */
    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$Builder builder) {
        this.cachedHash = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        // The builder calls this value rating, while the model and JSON call it page rating.
        this.pageRating = builder.rating;
        this.creationTime = builder.creationTime;
        this.creator = builder.creator;
        // Only photos receives a default here. A missing list becomes empty, while a missing
        // creator, value, privacy scope, feedback or story stays null.
        if (builder.photos == null) {
            this.photos = ImmutableList.of();
        } else {
            this.photos = builder.photos;
        }
        this.value = builder.value;
        this.privacyScope = builder.privacyScope;
        this.feedback = builder.feedback;
        this.story = builder.story;
    }

    /**
     * Exposes the id as the key identifying this node. It is null whenever the builder or parcel
     * supplied no id.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelDeserializer.jsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed for every instance, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor contextVisitor) {
        // When visit returns true, the children are visited in this order: creator, each photo,
        // value, privacy scope, feedback, story. Scalars and the object type are never passed to
        // the visitor, and returning false skips all children.
        if (contextVisitor.visit(this)) {
            if (this.creator != null) {
                this.creator.accept(contextVisitor);
            }
            if (this.photos != null) {
                // Each photo is cast to GraphQLVisitableModel, so every element must implement it.
                Iterator iterator = this.photos.iterator();
                while (iterator.hasNext()) {
                    ((GraphQLVisitableModel) iterator.next()).accept(contextVisitor);
                }
            }
            if (this.value != null) {
                this.value.accept(contextVisitor);
            }
            // The privacy scope in turn visits its icon image and its privacy options, which visit
            // each edge, so this one call can reach several nested levels.
            if (this.privacyScope != null) {
                this.privacyScope.accept(contextVisitor);
            }
            if (this.feedback != null) {
                this.feedback.accept(contextVisitor);
            }
            if (this.story != null) {
                this.story.accept(contextVisitor);
            }
        }
    }
}

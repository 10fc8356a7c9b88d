/*
 * Models a single recommendation: creation time, id, rating, creator, photos, text value,
 * feedback, privacy scope and linked story, reported as ContactRecommendationField. The builder
 * constructor replaces a null photo list with an empty one; the parcel constructor reads nine
 * values in the exact order writeToParcel writes them, the photos as a list and the rest as
 * primitives, strings or parcelables. accept gates its descent on visit(this) and then walks the
 * nested models, including each photo, so a visitor can reach every piece of the recommendation
 * tree.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel implements PageRecommendationDataInterfaces$PageRecommendation, Cloneable {
    /**
     * Android rebuilds recommendations through createFromParcel; newArray allocates a typed array
     * of null entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel[i];
        }
    };
    /**
     * Zeroed by both real constructors and copied along by clone.
     */
    public int cacheFlags;
    /**
     * Stored as a long and parcelled with writeLong; as a primitive it is never null.
     */
    @JsonProperty("creation_time")
    final long creationTime;
    @JsonProperty("creator")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$CreatorModel creator;
    @JsonProperty("feedback")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * A primitive int, parcelled with writeInt between the id and the creator.
     */
    @JsonProperty("page_rating")
    final int pageRating;
    @JsonProperty("photos")
    @Nullable
    final ImmutableList<PageRecommendationDataModels$PageRecommendationModel$PhotosModel> photos;
    @JsonProperty("privacy_scope")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel privacyScope;
    @JsonProperty("story")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$StoryModel story;
    @JsonProperty("value")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$ValueModel value;

    /**
     * The byte argument is ignored; the constructor exists so the nested CREATOR can reach the
     * private parcel constructor.
     */
    PageRecommendationDataModels$PageRecommendationModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel() {
        // A fresh Builder feeds the builder constructor, so photos become an empty list there if
        // the Builder starts with none.
        this(new PageRecommendationDataModels$PageRecommendationModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the creator, photo list, feedback and other nested
            // models with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the id, which is null for a recommendation without one.
        return this.id;
    }

    private PageRecommendationDataModels$PageRecommendationModel(PageRecommendationDataModels$PageRecommendationModel$Builder builder) {
        this.cacheFlags = 0;
        this.creationTime = builder.creationTime;
        this.id = builder.id;
        this.pageRating = builder.pageRating;
        this.creator = builder.creator;
        // A null photo list from the builder becomes an empty immutable list, so a recommendation
        // built without photos has zero entries rather than null.
        if (builder.photos == null) {
            this.photos = ImmutableList.of();
        } else {
            this.photos = builder.photos;
        }
        this.value = builder.value;
        this.feedback = builder.feedback;
        this.privacyScope = builder.privacyScope;
        this.story = builder.story;
    }

    private PageRecommendationDataModels$PageRecommendationModel(Parcel parcel) {
        this.cacheFlags = 0;
        // The nine reads follow writeToParcel exactly: time, id, rating, creator, photos, value,
        // feedback, privacy scope, story. Moving one read shifts every value after it.
        this.creationTime = parcel.readLong();
        this.id = parcel.readString();
        this.pageRating = parcel.readInt();
        this.creator = (PageRecommendationDataModels$PageRecommendationModel$CreatorModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getClassLoader());
        // readArrayList resolves each stored photo with the photo model's loader and the result is
        // made immutable; photo order from the write is kept.
        this.photos = ImmutableListHelper.toImmutableList(parcel.readArrayList(PageRecommendationDataModels$PageRecommendationModel$PhotosModel.class.getClassLoader()));
        this.value = (PageRecommendationDataModels$PageRecommendationModel$ValueModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$ValueModel.class.getClassLoader());
        this.feedback = (ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel.class.getClassLoader());
        this.privacyScope = (PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel.class.getClassLoader());
        this.story = (PageRecommendationDataModels$PageRecommendationModel$StoryModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$StoryModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map from the deserializer, shared across all recommendations.
        return PageRecommendationDataModels_PageRecommendationModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ContactRecommendationField;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order defines the parcel layout that the parcel constructor reads back; for
        // example a rating of 4 is the third value, after the long time and the id string.
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.id);
        parcel.writeInt(this.pageRating);
        parcel.writeParcelable(this.creator, i);
        // writeList records the count and then each photo with its class name, which readArrayList
        // needs on the way back.
        parcel.writeList(this.photos);
        parcel.writeParcelable(this.value, i);
        parcel.writeParcelable(this.feedback, i);
        parcel.writeParcelable(this.privacyScope, i);
        parcel.writeParcelable(this.story, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only if visit(this) returns true, in this order: creator, each
        // photo in list order, value, feedback, privacy scope, story. With a creator and two
        // photos the visitor sees this node, the creator and its own children, photo one, photo
        // two, then the rest; null children are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.creator != null) {
                this.creator.accept(graphQLModelVisitor);
            }
            if (this.photos != null) {
                Iterator it = this.photos.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.value != null) {
                this.value.accept(graphQLModelVisitor);
            }
            if (this.feedback != null) {
                this.feedback.accept(graphQLModelVisitor);
            }
            if (this.privacyScope != null) {
                this.privacyScope.accept(graphQLModelVisitor);
            }
            if (this.story != null) {
                this.story.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given throwable unchanged through an unchecked cast.
        throw (T) thrown;
    }
}

/*
 * Holds a full review record and answers both the basic-fields and creation-fields interfaces from
 * one object, so code written against either one can take it. It holds its own copies of the
 * overlapping fields instead of wrapping a basic model and a creation model, and reuses only their
 * nested value, privacy, creator and story model types. A builder or a parcel fills it, and accept
 * lets a visitor step into the four nested models.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Combines the basic and creation fields into one model. Its parcel layout differs from both
 * parts: four nested models come first, then time, id and rating.
 */
@JsonDeserialize(using = ReviewFragmentsModels_ReviewWithCreationFieldsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewWithCreationFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewWithCreationFieldsModel implements ReviewFragmentsInterfaces$ReviewBasicFields, ReviewFragmentsInterfaces$ReviewCreationFields, ReviewFragmentsInterfaces$ReviewWithCreationFields, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewWithCreationFieldsModel> CREATOR = new ReviewFragmentsModels$ReviewWithCreationFieldsModel$1();
    /**
     * No method in this class reads or writes this field, and it is not parceled, so a restored
     * instance has 0 here.
     */
    public int flags = 0;
    @JsonProperty("value")
    @Nullable
    final ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
    @JsonProperty("privacy_scope")
    @Nullable
    final ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    @JsonProperty("creator")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    @JsonProperty("story")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
    /**
     * The long and int fields are primitives and cannot be null. When unset, they hold whatever
     * the builder had.
     */
    @JsonProperty("creation_time")
    final long creationTime;
    /**
     * This one field serves getId and getPrimaryKey for both of the interfaces this class
     * implements.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("page_rating")
    final int pageRating;

    @Override
    public final ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue() {
        // Returns the stored value model itself, typed as the basic-fields interface, or null.
        return getValueModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope() {
        return getPrivacyScopeModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator() {
        // Returns the creator model typed as the creation-fields interface, or null. The concrete
        // model stays reachable only inside this class.
        return getCreatorModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory() {
        return getStoryModel();
    }

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$ReviewWithCreationFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewWithCreationFieldsModel() {
        // All seven fields take the values of a fresh builder.
        this(new ReviewFragmentsModels$ReviewWithCreationFieldsModel$Builder());
    }

    @Nullable
    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel getValueModel() {
        return this.value;
    }

    @Nullable
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel getPrivacyScopeModel() {
        return this.privacyScope;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel getCreatorModel() {
        return this.creator;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel getStoryModel() {
        return this.story;
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getPageRating() {
        return this.pageRating;
    }

    /**
     * The read order must equal writeToParcel. Models, then the long, the string and the int.
     * Reordering either side corrupts every field that follows.
     */
    private ReviewFragmentsModels$ReviewWithCreationFieldsModel(Parcel parcel) {
        // Nested reads consume each model's whole parcel section inline, and a model written as
        // null reads back as null.
        this.value = (ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel) parcel.readParcelable(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel.class.getClassLoader());
        this.privacyScope = (ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel) parcel.readParcelable(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class.getClassLoader());
        this.creator = (ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getClassLoader());
        this.story = (ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel.class.getClassLoader());
        // Primitive reads start only after all four nested models are consumed. If any nested
        // model's Parcel constructor reads a different amount than its writeToParcel wrote, this
        // long and everything after it are misread.
        this.creationTime = parcel.readLong();
        this.id = parcel.readString();
        this.pageRating = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order defines the layout, and it is not compatible with ReviewBasicFieldsModel's
        // parcel even though the fields overlap.
        parcel.writeParcelable(this.value, i);
        // The flags argument i is passed unchanged to each nested model's writeToParcel.
        parcel.writeParcelable(this.privacyScope, i);
        parcel.writeParcelable(this.creator, i);
        parcel.writeParcelable(this.story, i);
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.id);
        parcel.writeInt(this.pageRating);
    }

    /**
     * This is a shallow copy, so all four nested models are shared.
     */
    @Override
    public final Object clone() {
        try {
            // Copies every field and flags as it is, so the nested model references are shared
            // with the original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewWithCreationFieldsModel(ReviewFragmentsModels$ReviewWithCreationFieldsModel$Builder builder) {
        // Copies the builder's values directly, with no null handling or defaults.
        this.value = builder.value;
        this.privacyScope = builder.privacyScope;
        this.creator = builder.creator;
        this.story = builder.story;
        this.creationTime = builder.creationTime;
        this.id = builder.id;
        this.pageRating = builder.pageRating;
    }

    /**
     * The id doubles as the primary key and can be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        // Returns the same field as getId, so a null id means a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so all instances share one map reference.
        return ReviewFragmentsModels_ReviewWithCreationFieldsModelDeserializer.fieldNameToJsonField;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same constant as the basic and creation models, so this value cannot tell these
        // three classes apart.
        return GraphQLObjectType$ObjectType.ContactRecommendationField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits value, privacy scope, creator, then story, skipping nulls. Primitive fields and
        // the id are not visited.
        if (graphQLModelVisitor.visit(this)) {
            // Each child's accept makes its own visit call. Rejecting one child only stops descent
            // below it, and the children after it are still visited.
            if (this.value != null) {
                this.value.accept(graphQLModelVisitor);
            }
            if (this.privacyScope != null) {
                this.privacyScope.accept(graphQLModelVisitor);
            }
            if (this.creator != null) {
                this.creator.accept(graphQLModelVisitor);
            }
            if (this.story != null) {
                this.story.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in clone, so the original throwable leaves
        // clone without being declared.
        throw (T) thrown;
    }
}

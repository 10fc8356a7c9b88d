/*
 * Holds one review item as a set of final fields that can arrive in three ways: from JSON through
 * the annotated deserializer, from an Android Parcel through CREATOR, or from a Builder through
 * the private constructors. writeToParcel and the Parcel constructor must stay in lockstep,
 * because both follow the same eleven-step order, and that order differs from the order the fields
 * are declared in. A visitor walk reaches only the four nested model fields, and a false return
 * from visit stops it before any of them. getPrimaryKey exposes id, and the reported GraphQL type
 * is a constant whatever __type__ value is stored.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultIconFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

@JsonDeserialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelDeserializer.class)
@JsonSerialize(using = TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel implements TimelineInfoReviewGraphQLInterfaces$InfoReviewItemFragment, Cloneable {
    /**
     * Android finds this public static CREATOR by name when unparcelling. createFromParcel hands
     * the whole Parcel to the private constructor, and newArray only allocates a null-filled array
     * of the requested size.
     */
    public static final Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel> CREATOR = new Parcelable.Creator<TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel>() {

        public TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel createFromParcel(Parcel parcel) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel(parcel);
        }

        public TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel[] newArray(int size) {
            return new TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel[size];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("icon_image")
    @Nullable
    final CommonGraphQL2Models$DefaultIconFieldsModel iconImage;
    /**
     * Declared second but parcelled first. The declaration order here follows the JSON names and
     * has no bearing on the Parcel layout.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("is_expanded")
    final boolean isExpanded;
    @JsonProperty("item_token")
    @Nullable
    final String itemToken;
    @JsonProperty("profile_question")
    @Nullable
    final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel profileQuestion;
    @JsonProperty("redirect_url")
    @Nullable
    final String redirectUrl;
    @JsonProperty("session")
    @Nullable
    final String session;
    @JsonProperty("subtitle")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel subtitle;
    @JsonProperty("timeline_review_item_type")
    @Nullable
    final String timelineReviewItemType;
    @JsonProperty("title")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so swapping two reads without swapping the matching writes would shift every later value;
     * for example, id would receive redirectUrl's string.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel(Parcel parcel) {
        super();
        boolean booleanResult;
        this.graphqlObjectType = (com.facebook.graphql.enums.GraphQLObjectType) parcel.readParcelable(com.facebook.graphql.enums.GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.redirectUrl = parcel.readString();
        this.itemToken = parcel.readString();
        this.timelineReviewItemType = parcel.readString();
        this.session = parcel.readString();
        // isExpanded travels as a single byte. Only the value 1 maps to true, so both the 0
        // written for false and any other byte give false.
        if (parcel.readByte() == 1) {
            booleanResult = true;
        } else {
            booleanResult = false;
        }
        this.isExpanded = booleanResult;
        // Each nested model is read with its own class's loader so the Parcel can instantiate it,
        // and a null written by writeParcelable comes back as null here.
        this.title = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        this.subtitle = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        this.iconImage = (CommonGraphQL2Models$DefaultIconFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultIconFieldsModel.class.getClassLoader());
        this.profileQuestion = (com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel) parcel.readParcelable(com.facebook.identitygrowth.protocol.ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getClassLoader());
    }

    /**
     * Builds from a freshly constructed Builder, so every field takes whatever initial value that
     * builder holds.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel() {
        this(new TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * id serves as the primary key, so an item without an id yields null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Writes the type marker first, then five strings, then the isExpanded byte, then four nested
     * parcelables. The Parcel constructor depends on this exact sequence.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeParcelable(this.graphqlObjectType, parcelableFlags);
        parcel.writeString(this.id);
        parcel.writeString(this.redirectUrl);
        parcel.writeString(this.itemToken);
        parcel.writeString(this.timelineReviewItemType);
        parcel.writeString(this.session);
        parcel.writeByte((byte) (this.isExpanded ? 1 : 0));
        parcel.writeParcelable(this.title, parcelableFlags);
        parcel.writeParcelable(this.subtitle, parcelableFlags);
        parcel.writeParcelable(this.iconImage, parcelableFlags);
        parcel.writeParcelable(this.profileQuestion, parcelableFlags);
    }

    /**
     * Object.clone gives a shallow copy, so the nested models and strings are the same references
     * as in the original. Because the class implements Cloneable, the catch only satisfies the
     * checked exception and passes any throwable to rethrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the deserializer's static map on every call, so all instances share one map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return com.facebook.timeline.protocol.TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelDeserializer.jsonFieldMap;
    }

    /**
     * Copies each Builder field straight across without substituting defaults, so a null stays
     * null. Later changes to the Builder cannot reach these final fields, although nested objects
     * remain shared references.
     */
    private TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel$Builder b) {
        this.graphqlObjectType = b.graphqlObjectType;
        this.id = b.id;
        this.redirectUrl = b.redirectUrl;
        this.itemToken = b.itemToken;
        this.timelineReviewItemType = b.timelineReviewItemType;
        this.session = b.session;
        this.isExpanded = b.isExpanded;
        this.title = b.title;
        this.subtitle = b.subtitle;
        this.iconImage = b.iconImage;
        this.profileQuestion = b.profileQuestion;
    }

    /**
     * Always reports TimelineInfoReviewItem, independent of the graphqlObjectType read from JSON
     * or a Parcel.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineInfoReviewItem;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so a checked throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Visits this item first, and if the visitor returns false the nested models are skipped
     * entirely. Otherwise title, subtitle, iconImage and profileQuestion are visited in that
     * order, each only when non-null; the strings, the boolean and graphqlObjectType are never
     * passed to the visitor.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (!visitor.visit(this)) {
            return;
        }
        if (this.title != null) {
            this.title.acceptVisitor(visitor);
        }
        if (this.subtitle != null) {
            this.subtitle.acceptVisitor(visitor);
        }
        if (this.iconImage != null) {
            this.iconImage.acceptVisitor(visitor);
        }
        if (this.profileQuestion != null) {
            this.profileQuestion.acceptVisitor(visitor);
        }
    }
}

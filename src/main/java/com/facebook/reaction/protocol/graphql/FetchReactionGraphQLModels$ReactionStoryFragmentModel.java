/*
 * Immutable model of one reaction story, holding a few scalar fields plus four nested models, and
 * exposing them through interface getters whose names differ from the fields. It is built from the
 * mutable Builder, from a Parcel through CREATOR, or by Jackson via the annotated deserializer and
 * serializer. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order. accept lets a visitor walk this story and then its nested models.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLReactionUnitStyle;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class FetchReactionGraphQLModels$ReactionStoryFragmentModel implements FetchReactionGraphQLInterfaces$ReactionStoryFragment, Cloneable {
    /**
     * Android recreates instances from a Parcel through this static field.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryFragmentModel> CREATOR =
            new FetchReactionGraphQLModels$ReactionStoryFragmentModel$1();
    /**
     * Read from the JSON key id; the builder fills it from storyId.
     */
    @Nullable

    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("unit_type")
    final GraphQLReactionUnitType unitType;

    /**
     * Never null when built from the builder, which substitutes an empty list; the Parcel path
     * keeps whatever ImmutableListHelper.fromList returns.
     */
    @JsonProperty("unit_style_list")
    @Nullable
    final ImmutableList<GraphQLReactionUnitStyle> unitStyleList;


    @JsonProperty("impression_info")
    @Nullable
    final String impressionInfo;

    @JsonProperty("icon")
    @Nullable
    final FetchReactionGraphQLModels$ReactionImageFieldsModel icon;

    @JsonProperty("message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel message;

    @JsonProperty("summary")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel summary;

    @JsonProperty("reaction_attachments")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel reactionAttachments;

    /**
     * Every constructor shown sets this to 0.
     */
    public int cachedHash;


    /**
     * Interface getters map to differently named fields: getImage returns icon, getSubtitleText
     * summary, getTitleText message, getAttachments reactionAttachments, getUrl impressionInfo and
     * getName id.
     */
    @Override
    @Nullable
    public final FetchReactionGraphQLInterfaces$ReactionImageFields getImage() {
        return this.getIconModel();
    }

    @Override
    @Nullable
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getSubtitleText() {
        return this.getSummaryModel();
    }

    @Override
    @Nullable
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getTitleText() {
        return this.getMessageModel();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public final FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments getAttachments() {
        return this.getReactionAttachmentsModel();
    }

    @Override
    @Nullable
    public final String getName() {
        return this.id;
    }

    @Override
    @Nullable
    public final GraphQLReactionUnitType getUnitType() {
        return this.unitType;
    }

    @Override
    @Nullable
    public final String getUrl() {
        return this.impressionInfo;
    }

    /**
     * Writes the eight fields in a fixed order that the Parcel constructor reads back one for one;
     * adding or moving a field on one side only shifts every later read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.id);
        // The enum goes through Java serialization, matched by readSerializable on the read side.
        parcel.writeSerializable(this.unitType);
        // The read side rebuilds this with readArrayList, using the enum's class loader.
        parcel.writeList(this.unitStyleList);
        parcel.writeString(this.impressionInfo);
        parcel.writeParcelable(this.icon, n);
        parcel.writeParcelable(this.message, n);
        parcel.writeParcelable(this.summary, n);
        parcel.writeParcelable(this.reactionAttachments, n);
    }


    // Used by the parcel creator.
    FetchReactionGraphQLModels$ReactionStoryFragmentModel(Parcel parcel, byte marker) {
        this(parcel);
    }


    /**
     * Every builder field starts null, so this yields a model with null fields except
     * unitStyleList, which the builder constructor turns into an empty list.
     */
    private FetchReactionGraphQLModels$ReactionStoryFragmentModel() {
        this(new com.facebook.reaction.protocol.graphql.FetchReactionGraphQLModels$ReactionStoryFragmentModel$Builder());
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionImageFieldsModel getIconModel() {
        return this.icon;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel getMessageModel() {
        return this.message;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel getSummaryModel() {
        return this.summary;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel getReactionAttachmentsModel() {
        return this.reactionAttachments;
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel(Parcel parcel) {
        this.cachedHash = 0;
        this.id = parcel.readString();
        this.unitType = (GraphQLReactionUnitType) parcel.readSerializable();
        // readArrayList yields an ArrayList, which is passed through ImmutableListHelper.fromList
        // to get the field's ImmutableList type.
        this.unitStyleList = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLReactionUnitStyle.class.getClassLoader()));
        this.impressionInfo = parcel.readString();
        // Each nested model is read with its own class's loader so its Parcelable creator can be
        // found.
        this.icon = (FetchReactionGraphQLModels$ReactionImageFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionImageFieldsModel.class.getClassLoader());
        this.message = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class.getClassLoader());
        this.summary = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class.getClassLoader());
        this.reactionAttachments = (FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class.getClassLoader());
    }

    private FetchReactionGraphQLModels$ReactionStoryFragmentModel(FetchReactionGraphQLModels$ReactionStoryFragmentModel$Builder builder) {
        this.cachedHash = 0;
        // The builder calls the id storyId; it is copied across unchanged.
        this.id = builder.storyId;
        this.unitType = builder.unitType;
        // A null style list becomes ImmutableList.of(), so models built here never hold a null
        // list; for example, a builder with only storyId set yields an empty unitStyleList.
        if (builder.unitStyleList == null) {
            this.unitStyleList = ImmutableList.of();
        } else {
            this.unitStyleList = builder.unitStyleList;
        }
        this.impressionInfo = builder.impressionInfo;
        this.icon = builder.icon;
        this.message = builder.message;
        this.summary = builder.summary;
        this.reactionAttachments = builder.reactionAttachments;
    }

    /**
     * Returns the same id as getName.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchReactionGraphQLModels_ReactionStoryFragmentModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStory;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // If visit returns false, no nested model is visited; otherwise icon, message, summary and
        // reactionAttachments are visited in that order, nulls skipped, and the scalar fields and
        // style list never reach the visitor.
        if (modelVisitor.visit(this)) {
            if (this.icon != null) {
                this.icon.accept(modelVisitor);
            }
            if (this.message != null) {
                this.message.accept(modelVisitor);
            }
            if (this.summary != null) {
                this.summary.accept(modelVisitor);
            }
            if (this.reactionAttachments != null) {
                this.reactionAttachments.accept(modelVisitor);
            }
        }
    }
}

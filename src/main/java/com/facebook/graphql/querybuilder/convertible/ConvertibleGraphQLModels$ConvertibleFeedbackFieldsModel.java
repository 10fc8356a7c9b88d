/*
 * Holds five feedback values, two ids and three viewer flags, and moves them between several
 * forms: the full GraphQLFeedback model (from and getGraphQLFeedback), a Parcel (the Parcel
 * constructor and writeToParcel, which must agree on field order), JSON through the @JsonProperty
 * names, and a name-to-field map built once by reflection. The shown code sets the fields only in
 * from and in the Parcel constructor.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Feedback model with the ids and the viewer's like state; converts to and from GraphQLFeedback.
 */
public final class ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel implements ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields, Cloneable {
    /**
     * Built once when the class loads and shared by every instance;
     * getGraphQLFieldNameToJsonFieldMap returns this same map.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // getDeclaredField throws the checked NoSuchFieldException if a Java field named here is
        // renamed. Throwables.propagate rethrows it unchecked, so class initialization fails
        // instead of leaving the map null.
        try {
            Class<ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel> c = ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel.class;
            // Keys are the JSON names from the @JsonProperty annotations, and values are the
            // matching Java fields; ImmutableMap.of rejects a repeated key.
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "id", FbJsonField.jsonField(c.getDeclaredField("id")),
                "legacy_api_post_id", FbJsonField.jsonField(c.getDeclaredField("legacyApiPostId")),
                "can_viewer_comment", FbJsonField.jsonField(c.getDeclaredField("canViewerComment")),
                "can_viewer_like", FbJsonField.jsonField(c.getDeclaredField("canViewerLike")),
                "does_viewer_like", FbJsonField.jsonField(c.getDeclaredField("doesViewerLike")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
    }

    /**
     * createFromParcel goes through the private Parcel constructor; newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel>() {
        @Override
        public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel(parcel);
        }

        @Override
        public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel[size];
        }
    };

    @Nullable
    @JsonProperty("id")
    String id;
    @Nullable
    @JsonProperty("legacy_api_post_id")
    String legacyApiPostId;
    @JsonProperty("can_viewer_comment")
    boolean canViewerComment;
    @JsonProperty("can_viewer_like")
    boolean canViewerLike;
    @JsonProperty("does_viewer_like")
    boolean doesViewerLike;

    /**
     * In the shown code, models come only from from, or from a Parcel through CREATOR.
     */
    private ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel() {
    }

    private ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel(Parcel parcel) {
        // Same order as writeToParcel.
        this.id = parcel.readString();
        this.legacyApiPostId = parcel.readString();
        // Each flag is one byte, and only 1 reads as true: a flag written as true gives byte 1 and
        // comes back true, while any other byte gives false.
        this.canViewerComment = parcel.readByte() == 1;
        this.canViewerLike = parcel.readByte() == 1;
        this.doesViewerLike = parcel.readByte() == 1;
    }

    /**
     * Copies the fragment's fields out of a full feedback model; null gives null.
     */
    @Nullable
    public static ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel from(@Nullable GraphQLFeedback feedback) {
        // Null in, null out, so the caller needs no check for an absent feedback.
        if (feedback == null) {
            return null;
        }
        ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel model = new ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel();
        model.id = feedback.getId();
        model.legacyApiPostId = feedback.getLegacyApiPostId();
        model.canViewerComment = feedback.getCanViewerComment();
        model.canViewerLike = feedback.getCanViewerLike();
        model.doesViewerLike = feedback.getDoesViewerLike();
        return model;
    }

    @Override
    public final GraphQLFeedback getGraphQLFeedback() {
        // Makes a new GraphQLFeedback on every call, set from all five values, so callers cannot
        // change this model through the result.
        return new GraphQLFeedback$Builder()
            .setId(this.id)
            .setLegacyApiPostId(this.legacyApiPostId)
            .setCanViewerComment(this.canViewerComment)
            .setCanViewerLike(this.canViewerLike)
            .setDoesViewerLike(this.doesViewerLike)
            .build();
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Not in the interface, so callers need the model type to read it.
     */
    @Nullable
    public final String getLegacyApiPostId() {
        return this.legacyApiPostId;
    }

    @Override
    public final boolean isLikedByViewer() {
        // Reads does_viewer_like, not can_viewer_like.
        return this.doesViewerLike;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Makes a shallow field copy; the fields are Strings and booleans, so the copy shares
        // nothing that can change.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout: the two strings, then the three flags as single bytes.
        // Reading in any other order puts values into the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.legacyApiPostId);
        parcel.writeByte((byte) (this.canViewerComment ? 1 : 0));
        parcel.writeByte((byte) (this.canViewerLike ? 1 : 0));
        parcel.writeByte((byte) (this.doesViewerLike ? 1 : 0));
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Feedback;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }
}

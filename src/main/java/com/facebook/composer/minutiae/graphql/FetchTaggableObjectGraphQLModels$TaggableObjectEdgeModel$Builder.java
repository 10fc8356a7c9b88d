/*
 * Collects the values for one taggable-object edge, such as its cursor, display name, icons, node,
 * preview flag and subtext, through chainable setters. build() turns them into a model.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder {
    /**
     * Every reference field stays null and showAttachmentPreview stays false until its setter is
     * called. build() passes these values on unchanged.
     */
    public String cursor;
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    public String displayName;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel iconImageLarge;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel node;
    public boolean showAttachmentPreview;
    public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel subtext;

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setShowAttachmentPreview(boolean showAttachmentPreview) {
        this.showAttachmentPreview = showAttachmentPreview;
        return this;
    }

    /**
     * Stores the list reference as given; ImmutableList cannot be changed through it.
     */
    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setCustomIconSuggestions(ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions) {
        this.customIconSuggestions = customIconSuggestions;
        return this;
    }

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setIconImageLarge(ConvertibleGraphQLModels$ConvertibleImageFieldsModel iconImageLarge) {
        this.iconImageLarge = iconImageLarge;
        return this;
    }

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setNode(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel node) {
        this.node = node;
        return this;
    }

    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder setSubtext(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel subtext) {
        this.subtext = subtext;
        return this;
    }

    /**
     * Every call makes a new model from whatever is set at that moment, so one builder can produce
     * several edges that differ in a few fields.
     */
    public final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel build() {
        return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(this, (byte) 0);
    }
}

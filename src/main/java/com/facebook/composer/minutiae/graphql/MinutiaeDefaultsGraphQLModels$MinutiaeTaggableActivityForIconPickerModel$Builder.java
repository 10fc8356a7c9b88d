/*
 * Holds the icon list and the four string fields of an icon picker model as public fields, set
 * directly because this builder has no setters.
 */
package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel$Builder {
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel allIcons;
    public String id;
    public String legacyApiId;
    public String presentParticiple;
    public String prompt;
}

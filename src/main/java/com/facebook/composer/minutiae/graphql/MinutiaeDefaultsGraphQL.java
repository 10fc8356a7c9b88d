/*
 * Builds the GraphQL fragment texts for minutiae activities: each static method returns a new
 * GraphQlFragmentString that pairs a fragment name with its QueryFragment text. The fragments nest
 * by name through @-references. The taggable activity fragment pulls in the details and templates
 * fragments, and details pulls in the glyph and image fragments. The icon picker fragment pulls in
 * icons, then icons base, then icon terms. Nothing is cached or shared, so each call allocates a
 * fresh object.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The minutiae (activity tagging) fragments that the taggable activity, icon picker and feed
 * queries name; each fragment's fields are the JSON names that the minutiae models read.
 */
public final class MinutiaeDefaultsGraphQL {
    /**
     * Spreads MinutiaeTaggableActivityDetails and MinutiaeTaggableActivityTemplates and adds only
     * the icon count, so a query that names this fragment must carry those two fragments as well.
     */
    public static final GraphQlFragmentString taggableActivityFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivity", "QueryFragment MinutiaeTaggableActivity : TaggableActivity {@MinutiaeTaggableActivityDetails,@MinutiaeTaggableActivityTemplates,all_icons{count}}");
    }

    public static final GraphQlFragmentString taggableActivityDetailsFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityDetails", "QueryFragment MinutiaeTaggableActivityDetails : TaggableActivity {id,legacy_api_id,present_participle,prompt,is_linking_verb,supports_audio_suggestions,supports_offline_posting,supports_freeform,glyph{@MinutiaeTaggableActivityGlyph},icon_image_large.scale(<image_scale>).size(<minutiae_image_size_large>){@MinutiaeImage}}");
    }

    public static final GraphQlFragmentString taggableActivityGlyphFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityGlyph", "QueryFragment MinutiaeTaggableActivityGlyph : Image {uri}");
    }

    /**
     * Selects the same single uri field as MinutiaeTaggableActivityGlyph, under another name;
     * icon_image_large in the details fragment refers to this one.
     */
    public static final GraphQlFragmentString minutiaeImageFragment() {
        return new GraphQlFragmentString("MinutiaeImage", "QueryFragment MinutiaeImage : Image {uri}");
    }

    /**
     * Inlines template_string and the token fields for each of the six preview templates, the same
     * fields that MinutiaePreviewTemplate holds, so a change to the template fields has to be made
     * in both places.
     */
    public static final GraphQlFragmentString taggableActivityTemplatesFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityTemplates", "QueryFragment MinutiaeTaggableActivityTemplates : TaggableActivity {preview_template_no_tags{template_string,template_tokens{token_position,token_type}},preview_template_with_person{template_string,template_tokens{token_position,token_type}},preview_template_with_people{template_string,template_tokens{token_position,token_type}},preview_template_at_place{template_string,template_tokens{token_position,token_type}},preview_template_with_person_at_place{template_string,template_tokens{token_position,token_type}},preview_template_with_people_at_place{template_string,template_tokens{token_position,token_type}}}");
    }

    /**
     * Shares the id, legacy id, participle and prompt fields with the details fragment, but
     * reaches icons through MinutiaeTaggableActivityIcons instead of the glyph and large icon.
     */
    public static final GraphQlFragmentString taggableActivityForIconPickerFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityForIconPicker", "QueryFragment MinutiaeTaggableActivityForIconPicker : TaggableActivity {id,legacy_api_id,present_participle,prompt,@MinutiaeTaggableActivityIcons}");
    }

    public static final GraphQlFragmentString taggableActivityIconsFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityIcons", "QueryFragment MinutiaeTaggableActivityIcons : TaggableActivity {all_icons{count,nodes{@MinutiaeTaggableActivityIconsBase}}}");
    }

    /**
     * Each icon node brings its id, a scaled large image through ConvertibleImageFields and its
     * search terms through MinutiaeTaggableActivityIconTerms.
     */
    public static final GraphQlFragmentString taggableActivityIconsBaseFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityIconsBase", "QueryFragment MinutiaeTaggableActivityIconsBase : TaggableActivityIcon {id,image_large.scale(<image_scale>).size(<minutiae_image_size_large>){@ConvertibleImageFields},@MinutiaeTaggableActivityIconTerms}");
    }

    public static final GraphQlFragmentString iconTermsFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityIconTerms", "QueryFragment MinutiaeTaggableActivityIconTerms : TaggableActivityIcon {all_terms{nodes{text}}}");
    }

    /**
     * Returns MinutiaeTaggableActivityPreviewTemplateFields, which names MinutiaePreviewTemplate
     * from minutiaeObjectFields for each of the six templates instead of inlining the fields.
     */
    public static final GraphQlFragmentString minutiaeFields() {
        return new GraphQlFragmentString("MinutiaeTaggableActivityPreviewTemplateFields", "QueryFragment MinutiaeTaggableActivityPreviewTemplateFields : TaggableActivity {preview_template_no_tags{@MinutiaePreviewTemplate},preview_template_with_person{@MinutiaePreviewTemplate},preview_template_with_people{@MinutiaePreviewTemplate},preview_template_at_place{@MinutiaePreviewTemplate},preview_template_with_person_at_place{@MinutiaePreviewTemplate},preview_template_with_people_at_place{@MinutiaePreviewTemplate}}");
    }

    public static final GraphQlFragmentString minutiaeObjectFields() {
        return new GraphQlFragmentString("MinutiaePreviewTemplate", "QueryFragment MinutiaePreviewTemplate : TaggableActivityPreviewTemplate {template_string,template_tokens{token_position,token_type}}");
    }

    /** The fields of MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel. */
    public static final GraphQlFragmentString taggableObjectFieldsFragment() {
        return new GraphQlFragmentString("MinutiaeTaggableObjectFields", "QueryFragment MinutiaeTaggableObjectFields : Node {__type__{name},id,name,is_verified,profile_picture.scale(<image_scale>){@ConvertibleImageFields},open_graph_composer_preview{deduplication_key},page{is_verified,name}}");
    }
}

/*
 * Typed query string that fetches the first N purpose nodes, each with name, default group name,
 * visibility and a sized image, plus one custom purpose whose image has its own size. Each setter
 * stores a string under the matching placeholder name and returns this, so calls chain as they do
 * in the fragment's onCreate; pixel sizes arrive as decimal strings. The @FetchGroupVisibility
 * reference in the text is backed by the fragment string that getFragments returns.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.groups.treehouse.create.protocol.visibility.FetchGroupVisibility;
import com.google.common.collect.ImmutableSet;

public class FetchGroupPurposes$FetchGroupPurposesString
extends TypedGraphQlQueryString<FetchGroupPurposesModels$FetchGroupPurposesModel> {
    public FetchGroupPurposes$FetchGroupPurposesString() {
        super(FetchGroupPurposesModels$FetchGroupPurposesModel.class, false, "FetchGroupPurposes", "Query FetchGroupPurposes {viewer(){groups_app_group_purposes.first(<purposes_to_fetch>){nodes{purpose_name,default_group_name,visibility,purpose_image.size(<height>,<width>){uri}},custom_purpose{purpose_name,default_group_name,visibility,purpose_image.size(<custom_pog_height>,<custom_pog_width>){uri}}},@FetchGroupVisibility}}", "ce3c2ec2685abdc221e04c21010e98d0", "10153086167311729", ImmutableSet.<String>of(), new String[]{"purposes_to_fetch", "height", "width", "custom_pog_height", "custom_pog_width", "privacy_illustration_height"});
    }

    @Override
    protected final GraphQlFragmentString[] getFragments() {
        // Supplies the fragment string named by @FetchGroupVisibility in the query text.
        return new GraphQlFragmentString[]{FetchGroupVisibility.getFragmentString()};
    }

    public final FetchGroupPurposes$FetchGroupPurposesString setCustomPogHeight(String string) {
        this.params.set("custom_pog_height", string);
        return this;
    }

    public final FetchGroupPurposes$FetchGroupPurposesString setCustomPogWidth(String string) {
        this.params.set("custom_pog_width", string);
        return this;
    }

    public final FetchGroupPurposes$FetchGroupPurposesString setHeight(String string) {
        this.params.set("height", string);
        return this;
    }

    /**
     * privacy_illustration_height is not a placeholder in this query's own text; it appears only
     * in the declared parameter list.
     */
    public final FetchGroupPurposes$FetchGroupPurposesString setPrivacyIllustrationHeight(String string) {
        this.params.set("privacy_illustration_height", string);
        return this;
    }

    /**
     * The value is the count given to first(); the fragment passes "6".
     */
    public final FetchGroupPurposes$FetchGroupPurposesString setPurposesToFetch(String string) {
        this.params.set("purposes_to_fetch", string);
        return this;
    }

    public final FetchGroupPurposes$FetchGroupPurposesString setWidth(String string) {
        this.params.set("width", string);
        return this;
    }
}

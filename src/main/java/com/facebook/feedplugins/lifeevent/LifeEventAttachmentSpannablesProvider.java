/*
 * Builds the header texts of one attachment in a single pass. It reads the title, subtitle and
 * description straight from the attachment and the under-subtitle from a named property, then
 * packs them into a LifeEventAttachmentSpannables.
 */
package com.facebook.feedplugins.lifeevent;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds a life event header's texts: the attachment's title, its subtitle, the event's place
 * (a "location" property) under it, and the description.
 */
public class LifeEventAttachmentSpannablesProvider extends AbstractAssistedProvider<LifeEventAttachmentSpannables> {
  public final LifeEventAttachmentSpannables createSpannables(GraphQLStoryAttachment attachment) {
    LifeEventAttachmentProperties properties = new LifeEventAttachmentProperties(attachment.getPropertiesMap());
    // A missing description object gives a null description instead of a NullPointerException.
    String description = attachment.getDescription() == null ? null : attachment.getDescription().getText();
    // The location comes from the property map, so an attachment without a "location" property
    // gets a null under-subtitle.
    return new LifeEventAttachmentSpannables(attachment.getTitleOrEmpty(), attachment.getSubtitle(), properties.getText("location"), description);
  }
}

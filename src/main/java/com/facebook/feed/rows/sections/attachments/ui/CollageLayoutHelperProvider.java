/*
 * Builds a new CollageLayoutHelper on each call, with grid properties taken from the injector this
 * provider works with.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;

/** Makes the layout helper of one album attachment. */
public class CollageLayoutHelperProvider extends AbstractAssistedProvider<CollageLayoutHelper> {
  public final CollageLayoutHelper get(GraphQLStoryAttachment attachment) {
    return new CollageLayoutHelper(attachment, PhotoGridProperties.getInstance(this));
  }
}

/*
 * Declares how footer binders are produced: either directly from a story and a footer level, or as
 * a function that fixes the level and can then be applied to many stories.
 */
package com.facebook.feedplugins.base.footer;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public interface FooterBackgroundStyler<V extends View & Footer> {

  public Binder<V> createBinder(GraphQLStory graphQLStory, FooterLevel footerLevel);

  public Function<GraphQLStory, Binder<V>> createFooterBinderFunction(FooterLevel footerLevel);

}

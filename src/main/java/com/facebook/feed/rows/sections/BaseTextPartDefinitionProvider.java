/*
 * Assisted provider that fixes a view style and fills in the linkifier, span factory and resources
 * from its own injector.
 */
package com.facebook.feed.rows.sections;


import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ufiservices.util.LinkifySpanFactory;
import com.facebook.ufiservices.util.LinkifyUtil;

/**
 * Builds the message row of a feed style, with the linkifier and span factory of this provider's
 * injector.
 */
public class BaseTextPartDefinitionProvider extends AbstractAssistedProvider<BaseTextPartDefinition> {
  /**
   * Builds a new definition on every call; nothing is cached by style.
   */
  public final BaseTextPartDefinition get(FeedUnitViewStyle style) {
    return new BaseTextPartDefinition(
        style,
        LinkifyUtil.getInstance(this),
        getInstance(LinkifySpanFactory.class),
        ResourcesMethodAutoProvider.getInstance(this));
  }
}

/*
 * Base for picker tokens: subclasses supply the typed value, the secondary text and both icon ids,
 * while the uri and the member count are fixed here.
 */
package com.facebook.privacy.model;

import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

/**
 * A token of the audience picker that stands for a part of a privacy setting (an audience, a list,
 * a tag expansion). Its icon is a drawable resource, with a gray form for when it is not in force,
 * and it may show a second line of text.
 */
public abstract class PrivacyToken<T> extends BaseToken<T> {
  public PrivacyToken(BaseToken$Type type) {
    // The token's type is passed straight to BaseToken.
    super(type);
  }

  /** The value the token adds to the privacy setting, as its own type. */
  public abstract T getTypedValue();

  public abstract String getSecondaryText();

  /**
   * A drawable resource id, like the normal icon; getIconUri is null, so these ids are the only
   * icon source.
   */
  public abstract int getGrayIconResId();

  /** Privacy tokens show resource icons, never one fetched by uri. */
  @Override
  public String getIconUri() {
    return null;
  }

  /** Like user tokens, privacy tokens have no member count to show (-1). */
  @Override
  public int getMemberCount() {
    return -1;
  }
}

/*
 * Placeholder token shown in the input while friends load, displaying a localized loading string.
 * Equality and hash depend only on the LOADING type, so any two loading tokens are equal, and a
 * loading token also equals any BaseToken whose type is LOADING.
 */
package com.facebook.composer.ui;

import android.content.Context;

import com.facebook.R;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.base.Objects;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

public class LoadingToken extends BaseToken<String>
{
  private final String loadingText;

  @Override
public final String getDisplayText()
  {
    return this.loadingText;
  }

  @Override
public final int getMemberCount()
  {
    // Returns -1 here and for the icon id, since no member count or icon applies.
    return -1;
  }

public final int getIconResId()
  {
    return -1;
  }

  @Override
public final String getIconUri()
  {
    return null;
  }

  @Override
  public final String getValue()
  {
    return getLoadingText();
  }

  @Override
public int hashCode()
  {
    // The hash uses only the type, the same single field that equals compares, so equal tokens
    // always share a hash.
    return Objects.hashCode(new Object[] { BaseToken$Type.LOADING });
  }

  @Override
public boolean equals(Object o)
  {
    return (this == o) || (((o instanceof BaseToken)) && (this.type == ((BaseToken)o).type));
  }

  private String getLoadingText()
  {
    return this.loadingText;
  }

  public LoadingToken(Context context)
  {
    super(BaseToken$Type.LOADING);
    this.loadingText = context.getString(R.string.composer_loading_token);
  }
}

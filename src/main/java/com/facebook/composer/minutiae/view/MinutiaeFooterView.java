/*
 * A TextView that installs one click listener when it is constructed. The listener reads the
 * current viewCallback on each click, so the callback may be set, replaced or cleared at any time;
 * with null, clicks do nothing. bind only replaces the text, and can be called again for a new
 * template.
 */
package com.facebook.composer.minutiae.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.composer.metatext.MetaTextBuilder;
import com.facebook.composer.metatext.MetaTextBuilder$ParamsBuilder;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate;

import javax.annotation.Nullable;

/**
 * The row under the minutiae verb list: the meta text of the configuration's footer template.
 * A click is told to the callback.
 */
public class MinutiaeFooterView extends TextView {
  @Nullable private MinutiaeFooterView$ViewCallback viewCallback;

  public MinutiaeFooterView(Context context) {
    this(context, null);
  }

  public MinutiaeFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (viewCallback != null) {
          viewCallback.onFooterClicked();
        }
      }
    });
  }

  public final void bind(MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate template,
      MetaTextBuilder metaTextBuilder) {
    // The template is the only parameter set in the MetaTextBuilder params. The text the builder
    // produces is what the row displays.
    setText(metaTextBuilder.buildMetaText(
        new MetaTextBuilder$ParamsBuilder().setMinutiaeTemplate(template).build()));
  }

  public final void setViewCallback(@Nullable MinutiaeFooterView$ViewCallback viewCallback) {
    this.viewCallback = viewCallback;
  }
}

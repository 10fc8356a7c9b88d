/*
 * Applies the experimental bling bar look to a view when it is bound. The font size comes from a
 * dimension resource read through the owning styler's resources, and the typeface is reset to the
 * platform default. ExperimentalBlingBarStyler.createBinder creates this binder only when the
 * design update is on and send-as-message is off.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.graphics.Typeface;
import android.view.View;

import com.facebook.R;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feedplugins.graphqlstory.footer.ui.HasExperimentalBlingBarStyle;

class ExperimentalBlingBarStyler$ExperimentalStyleBinder<V extends View & HasExperimentalBlingBarStyle> extends BaseBinder<V> {
    final ExperimentalBlingBarStyler styler;

    private ExperimentalBlingBarStyler$ExperimentalStyleBinder(ExperimentalBlingBarStyler experimentalBlingBarStyler) {
        this.styler = experimentalBlingBarStyler;
    }

    // Package-private entry point; the marker argument is ignored.
    ExperimentalBlingBarStyler$ExperimentalStyleBinder(ExperimentalBlingBarStyler experimentalBlingBarStyler, byte marker) {
        this(experimentalBlingBarStyler);
    }

    @Override
    public final void bind(V view) {
        HasExperimentalBlingBarStyle hasExperimentalBlingBarStyle = view;
        // getDimension returns the size already converted to pixels as a float, so no density
        // scaling is needed here.
        hasExperimentalBlingBarStyle.setFontSizePx(this.styler.resources.getDimension(R.dimen.feed_experimental_bling_bar_font_size));
        hasExperimentalBlingBarStyle.setTypeface(Typeface.DEFAULT);
    }
}

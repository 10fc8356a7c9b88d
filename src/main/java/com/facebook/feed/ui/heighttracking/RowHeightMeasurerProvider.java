/*
 * Assisted provider with an empty body; every behavior is inherited from AbstractAssistedProvider.
 */
package com.facebook.feed.ui.heighttracking;

import com.facebook.inject.AbstractAssistedProvider;

public class RowHeightMeasurerProvider extends AbstractAssistedProvider {
}

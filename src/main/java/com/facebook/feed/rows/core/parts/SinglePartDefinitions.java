/*
 * Factory helpers: map wraps a single part so it takes a different input type through a function,
 * and builder starts a builder from an existing single part.
 */
package com.facebook.feed.rows.core.parts;

import android.view.View;

import com.google.common.base.Function;

public class SinglePartDefinitions {
    public static <T, S, V extends View> SinglePartDefinition<T, V> map(SinglePartDefinition<S, V> singlePartDefinition, Function<T, S> function) {
        return new MappedSinglePartDefinition(singlePartDefinition, function);
    }

    public static <T, V extends View> SinglePartDefinitions$Builder<T, V> builder(SinglePartDefinition<T, V> singlePartDefinition) {
        return new SinglePartDefinitions$Builder<>(singlePartDefinition);
    }
}

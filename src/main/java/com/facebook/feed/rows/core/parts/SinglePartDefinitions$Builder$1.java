/*
 * Wraps a binder function so that its result is passed through Binders.nullSafe before being
 * returned, keeping a reference to the owning builder alongside.
 */
package com.facebook.feed.rows.core.parts;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.google.common.base.Function;

import javax.annotation.Nullable;

class SinglePartDefinitions$Builder$1 implements Function {
    final SinglePartDefinitions$Builder builder;
    final Function binderFunction;

    SinglePartDefinitions$Builder$1(SinglePartDefinitions$Builder singlePartDefinitions$Builder, Function function) {
        this.builder = singlePartDefinitions$Builder;
        this.binderFunction = function;
    }

    @Override
    public Object apply(Object obj) {
        return applyBinder(obj);
    }

    @Nullable
    private Binder applyBinder(@Nullable Object obj) {
        // Every result of the wrapped function, null or not, goes through Binders.nullSafe.
        return Binders.nullSafe((Binder) this.binderFunction.apply(obj));
    }
}

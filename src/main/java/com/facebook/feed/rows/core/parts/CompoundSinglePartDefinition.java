/*
 * Composes a single row part from an optional base part plus extra match predicates and binder
 * functions, which subclasses register through the protected setters before use. matches requires
 * the base part, if any, and every predicate to accept the item. getBinder collects the base
 * binder followed by one binder per function into one list binder. getRowType prefers an
 * explicitly set row type and otherwise asks the base part.
 */
package com.facebook.feed.rows.core.parts;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.binding.Binders$ListBinderBuilder;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class CompoundSinglePartDefinition<T, V extends View> implements SinglePartDefinition<T, V> {
    private final ArrayList<Function<T, Binder<V>>> binderFunctions = Lists.newArrayList();
    private final ArrayList<Predicate<T>> predicates = Lists.newArrayList();
    @Nullable
    private SinglePartDefinition<T, V> basePart;
    @Nullable
    private FeedRowType rowType;

    /**
     * May be called at most once; a second call fails the state check.
     */
    protected final void setDefaultDefinition(SinglePartDefinition<T, V> singlePartDefinition) {
        Preconditions.checkState(this.basePart == null);
        this.basePart = singlePartDefinition;
    }

    protected final void setRowType(FeedRowType feedRowType) {
        Preconditions.checkState(this.rowType == null);
        this.rowType = feedRowType;
    }

    protected final void addPredicate(Predicate<T> predicate) {
        this.predicates.add(predicate);
    }

    protected final void addBinderFunction(Function<T, Binder<V>> function) {
        this.binderFunctions.add(function);
    }

    @Override
    public final FeedRowType getRowType() {
        return this.rowType != null ? this.rowType : this.basePart.getRowType();
    }

    @Override
    public final boolean matches(T t) {
        // A missing base part counts as a match, so only the predicates decide; with no predicates
        // either, every item matches.
        if (this.basePart == null || this.basePart.matches(t)) {
            int size = this.predicates.size();
            for (int i = 0; i < size; i++) {
                if (!((Predicate) this.predicates.get(i)).apply(t)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Binder<V> getBinder(T t) {
        // Binders are ordered with the base part first, then the functions in registration order.
        Binders$ListBinderBuilder builder = Binders.listBuilder();
        if (this.basePart != null) {
            builder.add(this.basePart.getBinder(t));
        }
        for (int i = 0; i < this.binderFunctions.size(); i++) {
            builder.add((Binder) ((Function) this.binderFunctions.get(i)).apply(t));
        }
        return builder.build();
    }
}

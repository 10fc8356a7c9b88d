/*
 * Passes the parent to each row type's own createView, so the choice of view lives in FeedRowType.
 */
package com.facebook.feed.ui;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Builds the view of a feed row from its row type.
 */
@Singleton
public class FeedUnitViewFactory {
    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile FeedUnitViewFactory instance;

    /**
     * The injector is not used; every caller shares the one factory.
     */
    public static FeedUnitViewFactory getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedUnitViewFactory.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    private static FeedUnitViewFactory createInstance() {
        return new FeedUnitViewFactory();
    }

    public final View createView(FeedRowType rowType, ViewGroup parent) {
        return rowType.createView(parent);
    }
}

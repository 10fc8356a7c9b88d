/*
 * Combines the base share part with the cover photo binder. An attachment row then gets the base
 * binders (title, context text, attachment, action, default) plus a large image. The constructor
 * sets BaseShareAttachmentPartDefinition as the default definition and adds the factory's binder
 * function. getInstance keeps one instance per context, and createInstance obtains the base part
 * and the binder factory through their own getInstance, so each is also kept per context.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.CompoundSinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLargeImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Builds a part that adds a large image to a share attachment.
 */
@ContextScoped
public class CoverPhotoShareAttachmentPartDefinition<V extends View & AttachmentHasLargeImage>
    extends CompoundSinglePartDefinition<GraphQLStoryAttachment, V> {

    /**
     * Used in place of the property bag when a context has none.
     */
    private static CoverPhotoShareAttachmentPartDefinition INSTANCE;
    /**
     * This key is both the property-bag key and the lock, and it is volatile for the
     * double-checked creation below.
     */
    private static volatile Object INSTANCE_KEY;

    /**
     * Called only inside the INSTANCE_KEY lock, after the scope is set to context, so the nested
     * getInstance calls run in that scope.
     */
    private static CoverPhotoShareAttachmentPartDefinition createInstance(InjectorLike injector) {
        return new CoverPhotoShareAttachmentPartDefinition<>(
                BaseShareAttachmentPartDefinition.getInstance(injector),
                CoverPhotoShareAttachmentBinderFactory.getInstance(injector));
    }

    /**
     * Both parameters are raw types, so the view type V is not checked against them here.
     */
    @Inject
    public CoverPhotoShareAttachmentPartDefinition(
            BaseShareAttachmentPartDefinition basePart,
            CoverPhotoShareAttachmentBinderFactory binderFactory) {
        setDefaultDefinition(basePart);
        addBinderFunction(binderFactory.getBinderFunction());
    }

    public static CoverPhotoShareAttachmentPartDefinition getInstance(
            InjectorLike injector) {
        // The outer check avoids locking after the key exists, and the inner check under the class
        // lock prevents two keys.
        if (INSTANCE_KEY == null) {
            synchronized (CoverPhotoShareAttachmentPartDefinition.class) {
                if (INSTANCE_KEY == null) {
                    INSTANCE_KEY = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Context scope is entered for provisioning and restored in finally, even when the
        // exception below is thrown.
        byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        CoverPhotoShareAttachmentPartDefinition definition;
        try {
            Context context = injector.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one.
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation under one lock keep a single instance per context.
            synchronized (INSTANCE_KEY) {
                if (bag != null) {
                    definition = (CoverPhotoShareAttachmentPartDefinition) bag.getProperty(INSTANCE_KEY);
                } else {
                    definition = INSTANCE;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(INSTANCE_KEY, definition);
                    } else {
                        INSTANCE = definition;
                    }
                }
            }
        } finally {
            scopeSet.resetScope(oldScope);
        }
        return definition;
    }
}

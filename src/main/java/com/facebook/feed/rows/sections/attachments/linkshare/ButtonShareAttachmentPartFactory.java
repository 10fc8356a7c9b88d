/*
 * Adds action-button behavior to an existing attachment part. buildPart takes a base part and
 * returns a new part built from it. The new part carries a predicate that asks the action button
 * controller whether the attachment has an action link. It also carries a binder function that
 * makes a per-attachment binder calling bindButton on the view. The factory itself is context
 * scoped, with one instance per context from getInstance.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasButton;
import com.facebook.feed.ui.attachments.angora.actionbutton.AngoraActionButtonController;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

import javax.inject.Inject;

/**
 * Creates a compound part definition for an attachment view that has a button.
 */
@ContextScoped
public class ButtonShareAttachmentPartFactory<V extends View & AttachmentHasButton> {

    /**
     * Used in place of the property bag when a context has none.
     */
    private static ButtonShareAttachmentPartFactory INSTANCE;
    /**
     * This key is both the property-bag key and the lock object, and it is volatile for the
     * double-checked creation below.
     */
    private static volatile Object INSTANCE_KEY;

    /**
     * This field is set only by the constructor and is used by both the predicate and, indirectly,
     * the decision whether a button part applies.
     */
    AngoraActionButtonController actionButtonController;

    /**
     * Resolves the controller from the injector; called only under the INSTANCE_KEY lock.
     */
    private static ButtonShareAttachmentPartFactory createInstance(InjectorLike injector) {
        return new ButtonShareAttachmentPartFactory<>(
                AngoraActionButtonController.getInstance(injector));
    }

    @Inject
    public ButtonShareAttachmentPartFactory(
            AngoraActionButtonController postActionExecutor) {
        actionButtonController = postActionExecutor;
    }

    public static ButtonShareAttachmentPartFactory getInstance(
            InjectorLike injector) {
        // This is a double-checked creation of the key: the outer check avoids the class lock
        // after the first call, and the inner one prevents two keys.
        if (INSTANCE_KEY == null) {
            synchronized (ButtonShareAttachmentPartFactory.class) {
                if (INSTANCE_KEY == null) {
                    INSTANCE_KEY = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The factory's dependencies resolve in context scope; the previous scope is restored in
        // finally, including when the exception below is thrown.
        byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        ButtonShareAttachmentPartFactory factory;
        try {
            Context context = injector.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one.
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock, so a context never ends up with two
            // factories.
            synchronized (INSTANCE_KEY) {
                if (bag != null) {
                    factory = (ButtonShareAttachmentPartFactory) bag.getProperty(INSTANCE_KEY);
                } else {
                    factory = INSTANCE;
                }
                if (factory == null) {
                    factory = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(INSTANCE_KEY, factory);
                    } else {
                        INSTANCE = factory;
                    }
                }
            }
        } finally {
            scopeSet.resetScope(oldScope);
        }
        return factory;
    }

    public final SinglePartDefinition<GraphQLStoryAttachment, V> buildPart(
            SinglePartDefinition<GraphQLStoryAttachment, ? extends View> basePart) {
        // The base part accepts any view type, so its rows are also V rows; the returned part is
        // typed on V, which adds the button.
        @SuppressWarnings("unchecked")
        SinglePartDefinition<GraphQLStoryAttachment, V> typedBasePart =
                (SinglePartDefinition<GraphQLStoryAttachment, V>) basePart;
        // The returned part is the base part plus two additions: a predicate testing for an action
        // link and a binder function adding the button.
        return SinglePartDefinitions.builder(typedBasePart)
                .addPredicate(buttonPredicate())
                .addBinderFunction(buttonBinderFunction())
                .build();
    }

    private Predicate<GraphQLStoryAttachment> buttonPredicate() {
        return new Predicate<GraphQLStoryAttachment>() {
            @Override
            public boolean apply(GraphQLStoryAttachment attachment) {
                // Each apply calls the controller afresh; this predicate caches no result.
                return hasActionLink(attachment);
            }
        };
    }

    /**
     * The predicate and this helper share the controller's single action-link test.
     */
    private boolean hasActionLink(GraphQLStoryAttachment attachment) {
        return actionButtonController.hasActionLink(attachment);
    }

    private Function<GraphQLStoryAttachment, Binder<V>> buttonBinderFunction() {
        return new Function<GraphQLStoryAttachment, Binder<V>>() {
            @Override
            public Binder<V> apply(GraphQLStoryAttachment attachment) {
                // A new binder is created per attachment, capturing that attachment for bind.
                return createBinder(attachment);
            }
        };
    }

    private Binder<V> createBinder(final GraphQLStoryAttachment attachment) {
        return new BaseBinder<V>() {
            @Override
            public final void bind(V view) {
                // The whole attachment is passed to the view, so this binder keeps no state and
                // needs no attachContext step.
                view.bindButton(attachment);
            }
        };
    }
}

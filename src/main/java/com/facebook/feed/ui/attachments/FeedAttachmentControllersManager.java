/*
 * Builds a lookup from attachment style to the controller that renders it. The lookup is filled
 * while the object is being constructed, as each rendering declaration in the injected set
 * registers its controllers. Callers then fetch a controller by style and get an absent Optional
 * for styles nobody registered. The registered styles are also reported to a style utility as the
 * supported ones. The map is a plain HashMap: registerController writes it and getController reads
 * it, with no locking of its own.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.attachments.AttachmentStyleSupportDeclaration;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedAttachmentControllersManager implements AttachmentStyleSupportDeclaration {
    private static volatile FeedAttachmentControllersManager instance;
    private final Map<GraphQLStoryAttachmentStyle, FeedAttachmentController> controllers = Maps.newHashMap();

    /**
     * Lazily creates the instance with double-checked locking; the volatile field lets the
     * unlocked first check see a fully built object. With no instance yet and a null injector, it
     * returns null instead of creating one.
     */
    public static FeedAttachmentControllersManager getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedAttachmentControllersManager.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The singleton scope is entered before construction and restored in finally
                    // blocks, so a failure in createInstance still leaves the thread's scope state
                    // as it was.
                    byte previousScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static FeedAttachmentControllersManager createInstance(InjectorLike injector) {
        return new FeedAttachmentControllersManager(STATICDI_MULTIBIND_PROVIDER$FeedAttachmentRenderingDeclaration.getSet(injector));
    }

    @Inject
    public FeedAttachmentControllersManager(Set<FeedAttachmentRenderingDeclaration> attachmentRenderingDeclarations) {
        // Each declaration calls back into registerController on this not-yet-finished object; the
        // controllers map comes from a field initializer, so it already exists when these calls
        // arrive.
        for (FeedAttachmentRenderingDeclaration declaration : attachmentRenderingDeclarations) {
            declaration.registerAttachmentControllers(this);
        }
    }

    public final void registerController(GraphQLStoryAttachmentStyle style, FeedAttachmentController controller) {
        // A second registration for the same style replaces the first, so with duplicates the
        // declaration the set iterates last wins.
        this.controllers.put(style, controller);
    }

    public final Optional<FeedAttachmentController> getController(GraphQLStoryAttachmentStyle style) {
        // A style with no registered controller yields Optional.absent() rather than null.
        return Optional.fromNullable(this.controllers.get(style));
    }

    @Override // com.facebook.attachments.AttachmentStyleSupportDeclaration
    public final void declareSupportedStyles(AttachmentStyleUtil styleUtil) {
        // Reports exactly the styles that currently have a controller.
        styleUtil.registerStyles(this.controllers.keySet());
    }
}

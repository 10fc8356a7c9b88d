/*
 * Builds the newsfeed AttachmentStyleUtil by passing the ForNewsfeed multibound set of attachment
 * style declarations to NewsFeedModule.provideAttachmentStyleUtil. The static getInstance caches
 * one shared instance. In contrast, get() on a provider object builds a fresh one from the
 * provider's own injector each time and never reads or fills that cache.
 */
package com.facebook.feed.module;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.attachments.STATICDI_MULTIBIND_PROVIDER$AttachmentStyleSupportDeclaration__com_facebook_feed_annotations_ForNewsfeed;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class AttachmentStyleUtil_ForNewsfeedMethodAutoProvider extends AbstractProvider<AttachmentStyleUtil> {
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees the fully built
     * object.
     */
    private static volatile AttachmentStyleUtil instance = null;

    @Override
    public final AttachmentStyleUtil get() {
        return provideStyleUtil();
    }

    private static AttachmentStyleUtil createStyleUtil(InjectorLike injector) {
        return NewsFeedModule.provideAttachmentStyleUtil(STATICDI_MULTIBIND_PROVIDER$AttachmentStyleSupportDeclaration__com_facebook_feed_annotations_ForNewsfeed.getSet(injector));
    }

    private AttachmentStyleUtil provideStyleUtil() {
        return NewsFeedModule.provideAttachmentStyleUtil(STATICDI_MULTIBIND_PROVIDER$AttachmentStyleSupportDeclaration__com_facebook_feed_annotations_ForNewsfeed.getSet(this));
    }

    // Creates the singleton once, inside the singleton scope.
    public static AttachmentStyleUtil getInstance(@Nullable InjectorLike injector) {
        // Read once into a local so that, once the instance exists, callers return it without
        // taking the lock.
        AttachmentStyleUtil attachmentStyleUtil = instance;
        if (attachmentStyleUtil == null) {
            synchronized (AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.class) {
                attachmentStyleUtil = instance;
                // The second check under the lock stops two threads from both building it. With a
                // null injector and nothing cached, the method returns null.
                if (attachmentStyleUtil == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope set is restored in the outer finally and the singleton scope
                    // exited in the inner one, so both unwind in reverse order even when creation
                    // throws. A throw leaves instance null, and the next call tries again.
                    byte savedScope = scopeSet.save();
                    try {
                        SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
                        InjectorThreadStack threadStack = singletonScope.enterScope();
                        try {
                            attachmentStyleUtil = createStyleUtil(injector.getApplicationInjector());
                            instance = attachmentStyleUtil;
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restore(savedScope);
                    }
                }
            }
        }
        return attachmentStyleUtil;
    }

    /**
     * Returns a new template-injected provider bound to this injector rather than the cached
     * singleton.
     */
    public static Lazy<AttachmentStyleUtil> getLazy(InjectorLike injector) {
        return new Provider_AttachmentStyleUtil_ForNewsfeedMethodAutoProvider__com_facebook_attachments_AttachmentStyleUtil__com_facebook_feed_annotations_ForNewsfeed__INJECTED_BY_TemplateInjector(injector);
    }
}

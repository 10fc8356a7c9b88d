/*
 * Registers the scissor root part for separator-sentinel feed units. declareRootParts gives the
 * registration controller a lazy handle to ScissorRootPartDefinition, keyed by that unit class, so
 * the root part and its child are built only when the handle is first resolved. The declaration
 * itself is context scoped: getInstance keeps one per Android Context through the context's
 * property bag, or a static fallback, using the same scoped lookup as the part definitions.
 */
package com.facebook.feed.rows.sections.scissor;

import android.content.Context;

import com.facebook.api.feed.data.SeparatorSentinel;
import com.facebook.api.feed.data.SeparatorSentinel$SeparatorSentinelFeedUnit;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.RootPartRegistrationController;
import com.facebook.feed.rows.RootPartsDeclaration;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class ScissorRootPartsDeclaration implements RootPartsDeclaration {
    /**
     * Used only when ContextScope returns no property bag for the context.
     */
    private static ScissorRootPartsDeclaration unscopedInstance;
    /**
     * Property bag key and lookup lock, created once under the class lock.
     */
    private static volatile Object instanceKey;
    private final Lazy<ScissorRootPartDefinition> rootPartDefinition;

    private static ScissorRootPartsDeclaration createInstance(InjectorLike injectorLike) {
        // getLazy captures the scope that is current at this point, which is the context scope
        // entered in getInstance. The deferred root part is later built in that scope.
        return new ScissorRootPartsDeclaration(ScissorRootPartDefinition.getLazy(injectorLike));
    }

    @Inject
    public ScissorRootPartsDeclaration(Lazy<ScissorRootPartDefinition> lazy) {
        this.rootPartDefinition = lazy;
    }

    @Override
    public final void declareRootParts(RootPartRegistrationController rootPartRegistrationController) {
        // Passes the unresolved lazy handle, so registering does not build the root part. Each
        // call registers again.
        rootPartRegistrationController.register(SeparatorSentinel$SeparatorSentinelFeedUnit.class, this.rootPartDefinition);
    }

    // One instance per context, kept in the context's property bag.
    public static ScissorRootPartsDeclaration getInstance(InjectorLike injectorLike) {
        if (instanceKey == null) {
            synchronized (ScissorRootPartsDeclaration.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is entered for the lookup and restored in finally, even on failure.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        ScissorRootPartsDeclaration declaration;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                // A missing context fails here; the finally block still restores the previous
                // scope.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getScopedProperties(context);
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    declaration = (ScissorRootPartsDeclaration) propertyBag.getProperty(instanceKey);
                } else {
                    declaration = ScissorRootPartsDeclaration.unscopedInstance;
                }
                // Looked up and created under the shared key lock, so one context never gets two
                // declarations.
                if (declaration == null) {
                    declaration = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, declaration);
                    } else {
                        ScissorRootPartsDeclaration.unscopedInstance = declaration;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return declaration;
    }
}

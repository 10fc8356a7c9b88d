/*
 * Publishes the experiment specification that pairs the name "fb4a_simplepicker_media_pipe" with
 * SimplePickerMediaPipeQE, the class whose getConfig turns that experiment's parameters into a
 * Config. The set is built once per instance and handed out as is, and one shared instance is made
 * lazily through getInstance.
 */
package com.facebook.photos.mediapipe.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimplePickerMediaPipeQESpecificationHolder implements QuickExperimentSpecificationHolder {

    /**
     * A single-element immutable set, so callers of getSpecifications cannot add or remove
     * specifications.
     */
    private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder()
            .setName("fb4a_simplepicker_media_pipe")
            .setExperimentClass(SimplePickerMediaPipeQE.class)
            .build());

    @Inject
    SimplePickerMediaPipeQESpecificationHolder() {}

    @Override
    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }

    private static volatile SimplePickerMediaPipeQESpecificationHolder _UL_INSTANCE;
    private static SimplePickerMediaPipeQESpecificationHolder createInstance() {
        return new SimplePickerMediaPipeQESpecificationHolder();
    }

    /**
     * Creates the holder at most once under the class lock; a null injector before creation yields
     * null, and afterwards the injector is ignored.
     */
    public static SimplePickerMediaPipeQESpecificationHolder getInstance(@Nullable InjectorLike injector) {
        if (_UL_INSTANCE == null) {
            synchronized (SimplePickerMediaPipeQESpecificationHolder.class) {
                if (_UL_INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getScopedInjector();
                            _UL_INSTANCE = createInstance();
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return _UL_INSTANCE;
    }

}

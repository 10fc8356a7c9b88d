/*
 * Adds to a device-info analytics event whether the external image file cache storage reports
 * itself enabled. The reporter is a process-wide singleton, made either by getInstance or by
 * injection through the annotated constructor. getInstance takes its storage supplier from
 * DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider.getInstance, the same supplier the
 * external FileCache receives. addAdditionalInfo queries the supplier on every call, so each
 * report reflects the storage state at that moment.
 */
package com.facebook.ui.images.cache;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.periodicreporters.DeviceInfoPeriodicReporterAdditionalInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.media.cache.DiskStorageSupplier;
import com.facebook.ui.media.cache.ImageExternalFileCache;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExternalImageCacheEnabledPeriodicReporter implements DeviceInfoPeriodicReporterAdditionalInfo {
    /**
     * Volatile so that the unlocked check in getInstance sees a fully built reporter.
     */
    private static volatile ExternalImageCacheEnabledPeriodicReporter INSTANCE;
    private final DiskStorageSupplier diskStorageSupplier;

    /**
     * Uses the cached external-cache storage supplier, so the report describes the storage that
     * the external FileCache also uses.
     */
    private static ExternalImageCacheEnabledPeriodicReporter createInstance(InjectorLike injector) {
        return new ExternalImageCacheEnabledPeriodicReporter(DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider.getInstance(injector));
    }

    /**
     * Double-checked locking builds one reporter. With nothing cached and a null injector, this
     * returns null and caches nothing.
     */
    public static ExternalImageCacheEnabledPeriodicReporter getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (ExternalImageCacheEnabledPeriodicReporter.class) {
                if (INSTANCE == null) {
                    if (injector != null) {
                        ScopeSet $ss_ = ScopeSet.get();
                        byte $ss__inBindingScope = $ss_.push();
                        try {
                            InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                injector = injector.getScopedInjector();
                                INSTANCE = createInstance(injector);
                            } finally {
                                SingletonScope.exitScope($ss_injector);
                            }
                        } finally {
                            $ss_.pop($ss__inBindingScope);
                        }
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The annotation on the parameter picks the external image file cache storage binding.
     */
    @Inject
    public ExternalImageCacheEnabledPeriodicReporter(@ImageExternalFileCache DiskStorageSupplier provider) {
        this.diskStorageSupplier = provider;
    }

    @Override // com.facebook.analytics.periodicreporters.DeviceInfoPeriodicReporterAdditionalInfo
    public final void addAdditionalInfo(HoneyClientEvent honeyClientEvent) {
        // Starts false, so an IOException from either get() or isEnabled() is reported as "false"
        // instead of failing the event. Other exception types still propagate.
        boolean enabled = false;
        try {
            enabled = this.diskStorageSupplier.get().isEnabled();
        } catch (IOException e) {
            // reported as disabled
        }
        // The value is sent as the string "true" or "false", not as a boolean parameter.
        honeyClientEvent.addParameter("image_external_cache_enabled", String.valueOf(enabled));
    }
}

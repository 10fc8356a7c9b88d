/*
 * Supplies the DeviceMemoryInfoReader by handing providers for the Jelly Bean-or-higher and
 * pre-Jelly Bean readers to DeviceModule.selectMemoryInfoReader, which picks one. get() repeats
 * the selection on every call, using this provider as the injector. getInstance builds a single
 * shared reader under singleton scope and caches it.
 */
package com.facebook.device;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class DeviceMemoryInfoReaderMethodAutoProvider extends AbstractProvider<DeviceMemoryInfoReader> {
    private static volatile DeviceMemoryInfoReader instance;

    @Override
    public final DeviceMemoryInfoReader get() {
        return DeviceModule.selectMemoryInfoReader(JellyBeanOrHigherDeviceMemoryInfoReader.getProvider(this), PreJellyBeanDeviceMemoryInfoReader.getProvider(this));
    }

    private static DeviceMemoryInfoReader createInstance(InjectorLike injector) {
        return DeviceModule.selectMemoryInfoReader(JellyBeanOrHigherDeviceMemoryInfoReader.getProvider(injector), PreJellyBeanDeviceMemoryInfoReader.getProvider(injector));
    }

    /**
     * Double-checked locking on the volatile field. A null injector before creation returns null,
     * and scope state is restored in finally even if creation throws.
     */
    public static DeviceMemoryInfoReader getInstance(@Nullable InjectorLike injector) {
        if(instance == null) {
            synchronized(DeviceMemoryInfoReaderMethodAutoProvider.class) {
                if(instance == null && injector != null) {
                    ScopeSet set = ScopeSet.get();
                    byte prevScopeSet = set.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = DeviceMemoryInfoReaderMethodAutoProvider.createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        set.restore(prevScopeSet);
                    }
                }
            }
        }

        return instance;
    }

}

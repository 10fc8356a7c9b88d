/*
 * Reports whether the CPU supports NEON and x86 by asking native methods from a library loaded in
 * the constructor. Each answer is fetched on its first query and cached in a TriState, so the
 * native call happens only once per capability. If the library fails to load, the fields stay
 * UNSET and both queries return false. One shared instance is built lazily by getInstance.
 */
package com.facebook.device;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@DoNotStrip
public class CpuCapabilities {
    private static volatile CpuCapabilities instance = null;
    /**
     * UNSET means "not asked yet"; after the first native call it holds YES or NO.
     */
    private TriState neonSupport = TriState.UNSET;
    private TriState x86Support = TriState.UNSET;
    /**
     * Set only after loadLibrary succeeds. It gates the native calls, which would otherwise throw
     * UnsatisfiedLinkError.
     */
    private boolean nativeLoaded = false;

    private static CpuCapabilities createInstance() {
        return new CpuCapabilities();
    }

    /**
     * Lazy, locked creation with scope saved and restored around it. A null injector before
     * creation returns null.
     */
    public static CpuCapabilities getInstance(@Nullable InjectorLike injector) {
        if(instance == null) {
            synchronized(CpuCapabilities.class) {
                if(instance == null && injector != null) {
                    ScopeSet set = ScopeSet.get();
                    byte prevScopeSet = set.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getScopeAwareInjector();
                            instance = CpuCapabilities.createInstance();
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

    @Inject
    public CpuCapabilities() {
        try {
            SoLoader.loadLibrary("fb_cpucapabilities");
            this.nativeLoaded = true;
        } catch (UnsatisfiedLinkError err) {
            // Native library unavailable: every capability reports unsupported.
        }
    }

    public final boolean supportsNeon() {
        // On the first call with the library loaded, the native answer is cached. Later calls skip
        // the native call.
        if(nativeLoaded && neonSupport == TriState.UNSET) {
            this.neonSupport = (this.nativeDeviceSupportsNeon()) ? TriState.YES : TriState.NO;
        }
        // With the library missing, the field stays UNSET, so this returns false.
        return neonSupport == TriState.YES;
    }

    public final boolean supportsX86() {
        if(nativeLoaded && x86Support == TriState.UNSET) {
            this.x86Support = (this.nativeDeviceSupportsX86()) ? TriState.YES : TriState.NO;
        }
        return x86Support == TriState.YES;
    }

    /**
     * Static native entry points, resolved from the library loaded in the constructor.
     */
    @DoNotStrip
    private static native boolean nativeDeviceSupportsNeon();

    @DoNotStrip
    private static native boolean nativeDeviceSupportsX86();
}

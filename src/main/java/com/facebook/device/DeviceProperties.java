/*
 * Reports whether a system service named "facebook" is registered, by asking the injected Context.
 * One shared instance is created lazily by getInstance.
 */
package com.facebook.device;

import android.content.Context;
import android.os.IBinder;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceProperties {
    private static volatile DeviceProperties instance = null;
    private final Context context;

    private static DeviceProperties createInstance(InjectorLike injector) {
        return new DeviceProperties(injector.getInstance(Context.class));
    }

    /**
     * Double-checked locking on the volatile field; the Context comes from the scope-aware
     * injector. A null injector before creation returns null, and the saved scope set is restored
     * in finally.
     */
    public static DeviceProperties getInstance(@Nullable InjectorLike injector) {
        if(instance == null) {
            synchronized(DeviceProperties.class) {
                if(instance == null && injector != null) {
                    ScopeSet set = ScopeSet.get();
                    byte prevScopeSet = set.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = DeviceProperties.createInstance(injector.getScopeAwareInjector());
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
    public DeviceProperties(Context context) {
        this.context = context;
    }

    public final boolean isFacebookServicePresent() {
        // Android returns null for a name with no registered service. A non-null object that is
        // not an IBinder would make this cast throw ClassCastException.
        IBinder service = (IBinder) this.context.getSystemService("facebook");
        // Presence alone decides the result; the binder itself is not used further.
        if(service != null) {
            return true;
        } else {
            return false;
        }
    }
}

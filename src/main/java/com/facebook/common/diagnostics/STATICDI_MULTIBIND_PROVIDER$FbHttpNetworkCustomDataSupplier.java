/*
 * Supplies the multibound set of FbHttpNetworkCustomDataSupplier members: the network manager, the
 * HTTP flight recorder supplier and the MQTT operation manager. getLazySet wraps a provider bound
 * to the application injector in a ProviderLazy, and each get on that provider builds the set
 * again through createSupplierSet.
 */
package com.facebook.common.diagnostics;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.http.common.HttpFlightRecorderRequestSupplier;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.push.mqtt.service.MqttOperationManager;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$FbHttpNetworkCustomDataSupplier implements Provider {
    private final InjectorLike injector;

    @Override
    public final Object get() {
        return provideSuppliers();
    }

    private STATICDI_MULTIBIND_PROVIDER$FbHttpNetworkCustomDataSupplier(InjectorLike injector) {
        this.injector = injector;
    }

    private Set<FbHttpNetworkCustomDataSupplier> provideSuppliers() {
        return createSupplierSet(injector);
    }

    private static Provider<Set<FbHttpNetworkCustomDataSupplier>> createProvider(InjectorLike injector) {
        // Binds to the application injector so that members resolve against it rather than the
        // caller's scoped injector.
        return new STATICDI_MULTIBIND_PROVIDER$FbHttpNetworkCustomDataSupplier(injector.getInjector().getApplicationInjector());
    }

    public static Lazy<Set<FbHttpNetworkCustomDataSupplier>> getLazySet(InjectorLike injector) {
        // The Lazy takes the injector thread stack of the caller's injector, while the provider
        // inside it uses the application injector.
        return ProviderLazy.create(createProvider(injector), injector.getInjector().getInjectorThreadStack());
    }

    private static Set<FbHttpNetworkCustomDataSupplier> createSupplierSet(InjectorLike injector) {
        // Capacity 3 matches the three members added below; each comes from its own getInstance.
        MultiBinderSet result = new MultiBinderSet(3);
        result.add(FbNetworkManager.getInstance(injector));
        result.add(HttpFlightRecorderRequestSupplier.getInstance(injector));
        result.add(MqttOperationManager.getInstance(injector));
        return result;
    }
}

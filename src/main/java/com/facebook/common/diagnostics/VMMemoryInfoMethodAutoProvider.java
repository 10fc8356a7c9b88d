/*
 * Injection provider for VMMemoryInfo: both the instance get method and the static
 * provideMemoryInfo delegate to DiagnosticsModule.provideVMMemoryInfo through a private helper.
 */
package com.facebook.common.diagnostics;

import com.facebook.inject.AbstractProvider;

public final class VMMemoryInfoMethodAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createMemoryInfo();
    }

    private static VMMemoryInfo createMemoryInfo() {
        return DiagnosticsModule.provideVMMemoryInfo();
    }

    private static VMMemoryInfo createDefaultMemoryInfo() {
        return DiagnosticsModule.provideVMMemoryInfo();
    }

    public static VMMemoryInfo provideMemoryInfo() {
        return createDefaultMemoryInfo();
    }
}

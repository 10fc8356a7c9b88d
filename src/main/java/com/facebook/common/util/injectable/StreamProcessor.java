/*
 * Reads an unsigned integer of a given byte count from a stream in either byte order, and offers
 * one lazily built shared instance through the injector. readUnsigned is static and keeps no
 * state, so it behaves the same whether it is called through an instance or through the class.
 */
package com.facebook.common.util.injectable;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A stream processor.
 */
@Singleton
public class StreamProcessor {

    @Inject
    public StreamProcessor() {}

	public static int readUnsigned(InputStream inputStream, int numBytes, boolean reverseEndian)
            throws IOException {
        int value = 0;
        // With numBytes of 0 this reads nothing and returns 0. Above 4 bytes, the earliest bytes
        // shift out of the int.
        for (int i = 0; i < numBytes; ++i) {
            int next = inputStream.read();
            if (next == -1) {
                // Running out of input mid-value throws rather than returning a partial value.
                throw new IOException("no more bytes");
            }
            // For bytes 0x12 then 0x34, reverseEndian gives 0x3412 because the first byte is least
            // significant. Otherwise the value is 0x1234, with each byte shifted in below the
            // earlier ones.
            if (reverseEndian) {
                value |= (next & 0xff) << (i * 8);
            } else {
                value = (value << 8) | (next & 0xff);
            }
        }
        return value;
    }

	// region inject


    /** The static instance. */
    private static volatile StreamProcessor instance;

    private static StreamProcessor create() {
        return new StreamProcessor();
    }


    public static StreamProcessor getInstance(@Nullable InjectorLike injector) {

        if (instance == null) {
            synchronized (StreamProcessor.class) {
                // A null injector with no instance built yet returns null.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeId = scopeSet.saveState();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(
                                SingletonScope.class).enterScope();
                        try {
                            injector.getInjector();
                            instance = create();
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreState(scopeId);
                    }
                }
            }
        }
        return instance;
    }
    // endregion
}

package com.facebook.inject;

/**
 * Base type of the generated providers that build objects from caller-given (@Assisted) values
 * plus injected ones.
 */
public interface AssistedProvider<T>
{
}

package com.facebook.inject;

/**
 * A module installed as an instance, through Binder.install.
 */
public interface PrivateModule extends Module
{
}

package com.facebook.config.background;

/**
 * A configuration component that is also fetched when the user logs in, besides its periodic
 * refresh.
 */
public abstract class AbstractConfigurationAndLoginComponent extends AbstractConfigurationComponent {
}

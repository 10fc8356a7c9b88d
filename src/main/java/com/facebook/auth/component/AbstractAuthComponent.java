package com.facebook.auth.component;

/**
 * Base of the components that react to login and logout; each subclass decides what both mean to
 * it.
 */
public abstract class AbstractAuthComponent implements AuthComponent {
}

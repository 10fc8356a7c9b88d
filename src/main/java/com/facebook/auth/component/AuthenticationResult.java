package com.facebook.auth.component;

/**
 * What a completed login hands to each AuthComponent.
 */
public class AuthenticationResult {
}

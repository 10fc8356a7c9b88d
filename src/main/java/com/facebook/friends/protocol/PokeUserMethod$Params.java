/*
 * An immutable value: the user id is set once in the constructor and read directly.
 */
package com.facebook.friends.protocol;

/**
 * Whom PokeUserMethod pokes.
 */
public class PokeUserMethod$Params {
    public final long userId;

    public PokeUserMethod$Params(long userId) {
        this.userId = userId;
    }
}

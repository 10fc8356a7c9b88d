package com.facebook.entitycards.model;

/**
 * Model of the card that replaces the loading card when loading more cards failed;
 * ScrollLoadErrorCardController renders it as the error card, whose retry asks for them again.
 */
public class ScrollLoadError {
}

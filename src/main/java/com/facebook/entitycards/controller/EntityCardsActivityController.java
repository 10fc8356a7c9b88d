package com.facebook.entitycards.controller;

/**
 * The entity cards screen, as the card presenters receive it.
 */
public interface EntityCardsActivityController {
}

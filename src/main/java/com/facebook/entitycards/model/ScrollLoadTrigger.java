package com.facebook.entitycards.model;

/**
 * Model of the card placed at the end of the loaded cards: showing it stands for "more cards are
 * loading", and ScrollLoadTriggerCardController renders it as the loading card.
 */
public class ScrollLoadTrigger {
}

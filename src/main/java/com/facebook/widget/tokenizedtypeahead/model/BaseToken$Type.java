/*
 * Kinds of token a typeahead holds; each BaseToken stores one as its type.
 */
package com.facebook.widget.tokenizedtypeahead.model;

public enum BaseToken$Type {
    PRIVACY,
    USER,
    FRIENDLIST,
    LOADING,
    SIMPLE,
    SUGGESTION,
    TAG_EXPANSION,
    FRIENDS_EXCEPT,
    INVITE;
}

/*
 * Names the composer's overlay kinds, with NONE meaning no overlay is open.
 */
package com.facebook.composer.activity;

enum ComposerFragment$OverlayMode {
    ALBUM_SELECTOR,
    PUBLISH_MODE_SELECTOR,
    AUDIENCE_TYPEAHEAD,
    NONE
}

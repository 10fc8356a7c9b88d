/*
 * Supplies the view factory for the parallax image header row, building a new
 * TreehouseParallaxImageHeader from the parent's context on each call.
 */
package com.facebook.groups.treehouse.mall;

import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.header.TreehouseParallaxImageHeader;

final class TreehouseMallHeaderAdapter$1 implements StaticAdapter$ViewType<TreehouseParallaxImageHeader> {
    @Override
    public final TreehouseParallaxImageHeader createView(ViewGroup parent) {
        return new TreehouseParallaxImageHeader(parent.getContext());
    }
}

/*
 * Declares an empty subclass of AbstractAssistedProvider that adds no members of its own.
 */
package com.facebook.widget.viewadapterpreallocator;

import com.facebook.inject.AbstractAssistedProvider;

public class ViewAdapterPreallocatorProvider extends AbstractAssistedProvider {
}

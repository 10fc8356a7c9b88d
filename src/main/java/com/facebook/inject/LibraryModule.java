package com.facebook.inject;

/**
 * A module named by class (in the module lists or through requireLibraryModule); the injector
 * creates it with its no-argument constructor, once per class.
 */
public interface LibraryModule extends PrivateModule
{
}

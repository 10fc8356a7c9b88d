/*
 * Combines AbstractModule with PrivateModule, for modules installed as instances.
 */
package com.facebook.inject;

public abstract class AbstractPrivateModule extends AbstractModule
  implements PrivateModule
{
}

package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit, which no registry here serves: something Fabric starts.
 */
public abstract class Kit {
}

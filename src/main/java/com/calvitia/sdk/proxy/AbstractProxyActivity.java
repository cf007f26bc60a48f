package com.calvitia.sdk.proxy;

/**
 * Abstract subclass of android.app.Activity that adds no members of its own.
 */
public abstract class AbstractProxyActivity extends android.app.Activity {

}

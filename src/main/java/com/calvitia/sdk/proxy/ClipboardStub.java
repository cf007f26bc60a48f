/*
 * Pairs each of eight clipboard method names, covering reading, writing, querying, clearing and
 * listener registration on the primary clip, with its own MethodProxy.DefaultProxy instance when
 * the stub binds its methods. The static guardCounter and guardState are updated mod 128 during
 * binding.
 */
package com.calvitia.sdk.proxy;

public class ClipboardStub extends MethodInvocationStub {
    public static int guardCounter = 1;
    public static int guardState;

    public ClipboardStub(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        addMethodProxy("getPrimaryClip", new MethodProxy.DefaultProxy());
        addMethodProxy("setPrimaryClip", new MethodProxy.DefaultProxy());
        addMethodProxy("getPrimaryClipDescription", new MethodProxy.DefaultProxy());
        addMethodProxy("hasPrimaryClip", new MethodProxy.DefaultProxy());
        addMethodProxy("addPrimaryClipChangedListener", new MethodProxy.DefaultProxy());
        addMethodProxy("removePrimaryClipChangedListener", new MethodProxy.DefaultProxy());
        addMethodProxy("hasClipboardText", new MethodProxy.DefaultProxy());
        addMethodProxy("clearPrimaryClip", new MethodProxy.DefaultProxy());
        int next = guardState + 105;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}

/*
 * Holds the outcome a hook chooses in place of the original call: either a result or a throwable,
 * plus isSet, which tells an explicit null result apart from nothing being set. Each setter clears
 * the other field, so at most one of result and throwable is non-null.
 */
package com.calvitia.sdk.servicehook;

/**
 * BinderHook中替换的方法，返回的结果集
 */
public final class InvokeResult {
    public Object result = null;
    public Throwable throwable = null;
    public boolean isSet = false;

    //返回替换的结果
    public Object getResult() {
        return result;
    }

    //设置返回的结果，设置后后续的方法将不继续执行
    public void setResult(Object newResult) {
        this.result = newResult;
        this.throwable = null;
        this.isSet = true;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean hasThrowable() {
        return throwable != null;
    }

    //设置异常
    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
        this.result = null;
        this.isSet = true;
    }

    /**
     * Rethrows a set throwable; otherwise returns the result, which is null if nothing was set.
     */
    public Object getOrThrow() throws Throwable {
        if (throwable != null) {
            throw throwable;
        }
        return result;
    }

}

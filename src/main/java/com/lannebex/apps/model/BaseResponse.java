package com.lannebex.apps.model;

import androidx.annotation.Keep;

/**
 * The backend's answer to every call: code 200 means success, msg is the server's message (shown
 * to the user on a refusal) and data the payload, null on a refusal.
 */
@Keep
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSucceed() {
        return code == 200;
    }
}

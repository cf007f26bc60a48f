package com.lannebex.apps.model;

import androidx.annotation.Keep;

/** The backend's answer: code 200 with data on success, another code with a message otherwise. */
@Keep
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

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

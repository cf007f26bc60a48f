package com.calvitia.sdk.trace;

import android.os.Bundle;

import com.calvitia.sdk.application.TraceInterface;
import com.calvitia.sdk.client.EventDispatcher;

public abstract class BaseTrace implements TraceInterface {

    /**
     * 上报崩溃信息
     *
     * @param type        错误类型
     * @param name        崩溃名称
     * @param message     错误信息
     * @param stack       堆栈信息
     * @param threadName  崩溃的线程名
     * @param threadId    崩溃的线程id
     */
    public void reportCrash(String type, String name, String message, String stack,
                            String threadName, String threadId) {

        Bundle bundle = new Bundle();
        bundle.putString("crash_type", type);
        bundle.putString("crash_name", name);
        bundle.putString("crash_message", message);
        bundle.putString("stack_trace", stack);
        bundle.putString("thread_name", threadName);
        bundle.putString("thread_id", threadId);

        // 分发崩溃事件
        EventDispatcher.dispatch(1005, bundle);
    }
}

/*
 * Checks whether a dialog's host activity exists and is not finishing.
 */
package com.lannebex.apps.ktx

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * 判断dialog所属容器活动状态，如果活动已销毁或状态为finishing则判定为无效
 * 注意，仅当能找到宿主活动时才可能有效，否则返回false
 */
fun Dialog.isDialogValid(): Boolean{
    var activity = ownerActivity
    /**
     * 使用Context进行嗅探，以找到宿主活动
     * 沿ContextWrapper逐层获取其baseContext，最多向下查找2级
     */
    var i=0
    var ctx=context
    // With a ContextThemeWrapper around an Activity, the first pass finds it; a context that is
    // not a ContextWrapper just uses up both passes.
    while (activity==null && i<2){
        i++
        if(ctx is ContextWrapper){
            ctx=ctx.baseContext
            if(ctx is Activity){
                activity=ctx
            }
        }
    }
    //Activity不为空，并且未在销毁周期中，则dialog是有效的
    return activity!=null && !activity.isFinishing
}

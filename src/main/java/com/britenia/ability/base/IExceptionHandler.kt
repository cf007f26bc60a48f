/*
 * Receives each throwable that ExceptionHandlerRepository reports, possibly null.
 */
package com.britenia.ability.base

interface IExceptionHandler {
    fun handleException(throwable: Throwable?);
}

/*
 * Four process kinds: MAIN, SERVER, APP and UNDEFINED.
 */
package app.resources;

public enum ProcessType
{
    MAIN, 
    SERVER, 
    APP, 
    UNDEFINED;
}

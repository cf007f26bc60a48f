/*
 * Enum with exactly two constants, STAGING and PRODUCTION.
 */
package app.resources;

public enum DataUsageRequest
{
    STAGING,
    PRODUCTION
}

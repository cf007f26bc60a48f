/*
 * Lists the three environments a Config can target; LIVE is the Builder's default.
 */
package app.resources;

public enum Environment2 {
    LIVE(1),
    SANDBOX(2),
    STAGE(3);
    
    private Environment2(int value) {
    }
}

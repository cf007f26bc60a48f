/*
 * Public mutable settings fields plus a static instance slot; only contextName is initialized,
 * starting empty rather than null.
 */
package app.resources;

public final class SettingsHolder {
    public static SettingsHolder instance;
    public java.lang.String label;
    public TagReference client;
    public SenderInfo error;
    public java.lang.String contextName = "";
    public InfoSheetWrapper infoSheet;
    public InstructionsData stats;
    public java.lang.String value;
    public java.lang.String description;

    public SettingsHolder() {
    }
}

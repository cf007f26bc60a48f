package com.calvitia.sdk.event;

/** Told when the engine finds it runs in another version than the one that set up its data. */
public interface OnSDKVersionChangedListener {
    void onUpgrade(int oldVersionCode, String oldVersionName, int newVersionCode, String newVersionName);

    void onDowngrade(int oldVersionCode, String oldVersionName, int newVersionCode, String newVersionName);
}

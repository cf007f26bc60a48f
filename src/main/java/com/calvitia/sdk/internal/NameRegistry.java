package com.calvitia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class NameRegistry {
    public static NameRegistry instance;

    public final List<String> names = new ArrayList<>();

    public static NameRegistry getInstance() {
        synchronized (NameRegistry.class) {
            if(instance == null) {
                instance = new NameRegistry();
            }
        }
        return instance;
    }
}

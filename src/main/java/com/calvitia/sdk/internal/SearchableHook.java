package com.calvitia.sdk.internal;

import android.app.SearchableInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SearchableHook extends ProxyHook {
    public static long seed = 4657294245655654875L;
    public static int state = 1;
    public static int offset;
    public static int mask;
    public static char xorKey;

    public SearchableHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        MethodHandler handler = new MethodHandler();
        Object[] name = new Object[1];
        decrypt((byte) android.view.KeyEvent.getModifierMetaStateMask() + 1, "", (char) (55114 - TextUtils.indexOf("", "", 0)), "", "", name);
        addMethodHandler(((String) name[0]).intern(), handler);
        ComponentMetaHandler metaHandler = new ComponentMetaHandler();
        Object[] metaName = new Object[1];
        decrypt(android.view.KeyEvent.keyCodeFromString("") - 1326860912, "", (char) (64597 - android.view.Gravity.getAbsoluteGravity(0, 0)), "", "", metaName);
        addMethodHandler(((String) metaName[0]).intern(), metaHandler);
        state = (offset + 17) % 128;
    }

    public static class ComponentMetaHandler extends MethodHandler {
        public final Map<android.content.ComponentName, Object> cache = new HashMap<>();

        private ComponentMetaHandler() {
        }

        @Override
        public Object onCall(Object proxy, Method method, Object... args) throws Throwable {
            int step = callCount + 63;
            lastIndex = step % 128;
            Object result = null;
            android.content.ComponentName component = (android.content.ComponentName) args[0];
            if (component == null) {
                callCount = (lastIndex + 117) % 128;
                step = lastIndex + 111;
                callCount = step % 128;
                if (step % 2 == 0) {
                    int trap = 71 / 0;
                    return null;
                }
                return null;
            }

            android.content.pm.PackageItemInfo pkgInfo = VirtualPackageManager.getInstance().getComponentInfo(component, PackageManager.GET_META_DATA);
            if (pkgInfo == null) {
                return null;
            }

            boolean cached = cache.containsKey(component) ? false : true;
            if (!cached) {
                result = cache.get(component);
            } else {

                XmlResourceParser parser = pkgInfo.loadXmlMetaData(HostContext.getContext().getPackageManager(), "");
                boolean notParser = parser == null;
                if (!notParser) {
                    int parity = callCount + 67;
                    lastIndex = parity % 128;
                    if (parity % 2 == 0) {
                        result = RefHelper.callStaticMethod(SearchableInfo.class, "", HostContext.getContext(), parser, component);
                    } else {
                        result = RefHelper.callStaticMethod(SearchableInfo.class, "", new Object[]{HostContext.getContext(), parser, null, null, component});
                    }
                    parser.close();
                    cache.put(component, result);
                }

            }
            return result;

        }

        public static int callCount = 1;
        public static int lastIndex = 0;
    }

    public static void decrypt(int offset, String data, char keyMask, String keyA, String keyB, Object[] result) {
        char[] keyBChars = keyB != null ? keyB.toCharArray() : null;
        char[] keyAChars = keyA != null ? keyA.toCharArray() : null;
        char[] indicesData = data != null ? data.toCharArray() : null;
        String resultStr;
        synchronized (KeyStreamState.lock) {
            char[] rotorA = (char[]) keyAChars.clone(),
                   rotorB = (char[]) keyBChars.clone(),
                    output = new char[indicesData.length];
            rotorA[0] = (char) (rotorA[0] ^ keyMask);
            rotorB[2] += offset;
            int counter;
            KeyStreamState.index = 0;
            while (KeyStreamState.index < indicesData.length) {
                final int rotorIdxC = (KeyStreamState.index + 2) % 4;
                final int rotorIdxD = (KeyStreamState.index + 3) % 4;

                char mixed = (char) (((rotorA[KeyStreamState.index % 4] * 32718) +
                        rotorB[rotorIdxC]) % 65535);
                KeyStreamState.value = mixed;
                rotorB[rotorIdxD] = (char) (((rotorA[rotorIdxD] * 32718) +
                        rotorB[rotorIdxC]) / 65535);
                rotorA[rotorIdxD] = mixed;
                output[KeyStreamState.index] = (char) (indicesData[KeyStreamState.index] ^ mixed ^ seed ^ mask ^ xorKey);
                counter = KeyStreamState.index + 1;
                KeyStreamState.index = (counter);
            }
            resultStr = new String(output);
        }
        result[0] = resultStr;
    }
}

/*
 * Three holders that carry a service start, stop or bind request inside an Intent. Each has a
 * constructor from plain values for the sender, and an applyTo that writes its fields as extras.
 * Start and stop requests also set an action and a type. A constructor taking an Intent reads the
 * fields back under the same keys, so keys and the type format must match on both sides. Binders
 * such as the connection and the stop token go through BinderBundleUtils rather than as parcelable
 * extras.
 */
package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BinderBundleUtils;

/** @noinspection unused*/
public class ServiceRequests {

    /**
     * Bind request; applyTo never writes componentName, so the receiving side rebuilds it from the
     * ServiceInfo's package and class name.
     */
    public static class BindRequest {

        @NonNull
        public ComponentName componentName;
        @NonNull
        public ServiceInfo serviceInfo;
        @Nullable
        public Intent intent;
        public int flags;
        public int userId;
        @NonNull
        public IServiceConnection connection;

        public BindRequest(@NonNull final ComponentName componentName,
                           @NonNull final ServiceInfo serviceInfo,
                           @Nullable final Intent intent,
                           final int flags,
                           final int userId,
                           @NonNull final IServiceConnection connection) {
            this.componentName = componentName;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.flags = flags;
            this.userId = userId;
            this.connection = connection;
        }

        /**
         * If "info" is missing, componentName stays null despite its annotation; missing flags or
         * user id read as 0, and a missing "conn" binder leaves connection null.
         */
        public BindRequest(@NonNull final Intent intent) {
            this.serviceInfo = (ServiceInfo) intent.getParcelableExtra("info");
            if (serviceInfo != null) {
                this.componentName = new ComponentName(this.serviceInfo.packageName, this.serviceInfo.name);
            }
            this.intent = (Intent) intent.getParcelableExtra("intent");
            this.flags = intent.getIntExtra("flags", 0);
            this.userId = intent.getIntExtra("user_id", 0);
            IBinder binder = BinderBundleUtils.getBinderFromIntent(intent, "conn");
            if (binder != null) {
                // Stub.asInterface returns the local object when the binder lives in this process,
                // otherwise a proxy that calls across processes.
                this.connection = IServiceConnection.Stub.asInterface(binder);
            }
        }

        public void applyTo(@NonNull final Intent intent) {
            intent.putExtra("info", this.serviceInfo);
            intent.putExtra("intent", this.intent);
            intent.putExtra("flags", this.flags);
            intent.putExtra("user_id", this.userId);
            // A null connection writes no "conn" entry, which the Intent constructor turns back
            // into a null connection.
            if (this.connection != null) {
                BinderBundleUtils.putBinderInIntent(intent, "conn", this.connection.asBinder());
            }
        }
    }

    public static class StartRequest {

        @NonNull
        public ComponentName componentName;
        @NonNull
        public ServiceInfo serviceInfo;
        @Nullable
        public Intent intent;
        public int userId;

        public StartRequest(@NonNull final ComponentName componentName,
                            @NonNull final ServiceInfo serviceInfo,
                            @Nullable final Intent intent,
                            final int userId) {
            this.componentName = componentName;
            this.serviceInfo = serviceInfo;
            this.intent = intent;
            this.userId = userId;
        }

        /**
         * The component comes from the type that applyTo wrote with flattenToString. For example,
         * "a.b/a.b.S" unflattens to package a.b and class a.b.S. An absent or unparseable type
         * leaves componentName null.
         */
        public StartRequest(@NonNull final Intent intent) {
            String type = intent.getType();
            if (type != null) {
                this.componentName = ComponentName.unflattenFromString(type);
            }
            this.serviceInfo = (ServiceInfo) intent.getParcelableExtra("info");
            this.intent = (Intent) intent.getParcelableExtra("intent");
            this.userId = intent.getIntExtra("user_id", 0);
            // The inner intent gets the component only when it had none, so a component the caller
            // set is kept; this needs info, the inner intent and a parsed component to all be
            // present.
            if (serviceInfo != null && this.intent != null && componentName != null
                && this.intent.getComponent() == null) {
                this.intent.setComponent(this.componentName);
            }
        }

        public void applyTo(@NonNull final Intent intent) {
            // Replaces any action and type already on the given intent.
            intent.setAction("start_service");
            // componentName must be non-null here, otherwise flattenToString throws
            // NullPointerException.
            intent.setType(this.componentName.flattenToString());
            intent.putExtra("info", this.serviceInfo);
            intent.putExtra("intent", this.intent);
            intent.putExtra("user_id", this.userId);
        }
    }

    public static class StopRequest {

        @NonNull
        public ComponentName componentName;
        public int userId;
        public int startId;
        @Nullable
        public IBinder token;

        public StopRequest(final int userId,
                           @NonNull final ComponentName componentName,
                           final int startId,
                           @Nullable final IBinder token) {
            this.userId = userId;
            this.componentName = componentName;
            this.startId = startId;
            this.token = token;
        }

        /**
         * Mirrors applyTo: the component is read from the type, the ids default to 0 when absent,
         * and the token is read back through BinderBundleUtils.
         */
        public StopRequest(@NonNull final Intent intent) {
            String type = intent.getType();
            if (type != null) {
                this.componentName = ComponentName.unflattenFromString(type);
            }
            this.userId = intent.getIntExtra("user_id", 0);
            this.startId = intent.getIntExtra("start_id", 0);
            this.token = BinderBundleUtils.getBinderFromIntent(intent, "token");
        }

        public void applyTo(@NonNull final Intent intent) {
            intent.setAction("stop_service");
            intent.setType(componentName.flattenToString());
            intent.putExtra("user_id", this.userId);
            intent.putExtra("start_id", this.startId);
            // The token is passed on as is, including when it is null.
            BinderBundleUtils.putBinderInIntent(intent, "token", this.token);
        }

    }
}

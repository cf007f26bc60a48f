/*
 * Mutable request description holding a code, a name, a URI, JSON extras and a cancelable flag.
 * Each setter returns this, so calls can be chained, and each getter returns exactly the value
 * last set.
 */
package o;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.lang.String;

import org.json.JSONObject;

public class RequestParams {
    /**
     * Until a setter runs, cancelable is false, code is 0 and the object fields are null.
     */
    private boolean cancelable;
    private int code;
    private JSONObject extras;
    private String name;
    private Uri uri;

    public RequestParams setExtras(@Nullable JSONObject extras) {
        // The JSONObject is stored by reference, so later changes the caller makes to it show
        // through getExtras.
        this.extras = extras;
        return this;
    }

    public RequestParams setCode(int code) {
        this.code = code;
        return this;
    }

    public RequestParams setUri(@Nullable Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestParams setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    @Nullable
    public JSONObject getExtras() {
        return this.extras;
    }

    public int getCode() {
        return this.code;
    }

    @Nullable
    public Uri getUri() {
        return this.uri;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public RequestParams setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
}

/*
 * Wraps one purchase history entry, given as a JSON string plus its signature. The JSON is parsed
 * once in the constructor, and each getter reads its field from the parsed object, using a default
 * when the key is missing. Equality compares both the raw JSON and the signature, while the hash
 * uses the JSON alone.
 */
package o;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final JSONObject json;
    private final String signature;

    public PurchaseHistoryRecord(@NonNull String purchasesHistoryRecordJson, @NonNull String signature) throws JSONException {
        this.originalJson = purchasesHistoryRecordJson;
        this.signature = signature;
        // Parsing here makes malformed JSON fail construction with JSONException rather than
        // failing later in a getter.
        this.json = new JSONObject(this.originalJson);
    }

    @NonNull
    @Deprecated
    public ArrayList<String> getProductIds() {
        return parseProductIds();
    }

    private final ArrayList<String> parseProductIds() {
        ArrayList ids = new ArrayList();
        // A productIds array takes precedence over a single productId; with neither key the list
        // is empty. A new list is built on each call.
        if (json.has("productIds")) {
            JSONArray array = json.optJSONArray("productIds");
            // If productIds is present but not an array, the result is empty rather than falling
            // back to productId.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ids.add(array.optString(i));
                }
            }
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    @NonNull
    public List<String> getProductIdList() {
        return parseProductIds();
    }

    public int getQuantity() {
        // A record without a quantity counts as one item.
        return json.optInt("quantity", 1);
    }

    public long getPurchaseTime() {
        // A missing purchaseTime yields 0.
        return json.optLong("purchaseTime");
    }

    @NonNull
    public String getDeveloperPayload() {
        // A missing key yields an empty string.
        return json.optString("developerPayload");
    }

    @NonNull
    public String getToken() {
        // Prefers token and falls back to purchaseToken; with neither key the result is an empty
        // string.
        return json.optString("token", json.optString("purchaseToken"));
    }

    @NonNull
    public String getOriginalJson() {
        return originalJson;
    }

    @NonNull
    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHistoryRecord)) {
            return false;
        }
        PurchaseHistoryRecord other = (PurchaseHistoryRecord) obj;
        if (!TextUtils.equals(originalJson, other.getOriginalJson())
                || !TextUtils.equals(signature, other.getSignature())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the JSON stays consistent with equals, because equal records always have
        // equal JSON.
        return originalJson.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}

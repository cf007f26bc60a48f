/*
 * Models a JSON Web Key "use" value. The strings "sig" and "enc" map to two shared instances, and
 * fromString turns any other non-blank text into a new extension instance. Equality and hashing
 * rely only on the stored string, so two extension instances built from the same text are
 * interchangeable.
 */
package app.resources;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Objects;

/**
 * JWK 密钥用途
 * 签名、加密或扩展用途
 *
 */
public final class JwkKeyUse implements Serializable {

    /**
     * 签名用途标识
     */
    public static final JwkKeyUse SIGNATURE = new JwkKeyUse("sig");

    /**
     * 加密用途标识
     */
    public static final JwkKeyUse ENCRYPTION = new JwkKeyUse("enc");

    /**
     * 密钥用途标识值
     */
    public final String value;

    /**
     * 创建新的JWK密钥用途。
     *
     * @param identifier 密钥用途标识符字符串，不得为{@code null}。
     */
    private JwkKeyUse(final String identifier) {
        // The constructor is private, so null can only arrive from inside the class, and
        // fromString returns null before it ever calls it.
        if (identifier == null) {
            throw new IllegalArgumentException("The key use identifier must not be null");
        }
        this.value = identifier;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JwkKeyUse)) {
            return false;
        }
        JwkKeyUse otherUse = (JwkKeyUse) object;
        return Objects.equals(value, otherUse.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    /**
     * 解析JWK用途。
     * 已注册的用途以区分大小写的方式解析，
     * 其他值被视为扩展用途。
     *
     * @param useString 用途字符串。不得为空或空白。
     * @return 对应的JWK用途，如果输入的字符串为{@code null}则返回{@code null}。
     * @throws ParseException 如果扩展用途值为空或空白。
     */
    public static JwkKeyUse fromString(final String useString)
            throws ParseException {

        if (useString == null) {
            return null;
        }

        JwkKeyUse use;

        // Matching is case-sensitive: "sig" yields SIGNATURE itself, while "SIG" falls through and
        // becomes a separate extension use.
        if (useString.equals(SIGNATURE.value)) {
            // 已注册的签名用途
            use = SIGNATURE;
        } else if (useString.equals(ENCRYPTION.value)) {
            // 已注册的加密用途
            use = ENCRYPTION;
        } else {
            // 扩展用途
            if (useString.trim().isEmpty()) {
                // Blankness is checked after trimming, so an input of " " fails here, and the
                // reported error offset is always 0.
                throw new ParseException("JWK use value must not be empty or blank", 0);
            }

            use = new JwkKeyUse(useString);
        }

        return use;
    }

    /**
     * 返回密钥用途的字符串表示。
     *
     * @return 如果密钥用于签名，返回"sig"；如果用于加密返回"enc"；
     * 否则返回扩展用途标识符。
     */
    @Override
    public final String toString() {
        return value;
    }
}

/*
 * Controls how JSON text is written: a bit-flag constructor picks the quoting policies for keys
 * and values and the escaper, appendQuoted quotes and escapes a value only when its policy asks,
 * and static helpers write single punctuation characters. Bits 1, 2 and 4 work in reverse, turning
 * their option on when clear, while bit 16 is on only when set.
 */
package app.resources;

import java.io.IOException;

public final class JsonOutputStyle {
    /**
     * Flags 0 leave bits 1, 2 and 4 clear, so keys and values are always quoted, the STANDARD
     * escaper is used and allowBit16 is false.
     */
    public static final JsonOutputStyle DEFAULT = new JsonOutputStyle(0);
    private boolean allowBit1;
    private boolean allowBit16;
    private boolean allowBit2;
    private boolean allowBit4;
    private StringQuoting.Policy keyPolicy;
    StringQuoting.Escaper escaper;
    private StringQuoting.Policy valuePolicy;

    static {
        // Instances are created but not kept.
        new JsonOutputStyle(-1);
        new JsonOutputStyle(2);
    }

    private JsonOutputStyle(int flags) {
        this.allowBit1 = (flags & 1) == 0;
        this.allowBit4 = (flags & 4) == 0;
        this.allowBit2 = (flags & 2) == 0;
        this.allowBit16 = (flags & 16) > 0;
        // Bit 8 only matters for keys or values whose own bit is set: flags 12 (8+4) gives values
        // RELAXED while keys stay ALWAYS.
        StringQuoting.Policy policy = (flags & 8) > 0 ? StringQuoting.RELAXED : StringQuoting.NORMAL;
        this.valuePolicy = this.allowBit4 ? StringQuoting.ALWAYS : policy;
        this.keyPolicy = this.allowBit1 ? StringQuoting.ALWAYS : policy;
        // Setting bit 2 makes allowBit2 false and selects the EXTENDED escaper.
        this.escaper = this.allowBit2 ? StringQuoting.STANDARD : StringQuoting.EXTENDED;
    }

    public JsonOutputStyle() {
        this(0);
    }

    private boolean valueNeedsQuotes(String str) {
        return this.valuePolicy.needsQuotes(str);
    }

    /**
     * Writes the value bare when its policy needs no quotes; otherwise it writes it inside double
     * quotes and hands this style to StringEscaping for the content.
     */
    public final void appendQuoted(Appendable appendable, String str) throws IOException {
        if (!valueNeedsQuotes(str)) {
            appendable.append(str);
            return;
        }
        appendable.append('\"');
        StringEscaping.escape(str, appendable, this);
        appendable.append('\"');
    }

    public final boolean allowBit16() {
        return this.allowBit16;
    }

    public final boolean keyNeedsQuotes(String str) {
        return this.keyPolicy.needsQuotes(str);
    }

    public static void appendOpenBrace(Appendable appendable) throws IOException {
        appendable.append('{');
    }

    public static void appendCloseBrace(Appendable appendable) throws IOException {
        appendable.append('}');
    }

    public static void appendComma(Appendable appendable) throws IOException {
        appendable.append(',');
    }

    public static void appendColon(Appendable appendable) throws IOException {
        appendable.append(':');
    }

    public static void appendOpenBracket(Appendable appendable) throws IOException {
        appendable.append('[');
    }

    public static void appendCloseBracket(Appendable appendable) throws IOException {
        appendable.append(']');
    }

    /**
     * Writes the same comma character as appendComma.
     */
    public static void appendSeparator(Appendable appendable) throws IOException {
        appendable.append(',');
    }
}

/*
 * Reads five string values and a string map from a ValueSource once, in the constructor, and
 * serves them through plain getters. Later changes in what the source returns are not reflected
 * here. The map is kept as the very object the source returned.
 */
package core;

public class ValueSnapshot {
    private java.lang.String first;
    private java.lang.String second;
    private java.lang.String third;
    private java.lang.String fourth;
    private java.lang.String fifth;
    private java.util.Map<java.lang.String, java.lang.String> values;

    /**
     * A null source throws NullPointerException at the first call.
     */
    public ValueSnapshot(@androidx.annotation.NonNull ValueSource source) {
        this.first = source.firstValue();
        this.second = source.secondValue();
        this.third = source.thirdValue();
        this.fourth = source.fourthValue();
        this.fifth = source.fifthValue();
        this.values = source.valueMap();
    }

    public java.lang.String getThirdValue() {
        return this.third;
    }

    public java.lang.String getFourthValue() {
        return this.fourth;
    }

    public java.lang.String getFirstValue() {
        return this.first;
    }

    public java.lang.String getSecondValue() {
        return this.second;
    }

    public java.lang.String getFifthValue() {
        return this.fifth;
    }

    public java.util.Map<java.lang.String, java.lang.String> getValues() {
        return this.values;
    }
}

/*
 * Node with a changeable value string and an optional label; the one-argument constructor leaves
 * the label null until setLabel is called.
 */
package app.resources;

public class ValueNode extends Node {
    private String label;
    private String value;

    public ValueNode(String value){
        this.value = value;
    }

    public ValueNode(String label, String value){
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

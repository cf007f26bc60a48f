/*
 * Node whose name and NodeContent are set once in the constructor and only read through getters.
 */
package app.resources;

public class NamedNode extends Node {
    private final NodeContent content;
    private final String name;

    public NamedNode(String name, NodeContent content){
        this.content = content;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public NodeContent getContent() {
        return content;
    }
}

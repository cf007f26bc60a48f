/*
 * Callbacks with start and end hooks and one handle overload each for container, value and named
 * nodes.
 */
package app.resources;

public interface NodeHandler {
    void handle(ContainerNode node);

    void start();

    void end();

    void handle(ValueNode node);

    void handle(NamedNode node);
}

/*
 * Holder for a name, label and StateInfo set only through the constructor and read back through
 * getters.
 */
package app;

public class NamedState {
    private StateInfo state;
    private String label;
    private String name;

    /**
     * Leaves all three fields null, since there are no setters.
     */
    public NamedState() {
    }

    public NamedState(String name, String label, StateInfo state) {
        this.name = name;
        this.label = label;
        this.state = state;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public StateInfo getState() {
        return this.state;
    }
}

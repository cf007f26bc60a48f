/*
 * Wraps an UnknownFieldSet as a view or a visitor. Sets with no fields get one shared empty
 * instance instead of a new wrapper.
 */
package app.resources;

public final class UnknownFieldSets {
    private static FieldSetView emptyView = new EmptyFieldSetView();
    private static FieldVisitor emptyVisitor = new EmptyFieldVisitor();

    public static FieldSetView view(UnknownFieldSet unknownFieldSet) {
        // Every empty set receives the same emptyView object, so no per-set state can live in it.
        if (unknownFieldSet.fields.size() <= 0) {
            return emptyView;
        }
        return new FieldSetViewImpl(unknownFieldSet);
    }

    static FieldVisitor visitor(UnknownFieldSet unknownFieldSet) {
        if (unknownFieldSet.fields.size() <= 0) {
            return emptyVisitor;
        }
        return new FieldVisitorImpl(unknownFieldSet);
    }

    UnknownFieldSets() {
    }
}

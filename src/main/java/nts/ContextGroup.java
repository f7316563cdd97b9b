package nts;

/** The contexts of a WorkSession's three steps (upload, delete, final). */
public class ContextGroup {
    public final Context[] contexts = {new Context(), new Context(), new Context()};
}

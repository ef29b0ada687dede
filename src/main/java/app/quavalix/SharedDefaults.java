package app.quavalix;

/** Tag value that marks a request as preloaded; see [RequestTagsKt]. */
public final class SharedDefaults {

    public static final SharedDefaults instance = new SharedDefaults();

    private SharedDefaults() {
    }
}

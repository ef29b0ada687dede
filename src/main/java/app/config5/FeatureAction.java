package app.config5;

public abstract class FeatureAction {

    /**
     * The registry uses this as its map key, so the id's equals and hashCode decide lookups.
     */
    public Object id;

    public FeatureAction(Object id) {
        this.id = id;
    }

    /**
     * Process of eFeatureAction
     *
     * @param params Parameters sent to this feature
     */
    public abstract boolean execute(Object... params);

    public Object getId() {
        return id;
    }

}

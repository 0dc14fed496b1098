package app.datastore;

/**
 * A store of one value: data gives it as a flow, update replaces it with what the transform makes
 * of it.
 */
public interface SecurityProviders {
    flow.DataFlow getData();

    Object update(lambdas.Transform transform, coroutines.Resumable continuation);
}

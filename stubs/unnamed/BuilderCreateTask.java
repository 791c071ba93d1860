// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.content.Context;

/** Makes the builder of a native ad loader for one ad unit. */
public class BuilderCreateTask {
    private final String adUnitId;

    public BuilderCreateTask(BuilderFactory builderFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder create(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}

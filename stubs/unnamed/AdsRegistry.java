// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public final BuilderFactory builderFactory = new BuilderFactory();
}

// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What an ad request is built from. */
public class AdRequestSettings {
    public final List<String> testDevices = new ArrayList<>();
}

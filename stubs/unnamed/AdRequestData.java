// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ad request, fixed from its settings when it is made. */
public class AdRequestData {
    public final List<String> testDevices;

    public AdRequestData(AdRequestSettings settings) {
        testDevices = new ArrayList<>(settings.testDevices);
    }
}

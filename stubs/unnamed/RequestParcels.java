// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class RequestParcels {
    /** The request as the loader service takes it. */
    public static Bundle toParcel(Context context, AdRequestData request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        parcel.putStringArrayList("test_devices", new ArrayList<>(request.testDevices));
        return parcel;
    }
}

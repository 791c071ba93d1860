// Stand-in for the push notification SDK: it keeps what the app gives it and reaches no server.
package unnamed;

import android.content.Context;
import android.util.Log;

public class PushService {
    public static Builder currentBuilder = new Builder(null);

    public static Context context;
    public static String projectNumber;
    public static String appId;
    public static NotificationListener notificationHandler;
    public static NotificationListener secondaryHandler;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String projectNumber, String appId,
                            NotificationListener notificationHandler, NotificationListener secondaryHandler) {
        PushService.context = context;
        PushService.projectNumber = projectNumber;
        PushService.appId = appId;
        PushService.notificationHandler = notificationHandler;
        PushService.secondaryHandler = secondaryHandler;
        Log.i("Push", "init: app id " + appId + ", project number " + projectNumber);
    }

    /** Told of incoming notifications; none come here. */
    public interface NotificationListener {
    }

    public static class Builder {
        public Context context;
        public NotificationListener notificationHandler;
        public NotificationListener secondaryHandler;
        public boolean optionEnabled;
        public boolean carryOver;
        public Object carriedValue;

        Builder(Context context) {
            this.context = context;
        }
    }
}

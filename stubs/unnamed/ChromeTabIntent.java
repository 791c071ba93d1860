// Stand-in for the browser custom-tab intent of androidx: it opens the URL through androidx.core's
// ContextCompat.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ChromeTabIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public ChromeTabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        ContextCompat.startActivity(context, intent, startAnimationBundle);
    }
}

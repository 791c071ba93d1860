// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.content.Context;

public class NativeAdLoader {
    public final Context context;
    public final AdLoaderBuilder.LoaderService loaderService;

    public NativeAdLoader(Context context, AdLoaderBuilder.LoaderService loaderService) {
        this.context = context;
        this.loaderService = loaderService;
    }
}

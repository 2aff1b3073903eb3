// Stand-in for the minified name of Volley's RequestQueue: a started queue with a disk cache and an HttpURLConnection network.
package K0;

import android.content.Context;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import java.io.File;

public final class k_2 extends RequestQueue {
    public k_2(Context context) {
        super(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        start();
    }
}

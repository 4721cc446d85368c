// Stand-in for the ad SDK's internals: the Mobile Ads settings manager used by SuperMain.
package ads.nativeads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaao;

public class yl2 {
    private static final yl2 instance = new yl2();
    public final Object b = new Object();
    public boolean d_3;
    public boolean e;
    public Client c = new Client();
    public RequestConfig g_4 = new RequestConfig();
    public Object h;

    public static yl2 c() {
        return instance;
    }

    public void b(Context context) {
    }

    public String a() {
        return "";
    }

    public static class Client {
        public void D5(va v) {
        }

        public void initialize() {
        }

        public void F7(Object o, g.d.b.b.e.b wrapper) {
        }

        public void x4(zzaao parcel) {
        }
    }

    public static class RequestConfig {
        public int a = -1;
        public int b = -1;
    }
}

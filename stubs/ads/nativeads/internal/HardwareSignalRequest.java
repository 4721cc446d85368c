// Stand-in for the ad SDK's internals: the view, formats and context of a hardware signal request.
package ads.nativeads.internal;

import android.content.Context;
import android.view.View;

import java.util.Collection;

public class HardwareSignalRequest {
    public View adView;
    public Collection<String> adFormats;
    public Context context;
}

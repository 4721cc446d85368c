/*
 * Supplies the fixed ad format string banner; the null check on a literal cannot fail.
 */
package ads.nativeads.internal;

import ads.common.util.CommonUtils;

public final class BannerProvider implements ValueFactory {
    public static String getBanner() {
        String adFormat = "banner";
        CommonUtils.checkNotNull(adFormat, "Cannot return null from a non-@Nullable @Provides method");
        return adFormat;
    }

    @Override
    public final Object get() {
        return getBanner();
    }
}

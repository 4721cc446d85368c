package ads.nativeads.internal;

import ads.common.util.CommonUtils;

/**
 * Supplies the fixed ad-format name "banner".
 */
public final class BannerProvider implements ValueFactory {
    public static String getBanner() {
        String str = "banner";
        // The literal is never null, so this check always passes.
        CommonUtils.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public final Object get() {
        return getBanner();
    }
}

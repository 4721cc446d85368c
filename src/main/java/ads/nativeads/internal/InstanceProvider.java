/*
 * Provider that returns a fixed instance on every get. of rejects null, while ofNullable maps null
 * to one shared provider whose get returns null.
 */
package ads.nativeads.internal;

import ads.common.util.CommonUtils;

public final class InstanceProvider<T> implements LazyValue<T>, ValueFactory<T> {
    public static final InstanceProvider<Object> NULL_PROVIDER = new InstanceProvider<>(null);
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    public static <T> ValueFactory<T> of(T instance) {
        CommonUtils.checkNotNull(instance, "instance cannot be null");
        return new InstanceProvider<>(instance);
    }

    public static <T> ValueFactory<T> ofNullable(T instance) {
        if (instance == null) {
            return (ValueFactory<T>) NULL_PROVIDER;
        }
        return new InstanceProvider<>(instance);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}

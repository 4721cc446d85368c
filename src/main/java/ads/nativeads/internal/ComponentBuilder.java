package ads.nativeads.internal;

/**
 * Builds a request component from three modules. Each setter returns the builder so calls can be
 * chained.
 */
public interface ComponentBuilder<RequestComponentT> {
    ComponentBuilder<RequestComponentT> withCoreModule(RequestCoreModule coreModule);

    ComponentBuilder<RequestComponentT> withDataModule(RequestDataModule dataModule);

    ComponentBuilder<RequestComponentT> withViewModule(RequestViewModule viewModule);

    RequestComponentT build();
}

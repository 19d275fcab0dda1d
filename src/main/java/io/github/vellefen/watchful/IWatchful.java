package io.github.vellefen.watchful;

/**
 * What the watchers call on a {@link Watchful}: register alarms and fill the dashboard.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.watchful.$Module.class, fqn = "cdk-watchful.IWatchful")
@software.amazon.jsii.Jsii.Proxy(IWatchful.Jsii$Proxy.class)
public interface IWatchful extends software.amazon.jsii.JsiiSerializable {

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.watchful.IWatchful {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }
}

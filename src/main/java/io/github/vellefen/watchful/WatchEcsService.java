package io.github.vellefen.watchful;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * A construct that adds alarms to an ECS service and its target group
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.WatchEcsService")
public class WatchEcsService extends Construct {
    /**
     * Wraps an object that already exists in the kernel, referenced by objRef.
     */
    protected WatchEcsService(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose the initialization mode and create the kernel object itself.
     */
    protected WatchEcsService(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope The scope creating construct (usually `this`).
     * @param id The construct's id.
     * @param props A {@link WatchEcsServiceProps}.
     */
    public WatchEcsService(final @NotNull Construct scope, final @NotNull String id, final @NotNull WatchEcsServiceProps props) {
        super(JsiiObject.InitializationMode.JSII);
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), Objects.requireNonNull(props, "props is required") });
    }
}

/*
 * Describes this library's module to the jsii runtime. The constructor names the module, its
 * version and the bundled assembly. getDependencies lists the modules whose types that assembly
 * uses. resolveClass maps a type name sent from the JavaScript side to the Java class for it.
 */
package io.github.vellefen.watchful;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module of this library: loads the JavaScript assembly that the Java classes forward to.
 */
@software.amazon.jsii.Internal
public final class $Module extends JsiiModule {
    public $Module() {
        // The name and version here match the bundle file name and the "cdk-watchful." prefix of
        // every fqn in resolveClass.
        super("cdk-watchful", "0.1.0", $Module.class, "cdk-watchful@0.1.0.jsii.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        // The CDK and constructs modules are listed because the library's types extend Construct
        // and take CDK types such as Function and ITopic.
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    /**
     * Maps each fqn of the assembly to the Java class that stands for it.
     */
    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        switch (fqn) {
            case "cdk-watchful.IWatchful": return IWatchful.class;
            case "cdk-watchful.Watchful": return Watchful.class;
            case "cdk-watchful.WatchfulProps": return WatchfulProps.class;
            case "cdk-watchful.WatchLambdaFunction": return WatchLambdaFunction.class;
            case "cdk-watchful.WatchLambdaFunctionProps": return WatchLambdaFunctionProps.class;
            case "cdk-watchful.WatchEcsService": return WatchEcsService.class;
            case "cdk-watchful.WatchEcsServiceOptions": return WatchEcsServiceOptions.class;
            case "cdk-watchful.WatchEcsServiceProps": return WatchEcsServiceProps.class;
            case "cdk-watchful.WatchfulAspect": return WatchfulAspect.class;
            case "cdk-watchful.WatchfulAspectProps": return WatchfulAspectProps.class;
            // Any other fqn, for example "cdk-watchful.Other", throws with the name in the
            // message.
            default: throw new ClassNotFoundException("Unknown JSII type: " + fqn);
        }
    }
}

package io.github.vellefen.watchful;

/**
 * An aspect that add monitoring to every check-able resources in scope.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.watchful.$Module.class, fqn = "cdk-watchful.WatchfulAspect")
public class WatchfulAspect extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IAspect {

    /**
     * Wraps an object that already exists on the jsii side. No new jsii object is created.
     */
    protected WatchfulAspect(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass pick the initialisation mode without running the creation call that the
     * public constructors make.
     */
    protected WatchfulAspect(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of the WatchfulAspect.class.
     * @param watchful use the watchful to add some monitoring resources
     * @param props selects the resource types to add monitoring for
     */
    public WatchfulAspect(@org.jetbrains.annotations.NotNull final io.github.vellefen.watchful.Watchful watchful, @org.jetbrains.annotations.Nullable final io.github.vellefen.watchful.WatchfulAspectProps props) {
        // JSII mode leaves creation to the next line. Watchful is checked first, so a null throws
        // NullPointerException with "watchful is required" before anything is created. Props may
        // be null.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(watchful, "watchful is required"), props });
    }

    /**
     * Creates a new instance of the WatchfulAspect.class.
     * @param watchful use the watchful to add some monitoring resources
     */
    public WatchfulAspect(@org.jetbrains.annotations.NotNull final io.github.vellefen.watchful.Watchful watchful) {
        // Same as the two-argument form, but the argument array has only one entry, so no props
        // slot is passed at all.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(watchful, "watchful is required") });
    }

    @Override
    public void visit(@org.jetbrains.annotations.NotNull final software.constructs.IConstruct node) {
        // The jsii side does the work. A null node fails here in Java with "node is required".
        software.amazon.jsii.Kernel.call(this, "visit", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }

    /**
     * A builder for {@link WatchfulAspect}
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.watchful.WatchfulAspect> {
        private final io.github.vellefen.watchful.Watchful watchful;
        /**
         * Stays null until an option setter is called, which lets build pass null props instead of
         * an empty props object.
         */
        private io.github.vellefen.watchful.WatchfulAspectProps.Builder props;

        /**
         * @param watchful use the watchful to add some monitoring resources This parameter is required.
         */
        public static Builder create(final io.github.vellefen.watchful.Watchful watchful) {
            // There is no null check here. A null watchful only fails at build(), through the
            // constructor's requireNonNull.
            return new Builder(watchful);
        }

        private Builder(final io.github.vellefen.watchful.Watchful watchful) {
            this.watchful = watchful;
        }

        /**
         * Whether to add monitoring for API Gateways - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder apiGateway(final java.lang.Boolean apiGateway) {
            this.props().apiGateway(apiGateway);
            return this;
        }

        /**
         * Whether to add monitoring for DynamoDB - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder dynamodb(final java.lang.Boolean dynamodb) {
            this.props().dynamodb(dynamodb);
            return this;
        }

        /**
         * Whether to add monitoring for ECS on EC2 - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder ec2Ecs(final java.lang.Boolean ec2Ecs) {
            this.props().ec2Ecs(ec2Ecs);
            return this;
        }

        /**
         * Whether to add monitoring for ECS on Fargate - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder fargateecs(final java.lang.Boolean fargateecs) {
            this.props().fargateecs(fargateecs);
            return this;
        }

        /**
         * Whether to add monitoring for Lambda functions - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder lambda(final java.lang.Boolean lambda) {
            this.props().lambda(lambda);
            return this;
        }

        /**
         * Whether to add monitoring for RDS Aurora - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder rdsaurora(final java.lang.Boolean rdsaurora) {
            this.props().rdsaurora(rdsaurora);
            return this;
        }

        /**
         * Whether to add monitoring for Step Functions - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder stateMachine(final java.lang.Boolean stateMachine) {
            this.props().stateMachine(stateMachine);
            return this;
        }

        /**
         * @returns a new instance of {@link WatchfulAspect}.
         */
        @Override
        public io.github.vellefen.watchful.WatchfulAspect build() {
            // With no option set, props is null and the aspect is built the same way as the
            // two-argument constructor with null props.
            return new io.github.vellefen.watchful.WatchfulAspect(
                this.watchful,
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Created on first use, so all setter calls fill one shared props builder.
         */
        private io.github.vellefen.watchful.WatchfulAspectProps.Builder props() {
            if (this.props == null) {
                this.props = new io.github.vellefen.watchful.WatchfulAspectProps.Builder();
            }
            return this.props;
        }
    }
}

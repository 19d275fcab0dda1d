package io.github.vellefen.watchful;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.lambda.Function;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * A construct that adds alarms to a Lambda function
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.WatchLambdaFunction")
public class WatchLambdaFunction extends Construct {
    /**
     * Wraps an object that already exists in the kernel, referenced by objRef.
     */
    protected WatchLambdaFunction(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose the initialization mode and create the kernel object itself.
     */
    protected WatchLambdaFunction(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope The scope creating construct (usually `this`).
     * @param id The construct's id.
     * @param props A {@link WatchLambdaFunctionProps}.
     */
    public WatchLambdaFunction(final @NotNull Construct scope, final @NotNull String id, final @NotNull WatchLambdaFunctionProps props) {
        super(JsiiObject.InitializationMode.JSII);
        // Arguments are null-checked in the order scope, id, props before the kernel object is
        // created. A missing one fails here with "<name> is required".
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A fluent builder for {@link io.github.vellefen.watchful.WatchLambdaFunction}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<WatchLambdaFunction> {
        private final Construct scope;
        private final String id;
        /**
         * Each setter below forwards into this props builder, and calling a setter again keeps the
         * last value. scope and id are not checked until build().
         */
        private final WatchLambdaFunctionProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope The scope creating construct (usually `this`). This parameter is required.
         * @param id The construct's id. This parameter is required.
         */
        public static Builder create(final Construct scope, final String id) {
            return new Builder(scope, id);
        }

        private Builder(final Construct scope, final String id) {
            this.scope = scope;
            this.id = id;
            this.props = new WatchLambdaFunctionProps.Builder();
        }

        /**
         * The maximum duration of the function, in percent.
         * @param durationThresholdPercent The maximum duration of the function, in percent.
         * @return {@code this}
         */
        public Builder durationThresholdPercent(final Number durationThresholdPercent) {
            this.props.durationThresholdPercent(durationThresholdPercent);
            return this;
        }

        /**
         * The maximum number of errors per minute.
         * @param errorsPerMinuteThreshold The maximum number of errors per minute.
         * @return {@code this}
         */
        public Builder errorsPerMinuteThreshold(final Number errorsPerMinuteThreshold) {
            this.props.errorsPerMinuteThreshold(errorsPerMinuteThreshold);
            return this;
        }

        /**
         * The maximum number of throttling errors per minute.
         * @param throttlesPerMinuteThreshold The maximum number of throttling errors per minute.
         * @return {@code this}
         */
        public Builder throttlesPerMinuteThreshold(final Number throttlesPerMinuteThreshold) {
            this.props.throttlesPerMinuteThreshold(throttlesPerMinuteThreshold);
            return this;
        }

        /**
         * The Lambda function to instrument.
         * @param fn The Lambda function to instrument.
         * @return {@code this}
         */
        public Builder fn(final Function fn) {
            this.props.fn(fn);
            return this;
        }

        /**
         * The title of the service on the dashboard.
         * @param title The title of the service on the dashboard.
         * @return {@code this}
         */
        public Builder title(final String title) {
            this.props.title(title);
            return this;
        }

        /**
         * An {@link IWatchful} to autogenerate alarms and dashboards.
         * @param watchful An {@link IWatchful} to autogenerate alarms and dashboards.
         * @return {@code this}
         */
        public Builder watchful(final IWatchful watchful) {
            this.props.watchful(watchful);
            return this;
        }

        /**
         * @return a newly built instance of {@link WatchLambdaFunction}.
         */
        @Override
        public WatchLambdaFunction build() {
            // Arguments are evaluated left to right, so props.build() runs before the
            // constructor's null checks on scope and id. Any failure raised while building props
            // therefore surfaces first.
            return new WatchLambdaFunction(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}

package io.github.vellefen.watchful;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.lambda.Function;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for {@link WatchLambdaFunction}
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.WatchLambdaFunctionProps")
@Jsii.Proxy(WatchLambdaFunctionProps.Jsii$Proxy.class)
public interface WatchLambdaFunctionProps extends JsiiSerializable {

    /**
     * The Lambda function to instrument.
     */
    @NotNull Function getFn();

    /**
     * The title of the service on the dashboard.
     */
    @NotNull String getTitle();

    /**
     * An {@link IWatchful} to autogenerate alarms and dashboards.
     */
    @NotNull IWatchful getWatchful();

    /**
     * The maximum duration of the function, in percent of its timeout (default 80).
     */
    @Nullable
    default Number getDurationThresholdPercent() {
        return null;
    }

    /**
     * The maximum number of errors per minute (default 0).
     */
    @Nullable
    default Number getErrorsPerMinuteThreshold() {
        return null;
    }

    /**
     * The maximum number of throttling errors per minute (default 0).
     */
    @Nullable
    default Number getThrottlesPerMinuteThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link WatchLambdaFunctionProps}
     */
    static WatchLambdaFunctionProps.Builder builder() {
        return new WatchLambdaFunctionProps.Builder();
    }

    /**
     * A builder for {@link WatchLambdaFunctionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<WatchLambdaFunctionProps> {
        /**
         * fn, title and watchful are required. They stay null until set, and build() then throws.
         */
        Function fn;
        String title;
        IWatchful watchful;
        Number durationThresholdPercent;
        Number errorsPerMinuteThreshold;
        Number throttlesPerMinuteThreshold;

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getFn}
         * @param fn The Lambda function to instrument. This parameter is required.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder fn(Function fn) {
            this.fn = fn;
            return this;
        }

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getTitle}
         * @param title The title of the service on the dashboard. This parameter is required.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getWatchful}
         * @param watchful An {@link IWatchful} to autogenerate alarms and dashboards. This parameter is required.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder watchful(IWatchful watchful) {
            this.watchful = watchful;
            return this;
        }

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getDurationThresholdPercent}
         * @param durationThresholdPercent The maximum duration of the function, in percent. This parameter is optional.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder durationThresholdPercent(Number durationThresholdPercent) {
            this.durationThresholdPercent = durationThresholdPercent;
            return this;
        }

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getErrorsPerMinuteThreshold}
         * @param errorsPerMinuteThreshold The maximum number of errors per minute. This parameter is optional.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder errorsPerMinuteThreshold(Number errorsPerMinuteThreshold) {
            this.errorsPerMinuteThreshold = errorsPerMinuteThreshold;
            return this;
        }

        /**
         * Sets the value of {@link WatchLambdaFunctionProps#getThrottlesPerMinuteThreshold}
         * @param throttlesPerMinuteThreshold The maximum number of throttling errors per minute. This parameter is optional.
         * @return {@code this}
         */
        public WatchLambdaFunctionProps.Builder throttlesPerMinuteThreshold(Number throttlesPerMinuteThreshold) {
            this.throttlesPerMinuteThreshold = throttlesPerMinuteThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link WatchLambdaFunctionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public WatchLambdaFunctionProps build() {
            return new WatchLambdaFunctionProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link WatchLambdaFunctionProps}
     */
    final class Jsii$Proxy extends JsiiObject implements WatchLambdaFunctionProps {
        private final Function fn;
        private final String title;
        private final IWatchful watchful;
        private final Number durationThresholdPercent;
        private final Number errorsPerMinuteThreshold;
        private final Number throttlesPerMinuteThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.fn = Kernel.get(this, "fn", NativeType.forClass(Function.class));
            this.title = Kernel.get(this, "title", NativeType.forClass(String.class));
            this.watchful = Kernel.get(this, "watchful", NativeType.forClass(IWatchful.class));
            this.durationThresholdPercent = Kernel.get(this, "durationThresholdPercent", NativeType.forClass(Number.class));
            this.errorsPerMinuteThreshold = Kernel.get(this, "errorsPerMinuteThreshold", NativeType.forClass(Number.class));
            this.throttlesPerMinuteThreshold = Kernel.get(this, "throttlesPerMinuteThreshold", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // The required fields are checked in the order fn, title, watchful. Only the first
            // missing one is reported, with the message "<name> is required".
            this.fn = Objects.requireNonNull(builder.fn, "fn is required");
            this.title = Objects.requireNonNull(builder.title, "title is required");
            this.watchful = Objects.requireNonNull(builder.watchful, "watchful is required");
            this.durationThresholdPercent = builder.durationThresholdPercent;
            this.errorsPerMinuteThreshold = builder.errorsPerMinuteThreshold;
            this.throttlesPerMinuteThreshold = builder.throttlesPerMinuteThreshold;
        }

        @Override
        public final Function getFn() {
            return this.fn;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        @Override
        public final IWatchful getWatchful() {
            return this.watchful;
        }

        @Override
        public final Number getDurationThresholdPercent() {
            return this.durationThresholdPercent;
        }

        @Override
        public final Number getErrorsPerMinuteThreshold() {
            return this.errorsPerMinuteThreshold;
        }

        @Override
        public final Number getThrottlesPerMinuteThreshold() {
            return this.throttlesPerMinuteThreshold;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;

            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Required fields are written unconditionally. Optional ones are added only when
            // non-null, so unset keys are absent from "data" rather than null.
            data.set("fn", om.valueToTree(this.getFn()));
            data.set("title", om.valueToTree(this.getTitle()));
            data.set("watchful", om.valueToTree(this.getWatchful()));
            if (this.getDurationThresholdPercent() != null) {
                data.set("durationThresholdPercent", om.valueToTree(this.getDurationThresholdPercent()));
            }
            if (this.getErrorsPerMinuteThreshold() != null) {
                data.set("errorsPerMinuteThreshold", om.valueToTree(this.getErrorsPerMinuteThreshold()));
            }
            if (this.getThrottlesPerMinuteThreshold() != null) {
                data.set("throttlesPerMinuteThreshold", om.valueToTree(this.getThrottlesPerMinuteThreshold()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("cdk-watchful.WatchLambdaFunctionProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();

            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!this.fn.equals(that.fn)) return false;
            if (!this.title.equals(that.title)) return false;
            if (!this.watchful.equals(that.watchful)) return false;
            if (this.durationThresholdPercent != null ? !this.durationThresholdPercent.equals(that.durationThresholdPercent) : that.durationThresholdPercent != null) return false;
            if (this.errorsPerMinuteThreshold != null ? !this.errorsPerMinuteThreshold.equals(that.errorsPerMinuteThreshold) : that.errorsPerMinuteThreshold != null) return false;
            return this.throttlesPerMinuteThreshold != null ? this.throttlesPerMinuteThreshold.equals(that.throttlesPerMinuteThreshold) : that.throttlesPerMinuteThreshold == null;
        }

        @Override
        public final int hashCode() {
            int result = this.fn.hashCode();
            result = 31 * result + (this.title.hashCode());
            result = 31 * result + (this.watchful.hashCode());
            result = 31 * result + (this.durationThresholdPercent != null ? this.durationThresholdPercent.hashCode() : 0);
            result = 31 * result + (this.errorsPerMinuteThreshold != null ? this.errorsPerMinuteThreshold.hashCode() : 0);
            result = 31 * result + (this.throttlesPerMinuteThreshold != null ? this.throttlesPerMinuteThreshold.hashCode() : 0);
            return result;
        }
    }
}

package io.github.vellefen.watchful;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * The fqn string here must match the "fqn" written by $jsii$toJson in Jsii$Proxy. The annotated
 * proxy class is what the runtime uses for instances that come back from the kernel.
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.WatchEcsServiceOptions")
@Jsii.Proxy(WatchEcsServiceOptions.Jsii$Proxy.class)
public interface WatchEcsServiceOptions extends JsiiSerializable {

    /**
     * The maximum CPU utilization threshold in percent
     */
    @Nullable
    default Number getCpuMaximumThresholdPercent() {
        // A null result means the threshold was not given. $jsii$toJson leaves such keys out
        // entirely instead of sending a JSON null.
        return null;
    }

    /**
     * The maximum memory utilization threshold in percent
     */
    @Nullable
    default Number getMemoryMaximumThresholdPercent() {
        return null;
    }

    /**
     * The maximum percentage of errors
     */
    @Nullable
    default Number getRequestsErrorRateThreshold() {
        return null;
    }

    /**
     * The maximum count of requests
     */
    @Nullable
    default Number getRequestsThreshold() {
        return null;
    }

    /**
     * The maximum target response time
     */
    @Nullable
    default Number getTargetResponseTimeThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link WatchEcsServiceOptions}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link WatchEcsServiceOptions}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<WatchEcsServiceOptions> {
        /**
         * Every field starts as null and none is required, so build() on a fresh builder succeeds
         * and yields an instance whose getters all return null.
         */
        Number cpuMaximumThresholdPercent;
        Number memoryMaximumThresholdPercent;
        Number requestsErrorRateThreshold;
        Number requestsThreshold;
        Number targetResponseTimeThreshold;

        /**
         * Sets the value of {@link WatchEcsServiceOptions#getCpuMaximumThresholdPercent}
         * @param cpuMaximumThresholdPercent The maximum CPU utilization threshold in percent. This parameter is optional.
         * @return {@code this}
         */
        public Builder cpuMaximumThresholdPercent(Number cpuMaximumThresholdPercent) {
            this.cpuMaximumThresholdPercent = cpuMaximumThresholdPercent;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceOptions#getMemoryMaximumThresholdPercent}
         * @param memoryMaximumThresholdPercent The maximum memory utilization threshold in percent. This parameter is optional.
         * @return {@code this}
         */
        public Builder memoryMaximumThresholdPercent(Number memoryMaximumThresholdPercent) {
            this.memoryMaximumThresholdPercent = memoryMaximumThresholdPercent;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceOptions#getRequestsErrorRateThreshold}
         * @param requestsErrorRateThreshold The maximum percentage of errors. This parameter is optional.
         * @return {@code this}
         */
        public Builder requestsErrorRateThreshold(Number requestsErrorRateThreshold) {
            this.requestsErrorRateThreshold = requestsErrorRateThreshold;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceOptions#getRequestsThreshold}
         * @param requestsThreshold The maximum count of requests. This parameter is optional.
         * @return {@code this}
         */
        public Builder requestsThreshold(Number requestsThreshold) {
            this.requestsThreshold = requestsThreshold;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceOptions#getTargetResponseTimeThreshold}
         * @param targetResponseTimeThreshold The maximum target response time. This parameter is optional.
         * @return {@code this}
         */
        public Builder targetResponseTimeThreshold(Number targetResponseTimeThreshold) {
            this.targetResponseTimeThreshold = targetResponseTimeThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link WatchEcsServiceOptions}
         */
        @Override
        public WatchEcsServiceOptions build() {
            // Field values are copied into the new proxy's final fields at this point. Later
            // setter calls on the same builder never change an instance already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link WatchEcsServiceOptions}
     */
    final class Jsii$Proxy extends JsiiObject implements WatchEcsServiceOptions {
        private final Number cpuMaximumThresholdPercent;
        private final Number memoryMaximumThresholdPercent;
        private final Number requestsErrorRateThreshold;
        private final Number requestsThreshold;
        private final Number targetResponseTimeThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // This path reads each property from the kernel once, here, and keeps it in a final
            // field. The getters never go back to the kernel afterwards.
            super(objRef);
            this.cpuMaximumThresholdPercent = Kernel.get(this, "cpuMaximumThresholdPercent", NativeType.forClass(Number.class));
            this.memoryMaximumThresholdPercent = Kernel.get(this, "memoryMaximumThresholdPercent", NativeType.forClass(Number.class));
            this.requestsErrorRateThreshold = Kernel.get(this, "requestsErrorRateThreshold", NativeType.forClass(Number.class));
            this.requestsThreshold = Kernel.get(this, "requestsThreshold", NativeType.forClass(Number.class));
            this.targetResponseTimeThreshold = Kernel.get(this, "targetResponseTimeThreshold", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // This path starts from Java-side values only. No property is read from the kernel.
            super(JsiiObject.InitializationMode.JSII);
            this.cpuMaximumThresholdPercent = builder.cpuMaximumThresholdPercent;
            this.memoryMaximumThresholdPercent = builder.memoryMaximumThresholdPercent;
            this.requestsErrorRateThreshold = builder.requestsErrorRateThreshold;
            this.requestsThreshold = builder.requestsThreshold;
            this.targetResponseTimeThreshold = builder.targetResponseTimeThreshold;
        }

        /**
         * Returns the stored value with no kernel call. Null means the threshold was not given.
         */
        @Override
        public final Number getCpuMaximumThresholdPercent() {
            return this.cpuMaximumThresholdPercent;
        }

        @Override
        public final Number getMemoryMaximumThresholdPercent() {
            return this.memoryMaximumThresholdPercent;
        }

        @Override
        public final Number getRequestsErrorRateThreshold() {
            return this.requestsErrorRateThreshold;
        }

        @Override
        public final Number getRequestsThreshold() {
            return this.requestsThreshold;
        }

        @Override
        public final Number getTargetResponseTimeThreshold() {
            return this.targetResponseTimeThreshold;
        }

        @Override
        @SuppressWarnings("unchecked")
        public JsonNode $jsii$toJson() {
            // This mapper is the one the jsii runtime uses, so nested values are written in the
            // form the kernel expects.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;

            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Null checks keep unset properties absent from "data". Only thresholds that were
            // actually given are sent.
            if (this.getCpuMaximumThresholdPercent() != null) {
                data.set("cpuMaximumThresholdPercent", om.valueToTree(this.getCpuMaximumThresholdPercent()));
            }
            if (this.getMemoryMaximumThresholdPercent() != null) {
                data.set("memoryMaximumThresholdPercent", om.valueToTree(this.getMemoryMaximumThresholdPercent()));
            }
            if (this.getRequestsErrorRateThreshold() != null) {
                data.set("requestsErrorRateThreshold", om.valueToTree(this.getRequestsErrorRateThreshold()));
            }
            if (this.getRequestsThreshold() != null) {
                data.set("requestsThreshold", om.valueToTree(this.getRequestsThreshold()));
            }
            if (this.getTargetResponseTimeThreshold() != null) {
                data.set("targetResponseTimeThreshold", om.valueToTree(this.getTargetResponseTimeThreshold()));
            }

            // Result shape: {"$jsii.struct": {"fqn": "cdk-watchful.WatchEcsServiceOptions",
            // "data": {...}}}. The fqn has to stay equal to the one in the @Jsii annotation above.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("cdk-watchful.WatchEcsServiceOptions"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();

            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Exact class comparison means another implementation of this interface never compares
            // equal, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Number.equals is type-sensitive. An Integer 80 and a Double 80.0 are not equal, so
            // the same threshold given as different boxed types makes two instances unequal.
            if (this.cpuMaximumThresholdPercent != null ? !this.cpuMaximumThresholdPercent.equals(that.cpuMaximumThresholdPercent) : that.cpuMaximumThresholdPercent != null) return false;
            if (this.memoryMaximumThresholdPercent != null ? !this.memoryMaximumThresholdPercent.equals(that.memoryMaximumThresholdPercent) : that.memoryMaximumThresholdPercent != null) return false;
            if (this.requestsErrorRateThreshold != null ? !this.requestsErrorRateThreshold.equals(that.requestsErrorRateThreshold) : that.requestsErrorRateThreshold != null) return false;
            if (this.requestsThreshold != null ? !this.requestsThreshold.equals(that.requestsThreshold) : that.requestsThreshold != null) return false;
            return this.targetResponseTimeThreshold != null ? this.targetResponseTimeThreshold.equals(that.targetResponseTimeThreshold) : that.targetResponseTimeThreshold == null;
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0, with a multiplier of 31 per later field. Example: all null
            // gives 0. Only cpuMaximumThresholdPercent = Integer 80 gives 80 * 31^4 = 73881680.
            int result = this.cpuMaximumThresholdPercent != null ? this.cpuMaximumThresholdPercent.hashCode() : 0;
            result = 31 * result + (this.memoryMaximumThresholdPercent != null ? this.memoryMaximumThresholdPercent.hashCode() : 0);
            result = 31 * result + (this.requestsErrorRateThreshold != null ? this.requestsErrorRateThreshold.hashCode() : 0);
            result = 31 * result + (this.requestsThreshold != null ? this.requestsThreshold.hashCode() : 0);
            result = 31 * result + (this.targetResponseTimeThreshold != null ? this.targetResponseTimeThreshold.hashCode() : 0);
            return result;
        }
    }
}

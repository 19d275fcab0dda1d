package io.github.vellefen.watchful;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ecs.Ec2Service;
import software.amazon.awscdk.services.ecs.FargateService;
import software.amazon.awscdk.services.elasticloadbalancingv2.ApplicationTargetGroup;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for {@link WatchEcsService}
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.WatchEcsServiceProps")
@Jsii.Proxy(WatchEcsServiceProps.Jsii$Proxy.class)
public interface WatchEcsServiceProps extends JsiiSerializable, WatchEcsServiceOptions {

    /**
     * The {@link ApplicationTargetGroup} to watch
     */
    @NotNull ApplicationTargetGroup getTargetGroup();

    /**
     * The title of the service to be shown in the dashboard
     */
    @NotNull String getTitle();

    /**
     * The {@link IWatchful} construct that helps create CloudWatch alarms
     */
    @NotNull IWatchful getWatchful();

    /**
     * The Amazon ECS Service based on Amazon EC2 launch type to be monitored.
     */
    @Nullable
    default Ec2Service getEc2Service() {
        // This interface also inherits the five thresholds from WatchEcsServiceOptions. Neither,
        // one or both of ec2Service and fargateService may be set, and nothing in this class
        // chooses between them.
        return null;
    }

    /**
     * The Amazon ECS Service based on AWS Fargate to be monitored.
     */
    @Nullable
    default FargateService getFargateService() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link WatchEcsServiceProps}
     */
    static WatchEcsServiceProps.Builder builder() {
        return new WatchEcsServiceProps.Builder();
    }

    /**
     * A builder for {@link WatchEcsServiceProps}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<WatchEcsServiceProps> {
        /**
         * targetGroup, title and watchful are required. They stay null until set, and build() then
         * throws. The five threshold fields repeat those of WatchEcsServiceOptions because this
         * builder does not extend that one.
         */
        ApplicationTargetGroup targetGroup;
        String title;
        IWatchful watchful;
        Ec2Service ec2Service;
        FargateService fargateService;
        Number cpuMaximumThresholdPercent;
        Number memoryMaximumThresholdPercent;
        Number requestsErrorRateThreshold;
        Number requestsThreshold;
        Number targetResponseTimeThreshold;

        /**
         * Sets the value of {@link WatchEcsServiceProps#getTargetGroup}
         * @param targetGroup The {@link ApplicationTargetGroup} to watch. This parameter is required.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder targetGroup(ApplicationTargetGroup targetGroup) {
            this.targetGroup = targetGroup;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getTitle}
         * @param title The title of the service to be shown in the dashboard. This parameter is required.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getWatchful}
         * @param watchful The {@link IWatchful} construct that helps create CloudWatch alarms. This parameter is required.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder watchful(IWatchful watchful) {
            this.watchful = watchful;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getEc2Service}
         * @param ec2Service The Amazon ECS Service based on Amazon EC2 launch type to be monitored. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder ec2Service(Ec2Service ec2Service) {
            this.ec2Service = ec2Service;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getFargateService}
         * @param fargateService The Amazon ECS Service based on AWS Fargate to be monitored. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder fargateService(FargateService fargateService) {
            this.fargateService = fargateService;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getCpuMaximumThresholdPercent}
         * @param cpuMaximumThresholdPercent The maximum CPU utilization threshold in percent. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder cpuMaximumThresholdPercent(Number cpuMaximumThresholdPercent) {
            this.cpuMaximumThresholdPercent = cpuMaximumThresholdPercent;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getMemoryMaximumThresholdPercent}
         * @param memoryMaximumThresholdPercent The maximum memory utilization threshold in percent. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder memoryMaximumThresholdPercent(Number memoryMaximumThresholdPercent) {
            this.memoryMaximumThresholdPercent = memoryMaximumThresholdPercent;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getRequestsErrorRateThreshold}
         * @param requestsErrorRateThreshold The maximum percentage of errors. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder requestsErrorRateThreshold(Number requestsErrorRateThreshold) {
            this.requestsErrorRateThreshold = requestsErrorRateThreshold;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getRequestsThreshold}
         * @param requestsThreshold The maximum count of requests. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder requestsThreshold(Number requestsThreshold) {
            this.requestsThreshold = requestsThreshold;
            return this;
        }

        /**
         * Sets the value of {@link WatchEcsServiceProps#getTargetResponseTimeThreshold}
         * @param targetResponseTimeThreshold The maximum target response time. This parameter is optional.
         * @return {@code this}
         */
        public WatchEcsServiceProps.Builder targetResponseTimeThreshold(Number targetResponseTimeThreshold) {
            this.targetResponseTimeThreshold = targetResponseTimeThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link WatchEcsServiceProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public WatchEcsServiceProps build() {
            // The required fields are checked in the proxy constructor in the order targetGroup,
            // title, watchful. Only the first missing one is reported, with the message "<name> is
            // required".
            return new WatchEcsServiceProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link WatchEcsServiceProps}
     */
    final class Jsii$Proxy extends JsiiObject implements WatchEcsServiceProps {
        private final ApplicationTargetGroup targetGroup;
        private final String title;
        private final IWatchful watchful;
        private final Ec2Service ec2Service;
        private final FargateService fargateService;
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
            // This path reads all ten properties once from the kernel and keeps them in final
            // fields. Unlike the builder path, it applies no required-field check here.
            super(objRef);
            this.targetGroup = Kernel.get(this, "targetGroup", NativeType.forClass(ApplicationTargetGroup.class));
            this.title = Kernel.get(this, "title", NativeType.forClass(String.class));
            this.watchful = Kernel.get(this, "watchful", NativeType.forClass(IWatchful.class));
            this.ec2Service = Kernel.get(this, "ec2Service", NativeType.forClass(Ec2Service.class));
            this.fargateService = Kernel.get(this, "fargateService", NativeType.forClass(FargateService.class));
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
            super(JsiiObject.InitializationMode.JSII);
            // These requireNonNull calls set up the rule that equals and hashCode depend on: on
            // this path the three required fields are never null.
            this.targetGroup = Objects.requireNonNull(builder.targetGroup, "targetGroup is required");
            this.title = Objects.requireNonNull(builder.title, "title is required");
            this.watchful = Objects.requireNonNull(builder.watchful, "watchful is required");
            // Optional fields are copied as given. Null stays null and means the value was not
            // set.
            this.ec2Service = builder.ec2Service;
            this.fargateService = builder.fargateService;
            this.cpuMaximumThresholdPercent = builder.cpuMaximumThresholdPercent;
            this.memoryMaximumThresholdPercent = builder.memoryMaximumThresholdPercent;
            this.requestsErrorRateThreshold = builder.requestsErrorRateThreshold;
            this.requestsThreshold = builder.requestsThreshold;
            this.targetResponseTimeThreshold = builder.targetResponseTimeThreshold;
        }

        @Override
        public final ApplicationTargetGroup getTargetGroup() {
            return this.targetGroup;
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
        public final Ec2Service getEc2Service() {
            return this.ec2Service;
        }

        @Override
        public final FargateService getFargateService() {
            return this.fargateService;
        }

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
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;

            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Required fields are written unconditionally. Optional ones are added only when
            // non-null, so unset keys are absent from "data" rather than null.
            data.set("targetGroup", om.valueToTree(this.getTargetGroup()));
            data.set("title", om.valueToTree(this.getTitle()));
            data.set("watchful", om.valueToTree(this.getWatchful()));
            if (this.getEc2Service() != null) {
                data.set("ec2Service", om.valueToTree(this.getEc2Service()));
            }
            if (this.getFargateService() != null) {
                data.set("fargateService", om.valueToTree(this.getFargateService()));
            }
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

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // The fqn must stay identical to the @Jsii annotation on this interface, or the kernel
            // will not match the struct to its type.
            struct.set("fqn", om.valueToTree("cdk-watchful.WatchEcsServiceProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();

            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Exact class comparison means a different WatchEcsServiceProps implementation with
            // equal values never compares equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The three required fields are dereferenced without a null guard. This relies on
            // their being non-null, as the builder constructor enforces.
            if (!this.targetGroup.equals(that.targetGroup)) return false;
            if (!this.title.equals(that.title)) return false;
            if (!this.watchful.equals(that.watchful)) return false;
            if (this.ec2Service != null ? !this.ec2Service.equals(that.ec2Service) : that.ec2Service != null) return false;
            if (this.fargateService != null ? !this.fargateService.equals(that.fargateService) : that.fargateService != null) return false;
            // Number.equals is type-sensitive, so Integer 5 and Double 5.0 for the same threshold
            // make two instances unequal.
            if (this.cpuMaximumThresholdPercent != null ? !this.cpuMaximumThresholdPercent.equals(that.cpuMaximumThresholdPercent) : that.cpuMaximumThresholdPercent != null) return false;
            if (this.memoryMaximumThresholdPercent != null ? !this.memoryMaximumThresholdPercent.equals(that.memoryMaximumThresholdPercent) : that.memoryMaximumThresholdPercent != null) return false;
            if (this.requestsErrorRateThreshold != null ? !this.requestsErrorRateThreshold.equals(that.requestsErrorRateThreshold) : that.requestsErrorRateThreshold != null) return false;
            if (this.requestsThreshold != null ? !this.requestsThreshold.equals(that.requestsThreshold) : that.requestsThreshold != null) return false;
            return this.targetResponseTimeThreshold != null ? this.targetResponseTimeThreshold.equals(that.targetResponseTimeThreshold) : that.targetResponseTimeThreshold == null;
        }

        @Override
        public final int hashCode() {
            // As in equals, the required fields are hashed with no null guard. The ten fields fold
            // as result = 31 * result + h, with null optional fields counting as 0, and the int
            // arithmetic wraps on overflow.
            int result = this.targetGroup.hashCode();
            result = 31 * result + (this.title.hashCode());
            result = 31 * result + (this.watchful.hashCode());
            result = 31 * result + (this.ec2Service != null ? this.ec2Service.hashCode() : 0);
            result = 31 * result + (this.fargateService != null ? this.fargateService.hashCode() : 0);
            result = 31 * result + (this.cpuMaximumThresholdPercent != null ? this.cpuMaximumThresholdPercent.hashCode() : 0);
            result = 31 * result + (this.memoryMaximumThresholdPercent != null ? this.memoryMaximumThresholdPercent.hashCode() : 0);
            result = 31 * result + (this.requestsErrorRateThreshold != null ? this.requestsErrorRateThreshold.hashCode() : 0);
            result = 31 * result + (this.requestsThreshold != null ? this.requestsThreshold.hashCode() : 0);
            result = 31 * result + (this.targetResponseTimeThreshold != null ? this.targetResponseTimeThreshold.hashCode() : 0);
            return result;
        }
    }
}

package io.github.vellefen.watchful;

/**
 * Selects the resource types that a {@link WatchfulAspect} adds monitoring for.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.watchful.$Module.class, fqn = "cdk-watchful.WatchfulAspectProps")
@software.amazon.jsii.Jsii.Proxy(WatchfulAspectProps.Jsii$Proxy.class)
public interface WatchfulAspectProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Whether to add monitoring for API Gateways - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getApiGateway() {
        // Null means the option was not given. Jsii$Proxy overrides this and every other default
        // getter below with its stored value.
        return null;
    }

    /**
     * Whether to add monitoring for DynamoDB - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getDynamodb() {
        return null;
    }

    /**
     * Whether to add monitoring for ECS on EC2 - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getEc2ecs() {
        return null;
    }

    /**
     * Whether to add monitoring for ECS on Fargate - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getFargateecs() {
        return null;
    }

    /**
     * Whether to add monitoring for Lambda functions - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getLambda() {
        return null;
    }

    /**
     * Whether to add monitoring for RDS Aurora - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getRdsaurora() {
        return null;
    }

    /**
     * Whether to add monitoring for Step Functions - dashboard and or alarms.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getStateMachine() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link WatchfulAspectProps}
     */
    static Builder builder() {
        // Each call returns a fresh builder with every option unset.
        return new Builder();
    }

    /**
     * A builder for {@link WatchfulAspectProps}
     */
    final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.watchful.WatchfulAspectProps> {
        /**
         * Package-private so Jsii$Proxy can copy them directly. Null means unset. An explicit
         * false is different because it is serialised, while null is not.
         */
        java.lang.Boolean apiGateway;
        java.lang.Boolean dynamodb;
        java.lang.Boolean ec2Ecs;
        java.lang.Boolean fargateecs;
        java.lang.Boolean lambda;
        java.lang.Boolean rdsaurora;
        java.lang.Boolean stateMachine;

        /**
         * Whether to add monitoring for API Gateways - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder apiGateway(java.lang.Boolean apiGateway) {
            this.apiGateway = apiGateway;
            return this;
        }

        /**
         * Whether to add monitoring for DynamoDB - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder dynamodb(java.lang.Boolean dynamodb) {
            this.dynamodb = dynamodb;
            return this;
        }

        /**
         * Whether to add monitoring for ECS on EC2 - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder ec2Ecs(java.lang.Boolean ec2Ecs) {
            this.ec2Ecs = ec2Ecs;
            return this;
        }

        /**
         * Whether to add monitoring for ECS on Fargate - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder fargateecs(java.lang.Boolean fargateecs) {
            this.fargateecs = fargateecs;
            return this;
        }

        /**
         * Whether to add monitoring for Lambda functions - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder lambda(java.lang.Boolean lambda) {
            this.lambda = lambda;
            return this;
        }

        /**
         * Whether to add monitoring for RDS Aurora - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder rdsaurora(java.lang.Boolean rdsaurora) {
            this.rdsaurora = rdsaurora;
            return this;
        }

        /**
         * Whether to add monitoring for Step Functions - dashboard and or alarms.
         * 
         * @return {@code this}
         */
        public Builder stateMachine(java.lang.Boolean stateMachine) {
            this.stateMachine = stateMachine;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link WatchfulAspectProps}
         */
        @Override
        public io.github.vellefen.watchful.WatchfulAspectProps build() {
            // Copies the current values into an immutable proxy. Later setter calls on this
            // builder do not change instances already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link WatchfulAspectProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.watchful.WatchfulAspectProps {
        /**
         * Final fields, set once by one of the two constructors.
         */
        private final java.lang.Boolean apiGateway;
        private final java.lang.Boolean dynamodb;
        private final java.lang.Boolean ec2Ecs;
        private final java.lang.Boolean fargateecs;
        private final java.lang.Boolean lambda;
        private final java.lang.Boolean rdsaurora;
        private final java.lang.Boolean stateMachine;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Reads each property back from the jsii object by its jsii name. Options that were
            // never set come back null.
            super(objRef);
            this.apiGateway = software.amazon.jsii.Kernel.get(this, "apiGateway", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.dynamodb = software.amazon.jsii.Kernel.get(this, "dynamodb", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            // The Java field is ec2Ecs, but the jsii name is "ec2ecs". It must stay equal to the
            // key written in $jsii$toJson.
            this.ec2Ecs = software.amazon.jsii.Kernel.get(this, "ec2ecs", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.fargateecs = software.amazon.jsii.Kernel.get(this, "fargateecs", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.lambda = software.amazon.jsii.Kernel.get(this, "lambda", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.rdsaurora = software.amazon.jsii.Kernel.get(this, "rdsaurora", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.stateMachine = software.amazon.jsii.Kernel.get(this, "stateMachine", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final io.github.vellefen.watchful.WatchfulAspectProps.Builder builder) {
            // No jsii object is created here. The values live only in these fields and are exposed
            // through the getters and $jsii$toJson.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.apiGateway = builder.apiGateway;
            this.dynamodb = builder.dynamodb;
            this.ec2Ecs = builder.ec2Ecs;
            this.fargateecs = builder.fargateecs;
            this.lambda = builder.lambda;
            this.rdsaurora = builder.rdsaurora;
            this.stateMachine = builder.stateMachine;
        }

        @Override
        public final java.lang.Boolean getApiGateway() {
            return this.apiGateway;
        }

        @Override
        public final java.lang.Boolean getDynamodb() {
            return this.dynamodb;
        }

        @Override
        public final java.lang.Boolean getEc2ecs() {
            return this.ec2Ecs;
        }

        @Override
        public final java.lang.Boolean getFargateecs() {
            return this.fargateecs;
        }

        @Override
        public final java.lang.Boolean getLambda() {
            return this.lambda;
        }

        @Override
        public final java.lang.Boolean getRdsaurora() {
            return this.rdsaurora;
        }

        @Override
        public final java.lang.Boolean getStateMachine() {
            return this.stateMachine;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null options are left out of data, so an unset option simply has no key.
            // Boolean.FALSE is still written.
            if (this.getApiGateway() != null) {
                data.set("apiGateway", om.valueToTree(this.getApiGateway()));
            }
            if (this.getDynamodb() != null) {
                data.set("dynamodb", om.valueToTree(this.getDynamodb()));
            }
            if (this.getEc2ecs() != null) {
                data.set("ec2ecs", om.valueToTree(this.getEc2ecs()));
            }
            if (this.getFargateecs() != null) {
                data.set("fargateecs", om.valueToTree(this.getFargateecs()));
            }
            if (this.getLambda() != null) {
                data.set("lambda", om.valueToTree(this.getLambda()));
            }
            if (this.getRdsaurora() != null) {
                data.set("rdsaurora", om.valueToTree(this.getRdsaurora()));
            }
            if (this.getStateMachine() != null) {
                data.set("stateMachine", om.valueToTree(this.getStateMachine()));
            }

            // Wraps data as {"$jsii.struct": {"fqn": ..., "data": ...}}. With only lambda set to
            // true, the result is
            // {"$jsii.struct":{"fqn":"cdk-watchful.WatchfulAspectProps","data":{"lambda":true}}}.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("cdk-watchful.WatchfulAspectProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because of the getClass comparison, only another Jsii$Proxy can be equal, whether it
            // came from a builder or an object reference. Other implementations of the interface
            // never are.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field is compared null-safely. Two nulls are equal, but null and false are not.
            if (this.apiGateway != null ? !this.apiGateway.equals(that.apiGateway) : that.apiGateway != null) return false;
            if (this.dynamodb != null ? !this.dynamodb.equals(that.dynamodb) : that.dynamodb != null) return false;
            if (this.ec2Ecs != null ? !this.ec2Ecs.equals(that.ec2Ecs) : that.ec2Ecs != null) return false;
            if (this.fargateecs != null ? !this.fargateecs.equals(that.fargateecs) : that.fargateecs != null) return false;
            if (this.lambda != null ? !this.lambda.equals(that.lambda) : that.lambda != null) return false;
            if (this.rdsaurora != null ? !this.rdsaurora.equals(that.rdsaurora) : that.rdsaurora != null) return false;
            return this.stateMachine != null ? this.stateMachine.equals(that.stateMachine) : that.stateMachine == null;
        }

        /**
         * Uses the same fields as equals, with null counting as 0 and a multiplier of 31 per step.
         * Boolean.TRUE hashes to 1231. With only stateMachine true the result is 1231; with only
         * rdsaurora true it is 1231 * 31 = 38161. Longer chains overflow and wrap, which is fine
         * for a hash.
         */
        @Override
        public final int hashCode() {
            int result = this.apiGateway != null ? this.apiGateway.hashCode() : 0;
            result = 31 * result + (this.dynamodb != null ? this.dynamodb.hashCode() : 0);
            result = 31 * result + (this.ec2Ecs != null ? this.ec2Ecs.hashCode() : 0);
            result = 31 * result + (this.fargateecs != null ? this.fargateecs.hashCode() : 0);
            result = 31 * result + (this.lambda != null ? this.lambda.hashCode() : 0);
            result = 31 * result + (this.rdsaurora != null ? this.rdsaurora.hashCode() : 0);
            result = 31 * result + (this.stateMachine != null ? this.stateMachine.hashCode() : 0);
            return result;
        }
    }
}

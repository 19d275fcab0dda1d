/*
 * Holds the seven options for a Watchful: alarm actions and targets, an alarm email, and the
 * dashboard settings. Callers fill a Builder, and build() copies its fields into an immutable
 * Jsii$Proxy. A proxy can also be made from a JsiiObjectRef, in which case each value is read once
 * from the jsii kernel by its property name. $jsii$toJson turns a proxy into a tagged JSON struct
 * that leaves out unset options, and equals and hashCode compare proxies by value across all seven
 * fields.
 */
package io.github.vellefen.watchful;

/**
 * Options for a {@link Watchful}.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.watchful.$Module.class, fqn = "cdk-watchful.WatchfulProps")
@software.amazon.jsii.Jsii.Proxy(WatchfulProps.Jsii$Proxy.class)
public interface WatchfulProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * additional list of alarm action arns.
     */
    @org.jetbrains.annotations.Nullable
    default java.util.List<java.lang.String> getAlarmActionArns() {
        // Each default getter returns null, meaning the option was not given; the proxy overrides
        // all seven with its stored fields.
        return null;
    }

    /**
     * additional list of alarm actions to replace the default SNS topic.
     */
    @org.jetbrains.annotations.Nullable
    default java.util.List<software.amazon.awscdk.services.cloudwatch.IAlarmAction> getAlarmActions() {
        return null;
    }

    /**
     * email to send alarm notifications to.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getAlarmEmail() {
        return null;
    }

    /**
     * optional SNS topic to use in conjunction the SNS action for alarms.
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.sns.ITopic getAlarmSns() {
        return null;
    }

    /**
     * optional SQS queue to use in conjunction the SQS action for alarms.
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.sqs.IQueue getAlarmSqs() {
        return null;
    }

    /**
     * Whether to create the CloudWatch dashboard.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getDashboard() {
        return null;
    }

    /**
     * The name of the dashboard to create.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getDashboardName() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link WatchfulProps}
     */
    static Builder builder() {
        // Each call returns a new Builder, so builders never share state.
        return new Builder();
    }

    /**
     * A builder for {@link WatchfulProps}
     */
    final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.watchful.WatchfulProps> {
        /**
         * The fields are package-private so the proxy's builder constructor can read them
         * directly; every one starts as null until its setter is called.
         */
        java.util.List<java.lang.String> alarmActionArns;
        java.util.List<software.amazon.awscdk.services.cloudwatch.IAlarmAction> alarmActions;
        java.lang.String alarmEmail;
        software.amazon.awscdk.services.sns.ITopic alarmSns;
        software.amazon.awscdk.services.sqs.IQueue alarmSqs;
        java.lang.Boolean dashboard;
        java.lang.String dashboardName;

        /**
         * additional list of alarm action arns.
         * 
         * @return {@code this}
         */
        public Builder alarmActionArns(java.util.List<java.lang.String> alarmActionArns) {
            // The list is stored by reference, not copied, and the proxy copies the reference too,
            // so later changes the caller makes to this list show through in props already built
            // from it.
            this.alarmActionArns = alarmActionArns;
            return this;
        }

        /**
         * additional list of alarm actions to replace the default SNS topic.
         * 
         * @return {@code this}
         */
        public Builder alarmActions(java.util.List<? extends software.amazon.awscdk.services.cloudwatch.IAlarmAction> alarmActions) {
            // The cast only changes the static type from a wildcard list to List<IAlarmAction>;
            // because of erasure, no element is checked at runtime.
            this.alarmActions = (java.util.List<software.amazon.awscdk.services.cloudwatch.IAlarmAction>) alarmActions;
            return this;
        }

        /**
         * email to send alarm notifications to.
         * 
         * @return {@code this}
         */
        public Builder alarmEmail(java.lang.String alarmEmail) {
            // Any string is stored as given, including null, which clears a value set earlier.
            this.alarmEmail = alarmEmail;
            return this;
        }

        /**
         * optional SNS topic to use in conjunction the SNS action for alarms.
         * 
         * @return {@code this}
         */
        public Builder alarmSns(software.amazon.awscdk.services.sns.ITopic alarmSns) {
            this.alarmSns = alarmSns;
            return this;
        }

        /**
         * optional SQS queue to use in conjunction the SQS action for alarms.
         * 
         * @return {@code this}
         */
        public Builder alarmSqs(software.amazon.awscdk.services.sqs.IQueue alarmSqs) {
            this.alarmSqs = alarmSqs;
            return this;
        }

        /**
         * Whether to create the CloudWatch dashboard.
         * 
         * @return {@code this}
         */
        public Builder dashboard(java.lang.Boolean dashboard) {
            // A boxed Boolean is used so null (unset) stays distinct from false; only the non-null
            // value reaches the JSON in $jsii$toJson.
            this.dashboard = dashboard;
            return this;
        }

        /**
         * The name of the dashboard to create.
         * 
         * @return {@code this}
         */
        public Builder dashboardName(java.lang.String dashboardName) {
            this.dashboardName = dashboardName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link WatchfulProps}
         */
        @Override
        public io.github.vellefen.watchful.WatchfulProps build() {
            // build() may be called more than once; each call makes a new proxy from the current
            // fields, so setters called afterwards do not change proxies already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link WatchfulProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.watchful.WatchfulProps {
        /**
         * Every field is final and set exactly once, by whichever of the two constructors runs.
         */
        private final java.util.List<java.lang.String> alarmActionArns;
        private final java.util.List<software.amazon.awscdk.services.cloudwatch.IAlarmAction> alarmActions;
        private final java.lang.String alarmEmail;
        private final software.amazon.awscdk.services.sns.ITopic alarmSns;
        private final software.amazon.awscdk.services.sqs.IQueue alarmSqs;
        private final java.lang.Boolean dashboard;
        private final java.lang.String dashboardName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each value is fetched eagerly with one Kernel.get per property, using the same names
            // that $jsii$toJson writes; the result is cached in a final field, so later reads
            // never go back to the kernel.
            super(objRef);
            // The element type is given to the kernel through NativeType.listOf.
            this.alarmActionArns = software.amazon.jsii.Kernel.get(this, "alarmActionArns", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            // Each element of this list is requested as an IAlarmAction rather than a String.
            this.alarmActions = software.amazon.jsii.Kernel.get(this, "alarmActions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IAlarmAction.class)));
            this.alarmEmail = software.amazon.jsii.Kernel.get(this, "alarmEmail", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.alarmSns = software.amazon.jsii.Kernel.get(this, "alarmSns", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.sns.ITopic.class));
            this.alarmSqs = software.amazon.jsii.Kernel.get(this, "alarmSqs", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.sqs.IQueue.class));
            this.dashboard = software.amazon.jsii.Kernel.get(this, "dashboard", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.dashboardName = software.amazon.jsii.Kernel.get(this, "dashboardName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final io.github.vellefen.watchful.WatchfulProps.Builder builder) {
            // Unlike WatchfulAspect's constructors, this one never calls createNewObject; the
            // values exist only in these fields until $jsii$toJson serializes them.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.alarmActionArns = builder.alarmActionArns;
            this.alarmActions = builder.alarmActions;
            this.alarmEmail = builder.alarmEmail;
            this.alarmSns = builder.alarmSns;
            this.alarmSqs = builder.alarmSqs;
            this.dashboard = builder.dashboard;
            this.dashboardName = builder.dashboardName;
        }

        /**
         * All getters are final and return the stored field as is, null included.
         */
        @Override
        public final java.util.List<java.lang.String> getAlarmActionArns() {
            return this.alarmActionArns;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.cloudwatch.IAlarmAction> getAlarmActions() {
            return this.alarmActions;
        }

        @Override
        public final java.lang.String getAlarmEmail() {
            return this.alarmEmail;
        }

        @Override
        public final software.amazon.awscdk.services.sns.ITopic getAlarmSns() {
            return this.alarmSns;
        }

        @Override
        public final software.amazon.awscdk.services.sqs.IQueue getAlarmSqs() {
            return this.alarmSqs;
        }

        @Override
        public final java.lang.Boolean getDashboard() {
            return this.dashboard;
        }

        @Override
        public final java.lang.String getDashboardName() {
            return this.dashboardName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The shared jsii ObjectMapper is used so each value is converted the way the jsii
            // runtime expects.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null options are skipped, so unset keys are absent from the output rather than
            // written as null. For example, with only alarmEmail and dashboard set, data holds
            // just those two keys.
            if (this.getAlarmActionArns() != null) {
                data.set("alarmActionArns", om.valueToTree(this.getAlarmActionArns()));
            }
            if (this.getAlarmActions() != null) {
                data.set("alarmActions", om.valueToTree(this.getAlarmActions()));
            }
            if (this.getAlarmEmail() != null) {
                data.set("alarmEmail", om.valueToTree(this.getAlarmEmail()));
            }
            if (this.getAlarmSns() != null) {
                // The topic goes through valueToTree like the plain values; how a construct
                // reference becomes a tree depends on the jsii ObjectMapper.
                data.set("alarmSns", om.valueToTree(this.getAlarmSns()));
            }
            if (this.getAlarmSqs() != null) {
                data.set("alarmSqs", om.valueToTree(this.getAlarmSqs()));
            }
            if (this.getDashboard() != null) {
                data.set("dashboard", om.valueToTree(this.getDashboard()));
            }
            if (this.getDashboardName() != null) {
                data.set("dashboardName", om.valueToTree(this.getDashboardName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This string matches the fqn in the @Jsii annotation on the interface; the two must
            // be kept the same.
            struct.set("fqn", om.valueToTree("cdk-watchful.WatchfulProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The final shape is {"$jsii.struct": {"fqn": "cdk-watchful.WatchfulProps", "data":
            // {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact-class check means another WatchfulProps implementation never equals a
            // proxy, even if it holds the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field is compared with its own equals when non-null; otherwise the other side
            // must also be null, so two unset fields count as equal.
            if (this.alarmActionArns != null ? !this.alarmActionArns.equals(that.alarmActionArns) : that.alarmActionArns != null) return false;
            if (this.alarmActions != null ? !this.alarmActions.equals(that.alarmActions) : that.alarmActions != null) return false;
            if (this.alarmEmail != null ? !this.alarmEmail.equals(that.alarmEmail) : that.alarmEmail != null) return false;
            if (this.alarmSns != null ? !this.alarmSns.equals(that.alarmSns) : that.alarmSns != null) return false;
            if (this.alarmSqs != null ? !this.alarmSqs.equals(that.alarmSqs) : that.alarmSqs != null) return false;
            if (this.dashboard != null ? !this.dashboard.equals(that.dashboard) : that.dashboard != null) return false;
            // The last field's result is returned directly, so equality holds only if all seven
            // fields matched.
            return this.dashboardName != null ? this.dashboardName.equals(that.dashboardName) : that.dashboardName == null;
        }

        @Override
        public final int hashCode() {
            // Fields are combined in declaration order, with null counted as 0 and each step
            // multiplying by 31. For example, with only dashboard set to TRUE, the result stays 0
            // for five steps, becomes 1231 at dashboard, and is 31 × 1231 = 38161 after
            // dashboardName.
            int result = this.alarmActionArns != null ? this.alarmActionArns.hashCode() : 0;
            result = 31 * result + (this.alarmActions != null ? this.alarmActions.hashCode() : 0);
            result = 31 * result + (this.alarmEmail != null ? this.alarmEmail.hashCode() : 0);
            result = 31 * result + (this.alarmSns != null ? this.alarmSns.hashCode() : 0);
            result = 31 * result + (this.alarmSqs != null ? this.alarmSqs.hashCode() : 0);
            result = 31 * result + (this.dashboard != null ? this.dashboard.hashCode() : 0);
            result = 31 * result + (this.dashboardName != null ? this.dashboardName.hashCode() : 0);
            return result;
        }
    }
}

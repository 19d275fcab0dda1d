package io.github.vellefen.watchful;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.cloudwatch.IAlarmAction;
import software.amazon.awscdk.services.sns.ITopic;
import software.amazon.awscdk.services.sqs.IQueue;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * A construct that sends the alarms of its watchers to a topic and other actions, and shows them on a dashboard
 */
@Jsii(module = $Module.class, fqn = "cdk-watchful.Watchful")
public class Watchful extends Construct implements IWatchful {
    /**
     * Wraps an object that already exists in the kernel, referenced by objRef.
     */
    protected Watchful(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose the initialization mode and create the kernel object itself.
     */
    protected Watchful(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope The scope creating construct (usually `this`).
     * @param id The construct's id.
     * @param props A {@link WatchfulProps}, or null for the defaults.
     */
    public Watchful(final @NotNull Construct scope, final @NotNull String id, final @Nullable WatchfulProps props) {
        super(JsiiObject.InitializationMode.JSII);
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), props });
    }

    /**
     * @param scope The scope creating construct (usually `this`).
     * @param id The construct's id.
     */
    public Watchful(final @NotNull Construct scope, final @NotNull String id) {
        super(JsiiObject.InitializationMode.JSII);
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required") });
    }

    /**
     * A fluent builder for {@link io.github.vellefen.watchful.Watchful}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<Watchful> {
        private final Construct scope;
        private final String id;
        /**
         * Each setter below forwards into this props builder, and calling a setter again keeps the
         * last value. scope and id are not checked until build().
         */
        private final WatchfulProps.Builder props;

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
            this.props = new WatchfulProps.Builder();
        }

        /**
         * @param alarmActionArns additional list of alarm action arns.
         * @return {@code this}
         */
        public Builder alarmActionArns(final List<String> alarmActionArns) {
            this.props.alarmActionArns(alarmActionArns);
            return this;
        }

        /**
         * @param alarmActions additional list of alarm actions to replace the default SNS topic.
         * @return {@code this}
         */
        public Builder alarmActions(final List<? extends IAlarmAction> alarmActions) {
            this.props.alarmActions(alarmActions);
            return this;
        }

        /**
         * @param alarmEmail email to send alarm notifications to.
         * @return {@code this}
         */
        public Builder alarmEmail(final String alarmEmail) {
            this.props.alarmEmail(alarmEmail);
            return this;
        }

        /**
         * @param alarmSns optional SNS topic to use in conjunction the SNS action for alarms.
         * @return {@code this}
         */
        public Builder alarmSns(final ITopic alarmSns) {
            this.props.alarmSns(alarmSns);
            return this;
        }

        /**
         * @param alarmSqs optional SQS queue to use in conjunction the SQS action for alarms.
         * @return {@code this}
         */
        public Builder alarmSqs(final IQueue alarmSqs) {
            this.props.alarmSqs(alarmSqs);
            return this;
        }

        /**
         * @param dashboard Whether to create the CloudWatch dashboard.
         * @return {@code this}
         */
        public Builder dashboard(final Boolean dashboard) {
            this.props.dashboard(dashboard);
            return this;
        }

        /**
         * @param dashboardName The name of the dashboard to create.
         * @return {@code this}
         */
        public Builder dashboardName(final String dashboardName) {
            this.props.dashboardName(dashboardName);
            return this;
        }

        /**
         * @return a newly built instance of {@link Watchful}.
         */
        @Override
        public Watchful build() {
            return new Watchful(this.scope, this.id, this.props.build());
        }
    }
}

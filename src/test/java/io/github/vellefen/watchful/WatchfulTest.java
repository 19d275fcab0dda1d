/*
 * Tests the Watchful construct by building it into a fresh stack, synthesizing that stack with the
 * CDK assertions Template, and checking the CloudFormation resources that result. Each test sets
 * up the builder differently: email plus queue subscriptions with a named dashboard, the dashboard
 * turned off, and explicit alarm actions plus extra ARNs. Two tests call
 * WatchLambdaFunctionTest.watch so that alarms exist whose AlarmActions can be checked.
 */
package io.github.vellefen.watchful;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.cloudwatch.IAlarmAction;
import software.amazon.awscdk.services.cloudwatch.actions.SnsAction;
import software.amazon.awscdk.services.sns.Topic;
import software.amazon.awscdk.services.sqs.Queue;

class WatchfulTest {
    @Test
    void subscribesEmailAndQueueToTopicAndNamesDashboard() {
        Stack stack = new Stack(new App(), "Test");
        Watchful.Builder.create(stack, "Watchful")
            .alarmEmail("ops@example.com")
            .alarmSqs(new Queue(stack, "Queue"))
            .dashboardName("Ops")
            .build();

        Template template = Template.fromStack(stack);
        // Both subscriptions must hang off one topic; a second topic would fail this count.
        template.resourceCountIs("AWS::SNS::Topic", 1);
        template.hasResourceProperties("AWS::SNS::Subscription", Map.of("Protocol", "email", "Endpoint", "ops@example.com"));
        template.hasResourceProperties("AWS::SNS::Subscription", Map.of("Protocol", "sqs"));
        template.hasResourceProperties("AWS::CloudWatch::Dashboard", Map.of("DashboardName", "Ops"));
    }

    @Test
    void withoutDashboardAlarmsStillGetTheTopicAction() {
        Stack stack = new Stack(new App(), "Test");
        Watchful watchful = Watchful.Builder.create(stack, "Watchful").alarmEmail("ops@example.com").dashboard(false).build();
        WatchLambdaFunctionTest.watch(stack, watchful);

        Template template = Template.fromStack(stack);
        template.resourceCountIs("AWS::CloudWatch::Dashboard", 0);
        // allResourcesProperties applies to every alarm and the literal list must match in full,
        // so each alarm carries exactly one action: a Ref to the Watchful alarm topic.
        template.allResourcesProperties("AWS::CloudWatch::Alarm", Map.of("AlarmActions", List.of(Map.of("Ref", Match.stringLikeRegexp("WatchfulAlarmTopic.*")))));
    }

    @Test
    void alarmActionsReplaceTheTopicAndArnsAreAdded() {
        Stack stack = new Stack(new App(), "Test");
        List<IAlarmAction> actions = List.of(new SnsAction(new Topic(stack, "Other")));
        Watchful watchful = Watchful.Builder.create(stack, "Watchful")
            .alarmEmail("ops@example.com")
            .alarmActions(actions)
            .alarmActionArns(List.of("arn:aws:sns:us-east-1:123456789012:extra"))
            .build();
        WatchLambdaFunctionTest.watch(stack, watchful);

        Template template = Template.fromStack(stack);
        // Order matters: the Ref to the Other topic comes first, then the extra ARN, and no Ref to
        // the Watchful topic may appear.
        template.allResourcesProperties("AWS::CloudWatch::Alarm", Map.of("AlarmActions",
            List.of(Map.of("Ref", Match.stringLikeRegexp("Other.*")), "arn:aws:sns:us-east-1:123456789012:extra")));
        // Pins the number of alarms the watch helper is expected to create here at three.
        assertEquals(3, template.findResources("AWS::CloudWatch::Alarm").size());
    }
}

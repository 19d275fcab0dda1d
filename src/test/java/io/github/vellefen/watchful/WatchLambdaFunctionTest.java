/*
 * Watches a Lambda function with a 10-second timeout through WatchLambdaFunction. It checks the
 * three alarms, their actions and the dashboard text, and checks that the builder rejects a
 * missing required field.
 */
package io.github.vellefen.watchful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Duration;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;
import software.amazon.jsii.JsiiObjectMapper;

class WatchLambdaFunctionTest {
    /**
     * A function with a 10-second timeout.
     */
    static Function function(Stack stack) {
        return Function.Builder.create(stack, "Fn")
            .runtime(Runtime.NODEJS_20_X)
            .handler("index.handler")
            .code(Code.fromInline("exports.handler = async () => {};"))
            .timeout(Duration.seconds(10))
            .build();
    }

    /**
     * The function, watched with errors above 2 and duration above 50 percent.
     */
    static void watch(Stack stack, Watchful watchful) {
        // throttlesPerMinuteThreshold is left unset, so the throttles alarm below takes the
        // default 0.
        WatchLambdaFunction.Builder.create(stack, "Watch").fn(function(stack)).title("Orders").watchful(watchful)
            .errorsPerMinuteThreshold(2)
            .durationThresholdPercent(50)
            .build();
    }

    @Test
    void alarmsOnErrorsThrottlesAndDurationWithTheWatchfulActions() {
        Stack stack = new Stack(new App(), "Test");
        watch(stack, Watchful.Builder.create(stack, "Watchful").alarmEmail("ops@example.com").build());

        Template template = Template.fromStack(stack);
        assertEquals(3, template.findResources("AWS::CloudWatch::Alarm").size());
        // A single Ref to a logical id starting with WatchfulAlarmTopic, so each alarm must act on
        // the Watchful's topic.
        Object topicAction = List.of(Map.of("Ref", Match.stringLikeRegexp("WatchfulAlarmTopic.*")));
        // Period 60 is one minute, which makes the threshold of 2 a count of errors per minute.
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "Errors", "Threshold", 2, "Period", 60, "AlarmActions", topicAction));
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "Throttles", "Threshold", 0, "AlarmActions", topicAction));
        // 5000 is 50 percent of the 10 000 ms timeout, checked against the p99 duration.
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "Duration", "ExtendedStatistic", "p99", "Threshold", 5000, "AlarmActions", topicAction));
        // The dashboard resources are turned into one string so the title and metric names can be
        // found by substring.
        String dashboard = JsiiObjectMapper.INSTANCE.valueToTree(template.findResources("AWS::CloudWatch::Dashboard")).toString();
        assertTrue(dashboard.contains("# Orders"), dashboard);
        assertTrue(dashboard.contains("Invocations"), dashboard);
    }

    @Test
    void missingRequiredFieldFailsBuild() {
        Stack stack = new Stack(new App(), "Test");
        Watchful watchful = new Watchful(stack, "Watchful");
        NullPointerException error = assertThrows(NullPointerException.class,
            () -> WatchLambdaFunction.Builder.create(stack, "Watch").title("Orders").watchful(watchful).build());
        // fn is checked before title and watchful, so its message is the one raised.
        assertEquals("fn is required", error.getMessage());
    }
}

/*
 * Builds one stack that wires a Watchful instance to three kinds of resource, synthesizes it, and
 * reports how many alarms ended up in the template. The Lambda function and the Fargate service
 * are watched with their own watch constructs. A WatchfulAspect with its lambda and Fargate
 * options switched off picks up the DynamoDB table. Synthesis runs the aspect, so the printed
 * count includes whatever alarms it adds.
 */
package io.github.vellefen.watchful.example;

import java.util.Map;

import io.github.vellefen.watchful.WatchEcsService;
import io.github.vellefen.watchful.WatchEcsServiceProps;
import io.github.vellefen.watchful.WatchLambdaFunction;
import io.github.vellefen.watchful.Watchful;
import io.github.vellefen.watchful.WatchfulAspect;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Aspects;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.cxapi.CloudFormationStackArtifact;
import software.amazon.awscdk.services.dynamodb.Attribute;
import software.amazon.awscdk.services.dynamodb.AttributeType;
import software.amazon.awscdk.services.dynamodb.Table;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.patterns.ApplicationLoadBalancedFargateService;
import software.amazon.awscdk.services.ecs.patterns.ApplicationLoadBalancedTaskImageOptions;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;

/**
 * A CDK app that watches a Lambda function, a Fargate service and a DynamoDB table, and writes
 * the CloudFormation template under cdk.out/.
 */
public final class ExampleApp {
    public static void main(final String[] args) {
        // Synthesized output goes to cdk.out relative to the working directory; the full template
        // path is printed at the end.
        App app = App.Builder.create().outdir("cdk.out").build();
        Stack stack = new Stack(app, "WatchfulExample");
        Watchful watchful = Watchful.Builder.create(stack, "Watchful")
            .alarmEmail("ops@example.com")
            .dashboardName("WatchfulExample")
            .build();

        Function fn = Function.Builder.create(stack, "Orders")
            .runtime(Runtime.NODEJS_20_X)
            .handler("index.handler")
            .code(Code.fromInline("exports.handler = async () => ({ statusCode: 200 });"))
            .build();
        // Each watch construct gets the same watchful, so all three resources report to one
        // Watchful instance.
        WatchLambdaFunction.Builder.create(stack, "WatchOrders").fn(fn).title("Orders").watchful(watchful).build();

        ApplicationLoadBalancedFargateService web = ApplicationLoadBalancedFargateService.Builder.create(stack, "Web")
            .taskImageOptions(ApplicationLoadBalancedTaskImageOptions.builder().image(ContainerImage.fromRegistry("nginx")).build())
            .build();
        // The service and its target group both come from the pattern above; the threshold of 5
        // applies to this service only.
        new WatchEcsService(stack, "WatchWeb", WatchEcsServiceProps.builder()
            .fargateService(web.getService()).targetGroup(web.getTargetGroup())
            .title("Web").watchful(watchful)
            .requestsErrorRateThreshold(5)
            .build());

        Table.Builder.create(stack, "Customers").partitionKey(Attribute.builder().name("id").type(AttributeType.STRING).build()).build();
        // The function and the service are watched above, so the aspect covers the rest: the table.
        Aspects.of(stack).add(WatchfulAspect.Builder.create(watchful).lambda(false).fargateecs(false).build());

        // synth runs the aspect before writing the template, so the table's watch is in place when
        // alarms are counted.
        CloudFormationStackArtifact artifact = app.synth().getStackByName("WatchfulExample");
        // The template comes back as nested maps, and Resources maps each logical ID to a
        // definition with a Type key.
        Map<?, ?> resources = (Map<?, ?>) ((Map<?, ?>) artifact.getTemplate()).get("Resources");
        // Counts entries whose Type is AWS::CloudWatch::Alarm; for example, a Resources map
        // holding two alarms and one function yields 2.
        long alarms = resources.values().stream().filter(r -> "AWS::CloudWatch::Alarm".equals(((Map<?, ?>) r).get("Type"))).count();
        System.out.println("Template: " + artifact.getTemplateFullPath());
        System.out.println("Alarms: " + alarms);
    }
}

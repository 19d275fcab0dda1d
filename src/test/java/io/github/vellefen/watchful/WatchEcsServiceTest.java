/*
 * Synthesizes stacks in which an ECS service is watched by WatchEcsService, then checks the
 * CloudWatch alarms in the template. A shared helper builds a load-balanced Fargate service, and
 * its service and target group feed the props. One test sets all four thresholds and expects five
 * alarms. Another watches an EC2 service on the same cluster with defaults and expects only CPU
 * and memory alarms. A third leaves out both services and expects the construct to throw.
 */
package io.github.vellefen.watchful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.assertions.Match;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.services.ec2.InstanceType;
import software.amazon.awscdk.services.ecs.AddCapacityOptions;
import software.amazon.awscdk.services.ecs.Cluster;
import software.amazon.awscdk.services.ecs.ContainerDefinitionOptions;
import software.amazon.awscdk.services.ecs.ContainerImage;
import software.amazon.awscdk.services.ecs.Ec2Service;
import software.amazon.awscdk.services.ecs.Ec2TaskDefinition;
import software.amazon.awscdk.services.ecs.patterns.ApplicationLoadBalancedFargateService;
import software.amazon.awscdk.services.ecs.patterns.ApplicationLoadBalancedTaskImageOptions;

class WatchEcsServiceTest {
    /**
     * A load-balanced Fargate service running a public image.
     */
    static ApplicationLoadBalancedFargateService fargateService(Stack stack) {
        // The id "Web" is fixed, so a stack can take this helper only once, since ids must be
        // unique within a scope; WatchfulAspectTest reuses it the same way.
        return ApplicationLoadBalancedFargateService.Builder.create(stack, "Web")
            .taskImageOptions(ApplicationLoadBalancedTaskImageOptions.builder().image(ContainerImage.fromRegistry("nginx")).build())
            .build();
    }

    @Test
    void alarmsOnFargateServiceAndTargetGroup() {
        Stack stack = new Stack(new App(), "Test");
        ApplicationLoadBalancedFargateService web = fargateService(stack);
        new WatchEcsService(stack, "Watch", WatchEcsServiceProps.builder()
            .fargateService(web.getService()).targetGroup(web.getTargetGroup())
            .title("Web").watchful(new Watchful(stack, "Watchful"))
            .cpuMaximumThresholdPercent(70)
            .requestsThreshold(1000)
            .requestsErrorRateThreshold(5)
            .targetResponseTimeThreshold(2)
            .build());

        Template template = Template.fromStack(stack);
        // The exact count catches any extra alarm, which the partial hasResourceProperties checks
        // below would miss.
        assertEquals(5, template.findResources("AWS::CloudWatch::Alarm").size());
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("Namespace", "AWS/ECS", "MetricName", "CPUUtilization", "Threshold", 70));
        // The memory threshold is never set in the props, so 80 checks the construct's default.
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("Namespace", "AWS/ECS", "MetricName", "MemoryUtilization", "Threshold", 80));
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "RequestCount", "Threshold", 1000));
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "TargetResponseTime", "Statistic", "Average", "Threshold", 2));
        // This alarm uses a math expression rather than one metric, so it is found by threshold
        // and expression; 5 means 5 percent, e.g. 50 errors in 1000 requests gives 100 * 50 / 1000
        // = 5.
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("Threshold", 5,
            "Metrics", Match.arrayWith(List.of(Match.objectLike(Map.of("Expression", "100 * errors / requests"))))));
    }

    @Test
    void ec2ServiceWithoutTargetGroupThresholdsGetsCpuAndMemoryAlarms() {
        Stack stack = new Stack(new App(), "Test");
        ApplicationLoadBalancedFargateService web = fargateService(stack);
        Ec2TaskDefinition task = new Ec2TaskDefinition(stack, "Task");
        // An EC2 task definition's container needs a memory limit or reservation, so 256 MiB is
        // set.
        task.addContainer("App", ContainerDefinitionOptions.builder().image(ContainerImage.fromRegistry("nginx")).memoryLimitMiB(256).build());
        // The cast is needed because addCapacity exists only on Cluster, and it holds because the
        // pattern made this cluster itself.
        Cluster cluster = (Cluster) web.getCluster();
        // The pattern's cluster has no EC2 instances, so capacity is added before an EC2 service
        // is placed on it.
        cluster.addCapacity("Capacity", AddCapacityOptions.builder().instanceType(new InstanceType("t3.small")).build());
        Ec2Service service = Ec2Service.Builder.create(stack, "Ec2").cluster(cluster).taskDefinition(task).build();
        new WatchEcsService(stack, "Watch", WatchEcsServiceProps.builder()
            .ec2Service(service).targetGroup(web.getTargetGroup())
            .title("Ec2").watchful(new Watchful(stack, "Watchful"))
            .build());

        Template template = Template.fromStack(stack);
        // A target group is given but no request or response thresholds, so only CPU and memory
        // alarms appear, and the unwatched Fargate service adds none.
        assertEquals(2, template.findResources("AWS::CloudWatch::Alarm").size());
        // Threshold 80 is the CPU default; the dimension ties the alarm to the EC2 service's
        // logical id rather than the Fargate service's.
        template.hasResourceProperties("AWS::CloudWatch::Alarm", Map.of("MetricName", "CPUUtilization", "Threshold", 80,
            "Dimensions", Match.arrayWith(List.of(Map.of("Name", "ServiceName", "Value", Map.of("Fn::GetAtt", List.of(Match.stringLikeRegexp("Ec2Service.*"), "Name")))))));
    }

    @Test
    void withoutServiceFails() {
        Stack stack = new Stack(new App(), "Test");
        ApplicationLoadBalancedFargateService web = fargateService(stack);
        // The props build without either service, so the error comes only from the construct
        // itself.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new WatchEcsService(stack, "Watch", WatchEcsServiceProps.builder()
            .targetGroup(web.getTargetGroup()).title("Web").watchful(new Watchful(stack, "Watchful")).build()));
        // Passing the message as the second argument prints the full text if the substring is
        // missing.
        assertTrue(error.getMessage().contains("needs fargateService or ec2Service"), error.getMessage());
    }
}
